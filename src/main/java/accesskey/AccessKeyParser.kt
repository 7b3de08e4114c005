package accesskey

/**
 * Reads a live chat access key, "accountId:environment:secret" (the environment may be empty):
 * the account id (0 when the key can't be read) and the environment (null when empty).
 */
object AccessKeyParser {
    fun parse(accessKey: String?): Pair<Long, String?> {
        val parts = accessKey?.split(':') ?: return 0L to null
        val accountId = parts.getOrNull(0)?.toLongOrNull() ?: return 0L to null
        return accountId to parts.getOrNull(1)?.takeIf { it.isNotBlank() }
    }
}
