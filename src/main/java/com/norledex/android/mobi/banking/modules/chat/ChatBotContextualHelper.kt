package com.norledex.android.mobi.banking.modules.chat

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Records [page] (such as "accounts.mortgages") as the chat bot's context for the activity: the
 * chat bot opened from that activity starts from this page.
 */
fun applyChatBotContextPage(chatBotContext: ChatBotContext, activity: FragmentActivity, page: String) {
    ViewModelProvider(activity)[ChatBotContextualHelperViewModel::class.java].contextualPage = page
}

/** The same, called from the screen itself. */
@JvmName("applyChatBotContextPageFromScreen")
fun ChatBotContext.applyChatBotContextPage(activity: FragmentActivity, page: String) =
    applyChatBotContextPage(this, activity, page)
