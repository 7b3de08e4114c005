// Stand-in for the chat vendor SDK's base network request (the SDK's obfuscated core package is
// not served anywhere).
package core

import android.net.Uri

/**
 * A request to one url. A tagged request is cacheable: its response (or its error) is cached and
 * shared under its url, which errors carry too. autoRetry marks a request that may be sent again
 * after a failure.
 */
open class BaseRequest(
    val tag: String?,
    val url: String,
    val autoRetry: Boolean = false,
) {
    /** The key the request's response is cached and shared under; null for an untagged request. */
    open val key: String? get() = tag?.let { url }

    /** Only a request with a key can be cached. */
    open val cacheable: Boolean get() = key != null

    /** The url, parsed. */
    val uri: Uri get() = Uri.parse(url)

    /** A short description for logs. */
    open val description: String get() = toString()

    override fun toString(): String = "url:$url"
}
