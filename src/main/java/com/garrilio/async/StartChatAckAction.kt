/*
 * Runs once the start is acknowledged. It resumes the send queue, then tells the listener
 * chatReconnected if the session was Reconnecting or chatStarted otherwise, and sets ChatActive.
 */
package com.garrilio.async

import android.util.Log
import com.garrilio.bold.boldchat.core.BoldChatState

internal class StartChatAckAction(private val session: AsyncSession, private val manager: MessageSendingManager): (() -> Unit) {

    override fun invoke() {
        val currState = BoldChatState.ChatActive

        Log.v("AsyncSession", "onChatStarted: with session state = ${session.chatState.toString()}, changing to $currState")

        manager.queue.resume()

        session.apply {
            when(chatState) {
                BoldChatState.Reconnecting -> listener?.chatReconnected() ?: Unit
                else ->                       listener?.chatStarted() ?: Unit
            }
            // The state changes only after the listener call, so the listener still sees the
            // previous state.
            chatState = currState
        }
    }
}
