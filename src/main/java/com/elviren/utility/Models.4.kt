package com.elviren.utility

import com.google.gson.annotations.SerializedName

/**
 * Only a namespace; the models are referenced as Models.DailyPredictionsModel and
 * Models.DashboardModel.
 */
class Models {
    data class DailyPredictionsModel(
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
         * SuccessFlag appears here and at top level; both stay strings and are not parsed to
         * booleans.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("SubscriptionTitle")
            val subscriptionTitle: String,
            @SerializedName("SubscriptionText")
            val subscriptionText: String,
            @SerializedName("PopupSubscriptionTitle")
            val popupSubscriptionTitle: String,
            @SerializedName("PopupSubscriptionText")
            val popupSubscriptionText: String
        ) {
            data class Item(
                @SerializedName("Details")
                val details: List<Detail>,
                @SerializedName("Title")
                val title: String,
                @SerializedName("Type")
                val type: String
            ) {
                /**
                 * CURRENT keeps its JSON key's uppercase name; the annotation alone fixes the
                 * mapping, so renaming the property changes nothing on the wire.
                 */
                data class Detail(
                    @SerializedName("Id")
                    val id: String,
                    @SerializedName("Image")
                    val image: String,
                    @SerializedName("SubDesc")
                    val subDesc: String,
                    @SerializedName("Title")
                    val title: String,
                    @SerializedName("SubText")
                    val subText: String,
                    @SerializedName("CURRENT")
                    val CURRENT: Current
                ) {
                    /**
                     * Property des is filled from JSON key "Desc".
                     */
                    data class Current(
                        @SerializedName("TitleText")
                        val titleText: String,
                        @SerializedName("TimeText")
                        val timeText: String,
                        @SerializedName("Desc")
                        val des: List<Desc>,
                        @SerializedName("Image")
                        val image: String
                    ) {
                        /**
                         * Matches a JSON array of objects, each holding one "Description" string.
                         */
                        data class Desc(
                            @SerializedName("Description")
                            val description: String
                        )
                    }
                }
            }
        }
    }

    data class DashboardModel(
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
    )

}
