package com.norledex.accounts.mortgage.data

import com.norledex.accounts.mortgage.data.models.MortgageProduct
import com.norledex.accounts.mortgage.data.models.MortgageProductOffers
import com.norledex.accounts.mortgage.data.models.MortgageRenewalStatus
import com.norledex.ebanking.models.Account
import com.norledex.ebanking.models.AccountDetailMortgage
import com.norledex.framework.services.models.Problems
import com.norledex.tools.core.Either
import java.util.Locale

/**
 * What a mortgage's details screen loads: the mortgage's details, the mortgage offers made to the
 * client, the rate products (by rate code + product code) and the renewal status.
 */
interface AccountDetailsMortgageService {

    suspend fun fetchAccountDetails(account: Account): Either<Problems, AccountDetailMortgage>

    suspend fun fetchMortgageProductOffers(): Either<Problems, MortgageProductOffers>

    suspend fun fetchMortgageProducts(locale: Locale): Either<Problems, Map<String, MortgageProduct>>

    suspend fun fetchMortgageRenewalStatus(account: Account): Either<Problems, MortgageRenewalStatus>
}
