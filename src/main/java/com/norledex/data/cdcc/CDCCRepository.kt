/*
 * Calls the two CDCC endpoints through safeApiCall and asResult and returns each outcome as an
 * Either. Nothing is cached, so every call reaches the service again.
 */
package com.norledex.data.cdcc

import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.models.Problems
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.tools.core.Either

/**
 * The client's outstanding reviews from the client data confirmation service.
 */
class CDCCRepository(
    private val cdccService: CDCCService,
) {

    /**
     * The when only rebuilds the Either with the declared types: Left keeps the problems and Right
     * keeps the response.
     */
    suspend fun fetchActionItems(): Either<Problems, ActionItemsResponse> =
        when (val result = safeApiCall { cdccService.getActionItems() }.asResult()) {
            is Either.Left -> Either.Left(result.error)
            is Either.Right -> Either.Right(result.value)
        }

    suspend fun fetchCdccAction(): Either<Problems, CDCCAnpResponse> =
        when (val result = safeApiCall { cdccService.getCdccAction() }.asResult()) {
            is Either.Left -> Either.Left(result.error)
            is Either.Right -> Either.Right(result.value)
        }
}
