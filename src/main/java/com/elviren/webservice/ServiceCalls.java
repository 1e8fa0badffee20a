/*
 * Declares the app's remote HTTP endpoints as a Retrofit interface; each method sends a POST whose
 * body is the given map encoded as form fields. Retrofit generates the implementation, resolves
 * each relative path against its configured base URL, and converts the response body into the
 * model type named in the returned Call. A returned Call sends nothing until it is executed or
 * enqueued, and one Call instance can be run only once.
 */
package com.elviren.webservice;

import com.elviren.utility.Models;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ServiceCalls {

    @FormUrlEncoded
    @POST("user/userlogin")
    Call<Models.UserLoginModel> userLogin(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("user/userregister")
    Call<Models.UserRegisterModel> userRegistration(@FieldMap Map<String, String> request);

    /**
     * Retrofit throws IllegalArgumentException while building the request if the map holds a null
     * key or value.
     */
    @FormUrlEncoded
    @POST("user/insertprofile")
    Call<Models.AddProfilesModel> addProfile(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("app/addpushtoken")
    Call<Models.CommonModel> addPushToken(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("user/forgotpassword")
    Call<Models.CommonModel> forgotPassword(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("user/changepassword")
    Call<Models.CommonModel> changePassword(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("user/editprofile")
    Call<Models.AddProfilesModel> editProfile(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("user/deleteaccount")
    Call<Models.CommonModel> deleteaccount(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("user/listprofiles")
    Call<Models.ProfileListModel> getProfileList(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("user/purchasedata")
    Call<Models.CommonModel> storePurchasedata(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("user/getbucketkeys")
    Call<Models.AwsDetailsModel> getBucketDetails(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("user/profilepurchasedata")
    Call<Models.SettingsModel> getSettingsDetails(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("user/listallnotifications")
    Call<Models.NotificationListModel> getNotificationList(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("chart/getcharts")
    Call<Models.ChartDetailsModel> getChartDetails(@FieldMap Map<String, String> request);

    /**
     * Uses the same path as getPredictionsDetails, so the same response is read into
     * DashboardModel here and into PredictionsModel there.
     */
    @FormUrlEncoded
    @POST("dashboard/getplanettransits")
    Call<Models.DashboardModel> getDashboardDetails(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("dashboard/getguides")
    Call<Models.GuidesModel> getGuidesDetails(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("dashboard/getplanettransits")
    Call<Models.PredictionsModel> getPredictionsDetails(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("dashboard/getdailypredictions")
    Call<Models.DailyPredictionsModel> getDailyPredictions(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("dashboard/getknowyourchart")
    Call<Models.KnowYourChartModel> getKnowYourCharts(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("podcast/getpodcasts")
    Call<Models.PodcastListModel> getPodcastList(@FieldMap Map<String, String> request);

    @FormUrlEncoded
    @POST("podcast/getpodcastsdetails")
    Call<Models.PodcastDetailsModel> getPodcastDetails(@FieldMap Map<String, String> request);

    /**
     * Shares its path with getDailyPredictions; only the target model differs, so each caller
     * picks the view of the response it needs.
     */
    @FormUrlEncoded
    @POST("dashboard/getdailypredictions")
    Call<Models.DailyHoroscopeDetails> getDailyHoroscopre(@FieldMap Map<String, String> request);
}
