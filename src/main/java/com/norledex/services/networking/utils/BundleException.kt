package com.norledex.services.networking.utils

import io.ktor.client.statement.HttpResponse

/**
 * A failure that happened after [response] arrived, kept together with it so both can be
 * reported.
 */
class BundleException(val exception: Exception, val response: HttpResponse) : Exception(exception)
