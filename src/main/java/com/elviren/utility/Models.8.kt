package com.elviren.utility

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class Models {

    /**
     * Gson fills these fields by reflection and skips the Kotlin constructor, so a key missing
     * from the JSON leaves a non-null String or list as null at runtime.
     */
    data class GuidesModel(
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
         * SuccessFlag appears here and on the outer model, and Gson parses each from its own
         * level; flags stay Strings as sent.
         */
        data class Details(
            @SerializedName("InfoPurchaseFlag")
            val infoPurchaseFlag: String,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ){
            data class Item(
                @SerializedName("Description")
                val description: String,
                @SerializedName("Details")
                val details: ArrayList<Detail>,
                @SerializedName("InfoHighlight")
                val infoHighlight: ArrayList<InfoHighLight>,
                @SerializedName("InfoText")
                val infoText: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("Type")
                val type: String
            ){
                data class Detail(
                    @SerializedName("Description")
                    val description: String,
                    @SerializedName("HighlightText")
                    val highlightText: ArrayList<HighlightText>,
                    @SerializedName("Image")
                    val image: String,
                    @SerializedName("Title")
                    val title: String,
                    @SerializedName("Id")
                    val id: String,
                    @SerializedName("SubDesc")
                    val subDesc: String,
                    @SerializedName("SubText")
                    val subText: String
                ){
                    data class HighlightText(
                        @SerializedName("Text")
                        val text: String
                    )
                }
                data class InfoHighLight(
                    @SerializedName("Text")
                    val text: String
                )
            }
        }
    }


}
