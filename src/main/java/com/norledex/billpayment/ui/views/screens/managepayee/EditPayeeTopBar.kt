package com.norledex.billpayment.ui.views.screens.managepayee

import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData
import com.norledex.composeui.ChatBotState
import com.norledex.composeui.LiveChatStateDetails
import com.norledex.composeui.components.ExperienceTopBar
import com.norledex.composeui.data.MessageNotificationCounter

/**
 * The edit payee masthead: built from the live chat, chat bot and message count as they change,
 * with the close action of [payeeErrorAlertDismiss] when it shows one. This screen is given no
 * message centre action, so its envelope only shows the count.
 */
@Composable
fun LiveDataObserver(
    topBarNavigationButton: @Composable () -> Unit,
    messageCenterCount: MessageNotificationCounter,
    loadChatBot: (Boolean) -> Unit,
    liveChatEvent: LiveData<LiveChatStateDetails>,
    chatBotEvent: ChatBotState,
    payeeErrorAlertDismiss: Pair<Boolean, () -> Unit>?
) {
    ExperienceTopBar(
        navigationIcon = topBarNavigationButton,
        message = messageCenterCount,
        loadMessageCenter = {},
        loadChatBot = loadChatBot,
        dismissOnBack = false,
        liveChatEvent = liveChatEvent,
        chatBotEvent = chatBotEvent,
        closeAction = payeeErrorAlertDismiss
    )
}
