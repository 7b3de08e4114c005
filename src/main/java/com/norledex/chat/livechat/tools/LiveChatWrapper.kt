package com.norledex.chat.livechat.tools

import javax.inject.Singleton

/**
 * The app's one entry to the live chat session, shared by the chat bot, live chat and landing
 * screens.
 */
@Singleton
class LiveChatWrapper
