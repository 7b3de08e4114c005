/*
 * Connects the live chat UI to an AsyncSession that runs over an auto-reconnecting STOMP client,
 * and turns session callbacks into UI elements, system messages and events. The session reports
 * back through the AccountListener methods here, which often run more than one step: chatStarted
 * and chatReconnected both fetch missed messages first, and onMissedFetched then runs whatever
 * follow-up postMissedFetch holds. Account details held by the session are copied into the account
 * info after the chat is ready, and an event is sent only when something changed. Errors and chat
 * endings become branded system messages plus ErrorEvent or NetworkStateEvent notifications.
 */
package com.welrolix.convesationui.async

import android.content.Context
import android.util.Log

import asyncchat.ChatListener as AccountListener
import asyncchat.AsyncDetails
import asyncchat.BasePayload as ErrorContent

import com.garrilio.async.AsyncSession
import com.garrilio.async.stompclient.okhttpstompclient.OkStompClient
import com.garrilio.bold.boldchat.visitor.api.EndedReason
import com.garrilio.core.UnavailableReason
import com.welrolix.convesationui.LiveChatUIHandler
import com.welrolix.convesationui.R
import com.welrolix.convesationui.getUnavailableMessage
import com.welrolix.convesationui.parseErrorCode
import com.welrolix.convesationui.structure.AccountListenerEvent
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.views.autocomplete.ChatInputData
import com.welrolix.nanoengine.model.configuration.VoiceSupport
import com.welrolix.sdkcore.model.StatementScope
import com.welrolix.sdkcore.utils.castOrNull
import com.welrolix.sdkcore.utils.getValueIfChanged
import com.welrolix.sdkcore.utils.runOnMainThread

import configuration.ConfigurationProvider
import configuration.ConfigurationUpdateListener

import gt.AccountInfo

import model.ContentStatement
import statements.StatementSourceMapper

import events.AccountInfoEvent
import events.ErrorEvent
import events.NetworkStateEvent
import events.StateEvent
import events.lastReceivedId
import events.userDetails

import ct.ChatAccount

import core.ChatMessage

import core.ChatError
import core.ChatNotification

internal class AsyncChatUIHandler(context: Context, val account: AsyncAccount) : LiveChatUIHandler(context), AccountListener {

    /**
     * Follow-up to run after a successful missed-message fetch. chatStarted and chatReconnected
     * set it, onMissedFetched runs it, and destruct clears it so a late fetch result does nothing.
     */
    private var postMissedFetch: (() -> Unit)? = null

    internal var asyncSession: AsyncSession

    override lateinit var configurationProvider: ConfigurationProvider

    init {
        // The session reports all its callbacks to this handler, so the listener must be set
        // before any session call.
        asyncSession =  AsyncSession(OkStompClient().apply { autoReconnect = AutoReconnectionSupport })
        asyncSession.listener = this
        postMissedFetch = {
            onChatStarted()
        }
    }

    /**
     * The matching waiting(false) happens in onMissedFetched, whatever the fetch status.
     */
    private fun fetchMissed(showWaiting: Boolean = true){

        if (showWaiting)
            waiting(true)

        asyncSession.fetchMissed()
    }

    /**
     * Copies senderId, user details and the last received id from the session into the account
     * info, each only when getValueIfChanged yields a value. It returns true if at least one was
     * written, which decides whether passAsyncChatSessionUpdate sends an event.
     */
    private fun syncDetails(accountData: AccountInfo, details: AsyncDetails): Boolean {
        var updated = false

        getValueIfChanged(accountData["senderId"] as Long?) { details.senderId }?.let {
            accountData.put(Pair("senderId", it))
            updated = true
        }

        getValueIfChanged(accountData.userDetails) { details.userDetails }?.let {
            accountData.userDetails = it
            // Also spreads the user fields into flat account info entries, alongside the
            // userDetails object itself.
            accountData.add(
                    Pair("userId", it.userId),
                    Pair("first_name", it.firstName),
                    Pair("last_name", it.lastName),
                    Pair("email", it.email),
                    Pair("phone", it.phone),
                    Pair("countryAbbrev", it.countryAbbrev),
                    Pair("profilePic", it.profilePic))
            updated = true
        }

        // Reads the same "lastReceivedMessageId" key that lastReceivedIdUpdate reports to
        // listeners.
        getValueIfChanged(accountData["lastReceivedMessageId"] as String?) { details.lastReceivedId }?.let {
            accountData.lastReceivedId =  it
            updated = true
        }

        return updated
    }

    override fun messageArrived(messageId: String, message: String, timestamp: Long, sender: String) {

        Log.d(TAG, "messageArrived{ [$timestamp]$sender: $message }")

        // The element takes the session's message id so later status updates can refer to the same
        // id.
        val msg = ContentChatElement(2, ContentStatement(message, timestamp, scope)).apply {
            eId = messageId
        }

        injectElement(msg)
    }

    // AccountListener

    override fun lastReceivedIdUpdate(id: String) {
        Log.d(TAG,"lastReceivedIdUpdate: got last agent message update: $id")
        // The id is written to the account info before listeners hear of it, so a listener reading
        // the account sees the new value.
        account.info().lastReceivedId = id
        passEvent(AccountListenerEvent { it?.onConfigUpdate(account, "lastReceivedMessageId", id) })
    }

    override fun error(code: Int, message: String?, data: Any?) {

        when (code) {
            // connection exception
            -105 -> passEvent(ErrorEvent(ChatError(
                    "Connection_exception", parseErrorCode(code))))
            // message error
            -104 -> {

                // The warning is also logged when the payload casts but has no text, because the
                // inner let then yields null.
                data.castOrNull<ErrorContent>()?.let {
                        it.text?.let { cId ->
                            updateStatus(cId, it.author ?: "", it.timestamp, -3)
                        }
                } ?: Log.w(TAG,"!!! Got MESSAGE_ERROR, but data is not Content")
            }

            // chat disconnected
            -100 -> {
                // Falls back to the local string when the session has no branding for the key.
                injectSystemMessage(
                        asyncSession.getBranding("api#chat#disconnected", context?.getString(R.string.chat_disconnection_error)))

                passEvent(ErrorEvent(parseErrorCode(code), message))
            }

            // service unavailable
            503 -> {

                // A null data stays null here, so handleUnavailableChat falls back to NoConnection.
                val reason = (data as? String) ?: data?.toString()
                handleUnavailableChat(reason, message)
            }

            else -> passEvent(ErrorEvent(parseErrorCode(code, "live_chat_error"), message, data))
        }
    }

    /**
     * A message that is not a title is shown as a plain system message. A title, or no message at
     * all, goes down the chat-disconnected path of error, which adds the disconnect notice and
     * passes msg, possibly null, as the error text.
     */
    private fun handleEndedReason(reason: EndedReason){
        val (msg, isTitle) = getEndedMessage(reason)

        msg?.let {
            if (!isTitle){
                injectSystemMessage(it)
                return
            }
        }

        // reported as chat disconnected
        error(-100, msg)
    }

    private fun handleUnavailableChat(chatState: String?, msg: String? = null) {
        // Example: a null chatState gives the status "NoConnection", which is used both as the
        // event state and in the fallback text.
        val status = chatState ?: UnavailableReason.NoConnection.name

        // The UI is cleared before the unavailable notice is added, so the notice is left as the
        // visible message.
        clearChatUI()

        chatDelegate?.notify(ChatNotification("on_chat_end"))

        injectSystemMessage(
                asyncSession.getBranding("api#generic#networ_failed", context?.getString(R.string.async_chat_unavailable)))

        // The message text is msg if given. Otherwise it is the chat_start_error string formatted
        // with the status, or the bare status when there is no context.
        passEvent(NetworkStateEvent(false, status,
                scope, getUnavailableMessage(status, msg
                ?: context?.getString(R.string.chat_start_error, status) ?: status, asyncSession::getBranding)))
    }

    private fun passAsyncChatSessionUpdate() {
        Log.d(TAG, "passAsyncChatSessionUpdate: ${asyncSession.asyncDetails}")

        if (syncDetails(account.info(), asyncSession.asyncDetails))
            passEvent(AccountInfoEvent(account))
    }

    /**
     * Used after chat start or reconnected
     */
    private fun onChatReady(state: String) {
        Log.d(TAG, "onChatReady: $state")
        val stateEvent = stateStorage.get<String>("StateEvent")
        if (stateEvent != null && stateEvent != "started")
            enableChatInput(true, ChatInputData().apply { inputEnabled = true })

        updateChatAcceptanceUI()
        passStateEvent(state)
        passAsyncChatSessionUpdate()
    }

    private fun onChatStarted() {

        Log.v(TAG, "onChatStarted: ")

        // The ready steps run before the start notice is added.
        onChatReady("started")

        injectSystemMessage(asyncSession.getBranding(
                "api#prechat#start", context?.getString(R.string.async_chat_start)))

    }

    // end AccountListener

    override fun destruct() {
        // The base teardown runs first, then the session is closed and the follow-up is dropped.
        super.destruct()
        Log.d(TAG, ":destruct")
        asyncSession.destruct()
        postMissedFetch = null
    }

    override fun getBranding(brandingKey: String, defaultVal: String?): String {
        return asyncSession.getBranding(brandingKey, defaultVal)
    }

    override fun enableChatInput(enabled: Boolean, parameters: ChatInputData?) {

        // When input is enabled, upload, autocomplete and typing monitoring are switched off and
        // sending goes through post. Disabling passes the parameters through unchanged.
        if (enabled) {
            parameters?.apply {
                voiceSettings = configureVoiceSettings(VoiceSupport.SpeechRecognition)
                uploadEnabled = false
                autocompleteEnabled = false
                typingMonitoringEnabled = false

                onSend = { message ->
                    post(ContentStatement(message.toString(), scope, StatementSourceMapper.toSource(inputSource)))
                }
            }
        }

        super.enableChatInput(enabled, parameters)
    }

    /**
     * Stores the provider but returns no update listener. isEnabled reads this lateinit field, so
     * it must be set before any feature check.
     */
    override fun setConfigurationProvider(provider: ConfigurationProvider): ConfigurationUpdateListener? {
        this.configurationProvider = provider
        return null
    }

    override fun startChat(chatBot: ChatAccount?) {
        super.startChat(chatBot)
        // Falls back to this handler's own account when no chat account is given.
        asyncSession.startSession(AsyncChatUIHandlerKt.createAsyncDetails(chatBot ?: account))
    }


    override fun endChat(end: Boolean) {
        // The waiting indicator is shown only when end is false.
        if (!end)
            waiting(true)

        asyncSession.end(end)
    }

    override fun post(message: ChatMessage) {
        // The message is shown locally before it is sent. A null text is sent as an empty string.
        message.scope = scope
        injectElement(message)

        asyncSession.sendUserMessage(message.sId, message.timestamp, message.text ?: "")
    }

    override val scope: StatementScope get() = StatementScope.AsyncScope

    override val isActive: Boolean
        get() = asyncSession.isChatActive()

    override fun chatEnded(endedReason: EndedReason) {

        // Chat-ended callbacks that arrive while paused are dropped, not replayed.
        if (paused)
            return

        runOnMainThread {
            waiting(false)

           chatDelegate?.notify(ChatNotification("on_chat_end"))

            // The ended message is injected before clearChatUI runs.
            handleEndedReason(endedReason)
            clearChatUI()
            handleState(StateEvent("ended"))
        }
     }

    override fun chatCreated() {
        // Input is shown but kept disabled until the chat is accepted, when onChatReady enables
        // it.
        enableChatInput(true, ChatInputData().apply { inputEnabled = false })
        passStateEvent("created")

        waitAcceptance()
    }

    override fun chatReconnected() {
        Log.d(TAG,"chatReconnected:")
        postMissedFetch = {
            onChatReady("reconnected")
        }

        // Reconnection fetches silently, without the waiting indicator, and then runs
        // onChatReady("reconnected") instead of the start notice.
        fetchMissed(false)
    }

    override fun chatStarted() {

        Log.v(TAG,"chatStarted: activating fetch missed messages")

        // Sends the requested chat log to the session as a user message with no message id.
        this.requestChatLog { log ->
            asyncSession.sendUserMessage(null, System.currentTimeMillis(), log)
        }

        postMissedFetch = {
            onChatStarted()
        }

        fetchMissed()
    }

    override fun isEnabled(featureName: String): Boolean {
        return configurationProvider.isEnabled(featureName,
                UiConfigurations.FeaturesDefaults.isEnabled(featureName))
    }

    override fun onResume() {
        super.onResume()

        // Restarts the acceptance wait if the chat was still only created when the UI paused.
        if (stateStorage.get<String>("StateEvent") == "created")
            waitAcceptance()
    }

    override fun onMissedFetched(status: Int) {
        Log.d(TAG,"onMissedFetched: fetch status = $status")

        waiting(false)

        // Only status 0 runs the follow-up. Any other status just hides the waiting indicator.
        if (status == 0) {
            postMissedFetch?.invoke()
        }
    }

    override fun messageReceived(messageId: String, message: String, timestamp: Long, sender: String) {
        // Forwards the delivery update with status 1, passing the message text where error uses
        // the author.
        updateStatus(messageId, message, timestamp, 1)
    }

    private fun updateChatAcceptanceUI() {
        // Runs on the main thread through the delegate. The chatbar gets the stored data with
        // end-chat data applied, or null when nothing is stored.
        chatDelegate?.runOnMainThread {
            it.notify(ChatNotification("on_chat_accepted"))
            onChatbarDataChanged?.invoke(getStoredChatbarData()?.let { data -> data.applyEndChatData() })
        }
    }

    companion object {
        private const val TAG = "AsyncChatUIHandler"
        /**
         * Passed to the STOMP client when the session is built.
         */
        private const val AutoReconnectionSupport = true
    }
}
