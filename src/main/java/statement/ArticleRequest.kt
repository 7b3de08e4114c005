package statement

/**
 * A request for an article of the chat bot's knowledge base, sent as a statement (the welcome
 * article goes as "NEW_MESSAGE:<article id>"; an article picked by the client carries its id).
 */
open class ArticleRequest : StatementRequest() {

    var articleId: Long? = null
}
