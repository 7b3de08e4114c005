/*
 * Connects a Bold live-chat session to the shared chat screen. A BoldChatHandler, built in the
 * constructor with this object as its listener, sends named events into handleEvent. handleEvent
 * routes them to handlers for state, upload, operator, message, error and data events. Those
 * handlers update components through chatDelegate, inject system messages and forward events to
 * getListener(). Outgoing work goes back through handler: starting and ending a chat, posting
 * messages, uploading files and submitting forms. Forms use a FormCompletion kept in formListener,
 * which calls back onFormResult or handleFormCancellation. stateStorage keeps "QueueEvent",
 * "StateEvent" and "inputHint" so onResume and later inputs can restore them.
 */
package com.welrolix.convesationui.bold

import android.content.Context
import android.util.Log

import androidx.fragment.app.Fragment

import com.garrilio.bold.boldchat.visitor.api.EndedReason
import com.garrilio.bold.boldchat.visitor.api.PersonType
import com.garrilio.core.UnavailableReason
import com.welrolix.convesationui.LiveChatUIHandler
import com.welrolix.convesationui.bold.model.BoldAccount
import com.welrolix.convesationui.bold.ui.ChatForm
import com.welrolix.convesationui.bold.ui.ChatFormViewModel
import com.welrolix.convesationui.bold.ui.FormListener
import com.welrolix.convesationui.structure.CmpEvent
import com.welrolix.convesationui.structure.FormEvent
import com.welrolix.convesationui.structure.ProgressNotification
import com.welrolix.convesationui.structure.UploadNotification
import com.welrolix.convesationui.structure.UserInputEvent
import com.welrolix.convesationui.views.autocomplete.ChatInputData
import com.welrolix.convesationui.views.chatelement.UploadChatStatement
import com.welrolix.nanoengine.model.configuration.VoiceSupport
import com.welrolix.sdkcore.model.StatementScope
import com.welrolix.sdkcore.utils.cast
import com.welrolix.sdkcore.utils.getStringOrDefault
import com.welrolix.sdkcore.utils.runOnMainThread

import chatdata.ChatEndedData
import chatdata.ChatFormData
import chatdata.ChatCreatedForm
import chatdata.ChatUnavailableData
import chatdata.AnalyticsEvent

import fs.ChatCreatedInfo
import fs.PostChatForm
import es.FormData

import gt.AccountInfo

import analytics.EventNames

import events.AccountInfoEvent
import people.Participant as AgentInfo
import events.ErrorEvent
import events.ChatMessageEvent as MessageEvent
import events.NetworkStateEvent
import events.NotificationEvent
import events.QueuePositionEvent as QueueEvent
import events.StateEvent
import events.StatementStatusEvent
import events.SubmissionEvent
import events.TrackingEvent
import core.UploadInfo
import events.UploadResult
import model.FileUploader as Uploader
import events.UploadingEvent
import events.UserActionEvent

import java.lang.ref.WeakReference

import core.ChatMessage
import messages.ChatStartMessage
import messages.EventParams as TrackingData

import core.BaseEvent
import core.ChatError
import core.ChatEventSource
import core.ChatNotification

import model.ContentStatement

import participants.ParticipantInfo as Participant

import ct.ChatAccount
import configuration.ConfigurationProvider
import configuration.ConfigurationUpdateListener
import configsupport.ConfigurationHelper

/**
 * The account, API key, uploader, activity flag, branding, feature flags and configuration
 * provider are all read from or written to the wrapped handler; this class keeps only form and UI
 * state of its own.
 */
class BoldChatUIHandler(context: Context, account : BoldAccount) : LiveChatUIHandler(context), ChatEventSource {

    companion object {

        const val TAG_BoldChatUIHandler = "BoldChatUIHandler"
    }

    /**
     * Built eagerly and given this object as its listener, so every backend event enters through
     * handleEvent below.
     */
    private var handler: BoldChatHandler = BoldChatHandler(context, account).apply { setListener(this@BoldChatUIHandler) }

    /**
     * The ChatForm fragment created by showChatForm; clearForm drops it after a result or a
     * cancellation.
     */
    private var activeForm: Fragment? = null
    /**
     * Non-null while a form is outstanding; chatEnding checks it to hold back the ended message
     * while a form is pending.
     */
    private var formListener: FormCompletion? = null
    /**
     * trackEvent stamps this provider name on every tracking payload before passing it on.
     */
    private var chatProviderName = "BOLD"

    /**
     * While false, an upload start (progress 0) adds "uploadsCmp" again; it is reset to false when
     * that component reports idle.
     */
    private var uploadsStripEnabled : Boolean = false

    var apiKey: String
        get() = handler.account.apiKey()
        set(value) { handler.account.setApiKey(value) }

    override var uploader: Uploader?
        get() { return handler.uploader }
        set(value) { handler.uploader = value }

    /**
     * Any state found here produces a ChatNotification before the state is dispatched; for example
     * "ended" yields "on_chat_end".
     */
    private val notifications = mapOf("accepted" to "on_chat_accepted",
                            "ended" to "on_chat_end")

    /**
     * Read once, on the first typing event; later configuration changes do not change it for this
     * instance.
     */
    private val isTypingEnabled: Boolean by lazy { isEnabled("typingIndication") }

    /**
     * A null event is ignored. Most recognised states return early, so super.handleState sees only
     * "context_attached_to_chat_window" (after it is also sent back to handler) and unlisted
     * states such as "ended".
     */
    override fun handleState(stateEvent: StateEvent?) {
        stateEvent?.let {
            // This runs before the when, so states that return early still send their
            // notification.
            notifications[stateEvent.state]?.let { key ->
                chatDelegate?.notify(ChatNotification(key))
            }
            when(stateEvent.state){
                "created" -> {
                    // With form data a pre-chat form is presented first; without it chatCreated
                    // starts the chat at once.
                    chatCreated(stateEvent.data as? ChatCreatedForm)
                    return
                }
                "chat_window_loaded" -> return
                "started" -> {
                    chatStarted()
                    return
                }
                "context_attached_to_chat_window" -> handler.handleEvent("state", stateEvent)
                "accepted" -> {
                    chatAccepted(stateEvent)
                    return
                }
                "in_queue" -> {
                    chatInQueue(stateEvent as? QueueEvent)
                    return
                }
                "ending" ->{
                    chatEnding(stateEvent.data as? ChatEndedData)
                    return
                }
                "Unavailable" -> {
                    chatUnavailable(stateEvent.data as? ChatUnavailableData)
                    return
                }
                else -> {}
            }

            // States such as "ended", sent by chatEnding and by form cancellation, reach the base
            // handling here.
            super.handleState(stateEvent)
        }
    }

    /**
     * A null form skips submission and tracking but still runs postBlock and clears the form. For
     * a ChatCreatedInfo, each field's name/value pair is added to the visitor info, and an
     * AccountInfoEvent then tells the listener about it.
     */
    fun onFormResult(form: PostChatForm?, postBlock: (() -> Unit)? = null) {
        form?.let {
            handler.submitForm(it)
            trackFormAction(it, "Submitted")
            if(it is ChatCreatedInfo) {
                // update account info with submitted form properties.
                getVisitorInfo().add(*it.formFields.map { field -> field.run { Pair(name, value) } }.toTypedArray())
                // account here is the property further down, which reads handler.account.
                getListener()?.handleEvent("data", AccountInfoEvent(account))
            }
        }
        postBlock?.invoke()
        clearForm()
    }

    /**
     * Hides the queue bar and announces acceptance. The agent name and image are copied only for
     * Operator agents. applyEndChatData and the chat-bar callback run for any agent, but only when
     * both the callback and stored chat-bar data exist.
     */
    private fun chatAccepted(stateEvent: StateEvent) {
        setQueueEnable(false)
        injectSystemMessage(handler.getBranding("api#prechat#start", getString("R.string.live_chat_accepted")))
        (stateEvent.data as? AgentInfo)?.let { agent ->

            onChatbarDataChanged?.let { onChanged ->
                getStoredChatbarData()?.let { chatBarData ->

                    if (agent.type() == PersonType.Operator.name) {
                        chatBarData.agentText = agent.name
                        chatBarData.agentImageUrl = agent.imageUrl
                    }
                    chatBarData.applyEndChatData()
                    onChanged.invoke(chatBarData)
                }
            }
        }

        passStateEvent(stateEvent)
    }

    /**
     * null means the backend sent no pre-chat form, so the chat is started with no account.
     */
    private fun chatCreated(createdForm: ChatCreatedForm?) {
        if (createdForm != null) {
            presentForm(createdForm)
        } else {
                handler.startChat(null)
        }
    }

    /**
     * Called after every form outcome so a later form starts from an empty slot.
     */
    private fun clearForm() {
        formListener = null
        activeForm = null
    }

    private fun getVisitorInfo() : AccountInfo {
        return handler.account.info()
    }

    private fun setVisitorInfo(info: AccountInfo) {
        handler.account.setInfo(info)
    }

    /**
     * Only an idle "uploadsCmp" is acted on; other components and states are ignored.
     */
    private fun handleCmpEvent(cmpEvent: CmpEvent?) {

        if(cmpEvent?.cmpType == "uploadsCmp"){
            if (cmpEvent?.state == "idle") {
                chatDelegate?.removeCmp("uploadsCmp")
                uploadsStripEnabled = false
            }
        }

    }

    override val scope: StatementScope
        get() = StatementScope.BoldScope

    /**
     * Used for both "user_action" and "data" events. Events that are neither user actions nor
     * submissions go straight to the listener under their own type.
     */
    private fun handleDataAction(event: BaseEvent) {

        if(event is UserActionEvent) {
            handleUserAction(event)
        } else if(event is SubmissionEvent){
            handleSubmissionEvent(event)
        } else {
            getListener()?.handleEvent(event.type, event)
        }
    }

    /**
     * formType is the reason string from FormCompletion.onCancel, i.e. formData.cancelReason(). A
     * cancelled pre-chat form reports "canceled". Cancelling an unavailability or post-chat form
     * runs postBlock and then ends the chat through handleState, which also sends "on_chat_end".
     * Any other value only stops waiting and clears the form.
     */
    private fun handleFormCancellation(formType: String?, postBlock: (() -> Unit)?) {
        waiting(false)
        when (formType) {
            "PreChatForm" -> {
                injectSystemMessage(getString("R.string.chat_canceled_by_user"))
                passStateEvent("canceled")
            }
            "UnavailabilityForm", "PostChatForm" -> {
                postBlock?.invoke()
                handleState(StateEvent("ended"))
            }
        }
        clearForm()
    }

    /**
     * Non-Boolean data leaves the typing indicator alone, but the event is still forwarded to the
     * listener.
     */
    private fun handleOperatorTyping(event: TrackingEvent) {
        val typing = event.data as? Boolean
        if (typing != null && isTypingEnabled) operatorTyping(typing)
        getListener()?.handleEvent("operator", event)
    }

    /**
     * Progress 0 marks the start of an upload. For example, 0 gives
     * UploadNotification("upload_start") and adds the uploads strip if needed, while 45 gives
     * ProgressNotification(info, 45). Both go to chatDelegate and to the listener, on the main
     * thread.
     */
    private fun handleProgressEvent(
        info: UploadInfo,
        progress: Int
    ) {
        Log.d("uploader", ": upload progress " + progress + "%")
        runOnMainThread {
            Log.d(TAG_BoldChatUIHandler, "got progress event $progress, active uploads = ${uploader?.getActiveChildCount()}")

            val notificationEvent = if (progress != 0) ProgressNotification(info, progress) else {
                if(!uploadsStripEnabled)
                    chatDelegate?.updateCmp("uploadsCmp", null)
                UploadNotification("upload_start", info)
            }

            chatDelegate?.notify(notificationEvent)
            getListener()?.handleEvent("notification", NotificationEvent(notificationEvent))
        }
    }

    /**
     * Only the "results" and "progress" statuses are handled; any other status is dropped.
     */
    private fun handleUploadEvent(event: UploadingEvent?) {
        if (event == null) return

        when (event.status) {
            "results" ->
                (event.data as? UploadResult)?.let {
                    handleUploadResults(it)
                }
            "progress" -> {
                // The upload info comes from UploadResult.data when data is an UploadResult,
                // otherwise from data itself when it is an UploadInfo. It is paired with
                // event.progress, and the event is skipped when no info is found.
                val (info, progress) = ((event.data as? UploadResult)?.data ?: event.data as? UploadInfo) to event.progress

                handleProgressEvent(info ?: return, progress)
            }
        }
    }

    /**
     * Chooses a branding key and fallback string by error code. "413" uses the oversize text,
     * "Canceled" only logs and leaves the message unchanged, and any other code uses the general
     * upload failure text. The completion is invoked in every case.
     */
    private fun handleUploadError(error: ChatError, result: UploadResult, uploadCompletion: ((UploadResult) -> Unit)? = null) {
        Log.i("uploader", "got upload error: " + this)

        val oversizeErr = "custom#common#chat_window#send_file_error_message_oversize"
        val defaultErr = "custom#common#chat_window#send_file_error_message"

        val (_key: String?, _defaultKey: String?) = when (error.code) {
            "413" -> oversizeErr to "R.string.upload_failure_size_exceeds_limit"
            "Canceled" -> {
                Log.w(TAG_BoldChatUIHandler, "uploading  was canceled")
                null to null
            }
            else -> defaultErr to "R.string.upload_failure_general"
        }

        if (_key != null && _defaultKey != null)
            // For example, code "413" with result data gives ": " followed by the branded oversize
            // text, or by the "R.string.upload_failure_size_exceeds_limit" fallback.
            error.message = (if (result.data != null) ": " else "") + handler.getBranding(
                _key,
                getString(_defaultKey)
            )

        uploadCompletion?.invoke(result)
    }

    /**
     * Called from uploadFile callbacks with a completion, and from "results" upload events without
     * one. On error the message is rewritten and "upload_failed" is sent when data exists. On
     * success "upload_end" is sent, an UploadChatStatement is injected, and then the completion
     * runs.
     */
    private fun handleUploadResults(
        result: UploadResult,
        uploadCompletion: ((UploadResult) -> Unit)? = null
    ) {
        runOnMainThread {
            val error = result.error
            if (error != null) {
                handleUploadError(error, result, uploadCompletion)
                result.data?.let { chatDelegate?.notify(UploadNotification("upload_failed", it)) }
            } else {
                chatDelegate?.notify(UploadNotification("upload_end", result.data!!))

                result.data?.let { injectElement(UploadChatStatement(it, scope)) }
                uploadCompletion?.invoke(result)
            }
        }
    }

    /**
     * viewModelProvider is a pair of store and lifecycle owner, and the owner must be present
     * whenever a view model is found. The observer reads formListener when each submission
     * arrives. A "canceled" state cancels with the form's own reason; any other state completes
     * with the data cast to PostChatForm, or null.
     */
    private fun initFormViewModel(formData: ChatFormData) {

        val (vm, lifecycleOwner) = chatDelegate?.viewModelProvider?.let { provider ->
            provider.first?.get(ChatFormViewModel::class.java) to provider.second
        } ?: (null to null)

        vm?.setData(formData)
        vm?.observeSubmission(lifecycleOwner!!) {
            Log.e(TAG_BoldChatUIHandler, "Got form submission event " + it?.state)

            formListener?.let { flistener ->
                if (it?.state == "canceled")
                    flistener.onCancel(formData.cancelReason())
                else
                    flistener.onComplete(it?.data as? PostChatForm)
            }
        }
    }

    /**
     * Shows the live typing component while the operator types and removes it otherwise.
     */
    private fun operatorTyping(typing: Boolean) {
        Log.d("bold", "event: operatorTyping")

        if (typing)
            chatDelegate?.updateCmp("liveTypingCmp", null)
        else
            chatDelegate?.removeCmp("liveTypingCmp")
    }

    /**
     * Shows no UI itself: it records a "Presented" action and hands the listener a FormEvent
     * carrying the new FormCompletion. Results then come back through that completion.
     */
    private fun presentForm(formData: ChatFormData, postBlock: (() -> Unit)? = null) {
        trackFormAction(formData.form, "Presented")
        FormCompletion(this, formData, postBlock).let { fc ->
            formListener = fc
            getListener()?.handleEvent("data", FormEvent(formData, fc))
        }
    }

    /**
     * Reached from FormCompletion.onComplete when a result holds no form. If the delegate refuses
     * the fragment, the form is cancelled at once with its cancel reason.
     */
    private fun showChatForm(formData: ChatFormData, postBlock: (() -> Unit)? = null) {
        formListener = FormCompletion(this, formData, postBlock)
        initFormViewModel(formData)
        activeForm = ChatForm.create()
        chatDelegate?.let { delegate ->
            if (!delegate.showFragment(activeForm!!, true)) {
                formListener?.onCancel(formData.cancelReason())
            }
        }
    }

    /**
     * The input is configured only when enabling with data. The hint is the stored "inputHint",
     * falling back to the branded send-message text. onSend posts the text as a BoldScope
     * statement. After the base call, the hint in effect is stored so later inputs reuse it.
     */
    override fun enableChatInput(enable: Boolean, data: ChatInputData?) {

        if(enable && data != null) {

            data.apply {

                voiceSettings = configureVoiceSettings(VoiceSupport.SpeechRecognition)
                uploadEnabled = isEnabled("file_upload_ftr")
                autocompleteEnabled = false
                typingMonitoringEnabled = true
                inputHints.idleHint = stateStorage.get<String>("inputHint") ?: getBranding("api#chat#send_message")
                onSend = {
                    post(ContentStatement(it.toString(), StatementScope.BoldScope))
                }
                inputEnabled = true
            }
        }

        super.enableChatInput(enable, data)

        data?.inputHints?.idleHint?.let { stateStorage.add("inputHint", it) }

    }

    /**
     * Operator events other than typing and changes are ignored.
     */
    private fun handleOperatorEvent(event: TrackingEvent?) {
        if(event == null) return
        when (event.eventName) {
            "operator_typing" -> handleOperatorTyping(event)
            "operator_changed" -> handleOperatorChanged(event)
        }
    }

    /**
     * Non-null participant data is handed to operatorChanged.
     */
    private fun handleOperatorChanged(event: TrackingEvent) {
        (event.data as Participant?)?.let {
            operatorChanged(it)
        }
    }

    /**
     * The event's data is injected into the chat as a ChatMessage.
     */
    private fun handleMessageEvent(event: MessageEvent?) {

        event?.let { it.data as ChatMessage }?.let {
            injectElement(it)
        }
    }

    /**
     * Nothing is tracked when the form or its title is null. The event name is built by
     * EventNames.format from the title and action, and the field count is sent as a string.
     */
    private fun trackFormAction(form: PostChatForm?, action: String) {
        form?.let {
            it.title()?.let { title ->
                val ev = AnalyticsEvent(EventNames.format(title, action))
                ev.fieldsCount = it.formFields.size.toString()
                trackEvent(ev)
            }
        }
    }

    /**
     * Routes each event by name; unlisted names go to LiveChatUIHandler. Each event's postEvent
     * hook runs after routing, whichever branch handled it.
     */
    override fun handleEvent(name: String, event: BaseEvent) {
        when (name) {
            "upload" -> handleUploadEvent(event as? UploadingEvent)
            "user_action" -> handleDataAction(event)
            "operator" -> handleOperatorEvent(event as? TrackingEvent)
            "data" -> handleDataAction(event)
            "error" -> handleError(event as? ErrorEvent)
            "state" -> handleState(event as? StateEvent)
            "Component" -> handleCmpEvent(event as? CmpEvent)
            "message" -> handleMessageEvent(event as? MessageEvent)
            "statement_status" -> (event as? StatementStatusEvent)?.let { statusEvent ->
                statusEvent.data.cast<ChatMessage>()?.let { updateStatus(it.sId, it.text ?: "", it.timestamp, statusEvent.status) }
            }
            else -> super<LiveChatUIHandler>.handleEvent(name, event)
        }

        event.postEvent?.invoke()
    }

    /**
     * A "chat_start_error", or any error while no chat is active, stops waiting and reports the
     * chat unavailable with reason Error. Other errors get a default description when they have
     * none and are passed on.
     */
    private fun handleError(errorEvent: ErrorEvent?) {

        errorEvent?.let{
            Log.d(TAG_BoldChatUIHandler,"ErrorEvent: [" + it.code + ": " + it.description + ']')
            if(it.code == "chat_start_error" || !isActive) {
                waiting(false)
                passUnavailableEvent(false, UnavailableReason.Error.name, it.description.getStringOrDefault(context,"R.string.live_chat_error"))
            } else {
                if(it.description == null) it.description = getString("R.string.live_chat_error")
                passEvent(it)
            }
        }
    }

    override val isActive: Boolean
        get() = handler.isActive

    /**
     * Restores the queue bar from a stored queue event, and resumes waiting for acceptance when
     * the stored state is "pending_acceptance".
     */
    override fun onResume() {
        super.onResume()

        stateStorage.get<QueueEvent>("QueueEvent")?.let {
            setQueueEnable(true)
            notifyQueuePosition(it)
        }

        stateStorage.get<String>("StateEvent")?.let {
            Log.v(TAG_BoldChatUIHandler, "stored StateEvent $it")
            if(it == "pending_acceptance") waitAcceptance()
        }
    }

    /**
     * Removes the queue bar and the typing indicator before the base handler clears the rest.
     */
    override fun clearChatUI() {
        setQueueEnable(false)
        chatDelegate?.removeCmp("liveTypingCmp", false)
        super.clearChatUI()
    }

    /**
     * On the main thread it stops the spinner, then requests the chat log, sending each line
     * through handler. It then enables input, reports "started" and begins waiting for an agent to
     * accept.
     */
    override fun chatStarted() {
        Log.d(TAG_BoldChatUIHandler, ">> chatStarted")

        runOnMainThread {
            waiting(false)
            requestChatLog { msg -> handler.post(ContentStatement(msg, scope)) }

            enableChatInput(true, ChatInputData())
            passStateEvent("started")
            waitAcceptance()
        }
    }

    override fun getBranding(brandingKey: String, defaultValue: String?): String {
        return handler.getBranding(brandingKey, defaultValue)
    }

    /**
     * A ChatStartMessage clears earlier content and is only shown locally. Every other message is
     * shown, tracked and then sent to the backend.
     */
    override fun post(message: ChatMessage) {
        message.setScope(scope)
        if(message is ChatStartMessage) {
            cleanPrevious()
            injectElement(message)
        } else {
            injectElement(message)
            trackEvent(AnalyticsEvent("KEY - First Message to Agent Sent"))
            handler.post(message)
        }
    }

    /**
     * Disabling also removes the stored "QueueEvent", so onResume will not bring the queue bar
     * back.
     */
    private fun setQueueEnable(enable: Boolean) {
        if (enable)
            chatDelegate?.updateCmp("queueBarCmp", null)
        else {
            stateStorage.remove("QueueEvent")
            chatDelegate?.removeCmp("queueBarCmp", false)
        }
    }

    /**
     * Fills in the branded position and cancel texts. It then copies the position and cancel text
     * onto the event stateStorage returns for "QueueEvent", with the incoming event as the second
     * argument, and notifies using that event.
     */
    private fun notifyQueuePosition(queueEvent: QueueEvent) {
        val stateStorage = this.stateStorage

        setQueueEnable(true)

        queueEvent.positionText = handler.getBranding("api#chat#queue_position", getString("R.string.queue_position"))
        queueEvent.cancelText = handler.getBranding("api#chat#unavailable_email", getString("R.string.queue_wait_cancel"))

        val storedEvent = stateStorage.get("QueueEvent", queueEvent)?.apply {
            position = queueEvent.position
            cancelText = queueEvent.cancelText
        }

        chatDelegate?.notify(ChatNotification("queue_position", storedEvent))

    }

    /**
     * The offHours flag and the reason string travel with the message inside a NetworkStateEvent
     * in this handler's scope.
     */
    private fun passUnavailableEvent(offHours: Boolean, reason: String, msg: String) {
        passEvent(NetworkStateEvent(offHours, reason, scope, msg))
    }


    /**
     * Clears the UI and sends "on_chat_end". When the data carries a form, that form is presented,
     * and the branded ended message is injected only once the form is submitted or cancelled.
     * Otherwise the unavailability message is injected. hasForm becomes the offHours flag, and the
     * reason defaults to Unknown.
     */
    private fun chatUnavailable(unavailableData: ChatUnavailableData?) {

        Log.d("BoldChatUIHandler", "event: chatUnavailable")
        val hasForm = unavailableData?.form != null
        val unReason = unavailableData?.reason?.name
        waiting(false)
        clearChatUI()
        val msg = getUnavailable(unReason)
        chatDelegate?.notify(ChatNotification("on_chat_end"))
        unavailableData?.let { if(hasForm) it else null }?.let { postChatForm ->
            presentForm(postChatForm) { injectSystemMessage(getBranding("api#chat#ended")) }
        } ?: run {
            injectSystemMessage(msg)
        }
        passUnavailableEvent(hasForm, unavailableData?.reason?.name ?: UnavailableReason.Unknown.name , msg)
    }

    var account: BoldAccount
        get() = handler.account
        set(value) {handler.account = value}


    /**
     * Positions above 0 update the queue bar and report the event. Position 0 moves to
     * "pending_acceptance" only when the stored state is "in_queue" or "started". The queue bar is
     * removed only in the "in_queue" case. Negative positions are ignored.
     */
    private fun chatInQueue(queueEvent: QueueEvent?) {
        if (queueEvent == null) return
        Log.i(TAG_BoldChatUIHandler, "got queue event position=" + queueEvent.position + ", cancelEnabled=" + queueEvent.cancelEnabled)
        if (queueEvent.position > 0) {
            notifyQueuePosition(queueEvent)
            passStateEvent(queueEvent)
        } else if (queueEvent.position == 0) {
            // reached the head of the queue: move on to waiting for the agent to accept
            var previousState = stateStorage.get<String>("StateEvent").let {
                if (it == "in_queue" || it == "started") it else null
            }

            if (previousState != null) {
                if (previousState == "in_queue") {
                    setQueueEnable(false)
                }

                passStateEvent("pending_acceptance")
                onChatbarDataChanged?.invoke(getStoredChatbarData()?.let { it.applyEndChatData() })
            }
        }
    }

    override fun isEnabled(featureName: String): Boolean {
        return handler.isEnabled(featureName)
    }

    /**
     * Stops uploads and clears the UI. getEndedMessage gives the text, shown only when no form is
     * pending, and a flag that clears earlier content. A post-chat form is presented unless there
     * is none or the reason is App. Otherwise the chat ends through handleState("ended").
     */
    private fun chatEnding(endedData: ChatEndedData?) {
        Log.d("BoldChatUIHandler", "event: chatEnding")
        waiting(false)

        uploader?.stop()

        clearChatUI()

        val endedMessage = getEndedMessage(endedData?.reason)

        endedMessage.first?.takeIf { formListener == null }?.let {
            injectSystemMessage(it)
        }

        if (endedMessage.second) {
            cleanPrevious()
        }

        endedData?.takeIf { endedData.reason != EndedReason.App && endedData.form != null }?.let {
            passStateEvent("ending")
            presentForm(it)
        } ?: run {
            handleState(StateEvent("ended"))
        }
    }

    /**
     * Tears down the base handler, then stops uploads and the backend handler and drops the form
     * listener.
     */
    override fun destruct() {
        super.destruct()
        Log.v(TAG_BoldChatUIHandler, ":destruct")
        uploader?.stop()
        handler.destruct()
        formListener = null
    }

    /**
     * A forced close runs chatEnding with EndedReason.App, which skips any post-chat form and ends
     * the chat. A normal close only clears the UI.
     */
    override fun endChat(forceClose: Boolean) {
        uploader?.stop()
        handler.endChat(forceClose)
        chatDelegate?.notify(ChatNotification("on_chat_end"))
        if (forceClose)
            chatEnding(ChatEndedData(EndedReason.App))
        else clearChatUI()
    }

    /**
     * The waiting state set here is turned off by chatStarted, error handling, unavailability,
     * chat ending or form cancellation.
     */
    override fun startChat(chatAccount: ChatAccount?) {
        super.startChat(chatAccount)
        waiting(true)
        handler.startChat(chatAccount)
    }

    override fun trackEvent(trackingData: TrackingData?) {
        trackingData?.setProvider(chatProviderName)
        super.trackEvent(trackingData)
    }

    /**
     * Backend results go through handleUploadResults so the UI is updated before the caller's
     * completion runs.
     */
    override fun uploadFile(uploadInfo: UploadInfo, uploadCompletion: ((UploadResult) -> Unit)?) {
        handler.uploadFile(uploadInfo) { results -> handleUploadResults(results, uploadCompletion) }
    }

    /**
     * "endChat" ends the chat without forcing. Other actions are forwarded only when their scope
     * is this handler's scope or UnknownScope.
     */
    override fun handleUserAction(event: UserActionEvent) {
        super.handleUserAction(event)

        if(event.action == "endChat")
            endChat(false)
        else {
            val postEvent = (if (event.scope == scope || StatementScope.UnknownScope == event.scope) event else null)
            postEvent?.let { getListener()?.handleEvent(it.type, it) }
        }
    }

    /**
     * Both pre-chat and unavailability submissions end the chat before the event is forwarded.
     * Other submission types are only forwarded.
     */
    private fun handleSubmissionEvent(event: SubmissionEvent) {
        when(event.submissionType){
            "prechatSubmission" -> {
                handleState(StateEvent("ended"))
            }
            "unavailabilitySubmission" -> {
                handleState(StateEvent("ended"))
            }
        }

        getListener()?.handleEvent(event.type, event)
    }

    /**
     * After the base handling, the input is also sent to the backend as a "user_action".
     */
    override fun handleActionInput(event: UserInputEvent) {
        super.handleActionInput(event)
        handler.handleEvent("user_action", event)
    }

    /**
     * The provider is stored on handler first, so the configurationProvider getter already returns
     * it when ConfigurationHelper attaches.
     */
    override fun setConfigurationProvider(provider: ConfigurationProvider): ConfigurationUpdateListener? {
        handler.configurationProvider = provider
        return ConfigurationHelper.attach(this, provider)
    }

    override val configurationProvider: ConfigurationProvider
        get() = handler.configurationProvider


    /**
     * Holds the handler weakly, so a completion kept by a listener or fragment does not keep the
     * handler alive. Once the handler is collected, every callback does nothing.
     */
    class FormCompletion(uiHandler: BoldChatUIHandler, private val formData : ChatFormData?, private val postBlock: (()->Unit)? = null) :
        FormListener {

        private var wHandler: WeakReference<BoldChatUIHandler> = WeakReference(uiHandler)

        override fun onCancel(reason: String?) {
            wHandler.get()?.handleFormCancellation(reason, postBlock)
        }

        /**
         * A PostChatForm, or a FormData carrying one, is submitted through onFormResult. Any other
         * result, including null, falls back to showing the ChatForm fragment for the same form
         * data.
         */
        override fun onComplete(form: Any?) {
            if (form is PostChatForm || (form as? FormData)?.postChatForm != null) {
                wHandler.get()?.onFormResult(form as? PostChatForm ?: (form as FormData).postChatForm, postBlock)
            } else {
                formData?.let { wHandler.get()?.showChatForm(it, postBlock) }
            }
        }
    }
}
