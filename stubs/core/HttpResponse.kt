// Stand-in for the chat vendor SDK's network response (the SDK's obfuscated core package is not
// served anywhere; callers import it under several short package names, all joined here).
package core

/**
 * The outcome of one request: the request it answers, the data read (a body, a parsed model or
 * a flag) and the error, if any. Data and error are both null for a call without content.
 *
 * The data is taken as any value and read back as T: the connection code builds a response for
 * whatever type its handler asked for, once it knows the body's type at run time.
 */
class HttpResponse<T> @JvmOverloads constructor(
    val request: BaseRequest,
    data: Any? = null,
    val error: ChatError? = null,
) {
    private val value: Any? = data

    @Suppress("UNCHECKED_CAST")
    val data: T? get() = value as T?

    /** True when no error came with the response. */
    val isSuccess: Boolean get() = error == null

    override fun toString(): String =
        "HttpResponse(request=$request, data=${if (value is ByteArray) "${value.size} bytes" else value}, error=$error)"
}
