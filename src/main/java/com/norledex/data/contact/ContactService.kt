package com.norledex.data.contact

import retrofit2.Response
import retrofit2.http.GET

/**
 * The contact endpoints, relative to the eBanking base URL.
 */
interface ContactService {

    /**
     * The financial advisor assigned to the signed-on client; no content when there is none.
     */
    @GET("ebm-anp/api/v1/json/contact/financialAdvisor")
    suspend fun getFinancialAdvisorInformation(): Response<FinancialAdvisorInfo>
}
