package com.norledex.billpayment.ui

/**
 * The one-argument actions of [BillPaymentActivity] handed to its navigation graph, by [kind]:
 * 0 follows a link-to-pay route of the graph, 1 opens the chat bot (the argument says whether it
 * is opened from a banner).
 */
class BillPaymentSelectAction(
    @JvmField val activity: BillPaymentActivity,
    @JvmField val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> activity.onLinkToPayClicked(argument as String)
            else -> activity.loadChatBot(argument as Boolean)
        }
    }
}
