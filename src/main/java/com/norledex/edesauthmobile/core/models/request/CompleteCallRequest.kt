package com.norledex.edesauthmobile.core.models.request

/**
 * The input a screen hands in to complete the current step of a CAH flow. The authentication
 * manager wraps it with the flow and step it belongs to (see [toBody]).
 */
sealed class CompleteCallRequest {

    /** The step's task name as the CAH service knows it. */
    abstract val taskName: String

    /** Card number (or saved card) and password of the sign-on step. */
    data class GetEciPasswordTaskInput(
        val eci: Eci,
        val password: Password,
        val rememberCard: Boolean,
    ) : CompleteCallRequest() {
        override val taskName: String get() = "getEciPassword"
    }

    /** The delivery method the verification code is to be sent by. */
    data class SendOtvcTaskInput(val deliveryMethodId: Int) : CompleteCallRequest() {
        override val taskName: String get() = "sendOtvc"
    }

    /** Asks for the verification code to be sent again by the same method. */
    data class ResendOtvcTaskInput(val deliveryMethodId: Int?) : CompleteCallRequest() {
        override val taskName: String get() = "resendOtvc"
    }

    /** Goes back from code entry to the choice of delivery method. */
    object ChangeOtvcMethodTaskInput : CompleteCallRequest() {
        override val taskName: String get() = "changeOtvcMethod"
    }

    /** The verification code the client typed or the SMS retriever read. */
    data class ValidateOtvcTaskInput(val otvc: String) : CompleteCallRequest() {
        override val taskName: String get() = "validateOtvc"
    }

    /** Card details of the registration and reset-password flows. */
    data class CardDetailsTaskInput(
        val eci: Eci,
        val cardExpiry: String,
        val phoneNumber: String,
        val isInternationalPhoneNumber: Boolean,
    ) : CompleteCallRequest() {
        override val taskName: String get() = "getCardDetails"
    }

    /** The client accepted the electronic access agreement. */
    data class AcceptAgreementTaskInput(val accepted: Boolean) : CompleteCallRequest() {
        override val taskName: String get() = "acceptEaa"
    }

    /** The new password of the registration and reset-password flows. */
    data class CreatePasswordTaskInput(val password: Password) : CompleteCallRequest() {
        override val taskName: String get() = "createPassword"
    }

    /** The client read the confirmation of a finished registration or password reset. */
    object ConfirmationTaskInput : CompleteCallRequest() {
        override val taskName: String get() = "confirmation"
    }

    /** The JSON body of the complete call for this input within flow [flowId], step [taskId]. */
    fun toBody(flowId: String?, taskId: String?): Map<String, Any?> = mapOf(
        "flowId" to flowId,
        "taskId" to taskId,
        "taskName" to taskName,
        "taskInput" to this,
    )
}
