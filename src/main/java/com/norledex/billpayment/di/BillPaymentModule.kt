/*
 * Hilt bindings for the bill payment ViewModels: the bill payment service, the customer rules, the
 * warm card flag and the all-payees label. None of the provider functions carries a scope, so Hilt
 * runs the function again for every injection and builds a new service each time a ViewModel asks
 * for one. The warm card flag is likewise read once per injection, so whatever receives it keeps
 * the value from when it was built.
 */
package com.norledex.billpayment.di

import android.content.Context
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.billpayment.R
import com.norledex.billpayment.data.service.BillPaymentService
import com.norledex.ebanking.api.ApiProfile
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Named

/**
 * Installed in ViewModelComponent, so these bindings reach ViewModels and what they inject, not
 * activities or fragments.
 */
@Module
@InstallIn(ViewModelComponent::class)
object BillPaymentModule {

    /**
     * The bill payment service on the eBanking client, with the session token, session redirect
     * and one-time verification handling (the eBanking headers are added as well).
     */
    @Provides
    fun provideBillPaymentService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcInterceptor: OtvcInterceptor
    ): BillPaymentService = ServiceClientFactory.create(
        BillPaymentService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf<NetworkInterceptor>(authenticationInterceptor, EBankingInterceptor()),
        listOf<ApplicationInterceptor>(sessionRedirectInterceptor, otvcInterceptor)
    )

    /**
     * Unlike the warm card rule below, this reads BANKING's rules without checking isInitialized;
     * BillPaymentRepository takes these rules and asks isWarmCard on each canPayBills read.
     */
    @Provides
    fun provideCustomerRules(): CustomerRules = BANKING.getRules().customerRules

    /** Whether the signed-on client is a warm card client (a card without banking accounts). */
    @Provides
    @Named("warmCardStatus")
    fun provideWarmCardsRule(): Boolean =
        BANKING.isInitialized() && BANKING.getRules().customerRules.isWarmCard

    /** The "all payees" choice of the payee filters. */
    @Provides
    @Named("allPayee")
    fun allPayee(@ApplicationContext context: Context): String = context.getString(R.string.bill_payment_all_payees)
}
