package messages

/** One tracked chat event: its name and the values sent with it. */
class EventParams @JvmOverloads constructor(
    val name: String,
    val params: Map<String, Any?> = emptyMap(),
)
