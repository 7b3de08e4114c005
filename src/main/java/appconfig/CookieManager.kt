package appconfig

/** The web pages' cookies: the session's cookies handed to the web view before a page loads. */
object CookieManager {
    fun ensureInstalled() {
        com.norledex.ebanking.api.CookieManager.setupWebViewCookies()
    }
}
