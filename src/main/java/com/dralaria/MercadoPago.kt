/*
 * Provides a native card-entry view for React Native. It inflates a layout holding card-number,
 * expiry and security-code inputs and talks to JS through two events. JS sets cardholderName and
 * accessToken as props, then triggers getCardToken. That call reads the three inputs, asks
 * SecureInputs.createCardToken for a token, and emits onResponse with either the token and card
 * digits or an error flag and message. onSizeChanged emits onHeightSend so JS can size the view.
 */
package com.dralaria

import android.util.Log
import android.widget.LinearLayout
import com.facebook.react.bridge.Arguments
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.events.RCTEventEmitter
import com.quanerex.android.secureinputs.model.expirationdate.ExpirationDate
import com.quanerex.android.secureinputs.model.securitycode.SecurityCode
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputSimple
import com.quanerex.android.secureinputs.presentation.components.expirationdate.ExpirationDateInputSimple
import com.quanerex.android.secureinputs.presentation.components.securitycode.SecurityCodeInputSimple
import com.quanerex.android.tokenization.core.SecureInputs
import com.quanerex.android.tokenization.core.model.CardHolder
import com.quanerex.android.tokenization.core.model.CardToken
import com.quanerex.android.tokenization.core.model.CardTokenContext
import com.quanerex.android.tokenization.core.model.NonPCIData
import com.quanerex.android.tokenization.core.model.PCIData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.UUID

class MercadoPago(context: ThemedReactContext) : LinearLayout(context) {

  /**
   * Holds the themed context used both to inflate the layout and to reach the JS event emitter.
   */
  var ctx: ThemedReactContext

  /** Set by JS (props): the holder's name, and the merchant's access token, which JS gets from the merchant's server. */
  var cardholderName: String? = null
  var accessToken: String? = null

  /** A session id of this card form's own. */
  private val sessionId = UUID.randomUUID().toString()

  /**
   * ctx must be assigned before init() runs, because init() inflates the layout with it.
   */
  init {
      ctx = context
      init()
  }

  private fun init() {
      LinearLayout.inflate(ctx, R.layout.generator_layout, this)
      val cardExpirationDate = findViewById<ExpirationDateInputSimple>(R.id.cardExpirationDate)
      // The expiry and security-code inputs are configured once here, before any token request
      // reads them.
      cardExpirationDate.configure(ExpirationDate("##/##"))
      val cardCVV = findViewById<SecurityCodeInputSimple>(R.id.cardCVV)
      cardCVV.configure(SecurityCode(4))
  }

  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
      super.onSizeChanged(w, h, oldw, oldh)
      // Zero-height passes are skipped. The event carries the wrapper's measured height rather
      // than h, and id is this view's React tag, so JS knows which instance to resize.
      if (h > 0) {
          val nativeWrapper = findViewById<LinearLayout>(R.id.nativeWrapper)
          val nativeWrapperHeight = nativeWrapper.measuredHeight
          val map = Arguments.createMap()
          map.putInt("layoutHeight", nativeWrapperHeight)
          ctx.getJSModule(RCTEventEmitter::class.java).receiveEvent(id, "onHeightSend", map)
      }
  }

  /**
   * A success response has no error key, so JS can tell it apart from sendError's output on the
   * same onResponse event.
   */
  fun sendCardToken(cardToken: CardToken) {
      val map = Arguments.createMap()
      map.putString("token", cardToken.id)
      map.putString("lastFourDigits", cardToken.lastFourDigits)
      map.putString("firstSixDigits", cardToken.firstSixDigits)

      ctx.getJSModule(RCTEventEmitter::class.java).receiveEvent(id, "onResponse", map)
  }

  /**
   * The message may be null, and it is passed through as it is.
   */
  fun sendError(error: String?) {
      val map = Arguments.createMap()
      map.putBoolean("error", true)
      map.putString("errorMessage", error)

      ctx.getJSModule(RCTEventEmitter::class.java).receiveEvent(id, "onResponse", map)
  }

  fun getCardToken() {
      Log.d("MercadoPago", "getCardToken")
      val cardNumberInput = findViewById<CardNumberInputSimple>(R.id.cardNumber)
      val cardExpirationDate = findViewById<ExpirationDateInputSimple>(R.id.cardExpirationDate)
      val cardCVV = findViewById<SecurityCodeInputSimple>(R.id.cardCVV)

      // Runs on the main thread, where the input views are read and the events are emitted.
      GlobalScope.launch(Dispatchers.Main) {
          try {
              val pciData = PCIData(
                  cardNumberInput,
                  cardCVV,
                  cardExpirationDate,

                  )

              // With no cardholderName prop set, cardholder is null.
              val nonPCI = NonPCIData(
                  cardholder = cardholderName?.let { CardHolder(name = it) }
              )

              val cardTokenContext = CardTokenContext(
                  ctx,
                  sessionId,
                  "flowId",
                  accessToken.orEmpty(),
                  "YOUR_MERCHANT_PUBLIC_KEY"

              )

              // A failed Result takes the error branch with its exception message. Exceptions
              // thrown outside the Result, such as while building the data objects, are caught
              // below and also reported through sendError.
              val result = SecureInputs.createCardToken(pciData, nonPCI, cardTokenContext)
              if (result.exceptionOrNull() != null) {
                  result.exceptionOrNull()?.printStackTrace()
                  sendError(result.exceptionOrNull()?.message)
              } else {
                  val token = result.getOrThrow()
                  sendCardToken(token)
              }
          } catch (e: Exception) {
              println("Error: ${e.message}")
              sendError(e.message)
          }
      }
  }
}
