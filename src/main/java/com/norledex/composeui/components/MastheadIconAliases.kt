package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/** Test tags of the masthead's nodes. */
object UiTestTags {
    const val TOP_APPBAR = "top_appbar"
}

/** Side padding of the masthead and its icons: the theme's screen padding (wider on tablets). */
@Composable
@ReadOnlyComposable
fun MaterialTheme.horizontalPadding(): Dp = spacing.horizontalPadding

/** The masthead's default elevation: Material's top app bar elevation. */
@Composable
@ReadOnlyComposable
fun MaterialTheme.elevation(): Dp = AppBarDefaults.TopAppBarElevation

/**
 * ActionIcon for the callers that name its arguments otherwise: the drawable as icon, the
 * description as description or testTag, the click as onAction, action or onIconClicked. A click
 * handler may return a value (Java Function0 handlers do); it is ignored.
 */
@Composable
fun ActionIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    contentDescription: String? = null,
    description: String? = null,
    testTag: String? = null,
    onAction: (() -> Any?)? = null,
    action: (() -> Any?)? = null,
    onIconClicked: (() -> Any?)? = null,
    onClick: (() -> Any?)? = null,
) {
    val click = onAction ?: action ?: onIconClicked ?: onClick
    ActionIcon(
        modifier = modifier,
        iconRes = icon,
        contentDescription = contentDescription ?: description ?: testTag,
        onClick = { click?.invoke() },
    )
}

/**
 * ProfileIcon for the callers that name its arguments otherwise: the initials as identifier,
 * profileInitials or pConfig (the brand's configured initials, used when initials is empty), the
 * photo URL as sessionKey, profileImage or icon, the description as testTag, the click as
 * onClickAction or onIconClicked.
 */
@Composable
fun ProfileIcon(
    modifier: Modifier = Modifier,
    identifier: String? = null,
    profileInitials: String? = null,
    pConfig: String? = null,
    initials: String? = null,
    sessionKey: String? = null,
    profileImage: String? = null,
    icon: String? = null,
    contentDescription: String? = null,
    testTag: String? = null,
    onClickAction: (() -> Any?)? = null,
    onIconClicked: (() -> Any?)? = null,
    onClick: (() -> Any?)? = null,
) {
    val shownInitials = identifier ?: profileInitials ?: initials?.takeIf { it.isNotEmpty() } ?: pConfig ?: ""
    val click = onClickAction ?: onIconClicked ?: onClick
    ProfileIcon(
        modifier = modifier,
        initials = shownInitials,
        imageUrl = sessionKey ?: profileImage ?: icon,
        contentDescription = contentDescription ?: testTag,
        onClick = { click?.invoke() },
    )
}
