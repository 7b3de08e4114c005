package articles

/** The channels (other ways to get help) an article offers, by their texts. */
class ArticleChannels {

    var articleId: Long = 0L

    var channels: List<String> = emptyList()
}
