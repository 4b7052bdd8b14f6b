/*
 * Builds a card token request from secure-input PCI data and plain non-PCI data, then hands it to
 * the repository and returns that Result unchanged. The card number and security code come from
 * their inputs' values. The expiration input is split into month and year by formatMonth and
 * formatYear.
 */
package com.quanerex.android.tokenization.domain.usecase

import com.quanerex.android.secureinputs.presentation.commons.getValue
import com.quanerex.android.tokenization.core.model.CardToken
import com.quanerex.android.tokenization.core.model.NonPCIData
import com.quanerex.android.tokenization.core.model.PCIData
import com.quanerex.android.tokenization.core.model.internal.CardTokenBody
import com.quanerex.android.tokenization.domain.repository.TokenizationRepository
import com.quanerex.android.tokenization.extensions.formatMonth
import com.quanerex.android.tokenization.extensions.formatYear

internal class CreateCardTokenUseCase(
    private val tokenizationRepository: TokenizationRepository
) {
    suspend operator fun invoke(pciData: PCIData, nonPCIData: NonPCIData): Result<CardToken> {
        with(nonPCIData) {
            // Any absent input leaves its fields null. For example, an expiration of "07/25" gives
            // month 7 and, in this century, year 2025.
            val cardTokenBody = CardTokenBody(
                cardId = cardId,
                securityCode = pciData.securityCodeInput?.getValue(),
                esc = esc,
                requireEsc = requireEsc,
                cardNumber = pciData.cardNumberInput?.getValue(),
                cardExpirationMonth = pciData.expirationDateInput?.getValue().formatMonth(),
                cardExpirationYear = pciData.expirationDateInput?.getValue().formatYear(),
                cardholder = cardholder
            )
            return tokenizationRepository.createToken(cardTokenBody)
        }
    }
}
