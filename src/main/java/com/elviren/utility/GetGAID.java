/*
 * Fetches the device advertising ID off the main thread as soon as an instance is built, then logs
 * it and stores it on the App companion from onPostExecute. Nothing is returned to the caller, so
 * readers must look at the App value after the task has run.
 */
package com.elviren.utility;

import android.os.AsyncTask;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.elviren.App;

public class GetGAID {

    /**
     * The constructor alone starts the task, so each new instance repeats the lookup.
     */
    public GetGAID() {
        new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                // This is the default kept whenever the lookup or getId fails.
                String id = "";
                AdvertisingIdClient.Info adInfo = null;

                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(App.Companion.getAPP_CONTEXT());
                } catch (GooglePlayServicesNotAvailableException e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
                catch (GooglePlayServicesRepairableException e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
                catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }

                // If every lookup above failed, adInfo is still null here, and the resulting
                // NullPointerException is caught so id keeps its default.
                try {
                    id = adInfo.getId();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                return id;
            }

            @Override
            protected void onPostExecute(String adId) {
                L.m("GAID", adId);

                // The value is stored even when the lookup failed, replacing any earlier ID.
                App.Companion.setGOOGLE_ADID(adId);
            }
        }.execute();
    }
}
