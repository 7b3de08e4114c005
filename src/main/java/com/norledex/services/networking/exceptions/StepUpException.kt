package com.norledex.services.networking.exceptions

import io.ktor.client.statement.HttpResponse
import java.io.IOException

/**
 * The server asks the client to confirm who they are (a one-time verification code) before the
 * call can go through; [response] is the answer that asked for it.
 */
open class StepUpException(message: String, val response: HttpResponse?) : IOException(message)
