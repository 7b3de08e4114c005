package com.norledex.network

import com.norledex.network.model.GiftCertificateDetails
import com.norledex.network.model.PromotePointsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The eBanking credit card account endpoints, relative to the eBanking base URL. Built by the
 * accounts module through ServiceClientFactory and read by AccountCreditCardRepository.
 */
interface AccountCreditCardService {

    /** The points promotion offered on the card account, for the redemption type. */
    @GET("ebm-ai/api/v1/json/accounts/{accountId}/promote-points")
    suspend fun getPromotePoints(
        @Path("accountId") accountId: String,
        @Query("redemptionType") redemptionType: String
    ): Response<PromotePointsResponse>

    /** The gift certificates (yearly rebates) of the card account, newest first. */
    @GET("ebm-ai/api/v1/json/accounts/{accountId}/gift-certificates")
    suspend fun getGiftCertificates(
        @Path("accountId") accountId: String
    ): Response<List<GiftCertificateDetails>>
}
