package com.norledex.services.networking

import io.ktor.client.statement.HttpResponse

/**
 * Told about the outcome of every service call, so the app can react to it in one place (keep the
 * session alive, end it on an expired session, ...). [referenceId] names the call.
 */
interface GlobalCallbacks {
    fun onGlobalSuccess(referenceId: String, response: HttpResponse)
    fun onGlobalError(referenceId: String, exception: Exception, response: HttpResponse?)
}
