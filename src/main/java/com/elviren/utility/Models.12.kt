package com.elviren.utility

import com.google.gson.annotations.SerializedName

class Models {

    /**
     * Gson builds these without calling the constructor, so a key absent from the JSON leaves its
     * non-null property null.
     */
    data class ProfileListModel(

        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {

        /**
         * Counts and paging values such as count, start, end and MaxProfileCount arrive as strings
         * and must be parsed where used. Fields typed Any are filled by Gson with maps, lists,
         * strings, doubles or booleans.
         */
        data class Details(
            @SerializedName("AddButtonDisable") val addButtonDisable: String,
            @SerializedName("AddProfileDesc") val addProfileDesc: String,
            @SerializedName("AddProfileHighlightText") val addProfileHighlightText: List<Any>,
            @SerializedName("BrowserAPIKey") val browserAPIKey: String,
            @SerializedName("count") val count: String,
            @SerializedName("end") val end: String,
            @SerializedName("iOSPlaceAPIKey") val iOSPlaceAPIKey: String,
            @SerializedName("Items") val items: List<Item>,
            @SerializedName("MaxProfileCount") val maxProfileCount: String,
            @SerializedName("ProfileDescription") val profileDescription: String,
            @SerializedName("ProfileDescriptionHightlightTxt") val profileDescriptionHightlightTxt: Any,
            @SerializedName("ProfilePackCount") val profilePackCount: String,
            @SerializedName("RelationshipOptions") val relationshipOptions: List<RelationshipOption>,
            @SerializedName("start") val start: String,
            @SerializedName("SuccessFlag") val successFlag: String
        )

    }

    data class PredictionsModel(

        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        data class Details(
            @SerializedName("Items") val items: List<Item>,
            @SerializedName("SuccessFlag") val successFlag: String,
            @SerializedName("ProfileName") val profileName: String,
            @SerializedName("TransitHeading") val transitHeading: String,
            @SerializedName("TransitDescription") val transitDescription: String
        ) {
            data class Item(
                @SerializedName("Id") val Id: String,
                @SerializedName("BalanceCycleLength") val balanceCycleLength: String,
                @SerializedName("Description") val description: List<String>,
                @SerializedName("EndTime") val endTime: String,
                @SerializedName("StartTime") val startTime: String,
                @SerializedName("SubTitle") val subTitle: String,
                @SerializedName("Title") val title: String,
                @SerializedName("TotalCycleLength") val totalCycleLength: String,
                @SerializedName("CycleLengthText") val cycleLengthText: String,
                @SerializedName("BalanceCycleText") val balanceCycleText: String,
                @SerializedName("PreviousSignId") val previousSignId: String,
                @SerializedName("FromSignId") val fromSignId: String,
                @SerializedName("ToSignId") val toSignId: String,
                @SerializedName("PlanetImage") val planetImage: String
            )
        }
    }

}
