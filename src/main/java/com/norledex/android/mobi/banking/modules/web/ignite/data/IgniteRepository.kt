package com.norledex.android.mobi.banking.modules.web.ignite.data

import android.content.res.Resources
import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.modules.web.ignite.data.service.IgniteService
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.tools.core.Either
import javax.inject.Inject

/**
 * The insights data of the money-management web screen, from [IgniteService].
 */
class IgniteRepository @Inject constructor(
    private val service: IgniteService,
    private val resources: Resources,
    private val resourceFactory: ResourceFactory,
) {

    /** The deep links the insights pages may open; an empty map when the answer held none. */
    suspend fun fetchInsightsDeeplinks(): Either<Problems, Map<String, String>> =
        when (val result = safeApiCall { service.fetchInsightsDeeplinks() }.asResult()) {
            is Either.Left -> result
            is Either.Right -> Either.Right(result.value ?: emptyMap())
        }

    suspend fun captureMxUsage(): Either<Problems, Unit> =
        safeApiCall { service.captureMxUsage() }.asResult()
}
