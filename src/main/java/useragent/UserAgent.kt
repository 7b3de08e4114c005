package useragent

import android.util.Base64

/**
 * The user agent the live chat's requests send, and the Authorization header of an access key.
 */
object UserAgent {
    var userAgent: String? = null
    var fallback: String? = null

    /** Basic authorization of the access key's account id and secret. */
    fun authorization(accessKey: String?): String {
        val parts = accessKey.orEmpty().split(':')
        val account = parts.firstOrNull().orEmpty()
        val secret = parts.lastOrNull().orEmpty()
        return "Basic " + Base64.encodeToString("$account:$secret".toByteArray(), Base64.NO_WRAP)
    }
}
