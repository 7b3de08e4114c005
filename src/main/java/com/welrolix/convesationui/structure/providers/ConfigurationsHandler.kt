/*
 * Gives every ConfigOwner one shared TTSConfig. It also defines two routines that install a
 * replacement connect step, one on MultipartRequest and one on HttpRequest. Both follow the same
 * steps: take the connection, split the timeout, set the method and headers, write the body and
 * check for a response error. They read the bytes only when there is no error and wrap the outcome
 * in an HttpResponse. A thrown Exception or OutOfMemoryError becomes an error response with no
 * body.
 */
package com.welrolix.convesationui.structure.providers

import android.util.Log
import com.welrolix.convesationui.structure.components.TTSConfig
import com.welrolix.sdkcore.utils.network.HttpRequest
import com.welrolix.sdkcore.utils.network.MultipartRequest
import com.welrolix.sdkcore.utils.network.readResponse
import configuration.ConfigOwner
import errors.asError
import errors.responseError
import core.HttpResponse

private val defaultTtsConfig: TTSConfig by lazy {
    TTSConfig()
}

/**
 * The receiver is ignored, so every owner gets the same lazily created instance. A change made
 * through one owner is seen by all owners.
 */
internal val ConfigOwner.ttsConfig
    get() = defaultTtsConfig




private fun testOverrideMultipartConnect() {
    MultipartRequest.interceptor2 = {
        with(it) {
            Log.w("override", "overriding connect")
            try {
                val urlConnection = getConnection()
                val error =
                    urlConnection?.let { httpUrlConnection ->
                        httpUrlConnection.connectTimeout = (connTimeout * 0.3).toInt()
                        httpUrlConnection.readTimeout = (connTimeout * 0.7).toInt()
                        httpUrlConnection.requestMethod = getMethod()
                        headers?.forEach { (key, value) -> httpUrlConnection.setRequestProperty(key, value) }
                        writeBody(httpUrlConnection, body)
                        httpUrlConnection.responseError
                    }

                // the response body is read only when the connection reported no error
                val bytes = if (error == null) {
                    urlConnection?.run { readResponse(this) }
                } else null

                HttpResponse(this, bytes, getConnection()?.responseError)
            } catch (e: Exception) {
                HttpResponse(this, null, e.asError)
            } catch (oom: OutOfMemoryError) {
                HttpResponse(this, null, oom.asError)
            }
        }
    }
}

private fun testOverrideRequestConnect() {
    // Same steps as the multipart routine, but installed on HttpRequest.interceptor instead of
    // MultipartRequest.interceptor2. The timeout split and the error handling are identical.
    HttpRequest.interceptor = {
        with(it) {
            Log.w("override", "overriding connect")
            try {
                val urlConnection = getConnection()
                val error =
                    urlConnection?.let { httpUrlConnection ->
                        httpUrlConnection.connectTimeout = (connTimeout * 0.3).toInt()
                        httpUrlConnection.readTimeout = (connTimeout * 0.7).toInt()
                        httpUrlConnection.requestMethod = getMethod()
                        headers?.forEach { (key, value) -> httpUrlConnection.setRequestProperty(key, value) }
                        writeBody(httpUrlConnection, body)
                        httpUrlConnection.responseError
                    }

                // the response body is read only when the connection reported no error
                val bytes = if (error == null) {
                    urlConnection?.run { readResponse(this) }
                } else null

                HttpResponse(this, bytes, getConnection()?.responseError)
            } catch (e: Exception) {
                HttpResponse(this, null, e.asError)
            } catch (oom: OutOfMemoryError) {
                HttpResponse(this, null, oom.asError)
            }
        }
    }
}
