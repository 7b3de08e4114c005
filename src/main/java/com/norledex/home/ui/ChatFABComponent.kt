package com.norledex.home.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.chat.usecase.ChatStateProviderUseCase
import com.norledex.composeui.R
import com.norledex.theme.spacing

/**
 * The floating chat button of the landing screen: shown while the chat bot is offered, with the
 * active-chat icon while a chat bot conversation or a live chat with an agent is open. A click
 * runs [click] (its result, if any, is ignored).
 */
@Composable
fun ChatFABComponent(
    click: () -> Any?,
    chatState: ChatStateProviderUseCase.ChatState?,
    modifier: Modifier = Modifier,
) {
    if (chatState == null || !chatState.chatBotEnabled) {
        return
    }
    val active = chatState.chatBotActive || chatState.liveChatActive
    FloatingActionButton(
        onClick = { click() },
        modifier = modifier,
        backgroundColor = MaterialTheme.colors.primary,
    ) {
        Icon(
            painter = painterResource(if (active) R.drawable.ic_chat_active else R.drawable.ic_chat),
            contentDescription = stringResource(R.string.chat_notfication_badge_content_description),
            modifier = Modifier.size(MaterialTheme.spacing.generic.sizeRef32),
            tint = Color.White,
        )
    }
}

/**
 * Whether the chat button shows for a screen scrolled with [scrollState]: shown at first and when
 * the screen scrolls back up (or reaches its top), hidden while it scrolls down.
 */
@androidx.compose.runtime.Composable
fun rememberFabVisible(scrollState: androidx.compose.foundation.ScrollState): androidx.compose.runtime.MutableState<Boolean> {
    val visible = androidx.compose.runtime.saveable.rememberSaveable { androidx.compose.runtime.mutableStateOf(true) }
    androidx.compose.runtime.LaunchedEffect(scrollState) {
        var previous = scrollState.value
        androidx.compose.runtime.snapshotFlow { scrollState.value }.collect { position ->
            visible.value = position == 0 || position < previous
            previous = position
        }
    }
    return visible
}
