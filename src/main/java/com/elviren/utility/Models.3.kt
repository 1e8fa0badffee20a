package com.elviren.utility

import com.google.gson.annotations.SerializedName

class Models {
    /**
     * Gson fills fields from the capitalised JSON keys; a missing key leaves its non-null property
     * null.
     */
    data class DailyHoroscopeDetails(
        @SerializedName(value = "Details")
        val details: Details,
        @SerializedName(value = "ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName(value = "SuccessFlag")
        val successFlag: String,
        @SerializedName(value = "Timezone")
        val timezone: String,
        @SerializedName(value = "Tz")
        val tz: String
    )

}
