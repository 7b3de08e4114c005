// Stand-in for the chat vendor SDK's network error helper (the SDK's obfuscated core package is
// not served anywhere).
package core

import java.io.IOException
import java.net.HttpURLConnection

/** Turns connection states and failures into ChatErrors. */
object ErrorHelper {

    /**
     * The error a connection's status reports: "client_error" for 4xx, "server_error" for 5xx,
     * with the status code as reason and the status message as description; null when the status
     * is below 400. Reading the status sends the request.
     */
    @JvmStatic
    fun checkConnection(connection: HttpURLConnection): ChatError? {
        val status = connection.responseCode
        val type = when {
            status >= 500 -> "server_error"
            status >= 400 -> "client_error"
            else -> return null
        }
        return ChatError(type, status.toString(), connection.responseMessage, connection.url?.toString())
            .apply { url = connection.url?.toString() }
    }

    /**
     * The error for a failure: "Connection_exception" for an I/O failure (no network, timeout,
     * refused connection), "general_error" for anything else; the failure's message is the
     * reason and the failure itself the data.
     */
    @JvmStatic
    fun fromThrowable(throwable: Throwable): ChatError {
        val type = if (throwable is IOException) "Connection_exception" else "general_error"
        return ChatError(type, throwable.message, throwable.toString(), throwable)
    }
}
