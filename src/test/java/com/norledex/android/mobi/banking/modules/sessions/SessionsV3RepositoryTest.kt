/*
 * Runs SessionsV3Repository against a JDK HttpServer on loopback, with the service built by
 * ServiceClientFactory over a plain OkHttpClient, so real request writing and response parsing are
 * exercised. Each test sets the status, the body and an optional auth token header for the server
 * to answer with. It then reads back the path, body and sensor header the server received. Cases
 * cover an opened session, blank sensor data, a missing token, a refused session and matching the
 * card with saved profiles.
 */
package com.norledex.android.mobi.banking.modules.sessions

import com.google.gson.JsonParser
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile
import com.norledex.android.mobi.banking.modules.sessions.data.SessionsV3Session
import com.norledex.android.mobi.banking.modules.sessions.repository.SessionsV3Repository
import com.norledex.android.mobi.banking.modules.sessions.service.SessionsV3Service
import com.norledex.android.mobi.banking.service.clients.HttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.types.Entitlements
import com.norledex.tools.core.Either
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.InetAddress
import java.net.InetSocketAddress

/** The sessions v3 call against a loopback server, as SessionsV3Module builds the service. */
class SessionsV3RepositoryTest {

    private lateinit var server: HttpServer
    /**
     * Set by a test before its call; the handler reads them on every request.
     */
    private var status = 200
    private var answer = ""
    private var token: String? = null
    /**
     * Filled by the handler with what the latest request carried.
     */
    private var receivedBody: String? = null
    private var receivedSensorData: String? = null
    private var receivedPath: String? = null

    private lateinit var repository: SessionsV3Repository

    @Before
    fun setUp() {
        // Port 0 lets the system pick a free port, which the base URL reads back from
        // server.address.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            receivedPath = exchange.requestURI.path
            receivedBody = exchange.requestBody.readBytes().decodeToString()
            receivedSensorData = exchange.requestHeaders.getFirst("x-sensor-data")
            token?.let { exchange.responseHeaders.add("x-auth-token", it) }
            exchange.responseHeaders.add("Content-Type", "application/json")
            val bytes = answer.encodeToByteArray()
            // A length of -1 tells HttpServer there is no body; otherwise a fixed-length body of
            // exactly the bytes is sent.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        // The base already holds /ebm-mobile, which is why the received path below starts with it.
        val base = "http://${server.address.address.hostAddress}:${server.address.port}/ebm-mobile"
        val clientProvider = object : HttpClientProvider() {
            override fun createClient(): OkHttpClient = OkHttpClient()
        }
        val service = ServiceClientFactory.create(
            SessionsV3Service::class.java, clientProvider, base, emptyList(), emptyList()
        )
        repository = SessionsV3Repository(service)
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    @Test
    fun anOpenedSessionGivesTheClientTheCardAndTheToken() {
        token = "TOKEN-1"
        answer = """
            {"displayName": "Ada Lovelace", "segment": "PERSONAL", "entitlements": ["PAY_BILLS"],
             "encryptedValue": "ENC-1", "customer": {"firstName": "Ada"},
             "card": {"maskedCard": "**** 1234", "hashedCard": "HASH-1", "rememberCard": true}}
        """.trimIndent()

        val result = runBlocking {
            // Arguments are the authentication code, the entitlement codes, the CAH session id and
            // the sensor data, as the body and header checks below confirm.
            repository.sessions("AUTH-CODE", listOf(Entitlements.APPLY_FOR_PRODUCT.code), "CAH-1", "SENSOR")
        }

        assertTrue(result is Either.Right)
        val session = (result as Either.Right<SessionsV3Session>).value
        // The token comes from the x-auth-token response header, not from the body.
        assertEquals("TOKEN-1", session.xAuthToken)
        val user = session.sessionsV3Response.toUser()
        assertEquals("Ada Lovelace", user.customerDisplayName)
        assertEquals("ENC-1", user.encryptedValue)
        assertTrue(user.hasEntitlement(Entitlements.PAY_BILLS))
        val card = session.sessionsV3Response.card
        assertEquals(true, card.rememberCard)

        // The received path is the base path followed by the service's relative path.
        assertEquals("/ebm-mobile/ebm-anp/api/v3/json/sessions", receivedPath)
        assertEquals("SENSOR", receivedSensorData)
        val body = JsonParser.parseString(receivedBody).asJsonObject
        assertEquals("AUTH-CODE", body["authenticationCode"].asString)
        assertEquals("CAH-1", body["cahSessionId"].asString)
        assertEquals("APPLY_FOR_PRODUCT", body["entitlements"].asJsonArray[0].asString)
    }

    @Test
    fun blankSensorDataIsNotSent() {
        token = "TOKEN-2"
        answer = """{"displayName": "B"}"""
        // Empty sensor data sends no header at all, and null entitlements leave the key out of the
        // body.
        runBlocking { repository.sessions("A", null, "C", "") }
        assertNull(receivedSensorData)
        assertFalse(JsonParser.parseString(receivedBody).asJsonObject.has("entitlements"))
    }

    @Test
    fun anAnswerWithoutTokenIsTheGenericError() {
        token = null
        answer = """{"displayName": "B"}"""
        val result = runBlocking { repository.sessions("A", null, "C", "S") }
        // A successful answer without the token header still fails, as the generic problem.
        assertEquals(Either.Left(Problems.GENERIC_ERROR), result)
    }

    @Test
    fun aRefusedSessionGivesTheServiceProblems() {
        status = 401
        answer = """{"problems": [{"code": "0008"}]}"""
        val result = runBlocking { repository.sessions("A", null, "C", "S") }
        assertTrue(result is Either.Left)
        // On a 401 the problems in the error body are parsed, so their codes come back in order.
        assertEquals(listOf("0008"), (result as Either.Left<Problems>).error.codes())
    }

    @Test
    fun theCardKeepsTheSavedProfileOfTheSameHashedCard() {
        token = "T"
        answer = """{"card": {"hashedCard": "HASH-1", "maskedCard": "**** 1234", "cardHolderType": "PRIMARY"}}"""
        val response = (runBlocking { repository.sessions("A", null, "C", "S") } as Either.Right).value.sessionsV3Response
        val saved = CardProfile().apply { setId("saved"); setHashedCard("HASH-1"); setNickname("Mine") }
        val other = CardProfile().apply { setId("other"); setHashedCard("HASH-2") }

        // The saved profile with the same hashed card is reused with its id and nickname, while
        // the card holder type comes from the answer.
        val profile = response.card.toCardProfile(listOf(other, saved))
        assertEquals("saved", profile.id)
        assertEquals("Mine", profile.nickname)
        assertEquals("PRIMARY", profile.cardHolderType)

        // With no match a new profile gets a non-empty id plus the answer's hash and mask.
        val fresh = response.card.toCardProfile(listOf(other))
        assertTrue(fresh.id.isNotEmpty())
        assertEquals("HASH-1", fresh.hashedCard)
        assertEquals("**** 1234", fresh.maskedCard)
    }
}
