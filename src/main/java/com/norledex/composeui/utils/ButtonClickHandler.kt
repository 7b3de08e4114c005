package com.norledex.composeui.utils

import android.os.SystemClock
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Drops repeated taps: handleClick runs the action only when at least intervalMillis have passed
 * since the last action it ran, so a double tap does not submit twice.
 */
class ButtonClickHandler(private val intervalMillis: Long = 500L) {
    private var lastClickAt: Long = 0L

    fun handleClick(action: () -> Unit) {
        val now = SystemClock.elapsedRealtime()
        if (lastClickAt == 0L || now - lastClickAt >= intervalMillis) {
            lastClickAt = now
            action()
        }
    }
}

/** The screen's shared ButtonClickHandler. */
val LocalButtonClickHandler = staticCompositionLocalOf { ButtonClickHandler() }
