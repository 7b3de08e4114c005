package com.norledex.services.networking.utils

/**
 * One step of a network call as a flow reports it: [Loading] when the call starts, then
 * [Success] with the decoded body, [Failure] with what went wrong, or [StepUpFailure] when the
 * server asks for a step-up of the sign-on. [id] names the call, so a screen can track which
 * call a loading indicator belongs to.
 */
sealed class NetworkResultState<out T> {
    abstract val id: String

    data class Loading(override val id: String) : NetworkResultState<Nothing>()

    data class Success<out T>(override val id: String, val data: T) : NetworkResultState<T>()

    data class Failure(override val id: String, val exception: Throwable?) : NetworkResultState<Nothing>()

    data class StepUpFailure(override val id: String, val exception: Throwable) : NetworkResultState<Nothing>()
}
