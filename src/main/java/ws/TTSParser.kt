package ws

/**
 * Turns what the chat shows (an element, a message) into the text the voice conversation reads
 * out, given to the callback once ready (at once, or after the app altered it).
 */
interface TTSParser {

    fun parse(data: Any, callback: (String) -> Unit)
}
