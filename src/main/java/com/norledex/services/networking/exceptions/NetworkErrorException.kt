/*
 * An IO exception for network failures that keeps the HTTP response when there is one. Whatever
 * its message, it always reports exactly one problem, with code "5073".
 */
package com.norledex.services.networking.exceptions

import com.norledex.services.utilities.tools.errors.BaseException
import com.norledex.services.utilities.tools.errors.ProblemData
import io.ktor.client.statement.HttpResponse
import java.io.IOException

open class NetworkErrorException(message: String, val response: HttpResponse?) : IOException(message),
    BaseException {
    override val problems: List<ProblemData>
        get() {
            return listOf(ProblemData(code = "5073"))
        }
}
