package input

/** What the client sent from the chat's input: the message. */
interface UserInput {
    val message: String
}
