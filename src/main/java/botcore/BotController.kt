package botcore

import android.util.Log
import bot.BotAccount
import com.welrolix.nanoengine.model.deserializers.StatementResponseAdapter
import configuration.ConfigurationProvider
import core.ChatError
import core.HttpResponse
import core.RequestHandler
import entities.EntitiesProvider
import model.BotRequest
import model.StatementResponse
import statement.ArticleRequest
import statement.StatementRequest
import statements.ServiceResponseListener
import statements.Statement
import java.lang.ref.WeakReference
import java.lang.reflect.Type

/**
 * Talks to the chat bot service for one bot account: opens the conversation (its id is kept in
 * the account's info), sends the client's statements into it and hands each answer to the
 * statement's listener (else the conversation's), and sends the bot's other requests (feedback,
 * channels, articles).
 */
class BotController(val account: BotAccount) {

    val requester = Requester(account)

    /** Held weakly: the listener must be held elsewhere to stay registered. */
    var conversationListenerRef: WeakReference<ConversationListener>? = null

    val conversationListener: ConversationListener? get() = conversationListenerRef?.get()

    var configurationProvider: ConfigurationProvider? = null

    var entitiesProvider: EntitiesProvider? = null

    val channeling = Channeling(this)

    fun conversationId(): String = account.info().conversationId

    /**
     * Opens a new conversation (with the account's names and the given entities); the listener
     * hears its id, or the error.
     */
    fun startConversation(entities: Map<String, Any?>? = null) {
        val body = mutableMapOf<String, Any?>(
            "kbName" to account.kbName(),
            "accountName" to account.accountName,
            "referer" to account.referer(),
            "entities" to (entities ?: emptyMap<String, Any?>())
        )
        requester.post(baseBuilder(CONVERSATION), body, object : RequestHandler<Map<*, *>> {
            override fun getType(): Type = Map::class.java

            override fun onResponse(response: HttpResponse<Map<*, *>>) {
                val id = response.data?.get("conversationId") as? String
                if (id.isNullOrBlank()) {
                    return onError(response.error ?: ChatError("conversation_creation_error", "empty_response_error"))
                }
                account.info().conversationId = id
                Log.d("BotController", "conversation $id started")
                conversationListener?.conversationIdUpdated(id)
            }

            override fun onError(error: ChatError) {
                conversationListener?.onError(error)
            }
        })
    }

    /** Sends a statement into the conversation; its answer goes to its listener, else the conversation's. */
    fun send(statement: Statement) {
        sendToBot<StatementResponse>(statement, statement.errorListener ?: conversationListener)
    }

    /**
     * Sends a request: a client's statement into the conversation (the answer, read with the
     * answers' adapter, reaches a [ServiceResponseListener] as the answer and as the response); a
     * [BotRequest] to its own path, with its values and the conversation's id.
     */
    fun <T> sendToBot(request: Statement, handler: RequestHandler<T>?) {
        if (request is BotRequest) {
            val body = mutableMapOf<String, Any?>("conversationId" to conversationId())
            request.params?.let { body.putAll(it) }
            return requester.post(baseBuilder(request.path), body, handler ?: LoggingHandler<T>())
        }

        val body = mutableMapOf<String, Any?>(
            "conversationId" to (request.conversationId ?: conversationId()),
            "timestamp" to request.timestamp
        )
        (request as? StatementRequest)?.let {
            body["statement"] = it.statement
            body["scope"] = it.scope?.name
        }
        (request as? ArticleRequest)?.articleId?.let { body["articleId"] = it }

        @Suppress("UNCHECKED_CAST")
        val answerHandler = (handler as? ServiceResponseListener)?.let { AnswerHandler(it) } as RequestHandler<T>?
        requester.post(baseBuilder(STATEMENT), body, answerHandler ?: handler ?: LoggingHandler<T>())
    }

    fun destruct() {
        conversationListenerRef = null
        entitiesProvider = null
    }

    internal fun baseBuilder(path: String) = requester.baseUriBuilder().appendEncodedPath(path)

    /** Gives an answer to a statement's listener: as the answer, and as the response. */
    private class AnswerHandler(private val listener: ServiceResponseListener) : RequestHandler<StatementResponse> {

        override fun getType(): Type = StatementResponse::class.java

        override fun getTypeAdapter(): Any = StatementResponseAdapter()

        override fun onResponse(response: HttpResponse<StatementResponse>) {
            response.error?.let { return listener.onError(it) }
            listener.onResponse(response.data ?: StatementResponse())
            listener.onResponse(response)
        }

        override fun onError(error: ChatError) = listener.onError(error)
    }

    private class LoggingHandler<T> : RequestHandler<T> {
        override fun getType(): Type = Map::class.java
        override fun onResponse(response: HttpResponse<T>) {
            Log.v("BotController", "bot request answered: ${response.request}")
        }
        override fun onError(error: ChatError) {
            Log.w("BotController", "bot request failed: $error")
        }
    }

    companion object {
        const val CONVERSATION = "api/conversation/v1/start"
        const val STATEMENT = "api/conversation/v1/statement"
    }
}
