package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import com.google.android.libraries.places.api.model.Place;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for the Google Places SDK's full-screen autocomplete screen (not served). Google's place
 * server cannot be reached, so the typed text is looked up in the small list below (name,
 * region, latitude, longitude, standard-time UTC offset in minutes). Picking a row returns
 * RESULT_OK for Autocomplete.getPlaceFromIntent; Back returns RESULT_CANCELED.
 */
public class AutocompleteActivity extends Activity {
    /**
     * These offsets stay fixed whatever the date, while the library's getUtcOffsetMinutes gives
     * the place's current offset, daylight saving included; London reads 0 even in summer.
     */
    static final Place[] PLACES = {
        new Place("Mumbai", "Maharashtra, India", 19.0760, 72.8777, 330),
        new Place("New Delhi", "Delhi, India", 28.6139, 77.2090, 330),
        new Place("Bengaluru", "Karnataka, India", 12.9716, 77.5946, 330),
        new Place("Chennai", "Tamil Nadu, India", 13.0827, 80.2707, 330),
        new Place("Kolkata", "West Bengal, India", 22.5726, 88.3639, 330),
        new Place("Kathmandu", "Nepal", 27.7172, 85.3240, 345),
        new Place("Dubai", "United Arab Emirates", 25.2048, 55.2708, 240),
        new Place("Singapore", "Singapore", 1.3521, 103.8198, 480),
        new Place("Tokyo", "Japan", 35.6762, 139.6503, 540),
        new Place("Sydney", "New South Wales, Australia", -33.8688, 151.2093, 600),
        new Place("London", "United Kingdom", 51.5074, -0.1278, 0),
        new Place("Paris", "France", 48.8566, 2.3522, 60),
        new Place("Berlin", "Germany", 52.5200, 13.4050, 60),
        new Place("New York", "NY, USA", 40.7128, -74.0060, -300),
        new Place("Chicago", "IL, USA", 41.8781, -87.6298, -360),
        new Place("Los Angeles", "CA, USA", 34.0522, -118.2437, -480),
        new Place("Toronto", "ON, Canada", 43.6532, -79.3832, -300),
        new Place("Sao Paulo", "Brazil", -23.5505, -46.6333, -180),
    };

    private final List<Place> shown = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent());
        EditText search = new EditText(this);
        search.setHint("Search");
        ListView list = new ListView(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                String query = s.toString().trim().toLowerCase(Locale.ROOT);
                shown.clear();
                adapter.clear();
                for (Place place : PLACES) {
                    String text = place.getName() + ", " + place.getAddress();
                    if (!query.isEmpty() && text.toLowerCase(Locale.ROOT).contains(query)) {
                        shown.add(place);
                        adapter.add(text);
                    }
                }
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            // The result holds an index into PLACES that only this stub's
            // Autocomplete.getPlaceFromIntent can read, where the library passes the Place itself
            // in the intent.
            setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, Arrays.asList(PLACES).indexOf(shown.get(position))));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(search);
        root.addView(list);
        setContentView(root);
    }
}
