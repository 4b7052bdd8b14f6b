/*
 * Groups five SDK-related strings, from app id to transaction id, in one immutable internal data
 * class.
 */
package com.mercadopago.android.px.addons.model

internal data class ThreeDSDataOnlyParams(
    val sdkAppId: String,
    val deviceData: String,
    val sdkEphemeralPublicKey: String,
    val sdkReferenceNumber: String,
    val sdkTransactionId: String
)
