/*
 * Defines a composable row-content lambda that places a shield action icon and then a profile
 * icon, both with empty descriptions and no-op click handlers.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.norledex.composeui.R as ComposeUiResources
import com.norledex.composeui.components.brazeCards.isCibc

/**
 * ProfileIcon's pConfig is chosen by calling isCibc() during each composition.
 */
val actionIconsLambda: @Composable (RowScope.() -> Unit) =
    {
        ActionIcon(
            icon = ComposeUiResources.drawable.ic_shield,
            description = "",
            onClick = { },
        )

        ProfileIcon(
            pConfig = if (isCibc()) {
                "cm"
            } else {
                "bb"
            },
            initials = "",
        ) {
        }
    }
