package com.quanerex.android.secureinputs.model.securitycode

import com.quanerex.android.secureinputs.model.SecureInputModel

/* This class represents the parameters to configure the SecurityCode component
 * @param length number of characters of the code
 */
data class SecurityCode(
    val length: Int?
) : SecureInputModel(null)
