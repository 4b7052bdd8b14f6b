package com.quanerex.android.secureinputs.presentation.components.expirationdate

import android.annotation.SuppressLint

/**
 *
 * Sealed class for the events of the expiration date
 *
 */
sealed class EventExpirationDate {
    /**
     *
     * Event to know if the expiration date is filled
     *
     */
    @SuppressLint("PublicFactory")
    data class Filled(val isFilled: Boolean) : EventExpirationDate()

    /**
     *
     * Event to know if the expiration date is touched
     *
     */
    @SuppressLint("PublicFactory")
    object Touch : EventExpirationDate()
}
