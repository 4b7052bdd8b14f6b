package com.quanerex.android.secureinputs.presentation.components.cardnumber

/** Listener of a card-number input. */
fun interface CardNumberEvent {
    fun onEvent(event: EventNumber)
}
