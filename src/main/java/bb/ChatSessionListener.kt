package bb

/** The live chat page as the chat's session sees it: the chat closed, was reset, or is being restored. */
interface ChatSessionListener {
    fun onChatClosed()

    fun onChatReset()

    fun onRestoreChat()
}
