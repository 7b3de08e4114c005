package bb

/** The live chat page asked to open a link of the chat outside the app. */
interface LeavingAppListener {
    fun onLinkClicked(url: String)
}
