/*
 * Runs a multi-step feedback conversation attached to bot statements. handleMessage attaches a
 * FeedbackElement, and FeedbackEvent actions routed through handleFeedbackAction post
 * FeedbackRequests via the pluggable postRequest. A positive choice ends the flow and offers
 * channel options. A negative choice offers reason options, then optionally an action prompt, and
 * finally a free-text submission collected through submit. Each response passes through
 * OnFeedbackResponse into onFeedbackResponse, which records prevEventId so later requests carry it
 * and reports only the first step through onFeedbackResult; shared state is reset by clear, called
 * from wrapUpFeedback and stop.
 */
package com.welrolix.convesationui.bot

import bot.BotAccount
import android.content.Context
import android.util.Log
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.elements.ContentChatElement
import com.welrolix.convesationui.structure.elements.FeedbackElement
import com.welrolix.convesationui.structure.elements.LocalChatElement
import com.welrolix.convesationui.structure.elements.QuickOptionsElement
import com.welrolix.convesationui.structure.factory.ChatElementFactory
import com.welrolix.convesationui.structure.feedback.FeedbackOption
import com.welrolix.convesationui.structure.handlers.FeedbackElementHandler
import com.welrolix.nanoengine.FeedbackConfiguration
import com.welrolix.sdkcore.model.StatementScope
import core.ChatError
import core.ChatMessage
import model.BotRequest
import model.ChatOption
import model.ContentStatement
import model.FeedbackChatOption
import model.StatementResponse
import model.TextStatement
import core.HttpResponse
import core.RequestHandler
import requests.ChannelsRequest
import requests.FeedbackRequest
import responses.ChannelsResponse
import responses.FeedbackResponse

class InstantFeedbackController (var feedbackConfiguration: FeedbackConfiguration,
                                 private val botAccount: BotAccount) {

    /**
     * Keys used as FeedbackEvent types and dispatched by handleFeedbackAction; Submit marks the
     * final free-text step.
     */
    object Data {
        const val Submit = "userFeedback"
        const val Type = "type"
        const val BadOption = "badOption"
        const val AlertPending = "alertPending"
    }

    /**
     * The default handler implements only removeElements, as a no-op; all chat mutations go
     * through whatever handler is assigned here.
     */
    var elementHandler: FeedbackElementHandler = object : FeedbackElementHandler { override fun removeElements(predicate: (ChatElement) -> Boolean) {} }

    /**
     * Transport hook; the default only logs feedback requests and never calls the handler, so no
     * response step or continuation runs unless this is reassigned.
     */
    var postRequest: (BotRequest, RequestHandler<*>) -> Unit =
        { request, _ -> if (request is FeedbackRequest) {
            Log.i("feedback", "Dummy posting feedback request of type ${request.feedbackType} on article ${request.statementId}")
        }}

    /**
     * Records a statement's chosen type after a successful response; getRegisteredFeedback is
     * consulted when a new element is built.
     */
    var registerFeedback: (Long, String) -> Unit =
        { id, feedbackType -> Log.i("feedback", "Dummy feedback registration method. registering [article:$id, feedbackType:$feedbackType]")}

    /**
     * The default returns "none", which getFeedbackElement then uses as the selected type when the
     * statement meta has none.
     */
    var getRegisteredFeedback: (Long) -> String? =
        {id ->
            Log.i("feedback", "Dummy feedback registration checkup method. lokking for article:$id feedback state")
            "none"
        }

    /**
     * Invoked only for the first successful or failed step of a flow: null on success, otherwise a
     * ChatError whose code is feedback_error.
     */
    var onFeedbackResult: ((ChatError?) -> Unit) =
        {error ->
            val failure = error?.let { "failed $it" } ?: "success"
            Log.i("feedback", ">> feedback post $failure")
        }

    /**
     * Set by alertPending with the statement and reason; while it is non-null, submit sends the
     * final negative request.
     */
    private var pendingUserFeedback: Map<String, Any?>?= null
    /**
     * Event id from the latest successful response; null means no step of the current flow has
     * succeeded yet.
     */
    private var prevEventId: String? = null
    /**
     * Timestamp of the most recently injected quick options element.
     */
    private var lastOptions: Long? = null

    private var feedbackElement: FeedbackElement? = null

    val isPending get() = pendingUserFeedback != null

    companion object {
        /**
         * Builds an option that, when chosen, sends a Type event carrying feedback.value, such as
         * positive or negative, into handleFeedbackAction.
         */
        fun feedbackSelectionEventOption(feedback: FeedbackOption, statement: StatementResponse) =
            FeedbackChatOption(feedback.text ?: "", "feedback_state", "other", statement, FeedbackEvent(Data.Type, feedback.value))
    }

    fun handleFeedbackAction(statement: StatementResponse, action: FeedbackEvent){
        with(action){

            // Each event type must carry matching data: Type a String, and BadOption and
            // AlertPending a NegativeOptionAction.
            when(action.type){
                Data.Type -> onFeedbackTypeSelected(statement, data as String)
                Data.BadOption -> onBadOptionSelected(statement, data as? FeedbackConfiguration.NegativeOptionAction)
                Data.AlertPending -> alertPending(statement, data as FeedbackConfiguration.NegativeOptionAction)
                Data.Submit -> {
                    (pendingUserFeedback?.get("reason") as? String).let { reason ->
                        Log.d("feedback", "passing third negative feedback with reason $reason" + ", prevEventId = $prevEventId")
                        // Third negative step: the reason from alertPending plus the typed text,
                        // chained via prevEventId; with no continuation, success wraps up.
                        createFeedbackRequest(statement, "negative", reason, text = data as? String)
                            .apply { prevEventId?.let { params?.put("prevEventId", it) }}.let { request ->
                                postRequest(request, OnFeedbackResponse(request, null))
                            }
                    }
                }
            }
        }
    }

    private fun alertPending(statement: StatementResponse, option: FeedbackConfiguration.NegativeOptionAction) {
        // Stores what submit needs, then replaces the quick options with an echo of the action
        // button and a clarification prompt.
        pendingUserFeedback =  mapOf("statement" to statement, "reason" to option.type)
        clearRemovables()
        elementHandler.injectElement(LocalChatElement(1, ContentStatement(option.actionButton
            ?: "", StatementScope.NanoBotScope), 99))
        elementHandler.injectElement(ContentChatElement(2, TextStatement(feedbackConfiguration.actionClarifyText, StatementScope.NanoBotScope)))
    }

    private fun onBadOptionSelected(statement: StatementResponse, option: FeedbackConfiguration.NegativeOptionAction?) {
        // A null option does nothing.
        option?.let { _ ->

            Log.d("feedback", "passing second negative feedback with reason ${option.type}" + ", prevEventId = $prevEventId")
            createFeedbackRequest(statement, "negative", option.type).apply {
                option.type?.let { params?.put("feedbackReason", it) }

                prevEventId?.let { params?.put("prevEventId", it) }

            }.let { request ->

                elementHandler.injectElement(LocalChatElement(1, ContentStatement(option.text, StatementScope.NanoBotScope), 99))

                // A continuation exists only when the option has an actionPrompt; without one, a
                // successful response wraps up the flow.
                postRequest(request, OnFeedbackResponse(request, option.actionPrompt?.let { { onBadWithAction(option, statement) } }))
            }

        }
    }

    private fun onBadWithAction(option: FeedbackConfiguration.NegativeOptionAction, statement: StatementResponse) {

        // A single button whose AlertPending event carries the same option on to alertPending.
        val nextOptions = listOf(FeedbackChatOption(option.actionButton ?: "", "feedback_state",
            "other", statement, FeedbackEvent(Data.AlertPending, option)))

        Log.v("feedback", "onBadWithAction: removing options, injecting incoming and injecting options")
        clearRemovables()
        // actionPrompt is non-null here because this method is reached only through the
        // continuation built when it was non-null.
        elementHandler.injectElement(ContentChatElement(2, TextStatement(option.actionPrompt!!, StatementScope.NanoBotScope)))
        lastOptions = injectOptions(nextOptions, statement)
    }

    private fun onFeedbackTypeSelected(statement: StatementResponse, type: String) {

        // Marks the choice on the cached element before the response arrives; onFeedbackError
        // resets it if the first step fails.
        feedbackElement?.apply {

            selectedType = type
            Log.v("feedback", "onFeedbackTypeSelected: feedback type selected update element with timestamp: ${timestamp()}")
            // A statement mismatch is only logged; the element is still updated.
            if (statementResponse.id != statement.id) Log.e("feedback", "!!!!!!!! onFeedbackTypeSelected: feedbackElement holds different statement")
            elementHandler.updateElement(id, null)
        } ?: Log.v("feedback", "onFeedbackTypeSelected: feedbackElement is null, can't update element")

        // The first request of a flow carries no reason; its continuation picks the branch once a
        // prevEventId comes back.
        createFeedbackRequest(statement, type).let { feedbackRequest ->
            postRequest(feedbackRequest, OnFeedbackResponse(feedbackRequest){
                if (type == "positive"){
                    // Positive: wrap up first, which clears state, then fetch channels to offer as
                    // follow-up options.
                    wrapUpFeedback()
                    postChanneling(feedbackRequest, "positiveFeedback") { channels ->
                        lastOptions = injectOptions(channels, feedbackRequest.statement)
                    }


                } else {
                    onBadFeedbackSelected(feedbackRequest)
                }
            }
            )
        }
    }

    /**
     * Requests channel options for the statement, forwarding the original text and passing
     * eventName as clientState.
     */
    private fun postChanneling(request: FeedbackRequest, eventName: String?, handleChannels: (ArrayList<ChatOption>)->Unit) {
        postRequest(ChannelsRequest(botAccount, request.statementId).apply {
            request.params?.get("text")?.let { params?.put("text", it) }
            eventName?.let { params?.put("clientState", it) }
        }, object : RequestHandler<ChannelsResponse> {
            override fun getType() = ChannelsResponse::class.java

            override fun getTypeAdapter(): Any? = null

            override fun onResponse(response: HttpResponse<ChannelsResponse>) {

                response.let {
                    // Success requires no error and at least one channel; anything else goes to
                    // onError, with Empty response as the fallback error.
                    if (it.error == null && it.data != null && it.data!!.channels.isNotEmpty()) {
                        handleChannels(it.data!!.channels.let { channels ->
                            ArrayList<ChatOption>().apply {
                                addAll(channels.map { ChatOption(it, "postback") })
                            }
                        })
                    } else (response.error ?: ChatError("Empty response")).let { onError(it) }
                }


            }

            override fun onError(error: ChatError) {
                Log.e("feedback", "failed to request channels on bad feedback")
                // The receiver is the controller only for negative requests. A failed channel
                // fetch then still shows the reason options with no channels, while a positive
                // request shows nothing further.
                with(if (request.feedbackType == "negative") this@InstantFeedbackController else null) {
                    this?.prepareBadFeedbackOption(request, ArrayList() )
                }
            }
        })
    }

    private fun prepareBadFeedbackOption(request: FeedbackRequest, channels: ArrayList<ChatOption>) {
        // The submission prompt becomes a new statement built from the request.
        val statement = StatementResponse(feedbackConfiguration.submissionText, request)
        feedbackConfiguration.feedbackOptions.map { option ->
            FeedbackChatOption(option.text, "feedback_state", "other", request.statement,
                FeedbackEvent(Data.BadOption, option))

        }
            .let {
                // Reason options are placed ahead of any channels, so 3 reasons and 2 channels
                // give 5 options with the reasons first.
                channels.addAll(0, it.toList())
            }

        // The same list is set on the injected statement and also injected again as a quick
        // options element.
        statement.options.setOptions(channels)
        elementHandler.injectElement(statement)
        lastOptions = injectOptions(channels, request.statement)
    }

    /**
     * Ends the flow: removes removable elements, shows the received text and resets state.
     */
    private fun wrapUpFeedback() {
        clearRemovables()
        elementHandler.injectElement(TextStatement(feedbackConfiguration.receivedText, StatementScope.NanoBotScope))
        clear()
    }

    /**
     * Resets the flow so that the next response counts as the first again; lastOptions is left
     * unchanged.
     */
    fun clear() {
        Log.d("feedback", "feedback data was cleared [feedback element was ${feedbackElement?.statementResponse?.id}]")
        pendingUserFeedback = null
        prevEventId = null

        feedbackElement = null
    }

    private fun onFeedbackResponse(request: FeedbackRequest, continuationBlock: (() -> Unit)?, prevEventId: String?, error: ChatError? = null) {
        // True only before any success in this flow, so only the first step stores the element and
        // reports through onFeedbackResult.
        val shouldReportResult = this.prevEventId == null

        // A non-null prevEventId means success; OnFeedbackResponse passes null on every failure.
        prevEventId?.let {
            registerFeedback(request.statementId, request.feedbackType)

            request.statement.feedbackMeta?.selectedType = request.feedbackType

            // Rebuilds the statement's chat element so that it shows the newly selected type.
            elementHandler.updateElement(request.statement.sId, ChatElementFactory.create(request.statement))

            this.prevEventId = prevEventId
            Log.d("feedback", "feedback response: feedback passed successfully prevEventId = $prevEventId")
            if (shouldReportResult) {
                feedbackElement?.let { elementHandler.storeElement(it) }
                onFeedbackResult(null)
            }

            // invoke returns Unit, which is never null, so wrapUpFeedback runs only when there is
            // no continuation.
            continuationBlock?.invoke()?: kotlin.run { wrapUpFeedback() }

        }?: kotlin.run {
            Log.d("feedback", "feedback request failed")
            onFeedbackError(shouldReportResult, error)
        }

    }

    private fun onFeedbackError(shouldReportResult: Boolean, error: ChatError?) {
        // A first-step failure undoes the early selection and reports it; a failure after an
        // earlier success just ends the flow.
        if (shouldReportResult) {
            feedbackElement?.let {

                it.selectedType = null
                elementHandler.updateElement(it.id, null)

                // Moves the original code into message and replaces code with feedback_error.
                onFeedbackResult(error?.apply {
                    message = code
                    code = "feedback_error"
                } ?: ChatError("feedback_error"))
            }

        } else wrapUpFeedback()
    }

    /**
     * Params shared by every feedback request: kb is the account id, or MISSING when absent. They
     * also include the statement text and the optional reason and typed text.
     */
    private fun createFeedbackRequest(statement: StatementResponse, type: String, reason: String? = null, text: String? = null) =
        FeedbackRequest(statement.id, type, statement).apply {
            Log.i("feedback", "createFeedbackRequest: for statement ${statement.id}: ${statement.getTextStart()}")

            this.params?.put("kb", botAccount.getAccountId()?:"MISSING")
            statement.message?.text?.let { this.params?.put("text", it) }
            reason?.let { params?.put("feedbackReason", it) }
            text?.let { params?.put("feedbackText", it) }

        }

    /**
     * Reuses the cached element only when its statement has the same timestamp; otherwise builds
     * one seeded from the meta or getRegisteredFeedback. Returns null when feedback is disabled.
     */
    internal fun getFeedbackElement(statement: StatementResponse, context: Context? = null): FeedbackElement? =
        if (statement.isFeedbackEnabled())
            feedbackElement?.let { feedbackElement ->

                if (feedbackElement.statementResponse.timestamp == statement.timestamp)
                    feedbackElement
                else null
            } ?: run {
                Log.i("feedback", "new feedback element was created for statement ${statement.id}")
                val selectedType = statement.feedbackMeta?.selectedType ?: getRegisteredFeedback(statement.id)
                statement.feedbackMeta?.selectedType = selectedType
                FeedbackElement(statement, "positive", "negative", selectedType)
            }
    else null

    fun handleMessage(statement: StatementResponse, context: Context?) {
        // The result, null included, replaces the cached element, so a statement without feedback
        // drops the previous element.
        getFeedbackElement(statement, context).also { feedbackElement = it }?.let { element ->
            element.also {
                Log.v("feedback", "feedback created for statement ${statement.id}, with timestamp: ${it.timestamp()}, text: ${statement.getTextStart()}")
                // Syncs the statement meta with the element's selection and marks it visible
                // before injecting.
                statement.feedbackMeta?.apply {
                    selectedType = element.selectedType
                    visible = true
                }

                elementHandler.injectElement(it)
            }
        }?:statement.feedbackMeta?.apply {
            // With no element, any selection left in the meta is cleared.
            selectedType  = null
        }
    }

    /**
     * Which elements are removed is decided by each element's isRemovable.
     */
    private fun clearRemovables() = elementHandler.removeElements { it.isRemovable() }

    /**
     * Returns the injected element's timestamp, which callers store in lastOptions.
     */
    private fun <Opt: ChatOption> injectOptions(options: List<Opt>, statement: StatementResponse) =
        QuickOptionsElement(options, statement).let {
            elementHandler.injectElement(it)
            Log.v("feedback", "options injected with timestamp: ${it.timestamp()}")
            it.timestamp()
        }

    private fun onBadFeedbackSelected(request: FeedbackRequest) {
        postChanneling(request, "negativeFeedback"){ channels ->
            prepareBadFeedbackOption(request, channels)
        }
    }

    /**
     * Acts only when a type is already selected, and returns whether anything was cleared.
     */
    fun stop(): Boolean = if (feedbackElement?.selectedType != null) {
        clearRemovables()
        clear()
        true
    } else false
    

    fun submit(message: ChatMessage? = null) {
        // The status update runs whenever a message is given, even when no feedback is pending.
        message?.let { elementHandler.updateStatus(it, 99) }

        // Sends only after alertPending has run; the message text becomes feedbackText.
        pendingUserFeedback?.let {
            handleFeedbackAction(it["statement"] as StatementResponse, FeedbackEvent(Data.Submit, message?.text))
        }
        
    }

    /**
     * Adapts a FeedbackResponse to onFeedbackResponse, carrying the continuation for this step.
     */
    inner class OnFeedbackResponse(private val feedbackRequest: FeedbackRequest, private val continuationBlock: (() -> Unit)? = null): RequestHandler<FeedbackResponse> {

        override fun getType() = FeedbackResponse::class.java

        override fun getTypeAdapter(): Any? = null

        override fun onError(error: ChatError) {
            Log.e("feedback", "\n\n>>>>>>>>>>>>>>>>>>>>>>\n Failed to post feedback request!: [${error.code}]:${error.message
                ?: error.defaultMessage()}" + "\n>>>>>>>>>>>>>>>>>>>>\n")
            this@InstantFeedbackController.onFeedbackResponse(feedbackRequest, continuationBlock, null, error)
        }

        override fun onResponse(response: HttpResponse<FeedbackResponse>) {
            // Success needs both no error and a prevEventId. A body without prevEventId fails as
            // client_error, and a missing body fails as Empty response.
            response.data?.prevEventId?.takeIf { response.error == null }?.let { return this@InstantFeedbackController.onFeedbackResponse(feedbackRequest, continuationBlock, it) }
            onError(response.error?:ChatError(response.data?.let { "client_error" }?:"Empty response"))
        }
    }
}
