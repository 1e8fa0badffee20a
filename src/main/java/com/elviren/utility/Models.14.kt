package com.elviren.utility

import com.google.gson.annotations.SerializedName

// Nested profile-list detail models: the profile item and the relationship option.
class Models {
    class ProfileListModel {
        class Details {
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
             * The same exact-key rule applies to Description and Key here.
             */
            data class RelationshipOption (
                @SerializedName("Description") val description: String,
                @SerializedName("Key") val key: String
            )
        }
    }
}
