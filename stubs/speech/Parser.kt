// Stand-in for the chat vendor SDK's speech parser contract (the SDK's obfuscated accessibility
// core is not served anywhere).
package speech

/**
 * Turns the data a voice engine is given into the text it speaks, handing the text to the
 * callback (possibly later, for parsers that work asynchronously).
 */
fun interface Parser {
    fun parse(data: Any, callback: (String?) -> Unit)
}
