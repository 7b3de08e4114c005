package com.welrolix.convesationui.structure

/**
 * Gives the chat's texts by their names (the chat handlers and the conversation screen's element
 * controller ask for them), plain or formatted with arguments.
 */
interface CustomStringProvider {

    fun provide(key: String): String

    fun provide(key: String, vararg args: String): String
}
