/*
 * Runs a blocking GET for a content document and turns the outcome into a Response that the
 * framework's request task carries back. Subclasses supply the request name and path and parse the
 * body. createTask wraps perform in a RequestTask. All instances share one lazily built OkHttp
 * client.
 */
package com.norledex.aem

import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.api.RequestName
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.framework.services.tasks.RequestTask
import okhttp3.OkHttpClient
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A GET of a content document on the AEM content server: [url] is the AEM base URL followed by
 * the content path, and [parseResponse] turns the document into the result. Content that cannot
 * be read ends with status 500, no connection with 911.
 */
abstract class AemRequest<T>(
    val requestName: RequestName,
    val contentPath: String,
) : Request<T>() {

    /**
     * Read on every call, so a new base URL in the API profile applies to the next request. The
     * path is joined with no separator, for example base + "/mobile/app/featureFlags.json".
     */
    open val url: String
        get() = ApiProfile.getInstance().aemBaseUrl + contentPath

    abstract fun parseResponse(response: String?): T?

    open fun perform(): Response {
        // The language header is "fr" only when the device's default language is French; every
        // other locale asks for English.
        val request = okhttp3.Request.Builder()
            .url(url)
            .header("Accept", "application/json")
            .header("Accept-Language", if (Locale.getDefault().language == "fr") "fr" else "en")
            .get()
            .build()
        return try {
            // use closes the response once the block ends, even when parsing throws.
            client.newCall(request).execute().use { answer ->
                val text = answer.body?.string()
                if (answer.isSuccessful) {
                    try {
                        // Whatever parseResponse returns, null included, becomes the result. A
                        // RuntimeException from parsing becomes a server error instead of leaving
                        // the task.
                        Response(Response.STATUS_SUCCESS, parseResponse(text) as Any?)
                    } catch (e: RuntimeException) {
                        Response(Response.STATUS_SERVER_ERROR, Problems())
                    }
                } else {
                    // A non-2xx answer, for example 404, keeps its HTTP code on the response
                    // alongside the server-error status.
                    Response(Response.STATUS_SERVER_ERROR, Problems()).also { it.httpStatus = answer.code }
                }
            }
        } catch (e: IOException) {
            // Covers failed connections, timeouts and failed body reads.
            Response(Response.STATUS_NO_CONNECTION, Problems())
        }
    }

    override fun createTask(context: android.content.Context?): RequestTask = RequestTask { perform() }

    companion object {
        /**
         * Built on first use and then reused, with 30 seconds to connect and 60 seconds between
         * reads.
         */
        private val client: OkHttpClient by lazy {
            OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build()
        }
    }
}
