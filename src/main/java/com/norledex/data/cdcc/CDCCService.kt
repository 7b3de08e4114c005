package com.norledex.data.cdcc

import retrofit2.Response
import retrofit2.http.GET

/**
 * The client data confirmation endpoints, relative to the eBanking base URL.
 */
interface CDCCService {

    /**
     * Which reviews the client still owes: client data confirmation, a credit card fraud review,
     * an investment know-your-client review.
     */
    @GET("ebm-anp/api/v1/json/cdcc/actionItems")
    suspend fun getActionItems(): Response<ActionItemsResponse>

    /**
     * The client data confirmation action due, whether it must be prompted and may be skipped,
     * and its deadline.
     */
    @GET("ebm-anp/api/v1/json/cdcc/action")
    suspend fun getCdccAction(): Response<CDCCAnpResponse>
}
