/*
 * Builds the create-card-token use case on the repository module's repository.
 */
package com.quanerex.android.tokenization.di.module

import com.quanerex.android.tokenization.domain.usecase.CreateCardTokenUseCase

internal class UseCaseModule(repositoryModule: RepositoryModule) {

    val createCardTokenUseCase = CreateCardTokenUseCase(repositoryModule.tokenizationRepository)
}
