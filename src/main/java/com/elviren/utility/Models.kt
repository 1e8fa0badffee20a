/*
 * Holds the Gson-mapped data classes for the server's JSON payloads, all nested in the Models
 * object so each is named as Models.X. Most response types share one envelope of Details,
 * ServerCurrentTime, SuccessFlag, Timezone and Tz, with the screen-specific content nested inside
 * Details as inner data classes. FBCheck and SettingsModelPost break that pattern, and a top-level
 * Details class serves DailyHoroscopeDetails. Each @SerializedName ties a property to a JSON key
 * matched case-sensitively, so a property can be renamed freely, but changing the annotation
 * string changes what is read or written. The classes hold no logic and no shared state, so
 * nothing here depends on call order.
 */
package com.elviren.utility

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Acts only as a namespace. Kotlin nested classes are not inner by default, so each model can be
 * built without a Models instance. A simple name such as Details resolves to the nearest enclosing
 * declaration, which decides the type of DailyHoroscopeDetails.details.
 */
object Models {

    /**
     * Envelope for an add-profile response. The outer and inner SuccessFlag are separate keys, so
     * checking one says nothing about the other. Gson fills these fields without calling this
     * constructor, so a non-null String whose key is absent or null in the JSON still ends up
     * null. Reading such a property where a non-null value is required can throw
     * NullPointerException.
     */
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
        /**
         * Adds one more level, so the new profile's values are read as details.data.profileId and
         * so on.
         */
        data class Details(
            @SerializedName("Data")
            val data: Data,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * pada is the only numeric field. A value Gson cannot read as an Int, such as 3.5,
             * fails the whole parse with JsonSyntaxException rather than leaving just this field
             * empty. Every annotation string here must match the server's key character for
             * character.
             */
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

    /**
     * Unlike the other responses, this one has no Details wrapper. Its three values sit at the top
     * level under the short keys in the annotations, beside the usual envelope fields. The
     * generated equals, hashCode and toString cover all seven properties.
     */
    data class AwsDetailsModel(
        @SerializedName("AA")
        val accessKey: String,
        @SerializedName("AS")
        val secretKey: String,
        @SerializedName("BN")
        val bucketName: String,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    )

    /**
     * Envelope for chart data. Its Details carries a list of chart choices, two chart layouts and
     * a link.
     */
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
        /**
         * northChartData and southChartData are parsed separately into two lists of identically
         * shaped but distinct types. A helper written for one will not accept the other without
         * mapping. dChartList pairs a Description with a Key.
         */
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
            /**
             * Key stays a String even when it looks numeric, so lookups compare text: "1" and "01"
             * are different keys.
             */
            data class DChart(
                @SerializedName("Description")
                val description: String,
                @SerializedName("Key")
                val key: String
            )

            /**
             * innerPlanets and planets are List<Any>, so Gson fills them with untyped values. JSON
             * strings become String, numbers become Double (a 3 arrives as 3.0) and objects become
             * LinkedTreeMap. Code reading them must check or cast each element. signNumber is an
             * Int, while lagnaFlag and retroFlag are Strings compared as text.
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
             * Has the same keys and Any-typed lists as NorthChartData, so the same casting rules
             * apply. Editing one class does not change the other.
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
     * Envelope whose Details holds only a Message and its own SuccessFlag. Gson skips JSON keys
     * that match no property, so a richer response still parses into this class and keeps just
     * these fields.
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

    /**
     * Declares no nested Details, so its details property resolves to the top-level Models.Details
     * with the CURRENT, NEXT and PREVIOUS slots. Adding a nested class named Details here would
     * retarget the property and change what is parsed. The value = form passes the same annotation
     * argument that the other classes pass positionally.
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

    /**
     * Envelope for predictions grouped into titled items. Each item holds detail entries with
     * their own CURRENT block.
     */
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
         * Besides items, it carries four subscription strings in two pairs, one plain and one
         * Popup-prefixed. Each is its own key, so any one of them can be missing independently of
         * the others.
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
            /**
             * Groups a list of Detail entries under one title. type is free text, so any branching
             * on it compares strings.
             */
            data class Item(
                @SerializedName("Details")
                val details: List<Detail>,
                @SerializedName("Title")
                val title: String,
                @SerializedName("Type")
                val type: String
            ) {
                /**
                 * The CURRENT property keeps the key's upper-case name as its Kotlin name. Its
                 * type is the Current class nested just below, which differs from
                 * Models.Details.Items.Current even though both read TitleText, TimeText and Desc.
                 * This Current also has an Image key that the other lacks.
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
                     * The JSON key Desc maps to a property named des, so code must read des while
                     * the key stays Desc.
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
                         * Each entry wraps one Description string, so a list of paragraphs arrives
                         * as a list of single-field objects rather than a List<String>.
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

    /**
     * Dashboard envelope. Its Details is the widest one in this file.
     */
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
         * Mixes headings and greeting text with account values such as email, subscriptionStatus
         * and webSubscriptionFlag, two links, a report address and a place API key. That key is
         * read from AndroidPlaceAPIKey into a property named placeApiKey, so the Kotlin name and
         * the JSON key differ.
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
             * Times and cycle lengths are all Strings, so balanceCycleLength and totalCycleLength
             * need parsing, for example with toIntOrNull(), before any arithmetic. description is
             * a List<String>, unlike the Desc-object lists used elsewhere. fromSignId and toSignId
             * are likewise text.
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

    /**
     * This Details sits outside any envelope and is the type DailyHoroscopeDetails.details
     * resolves to. Its Items holds CURRENT, NEXT and PREVIOUS as three separate properties, not a
     * list. Visiting all periods therefore means naming the three slots by hand.
     */
    data class Details(
        @SerializedName("Items") val items: Items,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Title") val title: String
    ) {
        /**
         * Each slot has its own class, so a function that renders one period must either be
         * written once per type or work on values mapped to a shared shape. The three classes
         * cannot stand in for one another. A slot missing from the JSON is left null by Gson
         * despite the non-null type.
         */
        data class Items(
            @SerializedName("CURRENT") val current: Current,
            @SerializedName("NEXT") val next: Next,
            @SerializedName("PREVIOUS") val previous: Previous
        ) {
            /**
             * Holds a list of Desc paragraphs, a time label and a title, the same three fields
             * that Next and Previous hold.
             */
            data class Current(
                @SerializedName("Desc") val desc: List<Desc>,
                @SerializedName("TimeText") val timeText: String,
                @SerializedName("TitleText") val titleText: String
            ) {
                data class Desc(
                    @SerializedName("Description") val description: String
                )
            }

            /**
             * Its Desc is Next.Desc, a different type from Current.Desc, so descriptions cannot be
             * moved between slots without mapping.
             */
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

    data class FBCheck(
            val response: ResponseModel = ResponseModel(),
            val server_current_time: String = ""
    ) {
        /**
         * success and Reason default to empty strings, so after parsing an empty value cannot be
         * told apart from an absent key.
         */
        data class ResponseModel(
                val success: String = "",
                val Details: DetailsModel = DetailsModel(),
                val Reason: String = ""
        ) {
            /**
             * All flags are strings that default to empty. Code testing a flag against a specific
             * value treats a missing flag like any non-matching value. Reminders defaults to a
             * RemindersModel with count "" and an empty list.
             */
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
                 * count is text and is not tied to the list. Nothing here keeps it equal to
                 * Reminders.size, so count "3" does not guarantee three entries. The default
                 * ArrayList() is evaluated on each construction, so default instances never share
                 * one list.
                 */
                data class RemindersModel(
                        val count: String = "",
                        val Reminders: List<RemindersSubModel> = ArrayList()
                ) {
                    /**
                     * Every field, including ReminderTime, Days and both repeat settings, is a
                     * String. Their formats come from the server, and nothing here checks them.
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

    /**
     * Envelope for guide content. Its Details pairs an InfoPurchaseFlag with the list of items.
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

        data class Details(
            @SerializedName("InfoPurchaseFlag")
            val infoPurchaseFlag: String,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ){
            /**
             * details and infoHighlight are declared as ArrayList rather than List, so holders get
             * mutable lists and can add or remove entries in place. Gson builds an ArrayList for
             * either declaration, so parsing is unaffected.
             */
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
                /**
                 * highlightText is a list of single-field HighlightText objects. It is separate
                 * from the item-level InfoHighLight list, and the two classes are not
                 * interchangeable even though both wrap one Text string.
                 */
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

    /**
     * Chart-reading envelope. Its Details holds a heading and description for the whole list plus
     * one item per entry.
     */
    data class KnowYourChartModel(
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
         * heading and description apply to the list as a whole, while each Item carries its own
         * short title and description.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Heading")
            val heading: String,
            @SerializedName("Description")
            val description: String,
        ) {
            /**
             * lockFlag and highlightFlag are strings compared as text. signId is a String while
             * the chart classes above use an Int signNumber, so matching an item to a chart sign
             * needs a conversion, for example "5".toInt() == 5. The conversion throws
             * NumberFormatException for an empty signId, and toIntOrNull() returns null instead.
             */
            data class Item(
                @SerializedName("Details")
                val details: List<InnerDetails>,
                @SerializedName("LockFlag")
                val lockFlag: String,
                @SerializedName("Planet")
                val planet: String,
                @SerializedName("ShortDescription")
                val shortDescription: String,
                @SerializedName("ShortTitle")
                val shortTitle: String,
                @SerializedName("HighlightFlag")
                val highlightFlag: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("Sign")
                val sign: String,
                @SerializedName("House")
                val house: String,
                @SerializedName("SignId")
                val signId: String
            ) {
                /**
                 * Each entry is one titled paragraph within an item.
                 */
                data class InnerDetails(
                    @SerializedName("Title")
                    val title: String,
                    @SerializedName("Description")
                    val description: String
                )
            }
        }
    }

    /**
     * Has the same envelope and Details fields as UserLoginModel but is a separate type. An
     * instance of one cannot be passed where the other is expected, and equals between them is
     * always false.
     */
    data class LoginModel(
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
            @SerializedName("Email")
            val email: String,
            @SerializedName("ProfileId")
            val profileId: String,
            @SerializedName("ProfileImage")
            val profileImage: String,
            @SerializedName("ProfileName")
            val profileName: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("UserToken")
            val userToken: String
        )
    }

    /**
     * Envelope for a paged notification list.
     */
    data class NotificationListModel(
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
         * count, start and end are paging values held as Strings. Nothing checks them against
         * items.size. Converting them with toInt() throws NumberFormatException on an empty or
         * non-numeric value, while toIntOrNull() returns null.
         */
        data class Details(
            @SerializedName("count")
            val count: String,
            @SerializedName("end")
            val end: String,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("start")
            val start: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * dateCreated is kept as the received text, so ordering by date needs parsing first.
             * Sorting the strings directly matches time order only if the format sorts lexically.
             */
            data class Item(
                @SerializedName("DateCreated")
                val dateCreated: String,
                @SerializedName("Id")
                val id: String,
                @SerializedName("Message")
                val message: String,
                @SerializedName("RefValue")
                val refValue: String,
                @SerializedName("Type")
                val type: String
            )
        }
    }

    /**
     * Envelope for one podcast: a single Heading object plus a list of items.
     */
    data class PodcastDetailsModel(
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
            @SerializedName("Heading")
            val heading: Heading,
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            /**
             * Has the same five keys as PodcastListModel.Details.Item but is a separate type, so
             * one cannot be passed as the other.
             */
            data class Heading(
                @SerializedName("Id")
                val id: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("SubDesc")
                val subDesc: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("SubText")
                val subText: String
            )

            /**
             * link, mySignFlag and mediaState are var, so they can be changed in place after
             * parsing. equals and hashCode include them, so changing one on an item stored in a
             * HashSet or used as a HashMap key leaves it under a stale hash. signNumber is a
             * String here, unlike the Int in the chart classes.
             */
            data class Item(
                @SerializedName("Link")
                var link: String,
                @SerializedName("MySignFlag")
                var mySignFlag: String,
                @SerializedName("Sign")
                val sign: String,
                @SerializedName("SignNumber")
                val signNumber: String,
                @SerializedName("MediaState")
                var mediaState: String
            )
        }
    }

    /**
     * Envelope for the podcast list. Each item has an id, an image and three text fields.
     */
    data class PodcastListModel(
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
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class Item(
                @SerializedName("Id")
                val id: String,
                @SerializedName("Image")
                val image: String,
                @SerializedName("SubDesc")
                val subDesc: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("SubText")
                val subText: String
            )
        }
    }

    /**
     * Envelope for the profile list, with limits and options for adding profiles.
     */
    data class ProfileListModel(

        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {

        /**
         * Mixes paging values (count, start, end), limits (MaxProfileCount, ProfilePackCount,
         * AddButtonDisable) and place API keys with the items. addProfileHighlightText is
         * List<Any> and profileDescriptionHightlightTxt is Any, so Gson gives them untyped values:
         * String, ArrayList, LinkedTreeMap or Double, depending on the JSON. The reader must check
         * the runtime type. Comparing items.size with maxProfileCount needs
         * maxProfileCount.toIntOrNull() first.
         */
        data class Details(
            @SerializedName("AddButtonDisable") val addButtonDisable: String,
            @SerializedName("AddProfileDesc") val addProfileDesc: String,
            @SerializedName("AddProfileHighlightText") val addProfileHighlightText: List<Any>,
            @SerializedName("BrowserAPIKey") val browserAPIKey: String,
            @SerializedName("count") val count: String,
            @SerializedName("end") val end: String,
            @SerializedName("iOSPlaceAPIKey") val iOSPlaceAPIKey: String,
            @SerializedName("Items") val items: List<Item>,
            @SerializedName("MaxProfileCount") val maxProfileCount: String,
            @SerializedName("ProfileDescription") val profileDescription: String,
            @SerializedName("ProfileDescriptionHightlightTxt") val profileDescriptionHightlightTxt: Any,
            @SerializedName("ProfilePackCount") val profilePackCount: String,
            @SerializedName("RelationshipOptions") val relationshipOptions: List<RelationshipOption>,
            @SerializedName("start") val start: String,
            @SerializedName("SuccessFlag") val successFlag: String
        ) {
            // Nested profile-list detail models: the profile item and the relationship option.
            data class Item (
                @SerializedName("DashLatitude") val dashLatitude: String,
                @SerializedName("DashLocationOffset") val dashLocationOffset: String,
                @SerializedName("DashLongitude") val dashLongitude: String,
                @SerializedName("DashPlace") val dashPlace: String,
                @SerializedName("DateCreated") val dateCreated: String,
                @SerializedName("DateOfBirth") val dateOfBirth: String,
                @SerializedName("DefaultLocationSetFlag") val defaultLocationSetFlag: String,
                @SerializedName("Gender") val gender: String,
                @SerializedName("Latitude") val latitude: String,
                @SerializedName("LocationOffset") val locationOffset: String,
                @SerializedName("Longitude") val longitude: String,
                @SerializedName("MasterFlag") val masterFlag: String,
                @SerializedName("Place") val place: String,
                @SerializedName("ProfileId") val profileId: String,
                @SerializedName("ProfileImage") val profileImage: String,
                @SerializedName("ProfileName") val profileName: String,
                @SerializedName("Relationship") val relationship: String,
                @SerializedName("ZodiacSign") val zodiacSign: String
            )

            /**
             * Pairs two strings the same way DChart does, yet the two are separate types that
             * cannot stand in for each other.
             */
            data class RelationshipOption (
                @SerializedName("Description") val description: String,
                @SerializedName("Key") val key: String
            )
        }

    }

    /**
     * Envelope for predictions tied to one profile name, with a transit heading and description.
     */
    data class PredictionsModel(

        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        data class Details(
            @SerializedName("Items") val items: List<Item>,
            @SerializedName("SuccessFlag") val successFlag: String,
            @SerializedName("ProfileName") val profileName: String,
            @SerializedName("TransitHeading") val transitHeading: String,
            @SerializedName("TransitDescription") val transitDescription: String
        ) {
            /**
             * Mirrors DashboardModel.Details.Item but adds id and previousSignId and drops
             * signImage. Because it is a separate type, dashboard items cannot be reused here
             * without mapping. All times and lengths are Strings, as they are there.
             */
            data class Item(
                @SerializedName("Id") val id: String,
                @SerializedName("BalanceCycleLength") val balanceCycleLength: String,
                @SerializedName("Description") val description: List<String>,
                @SerializedName("EndTime") val endTime: String,
                @SerializedName("StartTime") val startTime: String,
                @SerializedName("SubTitle") val subTitle: String,
                @SerializedName("Title") val title: String,
                @SerializedName("TotalCycleLength") val totalCycleLength: String,
                @SerializedName("CycleLengthText") val cycleLengthText: String,
                @SerializedName("BalanceCycleText") val balanceCycleText: String,
                @SerializedName("PreviousSignId") val previousSignId: String,
                @SerializedName("FromSignId") val fromSignId: String,
                @SerializedName("ToSignId") val toSignId: String,
                @SerializedName("PlanetImage") val planetImage: String
            )
        }
    }

    /**
     * Envelope for the settings screen, including the delete-account steps.
     */
    data class SettingsModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
        /**
         * dateofBirth reads the key DateofBirth, which is cased differently from DateOfBirth in
         * ProfileListModel. Each annotation must keep its own casing because key matching is
         * case-sensitive. profileCount and maxProfileCount are strings here too.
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
             * Holds exactly two fixed steps of the same Step type. A third step in the JSON
             * matches no property and is ignored.
             */
            data class DeleteAccountSet(
                @SerializedName("Step1") val step1: Step,
                @SerializedName("Step2") val step2: Step
            ) {
                /**
                 * Each step carries its own title, description, button text and a pair of
                 * matchingText and mismatchText strings. The model only stores them and makes no
                 * comparison itself.
                 */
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
     * Flat object with four keys and none of the envelope fields. When Gson serializes it, the
     * written keys are the annotation strings, so the Kotlin names can change freely. The empty
     * class body has no effect.
     */
    data class SettingsModelPost(
        @SerializedName("DeviceTimezone") val deviceTimezone: String,
        @SerializedName("ReferAppFlag") val referAppFlag: String,
        @SerializedName("SessionId") val sessionId: String,
        @SerializedName("Token") val token: String
    ){
    }

    /**
     * Envelope whose Details holds a list of key and value pairs.
     */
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
             * The pairs arrive as a list, not a map, so duplicate keyName entries are all kept and
             * a lookup must scan the list. associateBy { it.keyName } would keep only the last of
             * any duplicates.
             */
            data class AboutUsSet(
                @SerializedName("KeyName") val keyName: String,
                @SerializedName("ValueName") val valueName: String
            )
        }
    }

    data class UserLoginModel(
        @SerializedName("Details") val details: Details,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
    ) {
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
         * Same fields as UserLoginModel.Details plus message, again as a separate type.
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
