package dimens

/**
 * Spacing, in pixels, the chat screen gives its bubbles, the agent avatar and the typing
 * indicator. Incoming bubbles sit on the left, with room for the avatar; outgoing ones on the
 * right; both keep a wide inset on the opposite side so a long message doesn't span the screen.
 */
object ChatSpacing {
    const val incomingBubbleLeftMargin = 8
    const val incomingBubbleTopMargin = 8
    const val incomingBubbleRightMargin = 64
    const val incomingBubbleBottomMargin = 8

    const val incomingBubbleAvatarLeftMargin = 16
    const val incomingBubbleAvatarTopMargin = 8
    const val incomingBubbleAvatarRightMargin = 0
    const val incomingBubbleAvatarBottomMargin = 8

    const val outgoingBubbleLeftMargin = 64
    const val outgoingBubbleTopMargin = 8
    const val outgoingBubbleRightMargin = 16
    const val outgoingBubbleBottomMargin = 8

    const val typingLeftMargin = 16
    const val typingTopMargin = 4
    const val typingRightMargin = 16
    const val typingBottomMargin = 4
}
