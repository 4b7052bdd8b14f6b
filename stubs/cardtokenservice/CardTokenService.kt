// Stand-in for the card-token service, which is not reachable from here. It takes the POST to v1/card_tokens
// that TokenizationApi sends (with or without the public_key query parameter), checks the card data and answers
// 201 with a token computed from it, or 400 with a JSON message. Run alone: main([port]).
package cardtokenservice

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.Calendar
import java.util.UUID

private data class Holder(val name: String?)

private data class TokenRequest(
    val cardNumber: String?,
    val securityCode: String?,
    val cardExpirationMonth: Int?,
    val cardExpirationYear: Int?,
    val cardholder: Holder?
)

private data class Token(
    val id: String,
    val firstSixDigits: String,
    val lastFourDigits: String,
    val expirationMonth: Int,
    val expirationYear: Int,
    val cardholder: Holder?
)

class CardTokenService(port: Int = 0) {

    private val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/v1/card_tokens") { handle(it) }
    }

    val baseUrl = "http://127.0.0.1:${server.address.port}/"

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val request = runCatching { gson.fromJson(exchange.requestBody.reader(), TokenRequest::class.java) }.getOrNull()
        val error = when {
            request == null -> "invalid body"
            !request.cardNumber.passesLuhn() -> "invalid card number"
            request.cardExpirationMonth !in 1..12 -> "invalid expiration month"
            (request.cardExpirationYear ?: 0) < Calendar.getInstance().get(Calendar.YEAR) -> "invalid expiration year"
            request.securityCode?.matches(Regex("\\d{3,4}")) != true -> "invalid security code"
            else -> null
        }
        val answer = if (error != null) mapOf("message" to error) else with(request!!) {
            Token(
                UUID.randomUUID().toString().replace("-", ""), cardNumber!!.take(6), cardNumber.takeLast(4),
                cardExpirationMonth!!, cardExpirationYear!!, cardholder
            )
        }
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(if (error != null) 400 else 201, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }
}

private fun String?.passesLuhn() = this != null && matches(Regex("\\d{12,19}")) &&
    reversed().mapIndexed { i, c -> (c - '0').let { if (i % 2 == 1) (it * 2).let { d -> if (d > 9) d - 9 else d } else it } }
        .sum() % 10 == 0

fun main(args: Array<String>) {
    val service = CardTokenService(args.firstOrNull()?.toInt() ?: 0).start()
    println("Card-token service at ${service.baseUrl} (run the app with -Dtokenization.base.url=${service.baseUrl})")
}
