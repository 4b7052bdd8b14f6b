package com.quanerex.android.secureinputs.presentation.components

/**
 * showError declared in Kotlin, so that Kotlin callers may name its argument, which a Java method
 * alone does not allow; [SecureInputsTextField] implements it.
 */
interface ErrorDisplay {
    fun showError(message: String)
}
