package articles

/**
 * Rewrites the links of an article's body that point at another article of the bot's knowledge
 * base (an href carrying "articleId=<id>") to "nanoreplinkid/<id>", the form the article screen
 * opens as a linked article; every other link is left as it is.
 */
object LinkedArticleHandler {

    private val ARTICLE_LINK = Regex("href=\"[^\"]*[?&#]articleId=(\\d+)[^\"]*\"")

    @JvmStatic
    fun updateLinkedArticles(html: String): String =
        ARTICLE_LINK.replace(html) { match -> "href=\"nanoreplinkid/${match.groupValues[1]}\"" }
}
