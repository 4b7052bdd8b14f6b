package com.quanerex.android.tokenization.core.model.internal

import android.content.Context
import android.os.Build
import com.mercadopago.android.px.addons.EscManagerBehaviour

/**
 * Device info sent in the body; only the computed values below are serialised.
 */
class Device(context: Context, escManagerBehaviour: EscManagerBehaviour) {
    val os = "android"
    val systemVersion: String = Build.VERSION.RELEASE
    val model: String = Build.MODEL
    val resolution = context.resources.displayMetrics.let { "${it.widthPixels}x${it.heightPixels}" }
    val escEnabled = escManagerBehaviour.isEscEnabled()
}
