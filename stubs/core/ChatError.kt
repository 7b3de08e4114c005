// Stand-in for the chat vendor SDK's core error type (the SDK's obfuscated core package is not
// served anywhere); callers import it under several short package names, all joined here.
package core

/**
 * An error reported by the chat SDK: its type (such as "upload_error"), an optional reason code,
 * a description and the data that came with it.
 */
open class ChatError @JvmOverloads constructor(
    var errorType: String,
    var reason: String? = null,
    var description: String? = null,
    val data: Any? = null,
) {

    /** The error's code: its type (callers read it as code; setting it relabels the error). */
    var code: String
        get() = errorType
        set(value) { errorType = value }

    /** The message shown or logged for the error: the reason at first, replaceable by callers. */
    var message: String? = reason

    /** The code the error stands under: the one it came with when a caller relabelled it, else its type. */
    var errorCode: String
        get() = originalCode ?: errorType
        set(value) {
            originalCode = null
            errorType = value
        }

    /** The statement whose sending failed, when the error comes from sending one. */
    var statement: Any? = null

    /** True when the conversation the error came from is gone, so a new one has to be opened. */
    fun needsNewConversation(): Boolean =
        reason in CONVERSATION_GONE || errorType in CONVERSATION_GONE

    /** What to show for the error when no message was set: its description, reason or type. */
    fun defaultMessage(): String = description ?: reason ?: errorType

    /** Set on an error after which the chat must not go on loading (no listener is told). */
    var shouldStop: Boolean = false

    /** The code the error came with before a caller relabelled it (errorType replaced). */
    var originalCode: String? = null

    /** The url of the request that failed, when the error comes from a request. */
    var url: String? = null

    /** The cache key of the failed request: requests are cached under their url. */
    val key: String? get() = url

    override fun toString(): String = "ChatError(errorType=$errorType, reason=$reason, description=$description)"

    companion object {
        private val CONVERSATION_GONE = setOf("Conversation_not_found", "conversation_expired")

        /** An error describing the given throwable: its class as the type, its message as reason. */
        @JvmStatic
        fun fromThrowable(throwable: Throwable): ChatError =
            ChatError(throwable.javaClass.simpleName, throwable.message, throwable.toString(), throwable)
    }
}
