package model

import statements.Statement

/**
 * A request to the chat bot service other than the client's statements (a rating of an answer,
 * the channels an answer offers): the service path it goes to and the named values it carries.
 */
open class BotRequest(val path: String) : Statement() {

    var params: MutableMap<String, Any>? = mutableMapOf()
}
