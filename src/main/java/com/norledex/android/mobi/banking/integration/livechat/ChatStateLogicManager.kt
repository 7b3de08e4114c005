package com.norledex.android.mobi.banking.integration.livechat

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.composeui.LiveChatStateDetails

/**
 * The state of the client's live chat as the screens show it (the chat icon of their masthead):
 * the active-chat icon while a live chat session runs, nothing otherwise.
 */
object ChatStateLogicManager {

    private val _liveChatSessionEvent = MutableLiveData<LiveChatStateDetails>()

    /** The live chat state details, set while a session runs. */
    @JvmStatic
    val liveChatSessionEvent: LiveData<LiveChatStateDetails>
        get() = _liveChatSessionEvent

    /**
     * A live chat session started: the screens show the active chat, until the session ends.
     */
    @JvmStatic
    fun onLiveChatStarted() {
        BANKING.isLiveChatActive = true
        _liveChatSessionEvent.postValue(
            LiveChatStateDetails(
                liveChatStatusIcon = R.drawable.ic_chat_active,
                liveChatStatusIconDescription = R.string.live_chat_active_content_description
            )
        )
        BANKING.addLiveChatEndListener { onLiveChatEnded() }
    }

    /** The live chat session ended. */
    @JvmStatic
    fun onLiveChatEnded() {
        BANKING.isLiveChatActive = false
        _liveChatSessionEvent.postValue(null)
    }
}
