package com.norledex.home.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * Empty row content for a SwipeToDismiss slot on the home screen.
 */
val HomeRowSlotLambda: @Composable RowScope.() -> Unit = {}
