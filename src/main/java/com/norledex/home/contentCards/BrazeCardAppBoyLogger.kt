package com.norledex.home.contentCards

import com.norledex.android.mobi.banking.modules.appboy.AppBoyLogger
import com.norledex.composeui.components.brazeCards.BrazeContentCardLogger

/**
 * The content card logger of the landing screen: what the client does with a content card is
 * sent to Braze as the screen's custom events (through [appBoyLogger]) besides the log.
 */
class BrazeCardAppBoyLogger(
    private val appBoyLogger: AppBoyLogger,
) : BrazeContentCardLogger() {

    override fun onLogBrazeContentCard(id: String, isClick: Boolean) {
        super.onLogBrazeContentCard(id, isClick)
        appBoyLogger.logCustomAppBoyEvent(if (isClick) EVENT_CONTENT_CARD_CLICKED else EVENT_CONTENT_CARD_VIEWED)
    }

    override fun logBrazeCustomDismissEvent(id: String) {
        super.logBrazeCustomDismissEvent(id)
        appBoyLogger.logCustomAppBoyEvent(EVENT_CONTENT_CARD_DISMISSED)
    }

    companion object {
        const val EVENT_CONTENT_CARD_VIEWED = "ContentCardViewed"
        const val EVENT_CONTENT_CARD_CLICKED = "ContentCardClicked"
        const val EVENT_CONTENT_CARD_DISMISSED = "ContentCardDismissed"
    }
}
