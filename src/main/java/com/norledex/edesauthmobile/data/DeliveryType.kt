package com.norledex.edesauthmobile.data

/** How a verification code reaches the client; [type] is the value analytics report. */
enum class DeliveryType(val type: String) {
    SMS("sms"),
    VOICE("voice"),
    PUSH("push"),
    NONE("none"),
}
