package com.elviren.utility

import com.google.gson.annotations.SerializedName

/**
 * Only a namespace for the response types. The nested classes are not inner, so Gson can create
 * them without a Models instance.
 */
class Models {

    data class KnowYourChartModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Heading")
            val heading: String,
            @SerializedName("Description")
            val description: String,
        ) {
            /**
             * The flag fields keep the raw strings the server sends and are not turned into
             * booleans.
             */
            data class Item(
                @SerializedName("Details")
                val details: List<InnerDetails>,
                @SerializedName("LockFlag")
                val lockFlag: String,
                @SerializedName("Planet")
                val planet: String,
                @SerializedName("ShortDescription")
                val shortDescription: String,
                @SerializedName("ShortTitle")
                val shortTitle: String,
                @SerializedName("HighlightFlag")
                val highlightFlag: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("Sign")
                val sign: String,
                @SerializedName("House")
                val house: String,
                @SerializedName("SignId")
                val signId: String
            ) {
                data class InnerDetails(
                    @SerializedName("Title")
                    val title: String,
                    @SerializedName("Description")
                    val description: String
                )
            }
        }
    }

    data class LoginModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        /**
         * This is a different type from KnowYourChartModel.Details. The enclosing class tells the
         * two apart.
         */
        data class Details(
            @SerializedName("Email")
            val email: String,
            @SerializedName("ProfileId")
            val profileId: String,
            @SerializedName("ProfileImage")
            val profileImage: String,
            @SerializedName("ProfileName")
            val profileName: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("UserToken")
            val userToken: String
        )
    }
}
