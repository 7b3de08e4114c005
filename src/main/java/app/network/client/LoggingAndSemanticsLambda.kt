/*
 * Packs several unrelated one-argument callbacks into one function object, with `kind` choosing
 * which one `invoke` runs. The callbacks cover Ktor logging setup, a host filter on requests,
 * Compose content descriptions and string prefixing. Each callback reads the same `text`. The
 * caller must pass an argument of the type that the chosen branch casts to.
 */
package app.network.client

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import app.common.IdSelectHandler
import com.norledex.tools.system.AccessibilityUtils
import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.request.HttpRequestBuilder

/**
 * Function object whose behaviour is selected by [kind]: logging setup, host filtering,
 * content descriptions and string prefixing, all using [text].
 */
class LoggingAndSemanticsLambda(val text : String?,
                                val kind : Int
) : Function1<Any?, Any?> {

    /**
     * The cast at the top of each branch throws `ClassCastException` when `p1` has another type.
     * Branches that only configure return `Unit`, and the others return a `Boolean` or a `String`.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                p1 as Logging.Config
                p1.run {
                    logger = Logger.DEFAULT
                    level = LogLevel.HEADERS
                    // The filter logs only requests whose host contains `text`. It runs once per
                    // request, so a null `text` throws only when a request is logged, not during
                    // setup.
                    filter { req ->
                        req.url.host.contains(text!!)
                    }
                    // Header names that the `IdSelectHandler` predicate accepts have their values
                    // masked in the log output instead of printed.
                    @Suppress("UNCHECKED_CAST")
                    sanitizeHeader(predicate = IdSelectHandler(7) as (String) -> Boolean)
                }
                return Unit
            }

            1 -> {
                p1 as HttpRequestBuilder
                // This is the same host test as the logging filter, returned as a `Boolean`.
                return p1.url.host.contains(text!!)
            }

            2 -> {
                p1 as SemanticsPropertyReceiver
                // The text is lowercased, and hyphens become spaces, so "Foo-Bar" reads as "foo
                // bar". Two fixed tokens are then replaced with forms that accessibility services
                // read out character by character.
                p1.contentDescription = text!!.lowercase()
                    .replace('-', ' ')
                    .replace("pnbpus3nnyc", AccessibilityUtils.toCharactersReadIndividually("pnbpus3nnyc"))
                    .replace("cibccatt", AccessibilityUtils.toCharactersReadIndividually("cibccatt"))
                return Unit
            }

            3 -> {
                p1 as String
                // Trace with `text` = "ab": "" is blank and shorter, so it gives "ab". "   " is
                // blank but not shorter, so it is returned as is. "x" is not blank, so it gives
                // "abx".
                return if (p1.isBlank()) if (p1.length < text!!.length) text else p1 else (text + p1)
            }

            4 -> {
                p1 as String
                // If `text` is null, Kotlin's nullable string concatenation yields "null" followed
                // by `p1`, and no exception is thrown.
                return text + p1
            }

            5 -> {
                p1 as SemanticsPropertyReceiver
                p1.run {
                    // Unlike branches 8, 9 and the `else` branch, this one throws when `text` is
                    // null instead of skipping the assignment.
                    contentDescription = text!!
                }
                return Unit
            }

            6 -> {
                p1 as Logging.Config
                p1.run {
                    logger = Logger.DEFAULT
                    level = LogLevel.HEADERS
                    filter { req ->
                        req.url.host.contains(text!!)
                    }
                    @Suppress("UNCHECKED_CAST")
                    sanitizeHeader(predicate = IdSelectHandler(25) as (String) -> Boolean)
                }
                return Unit
            }

            7 -> {
                p1 as HttpRequestBuilder
                return p1.url.host.contains(text!!)
            }

            8 -> {
                p1 as SemanticsPropertyReceiver
                p1.run {
                    // A null `text` leaves any existing content description unchanged.
                    if (text != null)
                    contentDescription = text
                }
                return Unit
            }

            // This branch and the `else` branch behave exactly like branch 8.
            9 -> {
                p1 as SemanticsPropertyReceiver
                p1.run {
                    if (text != null)
                        contentDescription = text
                }
                return Unit
            }

            else -> {
                p1 as SemanticsPropertyReceiver
                p1.run {
                    if (text != null)
                        contentDescription = text
                }
                return Unit
            }
        }
    }
}
