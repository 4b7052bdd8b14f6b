package com.dralaria.start

import android.content.Context
import com.facebook.soloader.SoLoader
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** SoLoader on Robolectric: the device's native loader is not here, so loading does nothing. */
@Implements(SoLoader::class)
class ShadowSoLoader {
    companion object {
        @JvmStatic @Implementation
        fun init(context: Context, nativeExopackage: Boolean) {}

        @JvmStatic @Implementation
        fun loadLibrary(shortName: String): Boolean = true
    }
}
