/*
 * Switches between a centred loading shield and the caller's content on a single flag. The two
 * overloads differ in the flag's name and an optional modifier.
 */
package com.norledex.composeui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.LoadingShield

/** Shows the loading shield while isLoading, the content otherwise. */
@Composable
fun LoadingScreen(
    isLoading: Boolean,
    content: @Composable () -> Unit,
) {
    // The content is not composed at all while loading.
    if (isLoading) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingShield()
        }
    } else {
        content()
    }
}

/** LoadingScreen for callers that name the flag loading. */
@Composable
fun LoadingScreen(
    loading: Boolean,
    content: @Composable () -> Unit,
    modifier: Modifier = Modifier,
) {
    if (loading) {
        // The modifier reaches only this loading box; the content is drawn as given.
        Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            LoadingShield()
        }
    } else {
        content()
    }
}
