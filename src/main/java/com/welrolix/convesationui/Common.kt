/*
 * Shared function aliases plus two helpers that turn chat failures into message keys. One maps an
 * unavailability text, through its parsed reason, to a branding key. The other maps numeric error
 * codes.
 */
package com.welrolix.convesationui

import com.garrilio.core.UnavailableReason
import core.UnavailableReasonParser

typealias Cancellable = () -> Unit

typealias UnitFunction = () -> Unit

internal typealias Task = () -> Unit

internal fun getUnavailableMessage(msg: String?, defaultMsg: String, getBrandings: (String?, String?) -> String) =
        getBrandings(UnavailableReasonParser.parse(msg).let {

            // NoOperators and answerTimeout share one key, and every other reason gets the generic
            // unavailable key. defaultMsg is passed to getBrandings as the second argument.
            when (it) {
                UnavailableReason.VisitorBlocked -> "api#unavailable#unavailable_blocked"
                UnavailableReason.Unsecure -> "api#unsecure#message"
                UnavailableReason.NoConnection -> "api#generic#network_failed"
                UnavailableReason.NoOperators,
                UnavailableReason.answerTimeout -> "api#unavailable#no_operators"
                UnavailableReason.QueueFull -> "api#unavailable#unavailable_max_queue"
                UnavailableReason.OutsideHours -> "api#unavailable#unavailable_hours_operators"
                else -> "api#unavailable#unavailable"
            }
        } , defaultMsg)

fun parseErrorCode(code: Int, defaultVal: String = ""): String {
    var message = defaultVal
    // Unlisted codes return defaultVal, so 404 gives an empty string by default.
    when (code) {
        503 -> message = "chat_start_error"
        -105 -> message = "disconnected_attempt_reconnection"
        -100 -> message = "communication_with_server_error"
        -102 -> message = "invalid_chat_message"
    }
    return message
}
