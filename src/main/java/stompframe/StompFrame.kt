package stompframe

/**
 * One STOMP frame: a command, its headers and a body. toString() gives the frame as sent on the
 * wire (command line, header lines, a blank line, the body and a NUL); parse() reads one back.
 */
class StompFrame {

    var command: String = "SEND"

    val headers: MutableMap<String, String> = LinkedHashMap()

    var body: String? = null

    /** Makes this a SEND frame of [body] to [destination]. */
    fun setDestination(destination: String?, body: String) {
        command = "SEND"
        destination?.let { headers["destination"] = it }
        headers["content-type"] = "application/json"
        this.body = body
    }

    /** The first of the named headers that the frame carries. */
    fun getHeader(vararg names: String): String? = names.firstNotNullOfOrNull { headers[it] }

    override fun toString(): String = buildString {
        append(command).append('\n')
        headers.forEach { (k, v) -> append(k).append(':').append(v).append('\n') }
        append('\n')
        body?.let { append(it) }
        append('\u0000')
    }

    companion object {
        /** Reads a frame from its wire text; null for a heart-beat (an empty line). */
        fun parse(text: String): StompFrame? {
            val raw = text.trimEnd('\u0000').trimStart('\n', '\r')
            if (raw.isBlank()) return null
            val headEnd = raw.indexOf("\n\n").let { if (it < 0) raw.length else it }
            val lines = raw.substring(0, headEnd).split('\n').map { it.trimEnd('\r') }
            return StompFrame().apply {
                command = lines.first()
                lines.drop(1).forEach { line ->
                    val colon = line.indexOf(':')
                    if (colon > 0) headers.putIfAbsent(line.substring(0, colon), line.substring(colon + 1))
                }
                body = if (headEnd + 2 <= raw.length) raw.substring(headEnd + 2) else ""
            }
        }
    }
}
