package com.welrolix.convesationui.views

import com.welrolix.convesationui.structure.components.ChatComponent

/**
 * A chat component that the conversation places itself (the typing indicator, the queue bar, the
 * uploads bar): [positionInChat] -1 floats it in the bar container over the conversation's bottom,
 * any other value puts it in the conversation's own container.
 */
interface PortableCmpAdapter : ChatComponent<Any?> {

    val positionInChat: Int
        get() = -1
}
