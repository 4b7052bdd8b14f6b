// Stand-in for the payment add-ons' BehaviourProvider and the ESC manager behaviour it returns (not served):
// only the members the tokenization SDK calls. Nothing stores ESCs here, so ESC is reported as off.
package com.mercadopago.android.px.addons

fun interface EscManagerBehaviour {
    fun isEscEnabled(): Boolean
}

object BehaviourProvider {
    fun getEscManagerBehaviour(sessionId: String, flowId: String) = EscManagerBehaviour { false }
}
