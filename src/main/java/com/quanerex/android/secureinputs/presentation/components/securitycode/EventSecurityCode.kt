package com.quanerex.android.secureinputs.presentation.components.securitycode

import android.annotation.SuppressLint

/**
 *
 * Sealed class for the events of the security code
 *
 */
sealed class EventSecurityCode {
    /**
     *
     * Event to know the length of the security code
     *
     */
    @SuppressLint("PublicFactory")
    data class Length(val length: Int) : EventSecurityCode()

    /**
     *
     * Event to know if the security is filled
     *
     *
     */
    @SuppressLint("PublicFactory")
    data class Filled(val isFilled: Boolean) : EventSecurityCode()

    /**
     *
     * Event to know if the security code is touched
     *
     */
    @SuppressLint("PublicFactory")
    object Touch : EventSecurityCode()
}
