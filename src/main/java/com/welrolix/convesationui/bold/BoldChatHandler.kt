/*
 * Connects a BoldChat visitor session to the conversation UI. It creates and connects the session,
 * receives its chat callbacks as a ChatEventListener2, and turns them into state, message, status,
 * tracking and error events for the base handler's listener. Outgoing messages go through the
 * session's chat reference, and their IDs are kept in sentMessages so that the server's echo of a
 * visitor message becomes a status event instead of a new incoming message. Form submissions and
 * file uploads use the same chat reference. startChat must run before post, submitForm or
 * uploadFile can reach the server, and destruct detaches the handler from the session.
 */
package com.welrolix.convesationui.bold

import android.content.Context
import android.util.Log
import android.util.Xml
import boldchat.BoldChatSession
import boldchat.ChatEventListener2
import ct.ChatAccount
import core.BaseEvent
import core.ChatError
import chatdata.ChatCreatedForm as ChatCreatedDetails
import chatdata.ChatEndedData as ChatEndInfo
import chatdata.ChatUnavailableData as ChatUnavailableInfo
import com.garrilio.bold.boldchat.visitor.api.PersonType
import com.welrolix.convesationui.parseErrorCode
import com.welrolix.convesationui.bold.model.BoldAccount
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.handlers.BaseChatHandler
import com.welrolix.sdkcore.model.StatementScope
import com.welrolix.sdkcore.utils.truncate
import configuration.ConfigurationProvider
import events.AccountInfoEvent
import events.ChatMessageEvent
import participants.ParticipantInfo as ChatOperator
import events.ErrorEvent
import events.FormResult
import events.StatementStatusEvent as MessageStatusEvent
import events.QueuePositionEvent
import events.StateEvent
import events.SubmissionEvent
import events.TrackingEvent
import core.UploadInfo
import events.UploadParams
import events.UploadResult
import events.UploadingEvent
import events.UserActionEvent
import es.FormData
import messages.ReceivedChatMessage
import messages.TextChatMessage
import messaging.VisitorMessage
import core.ChatMessage
import fs.ChatCreatedInfo
import visitor.PostChatCallback
import fs.PostChatForm
import fs.PostChatResponse
import visitor.SendMessageCallback
import fs.UnavailabilityForm
import visitor.UnavailableEmailCallback
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.StringReader
import java.lang.ref.WeakReference
import java.util.Date
import java.util.HashSet
import kotlin.math.abs
import uploads.Uploader

/**
 * Handler for one BoldChat account; the session and the context are held in fields that startChat
 * and handleEvent fill in.
 */
class BoldChatHandler(context: Context, var account: BoldAccount) : BaseChatHandler(), ChatEventListener2 {

    /**
     * Set by the first successful startChat and kept for later calls; while it is null, posts,
     * form submissions and uploads do nothing.
     */
    private var boldChat: BoldChatSession? = null
    /**
     * Maps the string form of each posted message's ID to that message; post fills it,
     * messageReceived consumes entries, and it is cleared when the chat ends or the handler is
     * destroyed.
     */
    private val sentMessages: MutableMap<String, ChatMessage> = mutableMapOf()
    /**
     * Held weakly so the handler does not keep the context from being garbage-collected; replaced
     * when a context_attached_to_chat_window state event arrives.
     */
    private var wContext: WeakReference<Context> = WeakReference(context)
    override lateinit var configurationProvider: ConfigurationProvider

    override val scope: StatementScope get() = StatementScope.BoldScope

    override val isLiveChat: Boolean
        get() = true

    /**
     * The boldChat object itself stays assigned, so a later startChat calls connect on it instead
     * of creating a new session.
     */
    override fun destruct() {
        super.destruct()
        Log.d(TAG_BoldChatHandler, ":destruct")
        sentMessages.clear()
        boldChat?.let {
            Log.d("BoldChat", ":destruct")
            // Each removal below holds its collection's own lock, the same kind of lock post takes
            // on endListeners while notifying listeners.
            it.session?.let { session ->
                session.listener = null
                session.chatRef?.let { chat ->
                    // detaches the session's listener from each of the chat's listener collections
                    synchronized(chat.chatListeners) {
                        chat.chatListeners.remove(session.sessionListener)
                    }
                    synchronized(chat.statusListeners) {
                        chat.statusListeners.remove(session.sessionListener)
                    }
                    synchronized(chat.endListeners) {
                        chat.endListeners.remove(session.sessionListener)
                    }
                    synchronized(chat.queueListeners) {
                        chat.queueListeners.remove(session.sessionListener)
                    }
                }
            }
            // Cleanup runs after the listeners are removed; then the session and listenerRef are
            // cleared so the session no longer points back to this handler.
            it.session?.cleanup()
            it.session = null
            it.listenerRef?.clear()
        }
    }

    /**
     * Sets the base class's chatStarted flag, which chatEnded and chatUnavailable reset to false.
     */
    override fun chatStarted() {
        chatStarted = true
        passStateEvent("started")
    }

    /**
     * The no-argument variant does nothing; the created state event comes from the overload that
     * carries details.
     */
    override fun chatCreated() {

    }

    override fun chatCreated(info: ChatCreatedDetails?) {
        passStateEvent("created", info)
    }

    override fun chatAccepted(time: Long, operator: ChatOperator) {
        passStateEvent("accepted", operator)
    }

    override fun chatEnded(info: ChatEndInfo?) {
        chatStarted = false
        // Pending IDs are dropped here, so an echo arriving after the end finds no entry to match.
        sentMessages.clear()
        passStateEvent("ending", info)
    }

    override fun chatUnavailable(info: ChatUnavailableInfo?) {
        chatStarted = false
        passStateEvent("Unavailable", info)
    }

    /**
     * Updates the account from chatAccount when one is given, then creates the session on the
     * first call or reconnects the existing one. Without a live context, an error event is passed
     * and nothing else happens.
     */
    override fun startChat(chatAccount: ChatAccount?) {
        if (chatAccount != null) {
            account.update(chatAccount)
        }

        wContext.get()?.let { context ->
            boldChat.let {
                if (it == null) {
                    BoldChatSession().run {
                        this.accountInfo = account.info()
                        // The session reaches this handler only through a weak reference, which
                        // endChat and destruct can clear.
                        this.listenerRef = WeakReference(this@BoldChatHandler)
                        try {
                            // The API key and options asking for branding and window settings are
                            // passed; the Secured flag is copied from the account info and may be
                            // null.
                            this.create(context, account.apiKey(), mapOf(
                                    "IncludeBrandingValues" to "true",
                                    "IncludeLayeredBrandingValues" to "true",
                                    "IncludeChatWindowSettings" to "true",
                                    "Secured" to (accountInfo.get("Secured") as String?)))
                        } catch (e: IllegalStateException) {
                            // The method returns before boldChat is assigned, so the next
                            // startChat tries to create a session again.
                            Log.e(TAG_BoldChatHandler, "failed to create bold session")
                            passEvent(ErrorEvent("chat_start_error", "Failed to create chat session, check provided apiKey."))
                            return
                        }
                        this.connect()
                        // Stored only after create succeeded and connect was called.
                        boldChat = this
                    }
                } else {
                    it.connect()
                }
            }
        } ?: run {
            passEvent(ErrorEvent("context_not_valid", "Context in not available, can't start chat"))
        }
    }

    /**
     * Builds a TextChatMessage in the Bold scope from the server's ID, text and timestamp and
     * passes it with no status callback.
     */
    override fun messageArrived(messageId: String, message: String, timestamp: Long, sender: String) {
        Log.d(TAG_BoldChatHandler, "messageArrived{$messageId:$sender:${message.truncate()}}")

        TextChatMessage().apply {
            this.sId = messageId
            this.text = message
            this.timestamp = timestamp
            this.scope = StatementScope.BoldScope
        }.run {
            passEvent(ChatMessageEvent(this, null))
        }
    }

    /**
     * A message whose ID is in sentMessages is the echo of a visitor message: its entry is removed
     * and a status event with status 1 is passed for the original. Any other message becomes a
     * ReceivedChatMessage whose event carries a callback that later passes the same status for it.
     */
    override fun messageReceived(messageId: String, message: String, timestamp: Long, sender: String) {
        val eventArgs = sentMessages.remove(messageId)?.let {
            MessageStatusEvent(it.sId, 1, it)
        } ?: run {
            // isHtml is true whenever the XML pull parser reads the first event without throwing.
            if (message.isHtml()) {
                // skipping the message due to HTML wrapper
                return
            }

            val receivedChatMessage = ReceivedChatMessage(message, timestamp, scope)
            ChatMessageEvent(receivedChatMessage) {
                passEvent(MessageStatusEvent(receivedChatMessage.sId, 1, receivedChatMessage))
            }
        }

        passEvent(eventArgs)
    }

    /**
     * Nothing happens unless a session exists and is active.
     */
    override fun post(message: ChatMessage) {
        boldChat?.takeIf { it.session?.isActive == true }?.let {
            // this text ends the chat instead of being sent
            if (message.text.equals("bye bye bold", true)) {
                it.endChat()
            } else {
                val text = message.text
                Log.d("BoldChat", "BoldChat: postMessage $text")

                var messageId = 0L

                it.session?.chatRef?.apply {
                    // The ID is the absolute value of a random long plus one; it goes to the
                    // server as ChatMessageID and becomes the sentMessages key, which is how
                    // messageReceived matches the echo.
                    messageId = abs(random.nextLong() + 1)
                    val params = createParams()
                    params["ChatMessageID"] = messageId
                    params["Name"] = (visitorName)
                    params["Message"] = message.text
                    VisitorMessage(text, messageId, Date(), PersonType.Visitor, visitorName).run {
                        this@apply.send("sendMessage", params, SendMessageCallback(this@apply, params), false)
                        // The keys are copied into a new set first, so a listener that changes the
                        // map during its call does not disturb the loop.
                        synchronized(endListeners) {
                            HashSet(endListeners.keys).forEach { l -> l.onVisitorMessage(this) }
                        }
                    }
                }
                // Recorded after the send, keyed by the ID's string form, which is the form
                // messageReceived looks up.
                sentMessages["$messageId"] = message
            }
        }
    }

    /**
     * When clearListener is true, the session's weak reference to this handler is emptied before
     * the chat is ended.
     */
    override fun endChat(clearListener: Boolean) {
        if (clearListener) {
            boldChat?.listenerRef?.clear()
        }
        boldChat?.endChat()
    }

    override fun error(code: Int, message: String?, data: Any?) {
        // The numeric code goes to parseErrorCode with "live_chat_error" as its second argument;
        // message and data are passed unchanged.
        passEvent(ErrorEvent(parseErrorCode(code, "live_chat_error"), message, data))
    }

    /**
     * Starts from the UI defaults. For file_upload_ftr, the chat setting EnableFileTransfer,
     * parsed as a Boolean, replaces the default when the setting is present. The configuration
     * provider then gets the feature name and that value and decides. For example, a setting of
     * "false" makes the provider receive false even when the default is true; with no session or
     * no setting, it receives the default.
     */
    override fun isEnabled(featureName: String): Boolean {
        var isEnabled = UiConfigurations.FeaturesDefaults.isEnabled(featureName)
        when (featureName) {
            "file_upload_ftr" -> "EnableFileTransfer"
            else -> null
        }?.let { fileTransmissionParamKey ->
            (boldChat?.session?.chatRef?.settings?.values?.get(fileTransmissionParamKey)?.toBoolean() ?: isEnabled).let {
                isEnabled = it
            }
        }

        return configurationProvider.isEnabled(featureName, isEnabled)
    }

    /**
     * submissionData.data must be a String naming the form type. PostChatForm maps to
     * prechatSubmission, UnavailabilityForm to unavailabilitySubmission, and anything else to an
     * empty event name. The result goes to the listener as a data event.
     */
    override fun formSubmissionResult(submissionData: FormResult) {
        getListener()?.let { listener ->
            (submissionData.data as String).let {
                when (it) {
                    "PostChatForm" -> "prechatSubmission"
                    "UnavailabilityForm" -> "unavailabilitySubmission"
                    else -> ""
                }.run {
                    listener.handleEvent("data", SubmissionEvent(this, submissionData))
                }
            }
        }
    }

    /**
     * Sends the form over the chat reference, with the server command chosen by the form's runtime
     * type; without a session and chat reference nothing is sent. The branches are tested in
     * order, so a form matching ChatCreatedInfo never reaches the later ones.
     */
    fun submitForm(form: PostChatForm) {
        boldChat?.let { boldSession ->
            boldSession.session?.let {
                if (form is ChatCreatedInfo) {
                    (it.chatRef)?.run {
                        val l = it.sessionListener
                        val params = createParams()
                        // The queue token is added only when the chat has one.
                        queueToken?.run { params.put("QueueToken", this) }
                        val formData = FormData()
                        form.fields.forEach { postChatFrormField ->
                            val name = postChatFrormField.name
                            val value = postChatFrormField.value

                            // Pre-chat fields need a non-empty name and a non-null value; an empty
                            // value is still sent.
                            if (name != null && value != null && name.isNotEmpty()) {
                                formData.add(name, value)
                            }
                        }

                        params.put("Data", formData)
                        this.send("submitPreChat", params, this.PreChatSubmitCallback(l), false)
                    }
                } else if (form is PostChatResponse) {
                    val chat = it.chatRef
                    if (chat != null) {
                        val l = it.sessionListener
                        val params = chat.createParams()
                        val formData = FormData()
                        form.fields.forEach { postChatResponse ->
                            val name = postChatResponse.name
                            val value = postChatResponse.value

                            // Unlike pre-chat fields, post-chat fields with an empty value are
                            // skipped.
                            if (name != null && value != null && name.isNotEmpty() && value.isNotEmpty()) {
                                formData.add(name, value)
                            }
                        }
                        params.put("Data", formData)
                        chat.send("submitPostChat", params, PostChatCallback(chat, l, form), false)
                    }
                } else if (form is UnavailabilityForm) {
                    val chat = it.chatRef
                    if (chat != null) {
                        val l = it.sessionListener
                        val params = chat.createParams()
                        form.fields.forEach { postChatResponse ->
                            val value = postChatResponse.value
                            // Only the email, subject and body fields are sent, under the server
                            // names From, Subject and Body; any other field maps to an empty key
                            // and is dropped.
                            val key = when {
                                "email" == postChatResponse.name -> "From"
                                "subject" == postChatResponse.name -> "Subject"
                                "body" == postChatResponse.name -> "Body"
                                else -> ""
                            }

                            if (key.isNotEmpty()) {
                                params.put(key, value)
                            }
                        }

                        chat.send("submitUnavailableEmail", params, UnavailableEmailCallback(chat, l), false)
                    }
                }
            }
        }
    }

    /**
     * When the feature is off, an upload_error event is passed and nothing is uploaded. Otherwise
     * the upload runs only if uploader is an Uploader and the session is active.
     */
    override fun uploadFile(uploadInfo: UploadInfo, callback: ((uploading: UploadResult) -> Unit)?) {
        if (!isEnabled("file_upload_ftr")) {
            Log.e(TAG_BoldChatHandler, "!!! Got upload request while feature is disabled. NRError.UploadError is passed.")
            getListener()?.handleEvent("error", ErrorEvent(ChatError("upload_error", "illegal_state_error", "Got upload request while feature is disabled.")))
        } else
            (uploader as? Uploader)?.takeIf { boldChat?.session?.isActive == true }?.let { uploader ->
                var uploadParams: UploadParams? = null
                // The takeIf above already required boldChat's session to be active.
                boldChat!!.let { boldSession ->
                    boldSession.session?.chatRef?.let {
                        // Identifiers are copied from the chat reference as strings, and a missing
                        // group ID becomes an empty string; without a chat reference, uploadParams
                        // stays null.
                        uploadParams = UploadParams().apply {
                            sessionId = it.sessionId.toString()
                            visitorId = it.visitorId.toString()
                            siteId = it.account.info.siteId.toString()
                            groupId = it.account.info.groupId ?: ""
                            chatId = it.chatId.toString()
                        }
                    }
                }

                // Progress is reported to the listener as upload events, and the final result goes
                // to callback.
                uploader.upload(uploadInfo, uploadParams, { progress ->
                    getListener()?.handleEvent("upload", UploadingEvent(progress, uploadInfo))
                }, callback)
            }
    }

    override fun operatorChanged(chatter: ChatOperator) {
        passEvent(TrackingEvent("operator_changed", scope, chatter))
    }

    override fun queuePositionUpdate(postion: Int, estimate: Boolean) {
        // The position and estimate flag are forwarded unchanged, tagged with the Bold scope.
        passEvent(QueuePositionEvent(postion, estimate, StatementScope.BoldScope))
    }

    override fun operatorTyping(isTyping: Boolean) {
        Log.d(TAG_BoldChatHandler, "got operatorTyping event [$isTyping]")
        passEvent(TrackingEvent("operator_typing", scope, isTyping))
    }

    override fun visitorInfoUpdated() {
        passEvent(AccountInfoEvent(account))
    }

    /**
     * Of the state events, only context_attached_to_chat_window carrying a Context is used: it is
     * forwarded to the session and stored as the new weak context. A user_action of userTyping
     * goes only to the session. All other events, including other user actions, go to the base
     * handler.
     */
    override fun handleEvent(name: String, event: BaseEvent) {
        when (name) {
            "state" -> {
                if (event is StateEvent) {
                    if ((event.state == "context_attached_to_chat_window") && (event.data is Context)) {
                        boldChat?.handleEvent("state", event)
                        wContext = WeakReference(event.data as Context)
                        return
                    }
                }
                // state events are not passed on to the base handler
                return
            }
            "user_action" -> {
                if (event is UserActionEvent && event.action == "userTyping") {
                    boldChat?.handleEvent(name, event)
                    return
                }
            }
        }
        super.handleEvent(name, event)
    }

    fun getBranding(brandingKey: String, port: String?): String {
        // Falls back to the key itself when there is no session or no value comes back.
        return boldChat?.session?.brandingOrDefault(brandingKey, port) ?: brandingKey
    }

    companion object {
        const val TAG_BoldChatHandler = "BoldChatHandler"

        /**
         * One parser is created lazily and shared by every isHtml call; setInput resets it for
         * each string.
         */
        private val xmlParser: XmlPullParser by lazy {
            Xml.newPullParser()
        }

        /**
         * Returns false only when setInput or reading the first event throws
         * XmlPullParserException; the event type read afterwards is not used.
         */
        fun String.isHtml(): Boolean {
            var isHtml = true
            try {
                with(xmlParser) {
                    this.setInput(StringReader(this@isHtml))
                    next()
                    this.eventType
                }

            } catch (e: XmlPullParserException) {
                isHtml = false
            }

            return isHtml
        }

        const val UseHackToEndChat = true
    }

}
