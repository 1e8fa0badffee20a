package com.elviren.webservice

import android.os.Handler
import android.os.Looper
import com.elviren.utility.Constants

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The ServiceCalls client for the server at Constants.BASE_URL, with Gson for the models. Kotlin
 * reads it as PostRetrofit.service, Java and Kotlin also as PostRetrofit.getService().
 */
object PostRetrofit {
    @get:JvmName("serviceInstance")
    val service: ServiceCalls by lazy {
        Retrofit.Builder().baseUrl(Constants.BASE_URL)
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) } // as on Android, also on a JVM (tests)
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(ServiceCalls::class.java)
    }

    fun getService(): ServiceCalls = service
}
