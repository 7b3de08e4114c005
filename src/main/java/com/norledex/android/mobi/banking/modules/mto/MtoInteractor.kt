package com.norledex.android.mobi.banking.modules.mto

import com.norledex.ebanking.SERVICES
import java.util.Locale

/**
 * What the eBanking web pages opened in the app (move-money and offer pages) read from their
 * session storage to continue the app's session: the session token, language, brand and the
 * eBanking cloud cookies.
 */
class MtoInteractor private constructor() {

    /** The session token of the signed-on client; empty when there is no session. */
    fun getSessionToken(): String =
        if (SERVICES.isInitialized) SERVICES.sessionInfo.sessionToken ?: "" else ""

    /** The session storage entries, by key. */
    fun getEbankingSessionStorageParameters(): Map<String, String> {
        val parameters = LinkedHashMap<String, String>()
        parameters["language"] = if (Locale.getDefault().language == "fr") "fr" else "en"
        if (SERVICES.isInitialized) {
            parameters["brand"] = SERVICES.config.brandName ?: ""
            SERVICES.sessionInfo.ebankingCloudCookies.forEach { (name, value) -> parameters[name] = value }
        }
        return parameters
    }

    companion object {
        @JvmStatic
        fun newInstance(): MtoInteractor = MtoInteractor()
    }
}
