/*
 * Set as the sending manager's onMessageRemove, it receives each envelope with its ack message or
 * an error and moves the session on. An error goes to handleFailedMessage. A HISTORY ack starts
 * the history response timeout. A START ack either activates the chat or, when the service reports
 * the previous chat closed, restarts the connect flow. A FINISH ack closes the connection, and a
 * MESSAGE ack is reported to the listener as a system message.
 */
package com.garrilio.async

import android.util.Log
import asyncchat.BasePayload
import asyncchat.Envelope
import asyncchat.MessageType
import asyncchat.MessageTypes.FINISH
import asyncchat.MessageTypes.HISTORY
import asyncchat.MessageTypes.MESSAGE
import asyncchat.MessageTypes.START
import com.garrilio.bold.boldchat.core.BoldChatState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class AsyncSessionFlowHandler(private val manager: MessageSendingManager, private val session: AsyncSession): (Envelope<*>, MessageType?, String?) -> Unit {

    override fun invoke(envelope: Envelope<*>, msg: MessageType?, error: String?) {
        var ackedMessage = msg

        if (error != null) {
            Log.e("AsyncSession", "Message \"${envelope.type()}\" was not acknowledged or error")
            session.handleFailedMessage(envelope, error)
            return

        } else when {

            envelope.type() == HISTORY -> {
                Log.v("AsyncSession", "Received 'get-history-ack': Setting timeout on 'history' response")
                session.historyTimeoutJob = GlobalScope.launch {
                    session.historyResponseTimeout()
                }
            }

            envelope.type() == START -> {
                Log.v("AsyncSession", "onStartChatAck: start-ack status ${ackedMessage?.payload()?.status ?: "ack null"}")

                // A "closed" status clears the ack, so only the restart below runs. A null ack
                // runs both the start action and the restart.
                if (ackedMessage != null && !StartChatAckPredicate(ackedMessage)) {
                    ackedMessage = null
                } else {
                    StartChatAckAction(session, manager).invoke()
                }

                if (ackedMessage == null) {
                    Log.d("AsyncSession", "onStartChatAck: can't connect to a previous chat, was closed. state = ${session.chatState}")

                    session.apply {
                        // Created lets onConnected move on as Reconnecting. If the state is
                        // already Reconnecting, onConnected returns at once.
                        chatState = if (chatState != BoldChatState.Reconnecting)
                            BoldChatState.Created
                        else
                            chatState

                        // reconnect makes onConnected issue a new sender id.
                        asyncDetails.reconnect = true

                        onConnected()
                    }
                }
            }

            envelope.type() == FINISH -> session.disconnectStomp(1000, "user")

            envelope.type() == MESSAGE -> session.listener?.run {
                messageReceived(
                    ackedMessage?.run {
                        // The ack's dataFlag serves as the id, falling back to the envelope's own
                        // id.
                        dataFlag ?: envelope.id()
                    } ?: envelope.id(),
                    (envelope.payload() as BasePayload).author ?: "",
                    (envelope.payload() as BasePayload).timestamp,
                    "system"
                )
            }
        }
    }
}
