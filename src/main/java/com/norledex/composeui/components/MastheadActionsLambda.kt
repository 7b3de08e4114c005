/*
 * Provides the masthead's trailing actions as a composable lambda over RowScope: an action icon
 * followed by a profile icon, each with its own click handler built from the held context.
 */
package com.norledex.composeui.components

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.norledex.composeui.ComposeUiResources

/** Masthead actions: a shield icon and a profile icon, each with its own click handler. */
class MastheadActionsLambda(val context: Context) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        // remember keyed on context keeps the same handler across recompositions and builds a new
        // one only when the context changes.
        ActionIcon(
            icon = ComposeUiResources.drawable.ic_shield,
            testTag = "",
            onIconClicked = remember(context) { IconClickToast(context, 1) }
        )
        ProfileIcon(
            initials = "cm",
            profileImage = null,
            testTag = "",
            onIconClicked = remember(context) { IconClickToast(context, 2) }
        )
    }
}
