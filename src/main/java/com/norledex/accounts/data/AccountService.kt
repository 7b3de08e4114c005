package com.norledex.accounts.data

import com.norledex.ebanking.dtos.accounts.DtoAccounts
import com.norledex.ebanking.dtos.accounts.details.AccountDetailsCreditData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The eBanking accounts endpoints, relative to the eBanking base URL.
 */
interface AccountService {

    /**
     * Every account the signed-on customer holds, as the server sends them.
     */
    @GET("ebm-anp/api/v1/json/accounts")
    suspend fun getAccounts(): Response<DtoAccounts>

    /**
     * The details of one credit card account.
     */
    @GET("ebm-anp/api/v1/json/accounts/{accountId}/details")
    suspend fun getCreditCardAccountDetails(
        @Path("accountId") accountId: String
    ): Response<AccountDetailsCreditData>
}
