/*
 * Shared helpers for the requests. readResponse checks a connection for an error and then drains
 * its body into memory. prepareHttpRequest turns a Uri.Builder into an HttpRequest with the given
 * headers. trustAllManager is a single lazily created instance.
 */
package com.welrolix.sdkcore.utils.network

import android.net.Uri
import android.util.Log
import com.welrolix.sdkcore.utils.ErrorException
import core.ErrorHelper
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection

val trustAllManager by lazy { TrustAllManager() }

@Throws(ErrorException::class)
fun readResponse(connection: HttpURLConnection): ByteArray {

    // Throws ErrorException, which responseSource catches and turns into an error response.
    ErrorHelper.checkConnection(connection)?.let { error ->
        Log.e("connect","Got connection error: ${error.code}, ${error.message}")
        throw ErrorException(error) }

    val inputstream = connection.inputStream

    val baos = ByteArrayOutputStream()
    val data = ByteArray(1024)

    var byteReadCount = 0

    try {
        byteReadCount = inputstream.read(data)

        // read returns -1 at end of stream. The finally block closes the stream even when a read
        // throws.
        while (byteReadCount >= 0) {
            baos.write(data, 0, byteReadCount)
            byteReadCount = inputstream.read(data)
        }

        baos.flush()
    } finally {
        inputstream.close()
    }

    Log.v("connect","passing response to output for: ${connection.url}")
    return baos.toByteArray()

}

fun Uri.Builder.prepareHttpRequest(headers: Map<String, String>?): HttpRequest {
    return HttpRequest(url = build().toString(), headers = headers)
}
