package asyncchat

/**
 * What every async chat message carries: who wrote it, when, and its text.
 */
open class BasePayload(
    var author: String? = null,
    var timestamp: Long = 0L,
    var text: String? = null,
) {
    override fun toString(): String = "${javaClass.simpleName}(author=$author, timestamp=$timestamp, text=$text)"
}
