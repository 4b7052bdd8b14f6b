package com.quanerex.android.secureinputs.model.cardnumber

import com.quanerex.android.secureinputs.model.SecureInputModel
import com.quanerex.android.secureinputs.presentation.components.cardnumber.Validation

/* This class represents the parameters to configure the CardNumber component
 * @param mask mask of the number; null or empty takes the component's default
 * @param hasLuhnValidation whether a complete number must pass the Luhn check
 * @param validations extra digit rules the number must pass
 * @param hasSupportClabeText whether the field also takes an 18-digit CLABE
 */
data class CardNumber(
    override val mask: String? = null,
    val hasLuhnValidation: Boolean = true,
    val validations: List<Validation> = emptyList(),
    val hasSupportClabeText: Boolean = false
) : SecureInputModel(mask)
