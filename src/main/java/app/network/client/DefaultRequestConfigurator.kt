/*
 * Configures the default request of a Ktor client so that every call it sends starts from the
 * given base URL, asks for and sends JSON, and carries language, client type, brand and user agent
 * headers. The configurator is passed where Ktor expects a `DefaultRequestBuilder` lambda, and
 * Ktor invokes it while setting up requests.
 */
package app.network.client

import com.norledex.services.networking.utils.buildUserAgent
import com.norledex.services.utilities.getClientType
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.request.accept
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.contentType
import io.ktor.util.appendIfNameAbsent

/**
 * Sets the base URL and the JSON, language, client type, brand and user agent headers
 * of a Ktor client's default request.
 */
class DefaultRequestConfigurator(val baseUrl: String,
                                 val kind : Int,
                                 val debug: Boolean,
                                 val language: String,
                                 val brand: String
): (DefaultRequest.DefaultRequestBuilder) -> Unit {

    /**
     * The `kind` value selects a branch, but both branches apply the same settings, so every
     * `kind` gives the same request defaults.
     */
    override fun invoke(pbuilder: DefaultRequest.DefaultRequestBuilder) {

        when (kind) {
            0 -> {
                pbuilder.run {
                    url(baseUrl)
                    accept(ContentType.Application.Json)
                    contentType(ContentType.Application.Json)
                    // Accept-Language is only added when the request has no such header yet, so a
                    // language set on an individual request wins over `language`.
                    headers.appendIfNameAbsent(HttpHeaders.AcceptLanguage, language)
                    // Client-Type, brand and User-Agent are appended without checking for existing
                    // values, so a request that already sets one of them ends up with both values
                    // under that name.
                    headers.append("Client-Type", getClientType(debug))
                    headers.append("brand", brand)
                    headers.append(HttpHeaders.UserAgent, buildUserAgent(debug))
                }
            }

            else -> {
                pbuilder.run {
                    url(baseUrl)
                    accept(ContentType.Application.Json)
                    contentType(ContentType.Application.Json)
                    headers.appendIfNameAbsent(HttpHeaders.AcceptLanguage, language)
                    headers.append("Client-Type", getClientType(debug))
                    headers.append("brand", brand)
                    headers.append(HttpHeaders.UserAgent, buildUserAgent(debug))
                }
            }
        }
    }
}
