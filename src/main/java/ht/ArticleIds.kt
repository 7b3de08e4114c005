package ht

/** Reads the article an option's postback names. */
object ArticleIds {

    /**
     * The article id a postback carries: the postback itself when it is a number, else the number
     * after its last ':' (as in "NEW_MESSAGE:42"); null when it names none.
     */
    @JvmStatic
    fun parse(postback: String?): Long? {
        val value = postback?.trim() ?: return null
        return value.toLongOrNull() ?: value.substringAfterLast(':', "").trim().toLongOrNull()
    }
}
