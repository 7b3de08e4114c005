package ab

/**
 * What the live chat pre-screen last took from the signed-out client (the email address it gave),
 * kept for the chat that starts after it.
 */
object ErrorMessageStore {

    @JvmStatic
    var lastErrorMessage: String? = null
}
