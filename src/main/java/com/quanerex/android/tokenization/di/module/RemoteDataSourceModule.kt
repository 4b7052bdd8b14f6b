/*
 * Builds the remote data source from the shared Retrofit instance, creating the TokenizationApi
 * implementation and passing on the device info and the optional public key.
 */
package com.quanerex.android.tokenization.di.module

import com.quanerex.android.tokenization.core.model.internal.Device
import com.quanerex.android.tokenization.data.remote.TokenizationApi
import com.quanerex.android.tokenization.data.remote.TokenizationRemoteDataSource
import retrofit2.Retrofit

internal class RemoteDataSourceModule(retrofit: Retrofit, device: Device, publicKey: String?) {

    val tokenizationRemoteDataSource = TokenizationRemoteDataSource(
        tokenizationApi = retrofit.create(TokenizationApi::class.java),
        device = device,
        publicKey = publicKey
    )
}
