package com.garrilio.bold.boldchat.visitor.api

/** The kind of participant of a live chat: the visitor (the client) or the operator (the agent). */
enum class PersonType {
    Visitor,
    Operator,
}
