package com.quanerex.android.tokenization.core.model

import android.content.Context

/**
 * Without a public key the token is requested with the access token alone and the device info in the body.
 */
data class CardTokenContext(
    val context: Context,
    val sessionId: String,
    val flowId: String,
    val accessToken: String,
    val publicKey: String?
)
