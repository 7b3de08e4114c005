/*
 * Retrofit builds both calls from these annotations, and each returns the raw Response so that
 * AccountDetailsGicRepository can wrap it with safeApiCall and asResult into an Either of Problems
 * or the parsed body.
 */
package com.norledex.accounts.gic.data

import com.norledex.accounts.gic.data.model.AccountDetailsGic
import com.norledex.accounts.gic.data.model.GicTransactions
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The GIC details endpoints of the accounts service, relative to the eBanking base URL.
 */
interface AccountDetailsGicService {

    /**
     * Retrofit URL-encodes accountId into the {accountId} path segment.
     */
    @GET("api/v1/json/accounts/{accountId}/gic")
    suspend fun getAccountDetails(@Path("accountId") accountId: String): Response<AccountDetailsGic>

    /**
     * Retrofit leaves out a null query parameter, so passing both dates as null sends no date
     * filter.
     */
    @GET("api/v1/json/accounts/{accountId}/gic/transactions")
    suspend fun getTransactions(
        @Path("accountId") accountId: String,
        @Query("fromDate") fromDate: String?,
        @Query("toDate") toDate: String?,
    ): Response<GicTransactions>
}
