package com.norledex.edesauthmobile.core.models.response

/**
 * The CAH service's answer to a start or complete call: the flow ([flowId], [flowName] with its
 * security level, see [FlowNameWithLevel]) and the step the client is at now ([taskId],
 * [taskName], with its [taskParameters]). [active] is false once the flow cannot go on (an error
 * ended it). A finished sign-on has no next task and carries [authenticationCode] and
 * [cahSessionId] for the banking session.
 */
data class CompleteCallResponse(
    val flowId: String? = null,
    val flowName: String? = null,
    val taskId: String? = null,
    val taskName: String? = null,
    val active: Boolean = true,
    val taskParameters: TaskParameters? = null,
    val authenticationCode: String? = null,
    val cahSessionId: String? = null,
)
