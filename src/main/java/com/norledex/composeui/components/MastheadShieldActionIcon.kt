/*
 * Places one shield ActionIcon in a masthead row. Its action is a MastheadIconAction built from
 * the context with argument 8, and it is remembered per context so that recomposition reuses it.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.norledex.composeui.ComposeUiResources
import previewactions.MastheadIconAction

internal class MastheadShieldActionIcon(private val context: Context) : @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(scope: RowScope): Unit = scope.run {
        ActionIcon(
            icon = ComposeUiResources.drawable.ic_shield,
            contentDescription = "",
            onAction = remember(context) {
                MastheadIconAction(context, 8)
            }
        )
    }
}
