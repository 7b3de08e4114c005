package chat

/** Turns a conversation's element into another form (the text read out for it), or null. */
interface ElementParser<T, R> {
    fun parse(data: T): R?
}
