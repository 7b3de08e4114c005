package statement

import core.ChatMessage

/**
 * The request that sends the client's message to the chat bot: its text and scope; a postback
 * option's message carries its postback, an article's message the article's id, and a message
 * stamped with a time keeps it.
 */
fun toStatementRequest(message: ChatMessage): StatementRequest {
    val request = when (message) {
        is ArticleMessage -> ArticleRequest().apply { articleId = message.articleId }
        else -> StatementRequest()
    }
    request.statement = message.text
    request.scope = message.scope
    request.timestamp = message.timestamp
    return request
}
