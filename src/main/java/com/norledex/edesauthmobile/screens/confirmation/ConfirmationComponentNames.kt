package com.norledex.edesauthmobile.screens.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.edesauthmobile.ui.views.components.NavigationIconType
import com.norledex.edesauthmobile.ui.views.components.button.ButtonState
import com.norledex.edesauthmobile.ui.views.components.EdesAuthContainer as Container
import com.norledex.edesauthmobile.ui.views.components.button.PrimaryButton as Primary

/*
 * The EDES widgets under the parameter names the confirmation screen calls them with; each
 * forwards to the widget itself.
 */

/** [navigation] is what the navigation icon does. */
@Composable
internal fun EdesAuthContainer(
    modifier: Modifier = Modifier,
    navigationIconType: NavigationIconType,
    navigation: () -> Unit,
    title: String?,
    content: @Composable () -> Unit,
) {
    Container(modifier = modifier, title = title, navigationIconType = navigationIconType, onNavigationClicked = navigation, content = content)
}

@Composable
internal fun PrimaryButton(buttonTextState: ButtonState, onClick: () -> Unit) {
    Primary(state = buttonTextState, onClick = onClick)
}
