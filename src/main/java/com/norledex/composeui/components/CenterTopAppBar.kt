package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.composeui.data.MessageNotificationCounter
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The masthead of the compose screens: the title centred between a navigation button at the start
 * and the actions at the end, on the brand's masthead colour.
 */
@Composable
fun CenterTopAppBar(
    modifier: Modifier = Modifier,
    title: String,
    navigationIcon: @Composable () -> Unit,
    actions: @Composable RowScope.() -> Unit = {},
    elevation: Dp = 0.dp,
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = BankingTheme.colors.mastheadBackground,
        contentColor = BankingTheme.colors.mastheadText,
        elevation = elevation,
        navigationIcon = navigationIcon,
        actions = actions,
        title = {
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                Text(
                    text = title,
                    style = BankingTheme.typography.heading,
                    color = BankingTheme.colors.mastheadText,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                    modifier = Modifier.semantics { heading() },
                )
            }
        },
    )
}

/**
 * The masthead's navigation button for a navigation type: the menu for DRAWER, an arrow for BACK,
 * a cross for CLOSE, nothing for NONE.
 */
@Composable
fun TopBarNavigationButton(
    navigationType: MastheadNavigationType,
    @StringRes contentDescriptionRes: Int = 0,
    action: () -> Unit,
) {
    val (icon, defaultDescription) = when (navigationType) {
        MastheadNavigationType.DRAWER -> R.drawable.ic_menu to R.string.composeui_menu_hamburger_content_description
        MastheadNavigationType.BACK -> R.drawable.ic_back_arrow to R.string.master_back_arrow_content_description
        MastheadNavigationType.CLOSE -> R.drawable.ic_close to R.string.close_button_content_description
        MastheadNavigationType.NONE -> return
    }
    IconButton(onClick = action) {
        Icon(
            painter = painterResource(icon),
            contentDescription = stringResource(if (contentDescriptionRes != 0) contentDescriptionRes else defaultDescription),
            tint = BankingTheme.colors.mastheadMenu,
        )
    }
}

/** A back arrow with the given description (the generic one when null). */
@Composable
fun BackButton(
    modifier: Modifier = Modifier,
    contentDescription: String?,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(
            painter = painterResource(R.drawable.ic_back_arrow),
            contentDescription = contentDescription ?: stringResource(R.string.master_back_arrow_content_description),
            tint = BankingTheme.colors.mastheadMenu,
        )
    }
}

/** A close cross, for flows shown modally. */
@Composable
fun CloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.close_button_content_description),
            tint = BankingTheme.colors.mastheadMenu,
        )
    }
}

/**
 * The chat bot action: shown only while the bot is enabled; the icon appears once the intro
 * animation has timed out (animationTimeoutComplete), and shows the active-chat icon while a chat
 * is running.
 */
@Composable
fun ActionChatBot(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    isChatActive: Boolean = false,
    animationTimeoutComplete: LiveData<Boolean>? = null,
) {
    val timedOut by (animationTimeoutComplete?.observeAsState(true) ?: androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(true) })
    if (timedOut != false) {
        IconButton(onClick = onClick, modifier = modifier) {
            Icon(
                painter = painterResource(if (isChatActive) R.drawable.ic_chat_active else R.drawable.ic_chat),
                contentDescription = stringResource(R.string.chat_notfication_badge_content_description),
                modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef32),
                tint = Color.White,
            )
        }
    }
}

/** The live chat action, with the icon and description of the chat's current state. */
@Composable
fun ActionLiveChatButton(
    onClick: () -> Unit,
    @DrawableRes iconRes: Int,
    @StringRes contentDescriptionRes: Int,
) {
    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = stringResource(contentDescriptionRes),
            modifier = Modifier.size(MaterialTheme.spacing.padding.bigTextTopPadding),
            tint = Color.White,
        )
    }
}

/** The message centre envelope, with the unread count in a badge when there is any. */
@Composable
fun ActionMessageCenter(
    counter: MessageNotificationCounter,
    onClick: () -> Unit,
) {
    IconButton(onClick = onClick) {
        Box {
            Icon(
                painter = painterResource(if (counter.count > 0) R.drawable.ic_envelope_notification else R.drawable.ic_envelope),
                contentDescription = counter.description,
                tint = BankingTheme.colors.mastheadIcon,
            )
            if (counter.count > 0) {
                Text(
                    text = counter.countFormatted,
                    style = BankingTheme.typography.captionSemiBold,
                    color = BankingTheme.colors.onPrimary,
                    modifier = Modifier.align(Alignment.TopEnd),
                )
            }
        }
    }
}
