package com.quanerex.android.secureinputs.presentation.components

/** Marks the expiry-date inputs, whose value is read through getValue. */
interface ExpirationDateInput
