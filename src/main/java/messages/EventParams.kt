package messages

/**
 * One tracked chat event: its name and the values sent with it (a live chat adds the chat
 * provider it ran on, and a kind of event its own values).
 */
open class EventParams @JvmOverloads constructor(
    val name: String,
    params: Map<String, Any?> = emptyMap(),
) {
    private val values = LinkedHashMap(params)

    val params: Map<String, Any?> get() = values

    /** Names the chat provider ("BOLD", ...) the event happened on. */
    fun setProvider(provider: String?) {
        values["provider"] = provider
    }

    protected fun put(key: String, value: Any?) {
        values[key] = value
    }
}
