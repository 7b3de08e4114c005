package com.norledex.profile.data.models

/** The code the customer received by SMS to confirm a new phone number. */
data class SmsPin(
    val pin: String
)
