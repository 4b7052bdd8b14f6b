package com.quanerex.android.secureinputs.presentation.components.securitycode

/** Listener of a security-code input. */
fun interface SecurityCodeEvent {
    fun onEvent(event: EventSecurityCode)
}
