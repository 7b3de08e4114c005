/*
 * Defines a composable row-content lambda with a shield action icon and a profile icon, the same
 * layout as actionIconsLambda.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.norledex.composeui.R as ComposeUiResources
import com.norledex.composeui.components.brazeCards.isCibc

/**
 * pConfig follows isCibc() at composition time; descriptions, initials and click handlers are all
 * empty.
 */
val profileIconLambda: @Composable (RowScope.() -> Unit) = {
        ActionIcon(
            icon = ComposeUiResources.drawable.ic_shield,
            description = "",
            onClick = { },
        )
        ProfileIcon(pConfig = if (isCibc()) {
            "cm"
        } else {
            "bb"
        }, initials = "") {
        }
}
