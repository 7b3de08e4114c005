package com.norledex.chat.chatbot.fragment

import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.ApiProfile

/** Where the chat bot page is: its path on a mobile web host, and the production address. */
object CB_MOBILE_URLS {
    /** The page on a host given as "scheme://host[:port]". */
    const val APP_URL = "%s/ebm-resources/public/chatbot/index.html"

    /** The page on the production mobile web host. */
    val DEPLOY_PROD_URL: String = APP_URL.format(ApiProfile.DEFAULT_MOBILE_WEB_BASE_URL)
}

/** A remote feature switch and whether it is on. */
class FeatureSwitch(val name: String, val value: Boolean)

/**
 * The chat bot's remote feature switches, read from the session's feature flags: a switch is on
 * unless the flags list it as disabled, and unknown (null) before the flags were fetched.
 */
object FeatureSwitches {

    /** The banner that opens the chat bot from the accounts screen. */
    val CHATBOT_BANNER: FeatureSwitch?
        get() = switch("ChatBotBanner")

    private fun switch(name: String): FeatureSwitch? {
        if (!SERVICES.isInitialized) return null
        val flags = SERVICES.sessionInfo.featureFlags ?: return null
        return FeatureSwitch(name, !flags.isDisabled(name))
    }
}
