package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the Google Places SDK's Place (not served): one place of the local list. */
public final class Place {
    public enum Field { NAME, LAT_LNG, UTC_OFFSET }

    private final String name;
    private final String address;
    private final LatLng latLng;
    private final Integer utcOffsetMinutes;

    public Place(String name, String address, double latitude, double longitude, int utcOffsetMinutes) {
        this.name = name;
        this.address = address;
        this.latLng = new LatLng(latitude, longitude);
        this.utcOffsetMinutes = utcOffsetMinutes;
    }

    /**
     * Getters answer whatever fields were requested, while the library's Place returns null for
     * fields not requested.
     */
    public String getName() { return name; }
    public String getAddress() { return address; }
    public LatLng getLatLng() { return latLng; }
    public Integer getUtcOffsetMinutes() { return utcOffsetMinutes; }
}
