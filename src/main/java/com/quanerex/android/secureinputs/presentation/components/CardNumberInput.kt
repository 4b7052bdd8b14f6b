package com.quanerex.android.secureinputs.presentation.components

/** Marks the card-number inputs, whose value is read through getValue. */
interface CardNumberInput
