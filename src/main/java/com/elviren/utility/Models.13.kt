package com.elviren.utility

import com.google.gson.annotations.SerializedName

class Models {

    /**
     * Details is nested, not inner, so Gson can build it without an enclosing instance.
     */
    class ProfileListModel(
        @SerializedName("SuccessFlag")
        private val successFlag: String
    ) {

        /**
         * Gson sets these fields by reflection, not through the constructor, so a key missing from
         * the JSON leaves a non-null field null. Counts and flags arrive as strings to parse, and
         * each Any field holds whatever JSON shape was sent.
         */
        data class Details(
            @SerializedName("AddButtonDisable")
            val addButtonDisable: String,
            @SerializedName("AddProfileDesc")
            val addProfileDesc: String,
            @SerializedName("AddProfileHighlightText")
            val addProfileHighlightText: List<Any>,
            @SerializedName("BrowserAPIKey")
            val browserAPIKey: String,
            @SerializedName("count")
            val count: String,
            @SerializedName("end")
            val end: String,
            @SerializedName("iOSPlaceAPIKey")
            val iOSPlaceAPIKey: String,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("MaxProfileCount")
            val maxProfileCount: String,
            @SerializedName("ProfileDescription")
            val profileDescription: String,
            @SerializedName("ProfileDescriptionHightlightTxt")
            val profileDescriptionHightlightTxt: Any,
            @SerializedName("ProfilePackCount")
            val profilePackCount: String,
            @SerializedName("RelationshipOptions")
            val relationshipOptions: List<RelationshipOption>,
            @SerializedName("start")
            val start: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
        )

    }

}
