package com.elviren.utility

class Models {
    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, and
     * absent values stay as empty strings or empty nested models instead of null.
     */
    data class FBCheck(
            val response: ResponseModel = ResponseModel(),
            val server_current_time: String = ""
    ) {
        data class ResponseModel(
                val success: String = "",
                val Details: DetailsModel = DetailsModel(),
                val Reason: String = ""
        ) {
            data class DetailsModel(
                    val NewUserFlag: String = "",
                    val EmailFlag: String = "",
                    val Name: String = "",
                    val Email: String = "",
                    val InitialSettingsFlag: String = "",
                    val WebSubscriptionFlag: String = "",
                    val Reminders: RemindersModel = RemindersModel(),
                    val PhraseToken: String = "",
                    val UserId: String = ""
            ) {
                /**
                 * count is a separate String, and nothing here keeps it equal to Reminders.size.
                 */
                data class RemindersModel(
                        val count: String = "",
                        val Reminders: List<RemindersSubModel> = ArrayList()
                ) {
                    /**
                     * Flags, times and days are kept as raw strings, and no format is checked
                     * here.
                     */
                    data class RemindersSubModel(
                            val Id: String = "",
                            val ReminderTime: String = "",
                            val EnableFlag: String = "",
                            val Title: String = "",
                            val Days: String = "",
                            val Info: String = "",
                            val RepeatStatus: String = "",
                            val RepeatWeekly: String = ""
                    )
                }
            }
        }
    }

}
