package com.elviren.utility

import com.google.gson.annotations.SerializedName

class Models {

    /**
     * Gson fills these through reflection without calling the constructor, so a key missing from
     * the JSON leaves its non-null field null at runtime.
     */
    data class NotificationListModel(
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
         * Key case differs here ("count" versus "Items"), and each must match the JSON exactly.
         * Counts and bounds arrive as strings and need parsing before arithmetic.
         */
        data class Details(
            @SerializedName("count")
            val count: String,
            @SerializedName("end")
            val end: String,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("start")
            val start: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class Item(
                @SerializedName("DateCreated")
                val dateCreated: String,
                @SerializedName("Id")
                val id: String,
                @SerializedName("Message")
                val message: String,
                @SerializedName("RefValue")
                val refValue: String,
                @SerializedName("Type")
                val type: String
            )
        }
    }

}
