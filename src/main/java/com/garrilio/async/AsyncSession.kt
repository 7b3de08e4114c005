/*
 * Runs one asynchronous chat over a stomp connection. startSession fetches the chat config,
 * fetchAsyncConfig connects, and the StompListener callbacks drive chatState: onConnected
 * subscribes to a topic named by the sender id and sends START, whose ack or failure reaches
 * AsyncSessionFlowHandler or handleFailedMessage. Outgoing envelopes pass through
 * MessageSendingManager, which queues MESSAGE and HISTORY and sends START and FINISH directly.
 * Incoming JSON is parsed in onMessage. While START or a history request is pending, messages are
 * buffered in timestamp order and delivered later by notifyQueueSize. syncLock and the session's
 * own monitor keep message delivery and history completion from interleaving.
 */
package com.garrilio.async

import accesskey.AccessKeyParser
import android.util.Log
import asyncchat.AsyncDetails
import asyncchat.BasePayload
import asyncchat.ChatListener
import asyncchat.Envelope
import asyncchat.Message
import asyncchat.MessagePayload
import asyncchat.MessageType
import asyncchat.MessageTypes.CHAT
import asyncchat.MessageTypes.ERROR
import asyncchat.MessageTypes.FINISH
import asyncchat.MessageTypes.HISTORY
import asyncchat.MessageTypes.HISTORY_ACK
import asyncchat.MessageTypes.HISTORY_REQUEST
import asyncchat.MessageTypes.MESSAGE
import asyncchat.MessageTypes.START
import asyncchat.OutgoingMessage
import asyncchat.OutgoingPayload
import stomp.StompDisconnectEvent as ServiceResponseListener
import stomp.StompClient
import stomp.StompListener
import asyncconfig.AsyncDetailsDefaults
import core.ChatError
import chatcore.ChatIds
import chatcore.DataResult
import chatcore.LazyVar
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.garrilio.async.stompclient.okhttpstompclient.OkStompClient
import com.garrilio.bold.boldchat.core.BoldChatState
import com.garrilio.bold.boldchat.visitor.api.EndedReason
import com.garrilio.bold.boldchat.visitor.api.PersonType
import com.garrilio.core.UnavailableReason
import com.welrolix.sdkcore.utils.ErrorException
import com.welrolix.sdkcore.utils.data.DataManager
import com.welrolix.sdkcore.utils.network.HttpRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import participants.ParticipantInfo
import people.Participant
import useragent.UserAgent
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * The client must be an OkStompClient, because init casts it in order to register this session as
 * its listener.
 */
internal class AsyncSession(internal val stompClient: StompClient) : StompListener {

    /**
     * Set by startSession, then replaced by the fetched config. Reading it before startSession
     * throws; getBranding and end check isInitialized first.
     */
    internal lateinit var asyncDetails: AsyncDetails

    /**
     * fetchAsyncConfig calls this to turn the start details into configured ones. It can be
     * replaced; by default it comes from AsyncDetailsFetchProvider.
     */
    internal var asyncDetailsFetch: suspend (AsyncDetails) -> AsyncDetails by LazyVar(AsyncDetailsFetchProvider)

    private val messageSendingManager: MessageSendingManager

    /**
     * Held while an agent message is delivered and while a history response completes, so the two
     * never run at once.
     */
    private val syncLock = ReentrantLock()

    var listener: ChatListener? = null

    /**
     * notifyQueueSize invokes this with the number of buffered messages before they are delivered,
     * and with 0 afterwards.
     */
    internal var missedFetchedCallback: ((Int) -> Unit)? = null

    // the sender id that was in use when the last connection was established
    var connectedSenderId: Long? = null

    /**
     * Read live from asyncDetails, so the value changes as soon as onConnected issues a new sender
     * id.
     */
    internal val lastSenderId: Long?
        get() = asyncDetails.senderId

    /**
     * onDisconnected reads this to choose the ended reason; end and fetchAsyncConfig also check it
     * for Finished.
     */
    internal var chatState: BoldChatState = BoldChatState.Idle

    private var operator: ParticipantInfo? = null

    /**
     * Set by fetchMissed, and set again when a HISTORY send is acked. While it is active, incoming
     * messages stay buffered.
     */
    internal var historyTimeoutJob: Job? = null

    fun isChatActive() = chatState == BoldChatState.ChatActive && stompClient.isConnected()
            
    init {
        // The post hook sends through the stomp client only while it is connected; otherwise the
        // envelope fails at once through handleFailedMessage. Acks and failures of sent envelopes
        // go to AsyncSessionFlowHandler.
        messageSendingManager = MessageSendingManager().apply {
            onMessageRemove = AsyncSessionFlowHandler(this, this@AsyncSession)
            post = { asyncMessage, s ->
                stompClient.apply {
                    if (isConnected())
                        send(s, asyncMessage.toString(), asyncMessage.dataFlag())
                    else
                        handleFailedMessage(asyncMessage.envelope, "stomp client is not connected")
                }
            }
        }

        (stompClient as OkStompClient).listener = this
    }

    /**
     * Synchronized on the session, as notifyQueueSize is, so routing an incoming message never
     * overlaps flushing the buffer. JSON that cannot be parsed is logged and dropped.
     */
    @Synchronized
    override fun onMessage(topic: String?, body: String) {

        try {

            Gson().fromJson(body, MessageType::class.java).also {
                // Stripping the prefix lets the topic be compared with the sender id's string in
                // handleMessage and in the FINISH case.
                it.topic = topic?.removePrefix("/topic/")
            }

        } catch (e: JsonSyntaxException) {
            Log.e("AsyncSession", "!!! failed to parse incoming message: $body")
            null

        }?.apply {
            handleMessage(this)
        }
    }

    override fun onError(reason: String, message: String) {
        Log.d("AsyncSession", "onError: reason: $reason, message: \"$message\"")

        // A "Disconnected" error also cancels the history timeout and the pending sends, and
        // reports -105. Any other error reports -101 while still connected, or 503 with
        // UnavailableReason.Error when not.
        val (code, details) = if (reason == "Disconnected") {
            historyTimeoutJob?.cancel()
            messageSendingManager.cancel()
            Pair(-105, reason)
        } else
            if (stompClient.isConnected()) Pair(-101, null)
            else Pair(503, UnavailableReason.Error)

        listener?.error(code, message, details)
    }

    override fun onDisconnected(response: ServiceResponseListener) {
        Log.i(
            "AsyncSession",
            "StompClient disconnected due to: ${response.reason}"
        )

        // The session state takes precedence over the client's reason: Ending means the visitor
        // called end, and ChatInactive means START failed. Only otherwise is the reason string
        // mapped.
        val reason = when(chatState) {
            BoldChatState.Ending       -> EndedReason.Visitor
            BoldChatState.ChatInactive -> EndedReason.App
            else -> when (response.reason) {
                "Error"                         -> EndedReason.Disconnected
                "UserDisconnected"              -> EndedReason.Visitor
                "EndpointDisconnected"          -> EndedReason.Operator
                else                            -> EndedReason.Unknown
            }
        }

        // Finished makes end a no-op and stops fetchAsyncConfig from connecting; startSession
        // resets it to Idle.
        chatState = BoldChatState.Finished

        listener?.chatEnded(reason)
    }

    override fun onConnected() {
        Log.i(
            "AsyncSession",
            "onConnected: Connection established to the stomp. state = $chatState"
        )

        // A non-null next is what lets handleMessage buffer messages while START is pending.
        messageSendingManager.flow.apply { next = this }

        // From Created the state moves to Reconnecting and the flow continues. A call while
        // already Reconnecting returns without subscribing or sending START again, and other
        // states continue unchanged.
        when(chatState) {
            BoldChatState.Created -> chatState = BoldChatState.Reconnecting
            BoldChatState.Reconnecting -> return

            else -> {}
        }

        connectedSenderId = lastSenderId

        // A new sender id is issued when none exists yet, or when reconnect was set, which the
        // flow handler does after the service reports that the previous chat is closed.
        if (lastSenderId == null || asyncDetails.reconnect) {
            asyncDetails.senderId = ChatIds.now()
        }

        // The sender id string is passed as both arguments to subscribe; disconnectStomp
        // unsubscribes with the same pair.
        lastSenderId.toString().apply {
            stompClient.subscribe(this, this)
        }

        messageSendingManager.activate()

        // START is sent only after the manager has been activated. Its ack or failure decides
        // between ChatActive and a restart.
        sendStartChat(START, asyncDetails.timeoutMillis, true)
    }

    override fun onReconnected() {
        Log.i(
            "AsyncSession",
            "onReconnected: continue restarting connection flow. state = $chatState"
        )
        asyncDetails.reconnect = false

        onConnected()
    }

    private fun handleMessage(message: MessageType) {

        // Used only in the log line below.
        val isTargeted = message.topic == lastSenderId.toString()

        Log.v("AsyncSession", "handelMessage: $message current sender $lastSenderId, isTargeted = $isTargeted, state = $chatState")

        // History counts as awaited while a HISTORY send is pending or its response timeout is
        // still running.
        val awaitingHistory = messageSendingManager.findJobByType(HISTORY) != null || (historyTimeoutJob?.isActive ?: false)

        var msg: MessageType? = message

        // While START or history is outstanding, messages the flow handles are held back instead
        // of delivered. notifyQueueSize later delivers them in order.
        if (awaitingHistory || messageSendingManager.findJobByType(START) != null) {

            messageSendingManager.flow.apply {

                if (this.next != null && handles(message.type())) {
                    Log.v("AutoMessageHandler", "adding $message to the auto flow list")

                    // Duplicates are skipped, and the list stays sorted by timestamp. With [10,
                    // 30], a 20 goes after 10, a 5 goes first because indexOfLast gives -1, a 40
                    // is appended, and another 30 goes after the existing 30. On an empty list the
                    // reference time is 0.
                    if (!messages.contains(message)) {

                        val msgTime = messages.lastOrNull()?.payload()?.timestamp ?: 0L
                        if (msgTime < message.payload().timestamp)
                            messages.add(message)
                        else
                            messages.indexOfLast {
                                it.payload().timestamp <= message.payload().timestamp
                            }.apply {
                                if (this == -1) messages.add(0, message)
                                else messages.add(this + 1, message)
                            }
                    }
                    msg = null
                }
            }
        }

        // Only messages carrying a dataFlag go through the manager. Its result, which may be null,
        // replaces the message to handle.
        if (msg != null && msg.dataFlag != null) {
            msg = messageSendingManager.onMessageReceived(msg)
        }

        msg?.run {
            handleRetainedMessage(this)
        }
    }

    private fun setOperator(payload: BasePayload) {

        // The operator's name comes from branding, defaulting to the Operator type name. The
        // listener is told only when the name, id or role differs from the stored operator, which
        // includes the first time.
        val operator = Participant(PersonType.Operator, getBrandingValue("api#chat#operator", PersonType.Operator.name))

        if (this.operator?.run { name == operator.name && id == operator.id && role == operator.role } != true) {
            this.operator = operator

            listener?.operatorChanged(operator)
        }
    }

    private fun handleRetainedMessage(retainedMessage: MessageType) {

        when (retainedMessage.type()) {
            CHAT -> {

                val id = retainedMessage.id()
                // The text falls back to the message id.
                val txt = retainedMessage.payload().text ?: id

                Log.i("AsyncSession", "Received a message $txt from live agent")

                // Under syncLock, any pending START job is executed before the agent's message
                // reaches the listener.
                syncLock.withLock {
                    Log.d("AsyncSession", "*** handleReceivedMessage: running under locked syncLock !")

                    messageSendingManager.findJobByType(START)?.execute(messageSendingManager.scope, null)

                    listener?.messageArrived(
                        txt,
                        retainedMessage.payload().author ?: "",
                        retainedMessage.payload().timestamp,
                        "agent"
                    )

                    // The payload's text is stored as the last received id; fetchMissed later
                    // sends it with HISTORY.
                    updateLastReceivedId(retainedMessage.payload().text)

                    setOperator(retainedMessage.payload())
                }

                Log.d("AsyncSession", "*** handleReceivedMessage: syncLock unlocked")
            }

            FINISH -> {
                Log.d("AsyncSession", "got finish-chat message: targetTopic = ${retainedMessage.topic} senderId = $lastSenderId")
                // Only a FINISH on this visitor's topic with no START pending ends the chat. Code
                // 1000 also unsubscribes.
                if (retainedMessage.topic == lastSenderId.toString() && messageSendingManager.findJobByType(START) == null) {
                    Log.i("AsyncSession", "FinishChatMsg: agent has ended the chat")
                    disconnectStomp(1000, "agent")
                }
            }

            HISTORY_ACK -> {

                val historyData = messageSendingManager.findJobByType(HISTORY)

                // With a HISTORY job pending, a HISTORY_REQUEST carrying that job's dataFlag is
                // fed to the manager before the history completes.
                if (historyData != null) {
                    MessageType(HISTORY_REQUEST, MessagePayload(), null).apply {
                        dataFlag = historyData.message.dataFlag()
                        messageSendingManager.onMessageReceived(this)
                    }
                } else if (historyTimeoutJob == null && messageSendingManager.findJobByType(HISTORY) == null
                    || historyTimeoutJob?.isCompleted == true) {
                    Log.w("AsyncSession", "### received history response but was timedout and canceled")
                    return
                }

                // Reached after a pending HISTORY job, or with no job while the timeout still
                // runs. With neither a timeout job nor a HISTORY job, or with a completed timeout,
                // the response was dropped above.
                onHistory(null)
            }

            ERROR -> {
                Log.e("AsyncSession", "!!! Got an error ${retainedMessage.payload()}")
            }

            else -> {
                Log.w("AsyncSession", "handleRetainedMessage: !!! no retained action available for retainedMessage: $retainedMessage")
            }
        }
    }

    private fun onHistory(data: ArrayList<MessagePayload>?) {
        Log.v("AsyncSession", "onHistory:  received history response")

        // Completing the history cancels and clears the timeout, which ends buffering, and then
        // flushes the buffer.
        syncLock.withLock {
            Log.d("AsyncSession", "*** onHistory: running under locked syncLock")

            historyTimeoutJob?.cancel()
            historyTimeoutJob = null

            notifyQueueSize()
        }

        Log.d("AsyncSession", "*** onHistory: syncLock unlocked")
    }

    @Synchronized
    internal fun notifyQueueSize() {

        // With three buffered messages, the callback gets 3, the three are delivered, and it then
        // gets 0. With none, it only gets 0.
        messageSendingManager.flow.messages.apply {
            if (size > 0)
                missedFetchedCallback?.invoke(size)
        }

        processAutoFlowMessages()

        missedFetchedCallback?.invoke(0)
    }

    private fun processAutoFlowMessages() {

        var lastAgentMessageIdx = -1

        messageSendingManager.flow.apply {
            // Buffered CHAT messages go straight to the listener; every other type takes the
            // handleRetainedMessage path.
            messages.forEachIndexed { index, msg ->

                if (msg.type() == CHAT) {
                    listener?.messageArrived(
                        msg.payload().text ?: msg.id(),
                        msg.payload().author ?: "",
                        msg.payload().timestamp,
                        "agent"
                    )
                    if (msg.payload().text != null)
                        lastAgentMessageIdx = index
                } else handleRetainedMessage(msg)
            }
        }

        // Only the last agent message with text updates the last received id and the operator,
        // once, after the loop.
        messageSendingManager.flow.messages.getOrNull(lastAgentMessageIdx)?.payload()?.apply {
            updateLastReceivedId(text)
            setOperator(this)
        }

        messageSendingManager.flow.messages.clear()
    }

    fun sendStartChat(message: String, timeoutMillis: Long, enqueue: Boolean) {
        // The message argument becomes the envelope type, sent with priority 1 and a wall-clock
        // timestamp.
        sendMessage(createMessage(message, timestamp = System.currentTimeMillis()), timeoutMillis, 1, enqueue)
    }

    fun sendUserMessage(txt: String?, timeoutMillis: Long, message: String) {
        Log.d("AsyncSession", "got message from user. active state = ${isChatActive()}")

        createMessage(MESSAGE, message, txt, timeoutMillis).run {
            // Queued with priority 3; START and FINISH use 1 and HISTORY uses 2.
            sendMessage(this, asyncDetails.timeoutMillis, 3, true)
        }

    }

    fun sendMessage(envelope: Envelope<*>, timeoutMillis: Long, priority: Int, enqueue: Boolean) {

        // Each envelope goes to the details' destination with the sender id's string, read at send
        // time.
        Message(asyncDetails.destination, envelope, lastSenderId.toString()).run {
            enqueueMessage(this, asyncDetails.chatId, timeoutMillis, priority, enqueue)
        }
    }

    fun enqueueMessage(asyncMessage: Message<*>, subTopic: String?, timeoutMillis: Long, priority: Int, enqueue: Boolean) {

        val type = asyncMessage.envelope.type()

        // MESSAGE and HISTORY join the manager's queue, while START and FINISH bypass it. Any
        // other type is dropped without a log.
        if (type == MESSAGE || type == HISTORY) {
            messageSendingManager.add(MessageJobData(asyncMessage, subTopic, timeoutMillis, priority, enqueue))

        } else if (type == START || type == FINISH) {
            Log.v("AsyncSession", "sending message ${asyncMessage.envelope.type()} over parallel")
            messageSendingManager.send(MessageJobData(asyncMessage, subTopic, timeoutMillis, priority, enqueue))
        }
    }

    internal fun disconnectStomp(reason: Int, details: String) {

        // Only code 1000 unsubscribes from the sender topic first; the 4000 used after a failed
        // START goes straight to disconnect.
        if (reason == 1000) {
            lastSenderId?.apply {
                toString().apply {
                    stompClient.unsubscribe(this, this)
                }
            }
        }
        stompClient.disconnect(reason, details)
    }

    /**
     * Starts a chat on [details] (the async chat UI handler's startChat): the chat's config is
     * fetched, then the stomp client connects and the flow goes on from onChatCreated/onConnected.
     */
    fun startSession(details: AsyncDetails) {
        asyncDetails = details
        // A finished session can be started again; other states are kept.
        if (chatState == BoldChatState.Finished) chatState = BoldChatState.Idle
        messageSendingManager.scope.launch { fetchAsyncConfig(this) }
    }

    /** A branding text of the chat: its value, else the default, else the key itself. */
    fun getBranding(key: String?, default: String?): String =
        if (::asyncDetails.isInitialized) getBrandingValue(key ?: "", default) else default ?: key ?: ""

    /**
     * The visitor ends the chat: the service is told (FINISH; its ack or failure closes the
     * connection); without a connection the connection is closed at once.
     */
    fun end(isFinal: Boolean) {
        // Before startSession, or after Finished, this does nothing.
        if (!::asyncDetails.isInitialized || chatState == BoldChatState.Finished) return
        if (stompClient.isConnected()) {
            // Ending makes onDisconnected report the visitor as the cause.
            chatState = BoldChatState.Ending
            sendMessage(createMessage(FINISH, FINISH), asyncDetails.timeoutMillis, 1, true)
        } else disconnectStomp(1000, "visitor")
    }

    /**
     * Asks the service for the messages missed while away (HISTORY); the count reaches the
     * listener's onMissedFetched, at the latest when the history's timeout runs out.
     */
    fun fetchMissed() {
        // The notifier and the timeout are in place before HISTORY is sent, so a late or lost
        // response still flushes the buffer after timeoutMillis.
        missedFetchedCallback = FetchMissedNotifier(this)
        historyTimeoutJob = messageSendingManager.scope.launch { historyResponseTimeout() }
        // The HISTORY text is the last received id, or else the HISTORY constant itself.
        sendMessage(createMessage(HISTORY, asyncDetails.lastReceivedId ?: HISTORY), asyncDetails.timeoutMillis, 2, true)
    }

    /** Tears the session down: no more callbacks, pending sends dropped, connection closed. */
    fun destruct() {
        // Callbacks are cleared first, so the cancellations and the disconnect below reach no
        // listener.
        listener = null
        missedFetchedCallback = null
        historyTimeoutJob?.cancel()
        messageSendingManager.cancel()
        if (stompClient.isConnected()) stompClient.disconnect(1000, "destruct")
    }

    private fun getBrandingValue(key: String, default: String? = null): String {
        // Looks up the config value first, then the default, then the key. A missing key with no
        // default returns the key itself.
        return asyncDetails.brandingValues[key] ?: default ?: key
    }

    private fun updateLastReceivedId(receivedId: String?) {

        // A null id leaves the stored id and the listener untouched.
        receivedId?.run {
            Log.v("AsyncSession", "updateLastReceivedId: sending lastReceivedMessage update $this")
            asyncDetails.lastReceivedId = this
            listener?.lastReceivedIdUpdate(this)
        }
    }

    override fun onChatCreated() {
        Log.d("AsyncSession", "socket was created")

        // onConnected turns Created into Reconnecting.
        chatState = BoldChatState.Created

        listener?.chatCreated()
    }

    internal fun handleFailedMessage(message: Envelope<*>, details: String?) {

        // Types other than these four are ignored.
        when (message.type()) {
            START -> {
                Log.e(
                    "AsyncSession",
                    "!!! start-chat message failure: $details. disconnecting stomp connection."
                )
                // ChatInactive makes the disconnect below count as ended by the app, after error
                // 503 has been reported.
                chatState = BoldChatState.ChatInactive
                listener?.run {
                    error(503, details)
                }
                disconnectStomp(4000, "canceled due to start timeout")
            }
            FINISH -> {
                Log.e(
                    "AsyncSession",
                    "!!! finish-chat message failure: $details. disconnecting stomp connection."
                )
                // An unacked FINISH still closes the connection, including the unsubscribe.
                disconnectStomp(1000, "finish not acked")
            }
            MESSAGE -> {
                Log.e("AsyncSession", "!!! failed to deliver message ${message.id()}")

                // Reports -104 with the undelivered payload as the details.
                listener?.error(-104, details, message.payload())
            }
            HISTORY -> {
                // A failed history request flushes whatever was buffered, just as the timeout
                // would.
                notifyQueueSize()
            }
        }
    }

    private fun createMessage(type: String?, text: String? = null, author: String? = null, timestamp: Long = ChatIds.now()) =
        OutgoingPayload(author, timestamp, config = asyncDetails.config).run {
            if (text != null)
                this.text = text
            OutgoingMessage(type, this.text!!, this, null)
        }

    companion object {

        internal val defaultAsyncDetailsRange = AsyncDetailsDefaults.range

        /**
         * Resolves the details with one GET request for the chat config. The callback resumes the
         * coroutine with the filled details or throws an ErrorException.
         */
        val defaultAsyncDetailsFetcher: suspend (AsyncDetails) -> AsyncDetails = { asyncDetails ->
            suspendCoroutine { continuation ->
                val (accountId, env) = AccessKeyParser.parse(asyncDetails.accessKey)

                // an account id of 0 means the access key could not be parsed
                val requestResult = if (accountId == 0L) {
                    DataResult<HttpRequest>(error = ChatError("503", "malformed_access_key_error"))
                } else {
                    // A blank domain becomes "com", and a null env adds nothing to the api prefix.
                    // A non-null language is appended as the Language parameter.
                    val domain = asyncDetails.domain.takeUnless { it.isBlank() } ?: "com"
                    val host = "api${env ?: ""}.boldchat.$domain"
                    val url = "https://$host/aid/$accountId/rest/json/v1/getAsyncChatConfig?IncludeBrandingValues=true&IncludeLayeredBrandingValues=true"
                    val language = asyncDetails.language
                    val request = HttpRequest(url = if (language != null) "$url&Language=$language" else url)
                    request.method("GET")
                    request.headers = mapOf(
                        "Accept" to "application/json",
                        "Content-type" to "application/json",
                        "Authorization" to UserAgent.authorization(asyncDetails.accessKey)
                    )
                    DataResult(request)
                }

                val error = requestResult.error
                if (error != null) {
                    // A malformed key fails at once, without any request being made.
                    continuation.resumeWithException(ErrorException(error))
                } else {
                    requestResult.data?.let {
                        DataManager.fetchData(it, AsyncConfigResponseCallback(continuation, asyncDetails))
                    }
                }
            }
        }
    }
}
