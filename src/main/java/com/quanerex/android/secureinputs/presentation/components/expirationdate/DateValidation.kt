package com.quanerex.android.secureinputs.presentation.components.expirationdate

import com.google.android.material.textfield.TextInputEditText
import com.quanerex.android.andesui.textfield.AndesTextfield
import com.quanerex.android.secureinputs.presentation.extensions.inputText

import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import kotlin.math.pow

internal const val PATTERN = "[0-9]{2}"

internal const val MONTHS = 12

internal fun AndesTextfield.isValidDate(): Boolean {
    with(this.inputText) {
        if (isNotEmpty()) {
            val dateParts = trim().split('/')

            if (dateParts.size == 2) {
                val monthIntRange = (1..MONTHS)
                val intMonth = dateParts[0].toIntOrNull()

                return if ((intMonth != null) && monthIntRange.contains(intMonth) && dateParts[1].matches(
                        PATTERN.toRegex()
                    )
                ) {

                    val now = Date()
                    val calendar: Calendar =
                        Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
                    calendar.time = now

                    val currentYear = calendar.get(Calendar.YEAR)
                    val currentMonth = calendar.get(Calendar.MONTH) + 1

                    val month = dateParts[0].toInt()
                    val twoDigitsBaseYear: Int = 10.0.pow(2).toInt()
                    val yearPrefix = (currentYear / twoDigitsBaseYear) * twoDigitsBaseYear
                    val year = yearPrefix + dateParts[1].toInt()

                    year > currentYear || (year == currentYear && month >= currentMonth)
                } else
                    false
            }
        }
    }
    return false
}

internal fun TextInputEditText.isValidDate(): Boolean {
    with(this.inputText) {
        if (isNotEmpty()) {
            val dateParts = trim().split('/')

            if (dateParts.size == 2) {
                val monthIntRange = (1..MONTHS)
                val intMonth = dateParts[0].toIntOrNull()

                return if ((intMonth != null) && monthIntRange.contains(intMonth) && dateParts[1].matches(
                        PATTERN.toRegex()
                    )
                ) {

                    val now = Date()
                    val calendar: Calendar =
                        Calendar.getInstance(TimeZone.getTimeZone(TimeZone.getDefault().id))
                    calendar.time = now

                    val currentYear = calendar.get(Calendar.YEAR)
                    val currentMonth = calendar.get(Calendar.MONTH) + 1

                    val month = dateParts[0].toInt()
                    val twoDigitsBaseYear: Int = 10.0.pow(2).toInt()
                    val yearPrefix = (currentYear / twoDigitsBaseYear) * twoDigitsBaseYear
                    val year = yearPrefix + dateParts[1].toInt()

                    year > currentYear || (year == currentYear && month >= currentMonth)
                } else
                    false
            }
        }
    }
    return false
}
