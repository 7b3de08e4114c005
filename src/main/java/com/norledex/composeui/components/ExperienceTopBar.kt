package com.norledex.composeui.components

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter

/**
 * The masthead of a step inside a flow: the navigation icon, the chat action, the message centre
 * and, when [closeAction] shows it, a close button. With [dismissOnBack] the system back runs the
 * close action as well.
 */
@Composable
fun ExperienceTopBar(
    navigationIcon: @Composable () -> Unit,
    message: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    dismissOnBack: Boolean,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    closeAction: Pair<Boolean, () -> Unit>?,
    title: String = "",
) {
    val liveChat by liveChatEvent.observeAsState()
    val close = closeAction?.takeIf { it.first }?.second
    BackHandler(enabled = dismissOnBack && close != null) { close?.invoke() }
    CenterTopAppBar(
        title = title,
        navigationIcon = navigationIcon,
        actions = {
            ChatActions(liveChat, loadChatBot, chatBotEvent, null)
            ActionMessageCenter(counter = message, onClick = loadMessageCenter)
            if (close != null) {
                CloseButton(onClick = close)
            }
        },
    )
}
