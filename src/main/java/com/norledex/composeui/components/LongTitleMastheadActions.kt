/*
 * Fills a masthead row with a shield action icon followed by a profile icon. Each one is wired to
 * a MastheadIconAction built from the context with its own numeric argument.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.composeui.ComposeUiResources
import previewactions.MastheadIconAction

internal class LongTitleMastheadActions(private val context: Context) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope): Unit = scope.run {
        ActionIcon(
            icon = ComposeUiResources.drawable.ic_shield,
            contentDescription = "",
            onAction = remember(context) {
                MastheadIconAction(context, 22)
            }
        )
        ProfileIcon(
            identifier = "cm",
            contentDescription = "",
            sessionKey = null,
            onClick = remember(context) {
                MastheadIconAction(context, 23)
            }
        )
    }
}
