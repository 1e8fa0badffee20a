/*
 * Wraps one private SharedPreferences file, elviren_prefs, with a typed getter and setter for each
 * setting. Getters read with a fixed default. Setters go through the private put overloads, and
 * each of those opens its own editor and calls apply, so every setter saves on its own. The
 * profile list is the one composite value: Gson turns it into JSON on save and back into an object
 * on read. Instances built from any Context in the process reach the same file, so a value set
 * through one Prefs is seen by another.
 */
package com.elviren.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The app's stored settings, each under its property name. Strings default to "", ints to 0 and
 * flags to false, except showNotificationPermission, which starts true.
 */
public class Prefs {
    /**
     * Obtained once in the constructor; every accessor reads and writes through it.
     */
    private final SharedPreferences sp;

    public Prefs(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        sp = context.getSharedPreferences("elviren_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Shared read path for every String setting; a key that was never written yields the default
     * rather than null.
     */
    private String str(String key) { return sp.getString(key, ""); }
    /**
     * apply() updates the in-memory values at once and writes to disk in the background, so a get
     * right after a set already sees the new value.
     */
    private void put(String key, String v) { sp.edit().putString(key, v).apply(); }
    private void put(String key, boolean v) { sp.edit().putBoolean(key, v).apply(); }
    private void put(String key, int v) { sp.edit().putInt(key, v).apply(); }

    /**
     * The masterProfile settings are independent keys; setting one leaves the others as they were.
     */
    public String getMasterProfileUserToken() { return str("masterProfileUserToken"); }
    public void setMasterProfileUserToken(String v) { put("masterProfileUserToken", v); }
    public String getMasterProfileId() { return str("masterProfileId"); }
    public void setMasterProfileId(String v) { put("masterProfileId", v); }
    public String getMasterProfileName() { return str("masterProfileName"); }
    public void setMasterProfileName(String v) { put("masterProfileName", v); }
    public String getMasterProfileImage() { return str("masterProfileImage"); }
    public void setMasterProfileImage(String v) { put("masterProfileImage", v); }
    public String getMasterProfileDob() { return str("masterProfileDob"); }
    public void setMasterProfileDob(String v) { put("masterProfileDob", v); }
    public String getEmailId() { return str("emailId"); }
    public void setEmailId(String v) { put("emailId", v); }
    public String getDeviceToken() { return str("deviceToken"); }
    public void setDeviceToken(String v) { put("deviceToken", v); }
    public String getUrbanPushToken() { return str("urbanPushToken"); }
    public void setUrbanPushToken(String v) { put("urbanPushToken", v); }
    /**
     * Latitude, longitude and offset are stored as text, so any conversion to numbers is left to
     * the caller.
     */
    public String getLatitude() { return str("latitude"); }
    public void setLatitude(String v) { put("latitude", v); }
    public String getLongitude() { return str("longitude"); }
    public void setLongitude(String v) { put("longitude", v); }
    public String getLocationOffSet() { return str("locationOffSet"); }
    public void setLocationOffSet(String v) { put("locationOffSet", v); }
    public String getCity() { return str("city"); }
    public void setCity(String v) { put("city", v); }
    public String getTimeZoneId() { return str("timeZoneId"); }
    public void setTimeZoneId(String v) { put("timeZoneId", v); }
    public String getPlaceOfBirth() { return str("placeOfBirth"); }
    public void setPlaceOfBirth(String v) { put("placeOfBirth", v); }
    public String getRelationshipOption() { return str("relationshipOption"); }
    public void setRelationshipOption(String v) { put("relationshipOption", v); }
    /**
     * Subscription and purchase values are kept as strings, prices included; the micros entries
     * are text too, not numbers.
     */
    public String getSubscriptionPackageName() { return str("subscriptionPackageName"); }
    public void setSubscriptionPackageName(String v) { put("subscriptionPackageName", v); }
    public String getPurchasedProductId() { return str("purchasedProductId"); }
    public void setPurchasedProductId(String v) { put("purchasedProductId", v); }
    public String getLocalCurrencyType() { return str("localCurrencyType"); }
    public void setLocalCurrencyType(String v) { put("localCurrencyType", v); }
    public String getMonthly() { return str("monthly"); }
    public void setMonthly(String v) { put("monthly", v); }
    public String getMonthly2() { return str("monthly2"); }
    public void setMonthly2(String v) { put("monthly2", v); }
    public String getMonthlyMicros() { return str("monthlyMicros"); }
    public void setMonthlyMicros(String v) { put("monthlyMicros", v); }
    public String getYearly() { return str("yearly"); }
    public void setYearly(String v) { put("yearly", v); }
    public String getYearly2() { return str("yearly2"); }
    public void setYearly2(String v) { put("yearly2", v); }
    public String getYearlyMicros() { return str("yearlyMicros"); }
    public void setYearlyMicros(String v) { put("yearlyMicros", v); }
    public String getProductId() { return str("productId"); }
    public void setProductId(String v) { put("productId", v); }
    public String getOrderId() { return str("orderId"); }
    public void setOrderId(String v) { put("orderId", v); }
    public String getPurchaseToken() { return str("purchaseToken"); }
    public void setPurchaseToken(String v) { put("purchaseToken", v); }
    public String getTermsLink() { return str("termsLink"); }
    public void setTermsLink(String v) { put("termsLink", v); }
    public String getPrivacyPolicyLink() { return str("privacyPolicyLink"); }
    public void setPrivacyPolicyLink(String v) { put("privacyPolicyLink", v); }
    public String getReportEmail() { return str("reportEmail"); }
    public void setReportEmail(String v) { put("reportEmail", v); }
    public String getPopupSubscriptionTitle() { return str("popupSubscriptionTitle"); }
    public void setPopupSubscriptionTitle(String v) { put("popupSubscriptionTitle", v); }
    public String getPopupSubscriptionText() { return str("popupSubscriptionText"); }
    public void setPopupSubscriptionText(String v) { put("popupSubscriptionText", v); }
    public String getPodcastDetailsList() { return str("podcastDetailsList"); }
    public void setPodcastDetailsList(String v) { put("podcastDetailsList", v); }
    /**
     * These boolean flags read false until a setter stores a value.
     */
    public boolean getPurchaseFlag() { return sp.getBoolean("purchaseFlag", false); }
    public void setPurchaseFlag(boolean v) { put("purchaseFlag", v); }
    public boolean getPurchaseWFlag() { return sp.getBoolean("purchaseWFlag", false); }
    public void setPurchaseWFlag(boolean v) { put("purchaseWFlag", v); }
    public boolean getDeviceLocationEnabled() { return sp.getBoolean("deviceLocationEnabled", false); }
    public void setDeviceLocationEnabled(boolean v) { put("deviceLocationEnabled", v); }
    public boolean getLocPermission() { return sp.getBoolean("locPermission", false); }
    public void setLocPermission(boolean v) { put("locPermission", v); }
    public boolean getCardNowViewd() { return sp.getBoolean("cardNowViewd", false); }
    public void setCardNowViewd(boolean v) { put("cardNowViewd", v); }
    public boolean getNotificationScreen() { return sp.getBoolean("notificationScreen", false); }
    public void setNotificationScreen(boolean v) { put("notificationScreen", v); }
    public boolean getBirthChartStarted() { return sp.getBoolean("birthChartStarted", false); }
    public void setBirthChartStarted(boolean v) { put("birthChartStarted", v); }
    /**
     * Unlike the other flags, this one defaults to true, so it reads true until something stores
     * false.
     */
    public boolean getShowNotificationPermission() { return sp.getBoolean("showNotificationPermission", true); }
    public void setShowNotificationPermission(boolean v) { put("showNotificationPermission", v); }
    /**
     * Counters read 0 until set; the setters store the given value as is, so any incrementing is
     * up to the caller.
     */
    public int getNotificationCount() { return sp.getInt("notificationCount", 0); }
    public void setNotificationCount(int v) { put("notificationCount", v); }
    public int getInitialPlayPosition() { return sp.getInt("initialPlayPosition", 0); }
    public void setInitialPlayPosition(int v) { put("initialPlayPosition", v); }

    /** Kept as Gson JSON; null until a profile list is stored. */
    public Models.ProfileListModel getProfileListModel() {
        // A null default, rather than an empty string, tells an unset key apart from stored JSON.
        String json = sp.getString("profileListModel", null);
        // Each call builds a new Gson and parses the whole stored string.
        return json == null ? null : new Gson().fromJson(json, Models.ProfileListModel.class);
    }
    /**
     * Storing null passes null to putString, which SharedPreferences treats as removing the key,
     * so the getter returns null again.
     */
    public void setProfileListModel(Models.ProfileListModel v) { put("profileListModel", v == null ? null : new Gson().toJson(v)); }
}
