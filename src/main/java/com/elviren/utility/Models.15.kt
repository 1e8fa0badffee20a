package com.elviren.utility

import com.google.gson.annotations.SerializedName

class Models {

    data class SettingsModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        /**
         * Counts and flags arrive as strings, so comparing MaxProfileCount with ProfileCount needs
         * parsing first.
         */
        data class Details(
            @SerializedName("AboutLink") val aboutLink: String,
            @SerializedName("ConnectFBFlag") val connectFBFlag: String,
            @SerializedName("DateofBirth") val dateofBirth: String,
            @SerializedName("LegalLink") val legalLink: String,
            @SerializedName("MaxProfileCount") val maxProfileCount: String,
            @SerializedName("MoonSign") val moonSign: String,
            @SerializedName("Name") val name: String,
            @SerializedName("ProfileCount") val profileCount: String,
            @SerializedName("SuccessFlag") val successFlag: String,
            @SerializedName("SunSign") val sunSign: String,
            @SerializedName("Email") val email: String,
            @SerializedName("EditEnableFlag") val editEnableFlag: String,
            @SerializedName("EditEnableMessage") val editEnableMessage: String,
            @SerializedName("DeleteAccountSet") val deleteAccountSet: DeleteAccountSet
        ){
            /**
             * Holds the two confirmation steps of account deletion, kept as separate Step1 and
             * Step2 keys rather than a list.
             */
            data class DeleteAccountSet(
                @SerializedName("Step1") val step1: Step,
                @SerializedName("Step2") val step2: Step
            ) {
                data class Step(
                    @SerializedName("Title") val title: String,
                    @SerializedName("Description") val description: String,
                    @SerializedName("ButtonText") val buttonText: String,
                    @SerializedName("MatchingText") val matchingText: String,
                    @SerializedName("MismatchText") val mismatchText: String
                )
            }
        }
    }

    /**
     * Request body. Gson writes it under these exact JSON keys.
     */
    data class SettingsModelPost(
        @SerializedName("DeviceTimezone") val deviceTimezone: String,
        @SerializedName("ReferAppFlag") val referAppFlag: String,
        @SerializedName("SessionId") val sessionId: String,
        @SerializedName("Token") val token: String
    ){
    }

    data class AboutModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        data class Details(
            @SerializedName("AboutUsSet") val aboutUsSet: List<AboutUsSet>,
            @SerializedName("SuccessFlag") val successFlag: String
        ) {
            /**
             * One key/value pair. The list keeps the server's order.
             */
            data class AboutUsSet(
                @SerializedName("KeyName") val keyName: String,
                @SerializedName("ValueName") val valueName: String
            )
        }
    }
}
