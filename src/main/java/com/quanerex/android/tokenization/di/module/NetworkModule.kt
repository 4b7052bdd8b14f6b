package com.quanerex.android.tokenization.di.module

import android.content.Context
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Java system property that points the SDK at another token service, e.g. a local stand-in. */
internal const val BASE_URL_PROPERTY = "tokenization.base.url"
private const val DEFAULT_BASE_URL = "https://api.quanerex.com/"

/**
 * Every request carries the session id, the flow id and the access token as headers.
 */
internal class NetworkModule(context: Context, sessionId: String, flowId: String, accessToken: String) {

    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
        .client(
            OkHttpClient.Builder().addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder()
                        .header("X-Session-Id", sessionId)
                        .header("X-Flow-Id", flowId)
                        .header("Authorization", "Bearer $accessToken")
                        .build()
                )
            }.build()
        )
        .addConverterFactory(GsonConverterFactory.create())
        .build()
}
