package com.elviren.utility

import com.google.gson.annotations.SerializedName

/**
 * Gson builds these classes without calling their constructors, so Kotlin's null checks never run.
 * A key missing from the response leaves its non-null property holding null.
 */
class Models {

    data class ChartDetailsModel(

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
            @SerializedName("DChartList")
            val dChartList: List<DChart>,
            @SerializedName("NorthChartData")
            val northChartData: List<NorthChartData>,
            @SerializedName("SouthChartData")
            val southChartData: List<SouthChartData>,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Link")
            val link: String
        ) {
            data class DChart(
                @SerializedName("Description")
                val description: String,
                @SerializedName("Key")
                val key: String
            )

            /**
             * Gson fills the List<Any> fields with untyped values. Each JSON object becomes a
             * LinkedTreeMap, and every number becomes a Double.
             */
            data class NorthChartData(
                @SerializedName("InnerPlanets")
                val innerPlanets: List<Any>,
                @SerializedName("LagnaFlag")
                val lagnaFlag: String,
                @SerializedName("Planets")
                val planets: List<Any>,
                @SerializedName("RetroFlag")
                val retroFlag: String,
                @SerializedName("SignNumber")
                val signNumber: Int
            )

            /**
             * This has the same keys as NorthChartData but is a separate type, so a change to one
             * is not applied to the other.
             */
            data class SouthChartData(
                @SerializedName("InnerPlanets")
                val innerPlanets: List<Any>,
                @SerializedName("LagnaFlag")
                val lagnaFlag: String,
                @SerializedName("Planets")
                val planets: List<Any>,
                @SerializedName("RetroFlag")
                val retroFlag: String,
                @SerializedName("SignNumber")
                val signNumber: Int
            )
        }
    }

    /**
     * This shares the top-level keys with ChartDetailsModel, but its Details holds only Message
     * and SuccessFlag.
     */
    data class CommonModel(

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
            @SerializedName("Message")
            val message: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
        )
    }
}
