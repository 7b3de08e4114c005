/*
 * Fills a masthead row with a shield action icon followed by a profile icon whose identifier is
 * "cm". Each icon triggers its own MastheadIconAction, built from the context with a different
 * argument.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.composeui.ComposeUiResources
import previewactions.MastheadIconAction

internal class ShieldAndProfileActionsAlt(private val context: Context) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope): Unit = scope.run {
        ActionIcon(
            icon = ComposeUiResources.drawable.ic_shield,
            contentDescription = "",
            onAction = remember(context) {
                MastheadIconAction(context, 19)
            }
        )

        ProfileIcon(
            identifier = "cm",
            contentDescription = "",
            sessionKey = null,
            onClick = remember(context) {
                MastheadIconAction(context, 20)
            }
        )
    }
}
