package com.norledex.faq.ui

/**
 * The one-argument actions of [FaqActivity] handed to its navigation graph, by [kind]: 0 opens a
 * link of an answer (the address), 1 dials a phone number of an answer, 2 opens the category at
 * a position of the list.
 */
class FaqValueLambda(
    @JvmField val activity: FaqActivity,
    @JvmField val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> activity.openLink(argument as String)
            1 -> activity.launchDialer(argument as String)
            else -> activity.openCategory(argument as Int)
        }
    }
}
