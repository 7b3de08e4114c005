package com.norledex.android.mobi.banking.modules.chat

import android.content.Context
import com.norledex.android.mobi.banking.session.SessionBacking

/**
 * The chat bot conversation of the signed-on session: the state the chat page hands over to keep
 * its conversation when it is minimized and opened again, and the offers it already pushed. It is
 * kept in the session data, so it ends with the session.
 */
class ChatBotSessionStore(private val sessionBacking: SessionBacking) {

    /** True while a conversation was started in this session and not closed. */
    val isChatActive: Boolean
        get() = hasSession()

    fun hasSession(): Boolean = !sessionId().isNullOrEmpty()

    /** The state the chat page stored last, which it reopens its conversation with. */
    fun sessionId(): String? = sessionBacking.sessionData[KEY_CHAT_STATE] as? String

    fun storeChatState(state: String) {
        sessionBacking.sessionData[KEY_CHAT_STATE] = state
    }

    /** Ends the conversation; the offers already pushed stay known for the session. */
    fun clearSession() {
        sessionBacking.sessionData.remove(KEY_CHAT_STATE)
    }

    /** The offers the chat already showed in this session, so it does not push them again. */
    @Suppress("UNCHECKED_CAST")
    fun fetchOffersAlreadyPushed(): List<String> =
        (sessionBacking.sessionData[KEY_PUSHED_OFFERS] as? List<String>).orEmpty()

    fun addOfferPushed(offerId: String) {
        val offers = fetchOffersAlreadyPushed()
        if (offerId !in offers) sessionBacking.sessionData[KEY_PUSHED_OFFERS] = offers + offerId
    }

    private companion object {
        const val KEY_CHAT_STATE = "keyChatBotChatState"
        const val KEY_PUSHED_OFFERS = "keyChatBotOffersPushed"
    }
}

/** The one chat bot session store of the app (its values live in the shared session data). */
val chatBotSessionStore: ChatBotSessionStore by lazy { ChatBotSessionStore(SessionBacking()) }

/** The chat bot session of the signed-on client, for a screen that asks whether a chat is open. */
@Suppress("UNUSED_PARAMETER")
fun getChatBotSession(context: Context): ChatBotSessionStore = chatBotSessionStore
