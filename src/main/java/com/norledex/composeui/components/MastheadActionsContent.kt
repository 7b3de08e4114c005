/*
 * Provides the masthead's trailing actions: a shield icon and a profile icon with fixed initials,
 * each showing a short toast when tapped. The stored Context is used only to build those toasts.
 * Content extends RowScope, so it must be called inside a Row.
 */
package com.norledex.composeui.components

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.norledex.composeui.R

class MastheadActionsContent(private val context: Context) {

    @Composable
    fun RowScope.Content() {
        ActionIcon(
            icon = R.drawable.ic_shield,
            contentDescription = "",
            action = { Toast.makeText(context, "Shield", Toast.LENGTH_SHORT).show() }
        )
        ProfileIcon(
            profileInitials = "cm",
            icon = null,
            contentDescription = "",
            onClickAction = { Toast.makeText(context, "Profile", Toast.LENGTH_SHORT).show() }
        )
    }

}
