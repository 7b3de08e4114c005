package com.welrolix.nanoengine.bot

import android.net.Uri
import android.util.Log
import bot.BotAccount
import botcore.BotController
import botcore.ConversationListener
import tracking.EventTrackerHandler
import core.ChatError
import chat.MutableLazy
import faq.FaqAnswer
import core.HttpResponse
import core.RequestHandler
import statements.ServiceResponseListener
import statements.Statement
import statements.copy
import tracking.TrackParams
import java.lang.ref.WeakReference

/**
 * Bot chat interface, proxying access to the bot controller, like fetchAnswer() and sendStatement()
 *
 */
class BotChat(account: BotAccount) {

    var controller = BotController(account)

    @Suppress("unused")
    val userTokenProvider: ((String?) -> Unit) -> Unit = { callback ->
        val requester = controller.requester
        WeakReference(this@BotChat)
        val responseCallback = object:RequestHandler.ResponseCallback<Map<*, *>>(){

            override fun onResponse(response: HttpResponse<Map<*, *>>) {
                // A null body or an absent visitorToken key passes null to the callback.
                callback((response.data as Map<*, *>?)?.get("visitorToken") as String?)
            }

            override fun onError(error: ChatError) {
                Log.e("userId", error.toString())
                // Errors also complete the callback, with null, so it is called on both paths.
                callback(null)
            }
        }
        val builder = Uri.Builder()
        builder.scheme("https")
        builder.authority("visitor-services.example")
        builder.appendEncodedPath("visitor-token-service/visitor-token")
        requester.request(builder, responseCallback)
    }

    /**
     * Built on first read from the account as it is at that moment.
     */
    var botEventTrackerHandler: EventTrackerHandler by MutableLazy {
        val params = TrackParams()
        params.uriBuilder = account.baseUriBuilder().appendEncodedPath("api/analytics/v1/track/event")
        // The cast keeps the same map reference as the account headers.
        params.headers = account.headers as MutableMap<String, String>

        // Each name is applied only when non-null, both to params and as a query parameter.
        account.kbName()?.let {
            params.kbName = it
            params.uriBuilder?.appendQueryParameter("kbName", it)
        }

        account.accountName?.let {
            params.accountName = it
            params.uriBuilder?.appendQueryParameter("accountName", it)
        }

        EventTrackerHandler(params)
    }

    /**
     * Requests the FAQ answer for id, scoped by the requester account's referer and kb name.
     */
    fun fetchAnswer(id: Long, callback: RequestHandler<FaqAnswer>) {
        val requester = controller.requester
        val builder = requester.baseUriBuilder()
        builder.appendEncodedPath("api/faq/v1/answer.js")
        builder.appendQueryParameter("id", id.toString())
        builder.appendQueryParameter("referer", requester.account.referer())
        builder.appendQueryParameter("kb", requester.account.kbName())
        requester.request(builder, callback)
    }

    /**
     * Checks whether the account holds a non blank conversation id.
     */
    fun hasConversationId(): Boolean = !controller.account.info().conversationId.isBlank()

    /**
     * If the bot hasn't got a conversation id, then start a new conversation, else notifies the
     * conversation listener of the current conversation id
     */
    fun updateConversationId() {
        if (!hasConversationId()) {
            controller.startConversation(getAccount().accountEntities)

        } else {
            // No request is made here; the listener, if set, just receives the current id.
            controller.conversationListener?.conversationIdUpdated(controller.conversationId())
        }
    }

    /**
     * Send a statement to host.
     *
     * @param statement to send, this is preferable to be read only. The statement is copied and a timestamp
     * is set when missing.
     * @param listener to notify of an error. If set to null the {@link ConversationListener}
     * which is supplied with {@link setConversationListener} will be notified.
     * @return the current send status:
     * 2 when the statement was sent, -1 when there is no conversation id
     */
    fun sendStatement(statement: Statement, listener: ServiceResponseListener?): Int {
        val currStatement = statement.copy().apply {
            uri = controller.account.baseUriBuilder().build()
            conversationId = controller.conversationId()
            // Falls back to the conversation listener; if both are null, the error goes
            // unreported.
            errorListener = listener ?: controller.conversationListener
            // Zero means unset; a timestamp supplied by the caller is kept.
            if (timestamp == 0L)
                timestamp = System.currentTimeMillis()
        }

        // Only 2 or -1 is returned.
        return when(if (hasConversationId()) 2 else -1) {
            2 -> {
                controller.send(currStatement)
                2
            }
            else -> {
                val error = ChatError("statement_error", "Conversation_not_found")
                val errorListener = currStatement.errorListener

                error.apply {
                    // The error decides whether a new conversation is started; either way this
                    // send fails with -1.
                    if (needsNewConversation()) {
                        controller.startConversation( )
                    }
                    // The failed statement travels with the error to the listener.
                    this.statement = currStatement
                }.also { errorListener?.onError(it) }

                -1
            }
        }
    }

    fun setConversationListener(listener: ConversationListener?) {
        // Held weakly, so the listener must be referenced elsewhere to stay registered; null
        // clears it.
        controller.conversationListenerRef = listener?.let {
            WeakReference(listener) }
    }

    fun getAccount() = controller.account
}
