package com.elviren.utility

import com.google.gson.annotations.SerializedName

class Models {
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
    ) {
        /**
         * SuccessFlag is read both here and on the outer model; each maps its own JSON level.
         * Flags, status and links stay raw strings, so callers parse them.
         */
        data class Details(
            @SerializedName("CyclesHeading")
            val cyclesHeading: String,
            @SerializedName("GreetingsText")
            val greetingsText: String,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("KnowYourChartDesc")
            val knowYourChartDesc: String,
            @SerializedName("KnowYourChartTitle")
            val knowYourChartTitle: String,
            @SerializedName("ProfileName")
            val profileName: String,
            @SerializedName("SubTitle")
            val subTitle: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Title")
            val title: String,
            @SerializedName("TransitHeading")
            val transitHeading: String,
            @SerializedName("Email")
            val email: String,
            @SerializedName("SubscriptionStatus")
            val subscriptionStatus: String,
            @SerializedName("WebSubscriptionFlag")
            val webSubscriptionFlag: String,
            @SerializedName("TermsLink")
            val termsLink: String,
            @SerializedName("PrivacyPolicyLink")
            val privacyPolicyLink: String,
            @SerializedName("ReportEmail")
            val reportEmail: String,
            @SerializedName("AndroidPlaceAPIKey")
            val placeApiKey: String
        ) {
            /**
             * Times, sign ids and cycle lengths arrive as strings and are not converted here.
             */
            data class Item(
                @SerializedName("BalanceCycleLength")
                val balanceCycleLength: String,
                @SerializedName("BalanceCycleText")
                val balanceCycleText: String,
                @SerializedName("CycleLengthText")
                val cycleLengthText: String,
                @SerializedName("Description")
                val description: List<String>,
                @SerializedName("EndTime")
                val endTime: String,
                @SerializedName("FromSignId")
                val fromSignId: String,
                @SerializedName("PlanetImage")
                val planetImage: String,
                @SerializedName("SignImage")
                val signImage: String,
                @SerializedName("StartTime")
                val startTime: String,
                @SerializedName("SubTitle")
                val subTitle: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("ToSignId")
                val toSignId: String,
                @SerializedName("TotalCycleLength")
                val totalCycleLength: String
            )
        }
    }
}
