package com.norledex.faq.ui.utils

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration

/** Width classes of the window of the FAQ screens: phones, small tablets/foldables, large tablets. */
enum class WindowSize { Compact, Medium, Expanded }

/** Width class for a window width in dp (breakpoints 600 and 840). */
fun windowSizeForWidth(widthDp: Int): WindowSize = when {
    widthDp < 600 -> WindowSize.Compact
    widthDp < 840 -> WindowSize.Medium
    else -> WindowSize.Expanded
}

/** The activity window's width class; recomputed when the configuration changes. */
@Composable
fun Activity.rememberWindowSizeClass(): WindowSize {
    val widthDp = LocalConfiguration.current.screenWidthDp
    return remember(widthDp) { windowSizeForWidth(widthDp) }
}
