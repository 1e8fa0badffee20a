package com.elviren.utility

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these classes by reflection, so a key absent from the JSON leaves a non-null String
 * property holding null and an Int at 0, despite the Kotlin types.
 */
object Models {

    data class AddProfilesModel(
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
            @SerializedName("Data")
            val data: Data,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class Data(
                @SerializedName("Ascendant")
                val ascendant: String,
                @SerializedName("Naksahtra")
                val naksahtra: String,
                @SerializedName("Pada")
                val pada: Int,
                @SerializedName("ProfileId")
                val profileId: String,
                @SerializedName("Sign")
                val sign: String
            )
        }
    }

    data class AwsDetailsModel(
        @SerializedName("AA")
        val aA: String,
        @SerializedName("AS")
        val aS: String,
        @SerializedName("BN")
        val bN: String,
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
