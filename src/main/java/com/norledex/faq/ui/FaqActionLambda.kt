package com.norledex.faq.ui

/**
 * The no-argument actions of [FaqActivity] handed to its navigation graph, by [kind]: 1 opens the
 * smart search, 2 goes back (closing the FAQ from its first screen), 3 opens the message centre.
 */
class FaqActionLambda(
    @JvmField val activity: FaqActivity,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> activity.launchSmartSearch()
            2 -> activity.onNavigateBack()
            3 -> activity.startMessageCenter()
            else -> Unit
        }
    }
}
