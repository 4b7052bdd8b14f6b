package com.quanerex.android.secureinputs.model

/**
 * Base of the models that configure a secure input.
 * @param mask mask the input applies to its text, if any
 */
open class SecureInputModel(open val mask: String?)
