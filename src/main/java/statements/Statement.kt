package statements

import android.net.Uri

/**
 * What is sent to the chat bot: the address it goes to, the conversation it belongs to, when it
 * was made (0 until stamped) and who hears of its failure. The request kinds (the client's
 * statements, the feedback and channel requests) extend it with what they carry.
 */
open class Statement : Cloneable {

    @Transient
    var uri: Uri? = null

    var conversationId: String? = null

    var timestamp: Long = 0L

    @Transient
    var errorListener: ServiceResponseListener? = null

    public override fun clone(): Statement = super.clone() as Statement
}

/** A shallow copy of the statement, of its own kind, to stamp before it is sent. */
@Suppress("UNCHECKED_CAST")
fun <T : Statement> T.copy(): T = clone() as T
