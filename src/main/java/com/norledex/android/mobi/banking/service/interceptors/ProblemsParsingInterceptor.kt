package com.norledex.android.mobi.banking.service.interceptors

import com.norledex.android.mobi.banking.service.parseProblems
import com.norledex.android.mobi.banking.service.problemsToJson
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import java.io.IOException
import javax.inject.Inject

/**
 * Gives every error answer one body form, {"problems": [{"code": ..., "field": ..., ...}]}: the
 * services answer errors as a "problems" list, a bare list, a single problem, or a body without
 * problems (HTML of a proxy, empty); the last get the generic error. Callers then read the problems
 * of any failed call the same way.
 */
class ProblemsParsingInterceptor @Inject constructor() : ApplicationInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful || response.isRedirect || response.code == 304) {
            return response
        }
        val text = try {
            response.body?.string()
        } catch (e: IOException) {
            null
        } finally {
            response.body?.close()
        }
        val problems = parseProblems(text)
        return response.newBuilder()
            .body(problemsToJson(problems).toResponseBody(JSON))
            .header("Content-Type", JSON.toString())
            .removeHeader("Content-Length")
            .build()
    }

    companion object {
        private val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
