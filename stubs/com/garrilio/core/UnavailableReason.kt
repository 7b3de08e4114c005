// Stand-in for the live chat vendor SDK's reason why chat can't start (the vendor SDK is not
// served anywhere).
package com.garrilio.core

/** Why a chat is unavailable. The names are the reason codes the service and the app pass around. */
enum class UnavailableReason {
    Unknown,
    Error,
    ServiceUnavailable,
    NoConnection,
    NoOperators,
    answerTimeout,
    QueueFull,
    OutsideHours,
    Unsecure,
    VisitorBlocked,
}
