/*
 * Lays out a shield action icon and then a profile icon in a masthead row. Each gets a
 * MastheadIconAction built from the context with a distinct argument.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.composeui.ComposeUiResources
import previewactions.MastheadIconAction

internal class ShieldAndProfileActions(private val context: Context) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope): Unit = scope.run {
        ActionIcon(
            icon = ComposeUiResources.drawable.ic_shield,
            contentDescription = "",
            onAction = remember(context) {
                MastheadIconAction(context, 16)
            }
        )

        ProfileIcon(
            identifier = "cm",
            contentDescription = "",
            sessionKey = null,
            onClick = remember(context) {
                MastheadIconAction(context, 17)
            }
        )
    }
}
