/*
 * Events the card-number input reports to its listener, such as BIN completion or deletion, typed
 * length, last four digits and the validation result.
 */
package com.quanerex.android.secureinputs.presentation.components.cardnumber

sealed class EventNumber {
    data class BinCompleted(val bin: String) : EventNumber()
    object BinDeleted : EventNumber()
    data class Length(val length: Int) : EventNumber()
    data class LastFourDigits(val lastFourDigits: String) : EventNumber()
    data class InputValid(val isInputValid: Boolean) : EventNumber()
    data class Clabe(val clabeValue: String) : EventNumber()
}
