package com.quanerex.android.secureinputs.presentation.extensions

private const val BIN_LENGTH = 8

internal fun String.onlyNumbers(): String = filter { it.isDigit() }

internal fun String.removeSpaces(): String = replace(" ", "")

/** Hands [onBin] the first 8 digits of the text once it has that many. */
internal fun String.getBin(onBin: (String) -> Unit) {
    onlyNumbers().takeIf { it.length >= BIN_LENGTH }?.let { onBin(it.take(BIN_LENGTH)) }
}
