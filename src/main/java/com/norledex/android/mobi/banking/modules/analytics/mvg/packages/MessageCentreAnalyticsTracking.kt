package com.norledex.android.mobi.banking.modules.analytics.mvg.packages

import tracking.AnalyticsTracking

/**
 * Hits of the message centre (the push notification feed): its pages, refreshing and paging the
 * list, and deleting messages.
 */
class MessageCentreAnalyticsTracking : AnalyticsTracking() {

    fun trackMessageCentreState() = trackState(PAGE)

    /** A message opened; its category code names the details page (for example "promo"). */
    fun trackMessageDetailsState(categoryCode: String?) {
        val category = categoryCode?.takeIf { it.isNotBlank() }?.let { getFormattedAnalyticsString(it) } ?: "unknown"
        trackState("$PAGE:details:$category")
    }

    fun trackPullDownToRefreshAction() = trackAction("$PAGE:pull-to-refresh")

    fun trackLoadMoreMessagesAction() = trackAction("$PAGE:load-more")

    fun trackMessageCentreEmptyListAction() = trackAction("$PAGE:empty-list")

    fun trackMustReadMessageAction() = trackAction("$PAGE:must-read-message")

    fun trackDeleteSingleMessageVerificationYesAction() = trackAction("$PAGE:delete-message:yes")

    fun trackDeleteSingleMessageVerificationNoAction() = trackAction("$PAGE:delete-message:no")

    fun trackDeleteMultipleMessageVerificationYesAction() = trackAction("$PAGE:delete-multiple-messages:yes")

    fun trackDeleteMultipleMessageVerificationNoAction() = trackAction("$PAGE:delete-multiple-messages:no")

    /** The message centre closed. */
    fun trackMessageCentreCloseInjection() = trackAction("$PAGE:close")

    companion object {
        const val PAGE = "message-centre"
    }
}
