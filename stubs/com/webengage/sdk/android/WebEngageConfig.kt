// Stands in for the WebEngage SDK's WebEngageConfig (not served on a public repository): only the
// members the app calls; it keeps the values it is handed.
package com.webengage.sdk.android

class WebEngageConfig private constructor(
    @JvmField val webEngageKey: String?,
    @JvmField val autoGCMRegistration: Boolean,
    @JvmField val debugMode: Boolean,
) {

    override fun toString() =
        "WebEngageConfig(key=$webEngageKey, autoGCMRegistration=$autoGCMRegistration, debugMode=$debugMode)"

    class Builder {
        private var key: String? = null
        private var autoGCM = false
        private var debug = false

        fun setWebEngageKey(key: String) = apply { this.key = key }

        fun setAutoGCMRegistrationFlag(flag: Boolean) = apply { autoGCM = flag }

        fun setDebugMode(debug: Boolean) = apply { this.debug = debug }

        fun build() = WebEngageConfig(key, autoGCM, debug)
    }
}
