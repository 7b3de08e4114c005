package com.norledex.composeui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.data.MessageNotificationCounter

/**
 * The masthead of the signed-on screens: the navigation button, then the chat action (the live
 * chat while one runs, else the virtual assistant when [startChatCallback] shows it, else the chat
 * bot when it is on) and the message centre while the session is active.
 */
@Composable
fun TopNavigationWithChatComponent(
    navigationButton: @Composable () -> Unit,
    messageCenterCount: MessageNotificationCounter,
    loadMessageCenter: () -> Unit,
    loadChatBot: (Boolean) -> Unit,
    isSessionActive: Boolean,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    startChatCallback: Pair<Boolean, () -> Unit>?,
    title: String = "",
) {
    val liveChat by liveChatEvent.observeAsState()
    CenterTopAppBar(
        title = title,
        navigationIcon = navigationButton,
        actions = {
            ChatActions(liveChat, loadChatBot, chatBotEvent, startChatCallback)
            if (isSessionActive) {
                ActionMessageCenter(counter = messageCenterCount, onClick = loadMessageCenter)
            }
        },
    )
}

/**
 * The chat action of a masthead: a running live chat opens the chat (true: straight to the live
 * session); otherwise the virtual assistant of [startChatCallback] when it is shown, else the chat
 * bot when it is on.
 */
@Composable
internal fun RowScope.ChatActions(
    liveChat: LiveChatStateDetails?,
    loadChatBot: (Boolean) -> Unit,
    chatBotEvent: ChatBotState,
    startChatCallback: Pair<Boolean, () -> Unit>?,
) {
    when {
        liveChat != null -> ActionLiveChatButton(
            onClick = { loadChatBot(true) },
            iconRes = liveChat.liveChatStatusIcon,
            contentDescriptionRes = liveChat.liveChatStatusIconDescription,
        )
        startChatCallback?.first == true -> ActionChatBot(
            onClick = startChatCallback.second,
            isChatActive = chatBotEvent.isChatActive,
            animationTimeoutComplete = chatBotEvent.chatAnimationTimeoutComplete,
        )
        chatBotEvent.isChatBotEnabled -> ActionChatBot(
            onClick = { loadChatBot(false) },
            isChatActive = chatBotEvent.isChatActive,
            animationTimeoutComplete = chatBotEvent.chatAnimationTimeoutComplete,
        )
    }
}
