/*
 * Holds push-message values as public static strings, plus instance slots for a notification
 * builder, notification manager and preferences, and two constants; it defines no methods.
 */
package com.elviren;

import android.app.NotificationManager;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

public class UrbanAirshipReceiver {

    /**
     * Static, so every instance and caller shares one copy of each value; each starts null until
     * assigned.
     */
    public static String Id, msg, ProfileId, Latitude, Longitude, HoraId, DetailURL, Type,LocationOffset,SpecialEventDateTime,NakshatraId,SpecialEventId;

    NotificationCompat.Builder builder;
    private NotificationManager mNotificationManager;
    SharedPreferences mUserRegPref;
    private static final String TAG = "upush";
    public static final int NOTIFICATION_ID = 1;
}
