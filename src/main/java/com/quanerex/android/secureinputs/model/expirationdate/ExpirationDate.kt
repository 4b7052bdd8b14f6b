package com.quanerex.android.secureinputs.model.expirationdate

import com.quanerex.android.secureinputs.model.SecureInputModel

/* This class represents the parameters to configure the ExpirationDate component
 * @param mask indicate specific mask of the component
 */
data class ExpirationDate(
        override val mask: String
): SecureInputModel(mask)
