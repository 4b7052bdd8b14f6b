/*
 * Wraps the remote data source module's data source in the repository implementation, exposing it
 * only through the TokenizationRepository interface.
 */
package com.quanerex.android.tokenization.di.module

import com.quanerex.android.tokenization.domain.repository.TokenizationRepository
import com.quanerex.android.tokenization.domain.repository.TokenizationRepositoryImpl

internal class RepositoryModule(remoteDataSourceModule: RemoteDataSourceModule) {

    val tokenizationRepository: TokenizationRepository =
        TokenizationRepositoryImpl(remoteDataSourceModule.tokenizationRemoteDataSource)
}
