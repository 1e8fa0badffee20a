/*
 * Lets the user pick a place through the Google Places autocomplete screen and hands the choice
 * back to the activity that started this one. onCreate opens the autocomplete screen straight
 * away. Its answer arrives in onActivityResult, which logs the place, copies the name and
 * coordinates into the result intent and closes this activity.
 */
package com.elviren.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.elviren.App
import com.elviren.R
import com.elviren.utility.L

class LocationSearchActivity : FragmentActivity() {

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1001 matches the request code used in onCreate.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                val place = Autocomplete.getPlaceFromIntent(data)
                L.m("PLACE_SDK", "place name = " + place.name)
                L.m("PLACE_SDK", "place latitude = " + place.latLng?.latitude)
                L.m("PLACE_SDK", "place longitude = " + place.latLng?.longitude)
                L.m("PLACE_SDK", "place name = " + place.utcOffsetMinutes)
                // Coordinates are returned as strings, and if the place has no LatLng, both extras
                // hold the text "null".
                val locationIntent = Intent()
                locationIntent.putExtra("PLACE", place.name)
                locationIntent.putExtra("LATITUDE", place.latLng?.latitude.toString())
                locationIntent.putExtra("LONGITUDE", place.latLng?.longitude.toString())
                /** set to intent */
                setResult(Activity.RESULT_OK, locationIntent)
            }
            // This runs for every result, so the caller sees RESULT_CANCELED unless a place was
            // picked.
            finish()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_location_search)

            // Checking first keeps a repeat launch in the same process from initializing Places a
            // second time.
            if (!Places.isInitialized()) {
                Places.initialize(applicationContext, App.GOOGLE_PLACES_API_KEY)
            }
            // These are the fields requested for the returned Place. The UTC offset is only logged
            // and is not passed back to the caller.
            val placeFields: List<Place.Field> =
                listOf(Place.Field.NAME, Place.Field.LAT_LNG, Place.Field.UTC_OFFSET)

            val intent =
                Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, placeFields).build(this@LocationSearchActivity)
            startActivityForResult(intent, 1001)
        } catch (e: Exception) {
            // A failure during setup is only printed, so the autocomplete screen may never open
            // and no result is set for the caller.
            e.printStackTrace()
        }
    }

}
