package com.elviren.utility

import com.google.gson.annotations.SerializedName

class Models {
    data class Details(
        @SerializedName("Items") val items: Items,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Title") val title: String
    ) {
        /**
         * The three periods share one shape but are separate types, so each needs its own edits.
         */
        data class Items(
            @SerializedName("CURRENT") val current: Current,
            @SerializedName("NEXT") val next: Next,
            @SerializedName("PREVIOUS") val previous: Previous
        ) {
            data class Current(
                @SerializedName("Desc") val desc: List<Desc>,
                @SerializedName("TimeText") val timeText: String,
                @SerializedName("TitleText") val titleText: String
            ) {
                /**
                 * Each period declares its own Desc, so the Desc types are not interchangeable
                 * between periods.
                 */
                data class Desc(
                    @SerializedName("Description") val description: String
                )
            }

            data class Next(
                @SerializedName("Desc") val desc: List<Desc>,
                @SerializedName("TimeText") val timeText: String,
                @SerializedName("TitleText") val titleText: String
            ) {
                data class Desc(
                    @SerializedName("Description") val description: String
                )
            }

            data class Previous(
                @SerializedName("Desc") val desc: List<Desc>,
                @SerializedName("TimeText") val timeText: String,
                @SerializedName("TitleText") val titleText: String
            ) {
                data class Desc(
                    @SerializedName("Description") val description: String
                )
            }
        }
    }

}
