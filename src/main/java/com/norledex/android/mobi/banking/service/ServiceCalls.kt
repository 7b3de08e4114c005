package com.norledex.android.mobi.banking.service

import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.ebanking.SERVICES
import com.norledex.tools.core.Either
import com.squareup.moshi.Types
import kotlinx.coroutines.CancellationException
import retrofit2.Response
import java.io.IOException

/**
 * The outcome of one service call made with [safeApiCall].
 */
sealed class ServiceResult<out T> {

    /** The service answered 2xx; body is null for a response without content (204, 205). */
    data class Success<out T>(val body: T?, val httpCode: Int) : ServiceResult<T>()

    /** The service answered with an error, or could not be reached (httpCode null). */
    data class Failure(val problems: Problems, val httpCode: Int?) : ServiceResult<Nothing>()
}

/**
 * Makes a Retrofit call and never throws for a failed call: a 2xx answer gives its body, an error
 * answer the problems of its body ({"problems": [...]}, the generic error when there are none), and
 * a call that could not reach the server the network error code of the configuration.
 */
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): ServiceResult<T> =
    try {
        val response = call()
        if (response.isSuccessful) {
            ServiceResult.Success(response.body(), response.code())
        } else {
            val text = try {
                response.errorBody()?.string()
            } catch (e: IOException) {
                null
            }
            ServiceResult.Failure(parseProblems(text), response.code())
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: IOException) {
        ServiceResult.Failure(Problems.of(networkErrorCode()), null)
    } catch (e: RuntimeException) {
        // A body that could not be converted (unexpected JSON) is a failed call, not a crash.
        ServiceResult.Failure(Problems.GENERIC_ERROR, null)
    }

/**
 * The result as Either: the problems on the left, the body on the right. A success without
 * content gives a null value (the calls that expect none, such as a heartbeat, only test the
 * side).
 */
@Suppress("UNCHECKED_CAST")
fun <T> ServiceResult<T>.asResult(): Either<Problems, T> = when (this) {
    is ServiceResult.Success -> Either.Right(body as T)
    is ServiceResult.Failure -> Either.Left(problems)
}

/**
 * The problems of an error body; the generic error when the body names none.
 */
internal fun parseProblems(text: String?): Problems {
    if (text.isNullOrBlank()) return Problems.GENERIC_ERROR
    val parsed = try {
        moshi.adapter<Any>(Any::class.java).lenient().fromJson(text)
    } catch (e: Exception) {
        null
    }
    val problems = Problems.fromJson(parsed)
    return if (problems.problems.isEmpty()) Problems.GENERIC_ERROR else problems
}

/**
 * Writes the problems as the canonical error body.
 */
internal fun problemsToJson(problems: Problems): String =
    moshi.adapter<Map<String, Any?>>(
        Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java)
    ).toJson(problems.toJson())

private fun networkErrorCode(): String =
    if (SERVICES.isInitialized) SERVICES.config.defaultNetworkErrorCode else DEFAULT_NETWORK_ERROR_CODE

private const val DEFAULT_NETWORK_ERROR_CODE = "5073"
