package com.quanerex.android.secureinputs.presentation.components.cardnumber

/**
 * A chain of [ValidationType] checks, run in order by [validate]: a passing step runs its
 * onTerminate, the first failing step runs its onError with the message to show and ends the chain.
 */
internal class ValidationHelper private constructor(private val steps: List<() -> Boolean>) {

    fun validateWith(
        validationType: ValidationType,
        onTerminate: () -> Unit = {},
        onError: (String) -> Unit = {}
    ) = ValidationHelper(steps + {
        val error = validationType.error()
        if (error == null) onTerminate() else onError(error)
        error == null
    })

    /** True when every step passes. */
    fun validate(): Boolean = steps.all { it() }

    companion object {
        fun validateWith(
            validationType: ValidationType,
            onTerminate: () -> Unit = {},
            onError: (String) -> Unit = {}
        ) = ValidationHelper(emptyList()).validateWith(validationType, onTerminate, onError)
    }
}
