package com.norledex.composeui.components.brazeCards

import androidx.compose.runtime.staticCompositionLocalOf
import timber.log.Timber

/**
 * Reports what the user does with Braze content cards. This base records the events in the log;
 * the host screens provide a logger that forwards them to Braze.
 */
open class BrazeContentCardLogger {
    /** The card was shown (isClick false) or tapped (isClick true). */
    open fun onLogBrazeContentCard(id: String, isClick: Boolean) {
        Timber.d("Content card %s %s", id, if (isClick) "clicked" else "viewed")
    }

    /** The user dismissed the card with its close button. */
    open fun logBrazeCustomDismissEvent(id: String) {
        Timber.d("Content card %s dismissed", id)
    }
}

/** The content-card logger of the screen. */
val LocalBrazeContentCardLogger = staticCompositionLocalOf { BrazeContentCardLogger() }
