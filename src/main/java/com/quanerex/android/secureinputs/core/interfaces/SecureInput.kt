package com.quanerex.android.secureinputs.core.interfaces

/**
 * A secure input configured by a [Model] that reports what happens in it to an [Event] listener.
 */
interface SecureInput<Model, Event> {
    fun configure(model: Model)
    fun setEventListener(event: Event)
}
