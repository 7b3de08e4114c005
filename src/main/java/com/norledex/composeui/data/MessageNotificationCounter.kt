package com.norledex.composeui.data

/**
 * Unread message-centre count: the number, the text shown in the badge ("9+" style) and the
 * description read by accessibility services.
 */
data class MessageNotificationCounter(
    val count: Int,
    val countFormatted: String,
    val description: String,
)
