// Stands in for the WebEngage SDK's WebEngage (not served on a public repository): only the members
// the app calls; it logs what it is handed and keeps it in a plain field.
package com.webengage.sdk.android

import android.util.Log

class WebEngage private constructor() {

    /** The last registration id handed over. */
    @JvmField var registrationId: String? = null

    fun setRegistrationID(regId: String?) {
        Log.d("WebEngage", "setRegistrationID($regId)")
        registrationId = regId
    }

    companion object {
        private val instance = WebEngage()

        @JvmStatic fun get(): WebEngage = instance
    }
}
