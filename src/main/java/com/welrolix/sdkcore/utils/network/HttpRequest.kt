/*
 * Runs one HTTP call over HttpURLConnection and returns an HttpResponse holding either the
 * response bytes or an error. responseSource is the entry point. A shared interceptor, when set,
 * answers in place of the network. Otherwise the request opens or reuses its connection, applies
 * timeouts, method and headers, writes the body, checks the connection for an error and reads the
 * reply. Exceptions and OutOfMemoryError thrown along the way become error-carrying responses.
 * Subclasses change how the payload is sent by overriding writeBody.
 */
package com.welrolix.sdkcore.utils.network

import android.util.Log
import com.welrolix.sdkcore.utils.ErrorException
import core.ChatError
import core.ErrorHelper
import core.BaseRequest
import core.HttpResponse
import java.net.HttpURLConnection
import java.net.URL

open class HttpRequest(
        tag: String? = null,
        url: String,
        var headers: Map<String, String>? = mutableMapOf(),
        autoRetry: Boolean = false) : BaseRequest(tag, url, autoRetry) {

    var body: ByteArray? = null

    /**
     * Cached by getConnection, so a request object opens at most one connection, and a repeated
     * responseSource call reuses it.
     */
    private var connection: HttpURLConnection? = null

    private var method = "GET"

    /** Sets the request's method ("GET", "POST", ...). */
    fun method(method: String) {
        this.method = method
    }
    var connTimeout: Int = defaultTimeout

    open val responseSource: () -> HttpResponse<out ByteArray> = {
        interceptor?.invoke(this) ?: try {
            var error: ChatError? = null

            getConnection()?.apply {

                // the total timeout is split between connecting (30%) and reading (70%)
                connectTimeout = (0.3 * connTimeout).toInt()
                // With the 15000 ms default, connecting gets 4500 ms and reading gets 10500 ms.
                readTimeout = (0.7 * connTimeout).toInt()

                requestMethod = method

                headers?.forEach { setRequestProperty(it.key, it.value) }

                // Must come after the method and headers are set, because obtaining the output
                // stream connects, and request properties can no longer be changed once connected.
                writeBody(this, body)

                error = ErrorHelper.checkConnection(this)
            }

            // The body is read only when a connection exists and checkConnection found no error;
            // otherwise resp stays null and the response carries the error.
            val resp = if (connection == null || error != null) null else readResponse(connection!!)

            error?.run{ Log.e("connect","[${Thread.currentThread().name}]: got error on request: $error, body = $body") }

            HttpResponse(this, resp, error)

        } catch (e: ErrorException) {
            Log.e("connect","failed on request: $url, error: ${e.error}")
            HttpResponse(this,null,e.error)
        } catch (e: Exception) {
            val error = ErrorHelper.fromThrowable(e)
            Log.e("connect","failed on request: $url, error: $error")
            HttpResponse(this,null, error)
        } catch (oom: OutOfMemoryError) {
            val error = ErrorHelper.fromThrowable(oom)
            Log.e("connect","failed on request: $url, error: $error")
            HttpResponse(this,null,error)
        }
    }

    fun getConnection(): HttpURLConnection?{

        if (connection == null) {
            connection = URL(url).openConnection() as HttpURLConnection
        }

        return connection
    }

    /**
     * A null body sends no payload. Otherwise Content-Length is set to the byte count and output
     * is enabled before the bytes are written.
     */
    open fun writeBody(connection: HttpURLConnection, body: ByteArray?) {

        if (body == null)
            return

        with(connection){

            setRequestProperty("Content-Length", "${body.size}")
            doInput = true
            doOutput = true

            getOutputStream().apply {
                write(body)
                flush()
            }

        }
    }

    companion object {
        /**
         * Shared by all instances. defaultTimeout seeds connTimeout only when a request is built.
         * When interceptor is set, it answers every HttpRequest instead of the network.
         */
        var defaultTimeout = 15000
        var interceptor: ((HttpRequest) -> HttpResponse<ByteArray>)? = null
    }

    override fun toString(): String {
        return "url:$url, bodySize:${body?.size ?: 0}"
    }

    /**
     * Assigns the same field as method(String).
     */
    fun setMethod(method: String){
        this.method = method
    }

    /** The request's method ("GET", "POST", ...). */
    fun getMethod(): String = method
}
