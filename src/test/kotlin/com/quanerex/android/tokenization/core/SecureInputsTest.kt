/*
 * End-to-end tests of SecureInputs.createCardToken against a local CardTokenService. fillCardForm
 * inflates the app's card form, configures the expiry and code inputs, types into the number,
 * expiry and code fields, and wraps the views in PCIData. createToken points the SDK at a service
 * through the system property BASE_URL_PROPERTY before the call. tearDown stops the server and
 * clears the property, so no later test reuses the address. The tests check the token's digits on
 * success, and a failed Result both for a number the service rejects and for a server that no
 * longer answers.
 */
package com.quanerex.android.tokenization.core

import android.view.LayoutInflater
import android.view.ContextThemeWrapper
import cardtokenservice.CardTokenService
import com.dralaria.R
import com.dralaria.start.typeInto
import com.quanerex.android.secureinputs.model.expirationdate.ExpirationDate
import com.quanerex.android.secureinputs.model.securitycode.SecurityCode
import com.quanerex.android.secureinputs.presentation.components.cardnumber.CardNumberInputSimple
import com.quanerex.android.secureinputs.presentation.components.expirationdate.ExpirationDateInputSimple
import com.quanerex.android.secureinputs.presentation.components.securitycode.SecurityCodeInputSimple
import com.quanerex.android.tokenization.core.model.CardHolder
import com.quanerex.android.tokenization.core.model.CardToken
import com.quanerex.android.tokenization.core.model.CardTokenContext
import com.quanerex.android.tokenization.core.model.NonPCIData
import com.quanerex.android.tokenization.core.model.PCIData
import com.quanerex.android.tokenization.di.module.BASE_URL_PROPERTY
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar

/** Inflates the app's card form under the app theme, set up as MercadoPago does, and types into it. */
internal fun fillCardForm(number: String, expiry: String, securityCode: String): PCIData {
    // ContextThemeWrapper lets the form inflate under the app theme without an activity.
    val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    val form = LayoutInflater.from(context).inflate(R.layout.generator_layout, null)
    val card = form.findViewById<CardNumberInputSimple>(R.id.cardNumber)!!
    val expiration = form.findViewById<ExpirationDateInputSimple>(R.id.cardExpirationDate)!!
        .apply { configure(ExpirationDate("##/##")) }
    val cvv = form.findViewById<SecurityCodeInputSimple>(R.id.cardCVV)!!.apply { configure(SecurityCode(4)) }
    typeInto(form, R.id.cardNumber, number)
    typeInto(form, R.id.cardExpirationDate, expiry)
    typeInto(form, R.id.cardCVV, securityCode)
    // PCIData receives the input views themselves, not the text typed into them.
    return PCIData(card, cvv, expiration)
}

@RunWith(RobolectricTestRunner::class)
class SecureInputsTest {

    /**
     * Port 0 lets the system choose a free port; since JUnit builds one instance per test, each
     * test gets its own running server.
     */
    private val service = CardTokenService().start()

    @After
    fun tearDown() {
        service.stop()
        System.clearProperty(BASE_URL_PROPERTY)
    }

    private fun createToken(number: String, baseUrl: String = service.baseUrl): Result<CardToken> {
        // Set before the form is filled and the token requested, so the call goes to the address
        // passed in.
        System.setProperty(BASE_URL_PROPERTY, baseUrl)
        // The expiry year is four years ahead, as two digits: a current year ending in 98 gives
        // (98 + 4) % 100 = 2, typed as 02, so the expiry is 1102.
        val year = "%02d".format((Calendar.getInstance().get(Calendar.YEAR) + 4) % 100)
        val pciData = fillCardForm(number, "11$year", "123")
        val context = CardTokenContext(RuntimeEnvironment.getApplication(), "session", "flow", "access", "public")
        return runBlocking {
            SecureInputs.createCardToken(pciData, NonPCIData(cardholder = CardHolder("Joe Smith")), context)
        }
    }

    @Test
    fun createsTokenFromTypedCard() {
        val token = createToken("4509953566233704").getOrThrow()

        // The expected digits are the first six and the last four of the typed number.
        assertEquals("450995", token.firstSixDigits)
        assertEquals("3704", token.lastFourDigits)
        assertTrue(token.id.isNotEmpty())
    }

    @Test
    fun errorAnswerAndNoServerAreFailures() {
        // Only the last digit differs from the accepted number; changing one digit by one changes
        // the Luhn sum by one, so the check fails.
        assertTrue(createToken("4509953566233705").isFailure)

        // Started and stopped at once, so its baseUrl names a port where no server answers.
        val gone = CardTokenService().start().apply { stop() }
        assertTrue(createToken("4509953566233704", gone.baseUrl).isFailure)
    }
}
