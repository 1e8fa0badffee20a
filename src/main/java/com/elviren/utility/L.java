/*
 * Logging helpers. Only error produces output, and only in debug mode; m and print discard their
 * arguments.
 */
package com.elviren.utility;

import android.util.Log;

public class L {

    private static final String TAG_ERROR = "ERROR ON DEBUG MODE";

    public static void m(String tag, String message) {
    }

    public static void error(Exception e) {
        try {
            if (e == null) {
                return;
            }

            if (Constants.Companion.isDebugMode()) {
                Log.e(TAG_ERROR, e.getMessage());
                e.printStackTrace();
            }
        } catch (Exception e1) {
            m("CUSTOM_ERROR_LOG", "NEED TO INVESTIGATE");
        }
    }

    public static void print(String error) {
    }

}
