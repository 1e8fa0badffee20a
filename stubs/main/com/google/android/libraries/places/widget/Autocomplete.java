package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import java.util.List;

/**
 * Stand-in for the Google Places SDK's Autocomplete (not served): starts AutocompleteActivity
 * and reads the place it hands back.
 */
public final class Autocomplete {
    static final String EXTRA_PLACE = "places.place_index";

    public static Place getPlaceFromIntent(Intent data) {
        return AutocompleteActivity.PLACES[data.getIntExtra(EXTRA_PLACE, -1)];
    }

    public static class IntentBuilder {
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {}

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class);
        }
    }
}
