/*
 * Each fetch builds an eBanking service request and suspends in AwaitingRequests.await with a
 * request code and the class of the expected body. The answer comes back through
 * onCompleteServiceRequest, which hands it to the same AwaitingRequests. One AwaitingRequests
 * instance serves all four fetches.
 */
package com.norledex.accounts.mortgage.data

import com.google.gson.reflect.TypeToken
import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageProductOffers
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.helpers.AccountDetailsRequestHelper
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetailMortgage
import com.norledex.ebanking.requests.GsonRequest
import com.norledex.framework.services.RequestHelper
import com.norledex.framework.services.models.Problems
import com.norledex.framework.services.models.Response
import com.norledex.framework.services.tasks.Request
import com.norledex.signon.services.AwaitingRequests
import com.norledex.tools.core.Either
import java.util.Locale

/**
 * [AccountDetailsMortgageService] for an activity: the mortgage's details, its renewal status, the
 * mortgage products and the renewal offers, each from the eBanking service and answered to the
 * coroutine that asked for it.
 */
class AccountDetailsMortgageRequestHelper : RequestHelper(), AccountDetailsMortgageService {

    /**
     * Created with this helper, it pairs completions with requests by the request object; the
     * request code is not used for this.
     */
    private val requests = AwaitingRequests(this)

    /**
     * Details and renewal status both go through AccountRequest, which carries the account's id
     * and the account itself.
     */
    override suspend fun fetchAccountDetails(account: Account): Either<Problems, AccountDetailMortgage> =
        requests.await(
            AccountDetailsRequestHelper.AccountRequest<AccountDetailMortgage>(
                RequestName.FETCH_ACCOUNT_DETAILS, AccountDetailMortgage::class.java, account.id, account
            ),
            REQUEST_CODE_ACCOUNT_DETAILS,
            AccountDetailMortgage::class.java
        )

    /**
     * Offers need no account and no query parameters.
     */
    override suspend fun fetchMortgageProductOffers(): Either<Problems, MortgageProductOffers> =
        requests.await(
            GsonRequest<MortgageProductOffers>(RequestName.FETCH_MORTGAGE_PRODUCT_OFFERS, MortgageProductOffers::class.java),
            REQUEST_CODE_PRODUCT_OFFERS,
            MortgageProductOffers::class.java
        )

    /** The mortgage products by key (rate code followed by product code), named for [locale]. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun fetchMortgageProducts(locale: Locale): Either<Problems, Map<String, MortgageProduct>> {
        // A TypeToken gives Gson the full generic type Map<String, MortgageProduct>, which a plain
        // class literal cannot carry.
        val request = GsonRequest<Map<String, MortgageProduct>>(
            RequestName.FETCH_MORTGAGE_PRODUCTS,
            object : TypeToken<Map<String, MortgageProduct>>() {}.type
        )
        // The locale is sent as a BCP 47 language tag; for example, Locale.CANADA_FRENCH becomes
        // "fr-CA".
        request.addQueryParameter("locale", locale.toLanguageTag())
        // await is given the raw Map class, so its result is cast back to the typed map; this cast
        // is the one the Suppress annotation covers.
        return requests.await(request, REQUEST_CODE_PRODUCTS, Map::class.java) as Either<Problems, Map<String, MortgageProduct>>
    }

    override suspend fun fetchMortgageRenewalStatus(account: Account): Either<Problems, MortgageRenewalStatus> =
        requests.await(
            AccountDetailsRequestHelper.AccountRequest<MortgageRenewalStatus>(
                RequestName.FETCH_MORTGAGE_RENEWAL_STATUS, MortgageRenewalStatus::class.java, account.id, account
            ),
            REQUEST_CODE_RENEWAL_STATUS,
            MortgageRenewalStatus::class.java
        )

    /**
     * requestCode is ignored; the request object alone decides which waiting fetch gets the status
     * and response.
     */
    override fun onCompleteServiceRequest(statusCode: Int, requestCode: Int, request: Request<*>?, response: Response?) {
        requests.complete(statusCode, request, response)
    }

    /**
     * One distinct code per fetch, passed to await with each request.
     */
    companion object {
        const val REQUEST_CODE_ACCOUNT_DETAILS = 7301
        const val REQUEST_CODE_PRODUCT_OFFERS = 7302
        const val REQUEST_CODE_PRODUCTS = 7303
        const val REQUEST_CODE_RENEWAL_STATUS = 7304
    }
}
