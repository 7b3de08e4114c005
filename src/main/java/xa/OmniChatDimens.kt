package xa

/** The margins (in pixels) around the native live chat's typing box. */
object OmniChatDimens {
    const val TOP_MARGIN = 16
    const val RIGHT_MARGIN = 16
    const val BOTTOM_MARGIN = 16
    const val LEFT_MARGIN = 16
}
