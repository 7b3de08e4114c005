/*
 * Wraps a BotChat as a chat handler: posts user messages and article requests to the bot and turns
 * the bot's responses into "message", "error", "statement_status" and state events for the
 * registered listener. An internal ConversationListener receives each bot response, records it in
 * a StatementTrace, hands it to the FeedbackHandler, and forwards it. Any post made through onPost
 * first cancels pending feedback work, and so does pausing. Configuration is read from the bot
 * controller's provider, and setting a new provider re-applies the feedback config and
 * event-tracking sampling. Article and channel lookups are adapted to ConfigurationListener
 * callbacks through ResponseCompletion.
 */
package com.welrolix.convesationui.bot

import ct.ChatAccount
import android.util.Log
import articles.ArticleChannels
import faq.FaqAnswer as ArticleResponse
import core.ChatMessage
import messages.ChatMessageHandler as EventTracker
import com.welrolix.convesationui.structure.UiConfigurations
import com.welrolix.convesationui.structure.handlers.BaseChatHandler
import com.welrolix.nanoengine.FeedbackConfiguration
import com.welrolix.nanoengine.bot.BotChat
import com.welrolix.nanoengine.model.configuration.FeedbackFtr
import com.welrolix.nanoengine.model.deserializers.StatementResponseAdapter
import com.welrolix.sdkcore.model.StatementScope
import configuration.ConfigurationProvider
import core.ChatError
import core.BaseEvent as ChatEvent
import core.ChatEventSource
import core.ConfigurationListener
import core.ConfigurationResult
import bot.BotAccount
import botcore.ConversationListener
import entities.EntitiesProvider
import events.AccountInfoEvent as AccountEvent
import events.ErrorEvent
import events.MessageEvent
import events.StatementStatusEvent
import java.lang.ref.SoftReference
import java.lang.reflect.Type
import kotlin.random.Random
import core.HttpResponse
import core.RequestHandler
import statement.ArticleMessage
import statement.ArticleRequest
import statement.OnStatementResponse
import statement.StatementRequest
import statements.Statement
import tracking.EventTrackerHandler
import model.StatementResponse
import statement.toStatementRequest

class BotChatHandler(account: BotAccount) : BaseChatHandler() {

    /**
     * Owns the conversation: its id, account, controller and event tracker are all reached through
     * this instance.
     */
    private var botChat : BotChat = BotChat(account)

    /**
     * Groups the statements and messages of the current exchange and remembers the last traced
     * article id.
     */
    private var statementTrace = StatementTrace()
    private val feedbackHandler: FeedbackHandler = FeedbackHandler()

    private var internalListener: ConversationListener? = null

    init {

        feedbackHandler.run {
            // Feedback is only fetched once a conversation id exists, and it goes through onPost
            // so pending feedback work is cancelled before the fetch.
            requestFeedbackResponse = { onResponse ->
                if (botChat.hasConversationId()) {
                    onPost { botChat.controller.channeling.getFeedbackResponse(onResponse) }
                }
            }
            listener = this@BotChatHandler
        }

        SoftReference(this)

        internalListener = object : ConversationListener {

            override fun onResponse(response: StatementResponse) {

                // An empty response is reported as an error event instead of a message.
                if (!response.isEmpty()) {
                    // An article id of 0 is not traced, so the last real article id is kept.
                    response.articleId?.toLong()?.let { articleId ->
                        if (articleId != 0L) {
                            statementTrace.traceArticleId(articleId)
                        }
                    }

                    // A non-blank statement that differs from the trace's starting statement opens
                    // a new trace, seeded with the response's message, before the response itself
                    // is added.
                    if (response.statement?.isNotBlank() == true && response.statement != statementTrace.getStartingStatement()) {
                        statementTrace.startTrace()
                        response.message?.let { requestBody ->
                            statementTrace.addTrace(requestBody)
                        }

                    }

                    statementTrace.addTrace(response)
                    feedbackHandler.onResponse(response)

                    getListener()?.let {
                        // The response is stamped with this handler's bot scope before it is
                        // forwarded.
                        response.scope = scope
                        it.handleEvent("message", MessageEvent(response, null))
                    }

                } else {

                    // Uses the codes "statement_error" and "empty_response_error" and carries the
                    // response's message along.
                    val error = ChatError(
                            "statement_error",
                            null,
                            "empty_response_error",
                            response.message)
                    getListener()?.let {

                        it.handleEvent(
                            "error",
                                ErrorEvent(error)
                        )
                    }
                }
            }

            override fun onResponse(response: HttpResponse<StatementResponse>) {}

            override fun onError(error: ChatError) {
                getListener()?.handleEvent("error", ErrorEvent(error))
            }

            override fun getType(): Type = StatementResponse::class.java
            // Once the bot assigns a conversation id, listeners get the "started" state first and
            // then the account event.
            override fun conversationIdUpdated(conversationId: String) {

                passStateEvent("started")
                passEvent(AccountEvent(botChat.getAccount()))
            }

            override fun getTypeAdapter(): Any = StatementResponseAdapter()
        }

        botChat.setConversationListener(internalListener)
    }

    internal val getUserToken: ((String?) -> Unit) -> Unit = botChat.userTokenProvider

    /**
     * Base cleanup runs first, then the feedback handler, then the bot controller.
     */
    override fun destruct() {

        super.destruct()

        Log.d(TAG_BotChatHandler, ":destruct")

        feedbackHandler.destruct()
        botChat.controller.destruct()
    }

    /**
     * Only clears the started flag and emits "ended".
     */
    override fun endChat(fullEnd: Boolean) {
        chatStarted = false
        passStateEvent("ended")
    }

    /**
     * Setting a tracker that is not an EventTrackerHandler is ignored.
     */
    override var eventTracker: EventTracker?
        get() = botChat.botEventTrackerHandler
        set(value) {
            (value as? EventTrackerHandler)?.let { botChat.botEventTrackerHandler = it }
        }

    override val scope: StatementScope get() = StatementScope.NanoBotScope

    override fun setListener(listener: ChatEventSource?) {
        listener(listener)
    }

    /**
     * Messages skip the base class handling and go straight to the listener.
     */
    override fun handleEvent(name: String, event: ChatEvent) {
        when (name) {
            "message" -> getListener()?.handleEvent("message", event)
            else -> super.handleEvent(name, event)
        }
    }

    /**
     * Requires a conversation id as well as the base class's active state.
     */
    override val isActive: Boolean get() {
        return super.isActive && botChat.hasConversationId()
    }

    fun getAccount(): BotAccount = botChat.getAccount()

    override fun isEnabled(featureName: String): Boolean {

        // The UI default is used when there is no provider, and otherwise it is passed to the
        // provider as the fallback.
        val default = UiConfigurations.FeaturesDefaults.isEnabled(featureName)
        return configurationProvider?.isEnabled(featureName, default) ?: default
    }

    fun getRegisteredFeedback(articleId : Long) : String? {
        return feedbackHandler.getRegisteredFeedback(articleId)
    }

    fun registerFeedback(articleId: Long, feedbackType: String) {
        feedbackHandler.registerFeedback(articleId, feedbackType)
    }

    /**
     * Lives on the bot controller; setting it immediately runs onConfigurationUpdate.
     */
    override var configurationProvider: ConfigurationProvider?
        get() = botChat.controller.configurationProvider
        set(value) {
            botChat.controller.configurationProvider = value
            onConfigurationUpdate()
        }

    fun getFeedbackConfig(): FeedbackConfiguration {
        // Without a provider or feedback config, a new FeedbackFtr supplies the configuration.
        return (configurationProvider?.getFeedbackConfig() ?: FeedbackFtr()).configuration
    }

    /**
     * Applies the provider's feedback config and event-tracking sampling; with a null provider the
     * feedback config becomes null and tracking is left as it is.
     */
    fun onConfigurationUpdate() {

        feedbackHandler.feedbackConfig = configurationProvider.let { it?.getFeedbackConfig()}
        configurationProvider?.let { provider ->

            botChat.botEventTrackerHandler.let { tracker ->
                // tracking is turned on only when this session falls within the sampling level
                provider.getEventTrackingSamplingLevel()
                    ?.takeIf { Random.nextFloat() <= it.toFloat() }
                    ?.toFloat()
                    ?.let {
                        // Enables every event of the tracker; for example, a sampling level of
                        // 0.25 turns tracking on in about a quarter of the calls, since nextFloat
                        // is in [0, 1).
                        tracker.events?.entries?.forEach { entry -> entry.value.enabled = true }
                    }
            }
        }
    }

    override val isLiveChat: Boolean get() {
        return false
    }

    /**
     * The conversation id update leads to conversationIdUpdated, which emits "started".
     */
    override fun startChat(account: ChatAccount?) {
        chatStarted = true
        botChat.updateConversationId()
    }

    /**
     * Traces the message, converts it to a statement with this handler's scope and sends it
     * without a callback; its replies reach the internal listener.
     */
    override fun post(message: ChatMessage) {

        onPost {

            if (message is ArticleMessage)
                statementTrace.traceArticleId(message.articleId)

            statementTrace.addTrace(message)
            val statement = toStatementRequest(message)
            statement.scope = scope

            val conId = botChat.sendStatement(statement, null)

            // The message timestamp and the id returned by sendStatement let listeners match the
            // sent statement.
            getListener()?.handleEvent("statement_status",
                    StatementStatusEvent(message.timestamp.toString(), conId, statement))
        }
    }

    /**
     * Every outgoing action cancels pending feedback first so it can't act on an exchange the user
     * has moved past.
     */
    internal fun onPost(postAction : () -> Unit) {

        feedbackHandler.cancel()
        postAction.invoke()
    }

    override fun onPause() {
        super.onPause()
        feedbackHandler.cancel()
    }

    /**
     * Overwrites the traced article id directly, without adding a trace entry.
     */
    fun updateArticleId(articleId: Long) {
        statementTrace.tracedArticleId = articleId
    }

    fun getTracedArticleId(): Long = statementTrace.tracedArticleId

    fun getTracedStatement() = statementTrace.getStartingStatement()

    fun getWelcomeArticle(callback: OnStatementResponse) {

        // The account's "welcomeMessage" info takes priority over the provider's welcome article
        // id.
        val articleId = botChat.getAccount().info().get("welcomeMessage") as String?
                ?: configurationProvider?.getWelcomeArticleId()

        // A missing id or "0" gives the callback an empty response; for id "42" the statement sent
        // is "NEW_MESSAGE:42".
        if (articleId == null || articleId == "0") {
            callback.onResponse(StatementResponse())

        } else {
            val request = ArticleRequest()
            request.setStatement("NEW_MESSAGE:$articleId")
            botChat.sendStatement(request, callback)
        }
    }

    fun getFAQs(): StatementResponse? = configurationProvider?.getFAQs()

    fun <T> postRequest(request: Statement, requestHandler: RequestHandler<T>? = null) {
        // Only OnStatementResponse handlers go through BotChat; any other handler, including null,
        // goes to the controller's sendToBot.
        if (requestHandler is OnStatementResponse)
            botChat.sendStatement(request, requestHandler)
        else
            botChat.controller.sendToBot(request, requestHandler)
    }

    fun setEntitiesProvider(provider: EntitiesProvider?) {
        botChat.controller.entitiesProvider = provider
    }

    /**
     * Reports a channeling escalation for the open conversation.
     * @param reportType the reported escalation type.
     * @param articleId article the report relates to, sent only when positive.
     * @param apiName optional api name added to the report.
     * @param text optional text added to the report.
     */
    fun report(
        reportType: String,
        articleId: Long,
        apiName: String?,
        text: String?
    ) {
        // Passed to the controller's channeling unchanged.
        botChat.controller.channeling.reportChanneling(
            reportType, articleId, apiName, text
        )
    }

    fun getArticle(articleId : Long, completion : ConfigurationListener<ConfigurationResult<ArticleResponse>>) {
        // Failures are reported with the code "article_error".
        botChat.fetchAnswer(
            articleId,
            ResponseCompletion("article_error", ArticleResponse::class.java, completion)
        )
    }

    /**
     * Fetches the channels of an article, with [articleId] and [channelState] as params.
     * @param articleId  of the requested article.
     * @param completion receives the result of the request
     */
    fun getArticleChannels(articleId: Long, channelState: Boolean, completion: ConfigurationListener<ConfigurationResult<ArticleChannels>>) {
        // Like getArticle, errors are reported under "article_error".
        botChat.controller.channeling.channeling(articleId, channelState,
        ResponseCompletion("article_error", ArticleChannels::class.java, completion))
    }

    companion object {

        const val TAG_BotChatHandler = "BotChatHandler"
    }

    /**
     * Adapts a RequestHandler result to a ConfigurationResult, putting every failure under one
     * error code.
     */
    inner class ResponseCompletion<T>(val erCode : String,
                                      private val clazz : Class<*>,
                                      private val completion: ConfigurationListener<ConfigurationResult<T>>?) : RequestHandler<T> {

        override fun onResponse(response: HttpResponse<T>) {

            // Success needs data present and no error; anything else becomes an error result.
            if (response.data != null && response.error == null)
                completion?.onComplete(ConfigurationResult(response.data as? T))
            else
                completion?.onComplete(ConfigurationResult(null, getError(response.error)))
        }

        override fun onError(error: ChatError) {
            completion?.onComplete(ConfigurationResult(null, getError(error)))
        }

        /**
         * An existing error keeps its old code as the reason and takes erCode; for example
         * "timeout" becomes reason "timeout" with code "article_error". With no error, a new
         * "empty_response_error" error is built.
         */
        private fun getError(error: ChatError?) =
                (
                        error?.apply {
                            reason = errorCode
                            errorCode = erCode
                        }
                                ?: ChatError(
                                erCode,
                                "empty_response_error",
                                "data is missing from response")
                        )

        override fun getTypeAdapter(): Any? = null

        /**
         * The class passed to the constructor is the type the response is parsed into.
         */
        override fun getType(): Type = clazz
    }
}
