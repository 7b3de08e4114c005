/*
 * Runs an HTTP call, decodes its body to T and reports the outcome to the global callbacks under
 * referenceId. On success, the result callback runs before onGlobalSuccess. On failure,
 * onGlobalError gets the exception and the response when one exists, and the exception is then
 * rethrown. Step-up exceptions pass through without any callback.
 */
@file:JvmName("GlobalCallbackRequestBuilderKt")

package com.norledex.services.networking.utils

import com.norledex.services.networking.exceptions.NetworkErrorException
import com.norledex.services.networking.exceptions.StepUpException
import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse

suspend inline fun <reified T : Any?> GlobalCallbackRequestBuilder.safeClientCall(
    referenceId: String,
    result: (request: GlobalCallbackRequestBuilder, response: T) -> Unit = { _, _ -> },
    block: GlobalCallbackRequestBuilder.() -> HttpResponse
): T {
    try {
        val response = this.block()
        try {
            // If decoding, the result callback or onGlobalSuccess throws, the failure is still
            // reported together with this response.
            return response.call.body<T>().apply {
                result(this@safeClientCall, this)
                globalCallbacks.onGlobalSuccess(referenceId, response)
            }
        } catch (step: StepUpException) {
            throw step
        } catch (e: Exception) {
            // The response is carried to the outer handler, which reports it and then rethrows the
            // unwrapped original exception.
            throw BundleException(e, response)
        }
    } catch (e: Exception) {
        when (e) {
            // Failures after the response arrived are reported with that response
            is BundleException -> {
                globalCallbacks.onGlobalError(referenceId, e.exception, e.response)
                throw e.exception
            }

            is StepUpException -> throw e
            is NetworkErrorException -> {
                globalCallbacks.onGlobalError(referenceId, e, e.response)
                throw e
            }

            else -> {
                // Other failures, such as those thrown by block before any response exists, are
                // reported with no response.
                globalCallbacks.onGlobalError(referenceId, e, null)
                throw e
            }
        }

    }
}
