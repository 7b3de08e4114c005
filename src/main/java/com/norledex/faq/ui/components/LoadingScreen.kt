package com.norledex.faq.ui.components

import androidx.compose.runtime.Composable

/** The FAQ screens' loading indicator: the app's loading shield while [isLoading], else [content]. */
@Composable
internal fun LoadingScreen(
    isLoading: Boolean,
    content: @Composable () -> Unit,
) {
    com.norledex.composeui.screens.LoadingScreen(isLoading = isLoading, content = content)
}
