package com.norledex.edesauthmobile.core.models.request

/** The CAH flows the app starts; [value] is the flow's name in the start call's path. */
enum class FlowName(val value: String) {
    LOGIN("login"),
    REGISTRATION("registration"),
    RESET_PASSWORD("reset-password"),
}
