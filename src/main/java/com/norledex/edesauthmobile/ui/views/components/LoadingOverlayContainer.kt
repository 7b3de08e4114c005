/*
 * Draws the caller's content and, while enabled, lays a dimmed layer with a centred progress
 * spinner over it that swallows touches, so the controls beneath can't be used during loading.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.edesauthmobile.theme.EdesTheme

/** [content], covered while [enabled] by a veil with a spinner that takes every touch. */
@Composable
fun LoadingOverlayContainer(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier) {
        // Box stacks its children in order, so content is drawn first and the overlay drawn after
        // it lies on top.
        content()
        if (enabled) {
            // The empty clickable consumes every tap so nothing underneath receives it, and the
            // null indication keeps the veil from showing a ripple.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.3f))
                    .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null) {},
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator(color = EdesTheme.colors.primaryBrand)
            }
        }
    }
}
