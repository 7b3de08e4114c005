package com.norledex.android.mobi.banking.managecards.service

import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Query

/**
 * The card management endpoints of the eBanking server (debit and credit cards of the signed-on
 * client), relative to the eBanking base URL. Created by ManageCardModule on the eBanking client
 * with the authentication, eBanking, session and one-time verification interceptors.
 */
interface ManageCardService {

    /**
     * Changes a card account's details, as the account details screen's own update does
     * (RequestName.UPDATE_ACCOUNT_DETAILS): the account named by [accountId], the changed details
     * in the body (for a credit card lock, `details.creditCardStatus`).
     */
    @PUT("api/v1/json/accounts/details")
    suspend fun updateAccountDetails(@Query("accountId") accountId: String, @Body account: RequestBody): Response<Unit>
}
