package com.quanerex.android.secureinputs.presentation.components.expirationdate

/** Listener of an expiry-date input. */
fun interface ExpirationDateEvent {
    fun onEvent(event: EventExpirationDate)
}
