package com.elviren.utility

import com.google.gson.annotations.SerializedName

/**
 * Container only: it nests each response model so both can have their own Details and Item types
 * despite the repeated names.
 */
class Models {

    /**
     * Gson fills fields by the JSON key names. With no no-arg constructor it skips the Kotlin
     * constructor, so a missing key can leave a non-null property holding null.
     */
    data class PodcastDetailsModel(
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
            @SerializedName("Heading")
            val heading: Heading,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class Heading(
                @SerializedName("Id")
                val id: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("SubDesc")
                val subDesc: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("SubText")
                val subText: String
            )

            /**
             * link, mySignFlag and mediaState are var and part of equals/hashCode, so changing one
             * after parsing changes the item's equality and hash.
             */
            data class Item(
                @SerializedName("Link")
                var link: String,
                @SerializedName("MySignFlag")
                var mySignFlag: String,
                @SerializedName("Sign")
                val sign: String,
                @SerializedName("SignNumber")
                val signNumber: String,
                @SerializedName("MediaState")
                var mediaState: String
            )
        }
    }

    /**
     * Same envelope as PodcastDetailsModel but without Heading. Each list item carries the fields
     * Heading has.
     */
    data class PodcastListModel(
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
            val successFlag: String
        ) {
            data class Item(
                @SerializedName("Id")
                val id: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("SubDesc")
                val subDesc: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("SubText")
                val subText: String
            )
        }
    }

}
