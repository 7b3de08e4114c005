package com.welrolix.convesationui.views

import model.ChatOption

/** Told when the client picks one of an element's options. */
interface OptionActionListener {
    fun onSelected(option: ChatOption, position: Int)
}
