package com.google.android.libraries.places.widget.model;

/** Stand-in for the Google Places SDK's autocomplete display mode (not served). */
public enum AutocompleteActivityMode { FULLSCREEN }
