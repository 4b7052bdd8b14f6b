package com.quanerex.android.secureinputs.presentation.components

/** Marks the security-code inputs, whose value is read through getValue. */
interface SecurityCodeInput
