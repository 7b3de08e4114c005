package com.norledex.android.mobi.banking.extensions

import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.extensions.isChatBotEnabled as chatBotFeatureOn

/**
 * Whether a feature is on for this build and the signed-on client (the client's rules), behind a
 * class so that view models take it as a dependency.
 */
class FeatureProvider {

    fun hasFeature(featureName: String): Boolean =
        BANKING.isInitialized() && BANKING.getRules().hasFeature(featureName)

    /** The chat bot entry points are shown. */
    fun isChatBotEnabled(): Boolean = chatBotFeatureOn()

    /** A chat bot conversation can be handed over to an agent in live chat. */
    fun isLiveChatEnabled(): Boolean = hasFeature(FEATURE_LIVE_CHAT)

    companion object {
        const val FEATURE_LIVE_CHAT = "EnterpriseLiveChat"
    }
}
