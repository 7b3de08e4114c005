package chatcore

/** Ids of the chat's messages and senders: the current time in milliseconds. */
object ChatIds {
    fun now(): Long = System.currentTimeMillis()
}
