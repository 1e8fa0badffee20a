/*
 * Obtains one device location and hands it to a GetLocationInterface callback. getLocation
 * registers listeners on whichever of the GPS and network providers are enabled, and starts a
 * Timer that runs GetLastLocation. The first listener fix cancels the timer and removes both
 * listeners; if the timer fires first, it removes the listeners and reports the newer of the
 * cached fixes, or null. The LocationManager, the provider flags, the timer and the callback are
 * fields shared by these paths, and cancelTimer stops them all.
 */
package com.elviren.utility;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import java.util.Timer;
import java.util.TimerTask;

public class UpdateLocation {

    private GetLocationInterface locationResult;
    private LocationManager lm;
    private boolean gps_enabled = false;
    private boolean network_enabled = false;
    /**
     * Set only by getLocation, and read by the listeners when a fix arrives and by cancelTimer.
     */
    private Timer timer;

    private static String getClassName() {
        String fileName = Thread.currentThread().getStackTrace()[3].getClassName();
        return fileName.substring(fileName.lastIndexOf(".") + 1);
    }

    /**
     * Reads a frame at a fixed depth of the current stack, and is only used to build log messages.
     */
    private static int getLineNumber() {
        return Thread.currentThread().getStackTrace()[3].getLineNumber();
    }

    /**
     * Stops the pending timer and removes both listeners; before the first getLocation call, timer
     * and lm are null and nothing happens.
     */
    public void cancelTimer() {
        if (timer != null) timer.cancel();

        if (lm != null && locationListenerGps != null) {
            lm.removeUpdates(locationListenerGps);
        }
        if (lm != null && locationListenerNetwork != null) {
            lm.removeUpdates(locationListenerNetwork);
        }
    }

    /**
     * Returns false without ever calling the callback when neither provider is enabled; otherwise
     * it returns true, and the result arrives later from a listener or from the timer.
     */
    public boolean getLocation(Context context, GetLocationInterface result) {
        this.locationResult = result;
        L.m("spl", "LocationManager" + lm);
        // The LocationManager is fetched once and reused by later calls on the same object.
        if (lm == null)
            lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        L.m("spl", "LocationManager" + lm);
        try {
            // A failed check is logged and the flag keeps its previous value, false at first.
            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
        } catch (Exception e) {
            L.m("spl", " error at " + e.getMessage() + " @ L.N0: " + getLineNumber());
        }
        try {
            network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        } catch (Exception e) {
            L.m("spl", " error at " + e.getMessage() + " @ L.N0: " + getLineNumber());
        }

        L.m("spl", "gps " + gps_enabled + " network " + network_enabled);

        // Returning here leaves timer unset and no listener registered.
        if (!gps_enabled && !network_enabled)
            return false;

        // The overload used here delivers fixes on the calling thread's Looper, so the calling
        // thread must have one; minimum time and distance of 0 ask for every update.
        if (gps_enabled)
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGps);
        if (network_enabled)
            lm.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);

        L.m("spl", "gps " + gps_enabled + " network " + network_enabled);
        timer = new Timer();
        // With a cached fix GetLastLocation runs at once; without one it waits 10 s for a live fix
        // before it removes the listeners. It runs on the Timer's own thread, so
        // onlocationResult may be called off the main thread.
        boolean cached = (gps_enabled && lm.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null)
                || (network_enabled && lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null);
        timer.schedule(new GetLastLocation(), cached ? 0 : 10000);
        L.m("spl", " getLocation Task completed --- ");
        return true;
    }

    /**
     * Declared as fields, so they exist before any getLocation call and the same instances can
     * later be removed by cancelTimer.
     */
    private LocationListener locationListenerGps = new LocationListener() {
        public void onLocationChanged(Location location) {
            // Cancelling the timer first stops GetLastLocation from reporting again after this
            // fix; the fix goes to the callback before updates are removed.
            timer.cancel();
            locationResult.onlocationResult(location);
            lm.removeUpdates(this);
            lm.removeUpdates(locationListenerNetwork);
        }

        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider,
                                    int status, Bundle extras) {
        }
    };

    private LocationListener locationListenerNetwork = new LocationListener() {
        public void onLocationChanged(Location location) {
            timer.cancel();
            locationResult.onlocationResult(location);
            lm.removeUpdates(this);
            lm.removeUpdates(locationListenerGps);
        }

        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider,
                                    int status, Bundle extras) {
        }
    };


    /**
     * Runs on the Timer's thread and always ends with exactly one callback, which may be null.
     */
    class GetLastLocation extends TimerTask {
        @Override
        public void run() {
            // Removing the listeners first stops them from reporting once this task has reported.
            lm.removeUpdates(locationListenerGps);
            lm.removeUpdates(locationListenerNetwork);

            Location net_loc = null, gps_loc = null;
            if (gps_enabled)
                gps_loc = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (network_enabled)
                net_loc = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            L.m("loc", "Loc Listner " + gps_loc + " ; " + net_loc);

            //if there are both values use the latest one
            if (gps_loc != null && net_loc != null) {
                // Times are compared in milliseconds; with equal times, such as 5000 and 5000, the
                // network fix is reported.
                if (gps_loc.getTime() > net_loc.getTime())
                    locationResult.onlocationResult(gps_loc);
                else
                    locationResult.onlocationResult(net_loc);
                return;
            }

            if (gps_loc != null) {
                locationResult.onlocationResult(gps_loc);
                return;
            }
            if (net_loc != null) {
                locationResult.onlocationResult(net_loc);
                return;
            }
            // Reached when no enabled provider has a cached fix, so the callback must accept null.
            locationResult.onlocationResult(null);
        }
    }
}
