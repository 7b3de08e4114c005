package asyncchat

/**
 * The async chat's configuration as the service's getAsyncChatConfig answers it: a status
 * ("success"), the stomp url, the chat id, the branding values and, on failure, an error.
 */
class AsyncConfig(
    val status: String? = null,
    private val url: String? = null,
    private val chatId: String? = null,
    private val brandingValues: Map<String, String>? = null,
    private val error: String? = null,
) {
    fun url(): String? = url

    fun chatId(): String? = chatId

    fun config(): Map<String, String> = brandingValues ?: emptyMap()

    fun error(): String? = error
}
