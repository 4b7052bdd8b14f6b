package com.dralaria.start

import android.app.Activity
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.JavaScriptModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.WritableArray
import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import org.mockito.Mockito

/** One event as JS receives it: the target view's tag, the event name and its map. */
data class JsEvent(val tag: Int, val name: String, val map: WritableMap?)

/**
 * React Native's JS side over [activity]: a ThemedReactContext whose RCTEventEmitter records the
 * events JS would receive.
 */
class JsSide(activity: Activity) : ThemedReactContext(ReactApplicationContext(activity.application), activity) {

    val events = mutableListOf<JsEvent>()

    private val emitter = object : RCTEventEmitter {
        override fun receiveEvent(targetTag: Int, eventName: String, params: WritableMap?) {
            events += JsEvent(targetTag, eventName, params)
        }

        @Deprecated("Deprecated in React Native")
        override fun receiveTouches(eventName: String, touches: WritableArray, changedIndices: WritableArray) {}
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : JavaScriptModule> getJSModule(jsInterface: Class<T>): T = emitter as T
}

/**
 * Runs [block] with Arguments.createMap handing out a new JavaOnlyMap (its native map needs JNI).
 * The stand-in holds on the calling thread only.
 */
fun <T> withJavaOnlyMaps(block: () -> T): T = Mockito.mockStatic(Arguments::class.java).use {
    it.`when`<WritableMap> { Arguments.createMap() }.thenAnswer { JavaOnlyMap() }
    block()
}
