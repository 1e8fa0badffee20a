/*
 * Sends a form-encoded HTTP POST and returns the response body as a string. performPostCall adds
 * device and app fields to the caller's map, encodes it with getPostDataString, writes it as the
 * request body and reads the reply line by line. A non-200 status gives an empty string, and so
 * does an exception raised before any reply is read. The call blocks on network I/O, so it has to
 * run off the Android main thread, where the platform rejects network calls.
 */
package com.elviren.utility;

import android.content.Context;
import android.os.Build;

import com.elviren.App;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PostHelper {


    /**
     * Joins entries with "&" and URL-encodes each key and value as UTF-8, e.g. {"a b": "c&d"}
     * becomes "a+b=c%26d". The field order follows HashMap iteration and is not fixed, and a null
     * value makes encode throw.
     */
    private String getPostDataString(HashMap<String, String> params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (first)
                first = false;
            else
                result.append("&");
            result.append(URLEncoder.encode(entry.getKey(), "UTF-8"));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), "UTF-8"));
        }

        return result.toString();
    }

    public String performPostCall(String requestURL, HashMap<String, String> postDataParams, Context context) {
        // These puts change the caller's map and overwrite any values the caller set under the
        // same keys.
        postDataParams.put("AppVersion", "1.2.7"); //Sending Server App Version
        postDataParams.put("Platform", "Android");
        postDataParams.put("OSVersion", Build.VERSION.RELEASE);
        postDataParams.put("Language", Locale.getDefault().getLanguage());
        postDataParams.put("DeviceOffset", "" + UtilsKt.getDeviceOffset());
        postDataParams.put("SubscribedFlag", "Y");

        // DeviceId is added only when the application context is available.
        if (App.Companion.getAPP_CONTEXT() != null) {
            postDataParams.put("DeviceId", UtilsKt.getAndroidID(App.Companion.getAPP_CONTEXT()));
        }

        URL url;
        StringBuilder sb = new StringBuilder();
        HttpURLConnection conn = null;
        try {
            // Logs the full request as a query string, which encodes the parameters a second time.
            L.m("url", requestURL + "?" + getPostDataString(postDataParams));
            url = new URL(requestURL);

            conn = (HttpURLConnection) url.openConnection();
            // Connecting and each read wait up to 30 seconds before throwing, which the catch
            // below turns into an empty result.
            conn.setReadTimeout(30000);
            conn.setConnectTimeout(30000);
            conn.setRequestMethod("POST");
            conn.setDoInput(true);
            conn.setDoOutput(true);


            OutputStream os = conn.getOutputStream();
            BufferedWriter writer = new BufferedWriter(
                    new OutputStreamWriter(os, StandardCharsets.UTF_8));
            // The body has to be written and the streams closed before getResponseCode, which
            // sends the request and waits for the status.
            writer.write(getPostDataString(postDataParams));
            writer.flush();
            writer.close();
            os.close();
            int responseCode = conn.getResponseCode();

            if (responseCode == HttpURLConnection.HTTP_OK) {
                String line;
                // readLine drops line breaks, so a multi-line reply comes back as one string with
                // no separators between lines.
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }
            } else {
                // Any status other than 200 gives an empty string, and the error body is not read.
                sb = new StringBuilder();
            }
        } catch (Exception e) {
            e.printStackTrace();
            L.m("ser", "error at service call " + e.getMessage());
        } finally {
            // Runs on success and on failure, so the connection is released either way.
            if (conn != null)
                conn.disconnect();
        }

        return sb.toString();
    }
}
