package com.norledex.signon.services

import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.NetworkRequest
import com.norledex.framework.services.tasks.Request
import com.norledex.tools.core.Either
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * The requests of a sign-on helper that a coroutine waits for: each request made through [await]
 * resumes its caller once, from [complete], with the result of the expected type or the problems
 * of the answer. A helper that is not attached to an activity answers at once with the generic
 * error, rather than leaving the caller waiting.
 */
internal class AwaitingRequests(private val helper: RequestHelper) {

    private class Pending(val type: Class<*>, val continuation: Continuation<Either<Problems, Any?>>)

    private val pending = HashMap<Request<*>, Pending>()

    suspend fun <T> await(request: NetworkRequest<*>, requestCode: Int, type: Class<T>): Either<Problems, T> =
        awaitWith(request, type) { helper.makeServiceRequest(request, requestCode) }

    suspend fun <T> awaitTask(request: Request<*>, requestCode: Int, type: Class<T>): Either<Problems, T> =
        awaitWith(request, type) {
            helper.makeRequest(request.createTask(helper.activity), request, requestCode)
        }

    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> awaitWith(request: Request<*>, type: Class<T>, send: () -> Unit): Either<Problems, T> {
        if (!helper.isAttached) return Either.Left(Problems(Problems.GENERIC_ERROR_CODE))
        return suspendCancellableCoroutine<Either<Problems, Any?>> { continuation ->
            synchronized(pending) {
                pending[request] = Pending(type, continuation)
            }
            continuation.invokeOnCancellation { synchronized(pending) { pending.remove(request) } }
            send()
        } as Either<Problems, T>
    }

    /**
     * Resumes the caller waiting for [request]; false when no caller waits for it (a request the
     * helper made for another purpose).
     */
    fun complete(statusCode: Int, request: Request<*>?, response: Response?): Boolean {
        val waiting = synchronized(pending) { pending.remove(request) } ?: return false
        val result = response?.result
        val outcome: Either<Problems, Any?> =
            if (statusCode == Response.STATUS_SUCCESS && result != null && waiting.type.isInstance(result)) {
                Either.Right(result)
            } else {
                Either.Left(response?.problems ?: Problems(Problems.GENERIC_ERROR_CODE))
            }
        waiting.continuation.resume(outcome)
        return true
    }
}
