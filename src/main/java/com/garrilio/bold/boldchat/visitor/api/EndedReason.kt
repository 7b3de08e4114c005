package com.garrilio.bold.boldchat.visitor.api

/** Who or what ended a live chat. */
enum class EndedReason {
    Unknown,
    Visitor,
    Operator,
    App,
    Disconnected,
}
