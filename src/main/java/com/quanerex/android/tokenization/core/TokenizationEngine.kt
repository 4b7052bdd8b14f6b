/*
 * Passes each card-token request from SecureInputs to the create-card-token use case, invoking it
 * with both data sets unchanged and returning its Result as is.
 */
package com.quanerex.android.tokenization.core

import com.quanerex.android.tokenization.core.model.CardToken
import com.quanerex.android.tokenization.core.model.NonPCIData
import com.quanerex.android.tokenization.core.model.PCIData
import com.quanerex.android.tokenization.domain.usecase.CreateCardTokenUseCase

internal class TokenizationEngine(private val createCardTokenUseCase: CreateCardTokenUseCase) {

    suspend fun createCardToken(pciData: PCIData, nonPCIData: NonPCIData): Result<CardToken> =
        createCardTokenUseCase(pciData, nonPCIData)
}
