package com.quanerex.android.tokenization.core

import com.quanerex.android.tokenization.core.model.CardToken
import com.quanerex.android.tokenization.core.model.CardTokenContext
import com.quanerex.android.tokenization.core.model.NonPCIData
import com.quanerex.android.tokenization.core.model.PCIData
import com.quanerex.android.tokenization.di.Dependencies

class SecureInputs internal constructor(private val tokenizationEngine: TokenizationEngine) {

    companion object {
        /**
         * Rebuilds the dependency graph from [cardTokenContext], then reads the inputs and asks the service
         * for a token. Service and network errors come back as a failure.
         */
        suspend fun createCardToken(
            pciData: PCIData,
            nonPCIData: NonPCIData,
            cardTokenContext: CardTokenContext
        ): Result<CardToken> {
            Dependencies.instance.init(cardTokenContext)
            return Dependencies.instance.getSecureInputs()!!.tokenizationEngine.createCardToken(pciData, nonPCIData)
        }
    }
}
