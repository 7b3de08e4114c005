package com.welrolix.convesationui.bot

import android.content.Context
import android.util.Log
import bot.BotAccount
import com.welrolix.convesationui.structure.elements.ChatElement
import com.welrolix.convesationui.structure.handlers.BaseChatUIHandler
import com.welrolix.convesationui.structure.handlers.FeedbackElementHandler
import com.welrolix.convesationui.structure.providers.BotUiProvider
import com.welrolix.sdkcore.model.StatementScope
import configuration.ConfigurationProvider
import configuration.ConfigurationUpdateListener
import core.BaseEvent
import core.ChatEventSource
import core.ChatMessage
import core.RequestHandler
import ct.ChatAccount
import entities.EntitiesProvider
import events.ErrorEvent
import events.MessageEvent
import events.StateEvent
import events.StatementStatusEvent
import events.UserActionEvent
import model.ChatOption
import model.FeedbackChatOption
import model.StatementResponse
import statement.OnStatementResponse

/**
 * The UI handler of a chat bot conversation (ChatController makes it for a bot account): it drives
 * the bot's conversation ([BotChatHandler]) and shows it: the client's statements as they are sent
 * (marked failed when they could not be), the bot's answers with their options, the welcome
 * article once the conversation is open, and the rating of the answers the bot asks feedback on
 * ([InstantFeedbackController]). What the bot's handler reports comes back to [onBotEvent]; what
 * the chat screen and the controller send comes to [handleEvent].
 */
class BotChatUIHandler(context: Context, account: BotAccount) : BaseChatUIHandler(context), FeedbackElementHandler {

    /** Hears the bot's handler (held by it weakly: kept here). */
    private val botEvents = object : ChatEventSource {
        override fun handleEvent(name: String, event: BaseEvent) = onBotEvent(name, event)
    }

    internal val handler: BotChatHandler = BotChatHandler(account).apply { setListener(botEvents) }

    /** The providers of the bot's own rows (rating, quick options) that the controller hands the handler. */
    var uiProvider: BotUiProvider? = null

    /** The client's statements sent and not yet confirmed, by their time. */
    private val posted = mutableMapOf<String, ChatMessage>()

    private val feedbackController = InstantFeedbackController(handler.getFeedbackConfig(), account).also { controller ->
        controller.elementHandler = this
        controller.postRequest = { request, requestHandler ->
            @Suppress("UNCHECKED_CAST")
            handler.postRequest(request, requestHandler as RequestHandler<Any?>)
        }
        controller.registerFeedback = { id, type -> handler.registerFeedback(id, type) }
        controller.getRegisteredFeedback = { id -> handler.getRegisteredFeedback(id) }
        controller.onFeedbackResult = { error -> error?.let { passEvent(ErrorEvent(it)) } }
    }

    override val scope: StatementScope get() = handler.scope

    override val isActive: Boolean get() = handler.isActive

    override val isLiveChat: Boolean get() = false

    override fun isEnabled(featureName: String): Boolean = handler.isEnabled(featureName)

    override val configurationProvider: ConfigurationProvider? get() = handler.configurationProvider

    override fun setConfigurationProvider(configurationProvider: ConfigurationProvider): ConfigurationUpdateListener? {
        handler.configurationProvider = configurationProvider
        feedbackController.feedbackConfiguration = handler.getFeedbackConfig()
        return null
    }

    fun setEntitiesProvider(provider: EntitiesProvider?) = handler.setEntitiesProvider(provider)

    override fun startChat(account: ChatAccount?) {
        super.startChat(account)
        chatStarted = true
        handler.startChat(account)
    }

    override fun endChat(isFinal: Boolean) {
        feedbackController.stop()
        handler.endChat(isFinal)
    }

    /**
     * Shows the client's statement and sends it to the bot; while the feedback flow waits for the
     * client's words (what was wrong with an answer), the statement is that feedback instead.
     */
    override fun post(message: ChatMessage) {
        message.scope = scope
        if (message.timestamp == 0L) message.timestamp = System.currentTimeMillis()
        injectElement(message)

        if (feedbackController.isPending) {
            feedbackController.submit(message)
            return
        }
        feedbackController.stop()
        posted[message.timestamp.toString()] = message
        handler.post(message)
    }

    override fun handleUserAction(event: UserActionEvent) {
        when (val option = event.data) {
            // a rating of an answer, or an option of the feedback flow
            is FeedbackChatOption -> feedbackController.handleFeedbackAction(option.statement, option.event)
            // a quick option: its text goes to the bot as the client's statement
            is ChatOption -> if (event.action == "option_selection") {
                post(ChatMessage(option.text, System.currentTimeMillis(), scope))
            } else super.handleUserAction(event)
            else -> super.handleUserAction(event)
        }
    }

    override fun onPause() {
        super.onPause()
        handler.onPause()
    }

    override fun onResume() {
        super.onResume()
        handler.onResume()
    }

    override fun removeElements(predicate: (ChatElement) -> Boolean) {
        chatDelegate?.removeElements(predicate)
    }

    /** What the bot's handler reports: its answers, the sending status, its state and errors. */
    private fun onBotEvent(name: String, event: BaseEvent) {
        when (event) {
            is MessageEvent -> (event.data as? StatementResponse)?.let { showAnswer(it) }
            is StatementStatusEvent -> posted.remove(event.id)?.let { message ->
                // sent (2) is confirmed; a statement that could not be sent is marked failed
                updateStatus(message, if (event.status == 2) 1 else -3)
            }
            is StateEvent -> {
                event.scope = scope
                if (event.state == "started") onConversationStarted()
                if (event.state == "ended") handleState(event) else passStateEvent(event)
            }
            else -> {
                Log.v(TAG, "passing the bot's $name event on")
                passEvent(event)
            }
        }
    }

    /** The conversation is open: the client may type, and the welcome article shows. */
    private fun onConversationStarted() {
        enableChatInput(true)
        handler.getWelcomeArticle(object : OnStatementResponse() {
            override fun onResponse(response: StatementResponse) {
                if (!response.isEmpty()) showAnswer(response)
            }

            override fun onError(error: core.ChatError) {
                Log.w(TAG, "no welcome article: $error")
            }
        })
    }

    /** Shows an answer of the bot, and its rating when the bot asks for one. */
    private fun showAnswer(response: StatementResponse) {
        response.scope = scope
        injectElement(response)
        feedbackController.handleMessage(response, context)
    }

    override fun destruct() {
        feedbackController.clear()
        posted.clear()
        handler.destruct()
        super.destruct()
    }

    companion object {
        const val TAG = "BotChatUIHandler"
    }
}
