package com.elviren.utility;

import android.location.Location;

/**
 * Callback contract that hands a Location to its implementer.
 */
public interface GetLocationInterface {
    void onlocationResult(Location result);
    void onTest(Location result);
}
