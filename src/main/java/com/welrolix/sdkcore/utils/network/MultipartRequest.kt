/*
 * Uploads one byte array as a single "file" part of a multipart/form-data body and reports
 * percentage progress as chunks go out. It keeps HttpRequest's flow and swaps in its own
 * writeBody, so connecting, header setup and response reading are inherited. Its own interceptor2
 * is consulted first, then the parent's interceptor. fileName becomes the part's filename, and
 * progressListener receives values from 0 to 100.
 */
package com.welrolix.sdkcore.utils.network

import core.HttpResponse
import java.io.OutputStreamWriter
import java.io.PrintWriter
import java.net.HttpURLConnection

class MultipartRequest(url: String): HttpRequest(url = url) {

    var fileName: String? = null

    var progressListener: ((progress: Int) -> Unit)? = null

    override val responseSource: () -> HttpResponse<out ByteArray> = {
        interceptor2?.invoke(this) ?: super.responseSource.invoke()
    }

    override fun writeBody(connection: HttpURLConnection, body: ByteArray?) {

        if (body == null)
            return

        // Fifteen dashes followed by the current time in hex, such as "---------------ff" for 255
        // ms. The same string must appear in the Content-Type header and in both delimiter lines.
        val boundary = "-".repeat(15) + "${System.currentTimeMillis().toString(16)}"

        with(connection){

            setRequestProperty("Connection", "Keep-Alive")
            setRequestProperty("Cache-Control", "no-cache")
            setRequestProperty("Content-Type",
                    "multipart/form-data; boundary=$boundary")

            doInput = true

            doOutput = true
            useCaches = false

            // Runs after responseSource has split connTimeout, so uploads always get 30000 ms to
            // connect.
            connectTimeout = 30000

            getOutputStream().apply {
                PrintWriter(OutputStreamWriter(this, "UTF-8"), true).apply {

                    // The text headers go through the PrintWriter and are flushed before the raw
                    // bytes are written to the underlying stream, so text and bytes arrive in
                    // order.
                    append("\r\n")

                    val fName = fileName ?: ""

                    append("--").append(boundary).append("\r\n")

                    append("Content-Disposition: form-data; name=\"file\"; filename=\"$fName\"")
                            .append("\r\n")

                    append("Content-Transfer-Encoding: binary")
                            .append("\r\n")

                    append("\r\n")
                    flush()

                    val size = body.size
                    var transferred = 0
                    var res = 0

                    // 0 is announced first, then a value after each chunk of up to 131072 bytes. A
                    // 300000-byte body is written as 131072, 131072 and 37856 bytes, which reports
                    // 43, 87 and 100.
                    progressListener?.invoke(transferred)
                    while (transferred < size) {

                        val numBytesToRead = minOf(131072, size - transferred)
                        write(body, transferred,numBytesToRead)
                        transferred += numBytesToRead
                        res = (transferred * 100L / size).toInt()

                        if (res > 0)
                            progressListener?.invoke(res)
                    }

                    // A non-empty body always ends the loop at 100, so this fires only for an
                    // empty body, taking progress straight from 0 to 100.
                    if (res < 100)
                        progressListener?.invoke(100)

                    flush()

                    append("\r\n")
                    flush()
                }

                // The first writer is left open so the stream survives. Closing this one after the
                // final delimiter also closes the connection's output stream.
                PrintWriter(OutputStreamWriter(this, "UTF-8"), true).apply {

                    // CRLF is important! It indicates end of boundary.
                    append("--").append(boundary).append("--").append("\r\n")
                    flush()
                    close()
                }
            }
        }
    }

    override fun toString(): String {
        return super.toString() + ", fileParam:$fileName"
    }

    companion object {
        var interceptor2: ((MultipartRequest) -> HttpResponse<ByteArray>)? = null
    }

}
