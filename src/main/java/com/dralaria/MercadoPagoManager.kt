/*
 * Registers MercadoPago as the React Native view named "MercadoPago". It creates instances and
 * passes the cardholderName and accessToken props to them. It also exports onHeightSend and
 * onResponse as direct events under the same JS names. When JS sends the "process" command, the
 * handler reads a view id from the first argument, finds that view under the root, and starts its
 * token request.
 */
package com.dralaria

import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.common.MapBuilder
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.annotations.ReactProp

class MercadoPagoManager(private val reactContext: ReactApplicationContext) : SimpleViewManager<MercadoPago>() {

    override fun getName(): String {
        return REACT_CLASS
    }

    override fun createViewInstance(reactContext: ThemedReactContext): MercadoPago {
        return MercadoPago(reactContext)
    }

    @ReactProp(name = "cardholderName")
    fun setCardholderName(view: MercadoPago, cardholderName: String?) {
        view.cardholderName = cardholderName
    }

    @ReactProp(name = "accessToken")
    fun setAccessToken(view: MercadoPago, accessToken: String?) {
        view.accessToken = accessToken
    }

    override fun getExportedCustomDirectEventTypeConstants(): Map<String, Any> {
        return MapBuilder.of(
            "onHeightSend",
            MapBuilder.of("registrationName", "onHeightSend"),
            "onResponse",
            MapBuilder.of("registrationName", "onResponse")
        )
    }

    /**
     * JS sends "process", which is mapped to id 1. That id comes back to receiveCommand as the
     * string "1".
     */
    public override fun getCommandsMap(): Map<String, Int>? {
        return mapOf(
            "process" to COMMAND_PROCESS
        )
    }

    override fun receiveCommand(root: MercadoPago, commandId: String, args: ReadableArray?) {
        super.receiveCommand(root, commandId, args)
        // args must hold the target view id at index 0. Null args make requireNotNull throw
        // IllegalArgumentException.
        val reactNativeViewId = requireNotNull(args).getInt(0)
        // For example, "1" becomes 1 and matches COMMAND_PROCESS. A non-numeric id throws
        // NumberFormatException, and other numbers match no branch.
        val commandIdInt = commandId.toInt()

        when(commandIdInt) {
            COMMAND_PROCESS -> processPaymentForm(root, reactNativeViewId)
        }
    }

    fun processPaymentForm(root: MercadoPago, reactNativeViewId: Int) {
        // The search covers root itself and its descendants. If no view has that id, the result is
        // null and the call below throws.
        val childView = root.findViewById<MercadoPago>(reactNativeViewId)
        childView.getCardToken()
    }

    companion object {
        private const val REACT_CLASS = "MercadoPago"
        private const val COMMAND_PROCESS = 1
    }

}
