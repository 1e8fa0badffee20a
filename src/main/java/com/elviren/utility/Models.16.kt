package com.elviren.utility

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a key missing from the JSON leaves its field null even
 * though the Kotlin type is non-null.
 */
class Models {

    data class UserLoginModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        /**
         * SuccessFlag appears both here and on the outer response, and each is read separately.
         */
        data class Details(
            @SerializedName("Email") val email: String,
            @SerializedName("ProfileId") val profileId: String,
            @SerializedName("ProfileImage") val profileImage: String,
            @SerializedName("ProfileName") val profileName: String,
            @SerializedName("SuccessFlag") val successFlag: String,
            @SerializedName("UserToken") val userToken: String
        )
    }

    data class UserRegisterModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        /**
         * Same keys as the login Details plus Message, so the two types are not interchangeable.
         */
        data class Details(
            @SerializedName("Email") val email: String,
            @SerializedName("ProfileId") val profileId: String,
            @SerializedName("ProfileImage") val profileImage: String,
            @SerializedName("ProfileName") val profileName: String,
            @SerializedName("SuccessFlag") val successFlag: String,
            @SerializedName("UserToken") val userToken: String,
            @SerializedName("Message") val message: String
        )
    }

}
