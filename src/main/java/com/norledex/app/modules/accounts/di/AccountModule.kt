/*
 * Tells Hilt how to build the accounts services and use cases in the app-wide component. Each of
 * the three services is made the same way. ServiceClientFactory creates the interface on the
 * eBanking base URL of the current ApiProfile, with the authentication interceptor as a network
 * interceptor and the session redirect interceptor as an application interceptor. The investment
 * repository is the only singleton, and every other binding here is unscoped and built anew for
 * each injection.
 */
package com.norledex.app.modules.accounts.di

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.app.modules.accounts.data.AccountInvestmentRepository
import com.norledex.app.modules.accounts.data.AccountInvestmentService
import com.norledex.app.modules.accounts.data.AutopayEligibilityService
import com.norledex.app.modules.accounts.data.ChoosePinCreditEligibilityUseCase
import com.norledex.app.modules.accounts.data.ChoosePinDebitEligibilityUseCase
import com.norledex.app.modules.accounts.data.RosEligibilityUseCase
import com.norledex.app.modules.accounts.data.ContextualInsightsEligibilityUseCase
import com.norledex.common.FeatureCheckerUseCase
import com.norledex.ebanking.api.ApiProfile
import com.norledex.network.AccountCreditCardService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * As a Kotlin object, the module holds no instance state, and Hilt calls its provide methods
 * directly.
 */
@Module
@InstallIn(SingletonComponent::class)
object AccountModule {

    /**
     * Unscoped, so Hilt builds a new service client on every injection.
     */
    @Provides
    fun provideAccountCreditCardService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor
    ): AccountCreditCardService = ServiceClientFactory.create(
        AccountCreditCardService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf<NetworkInterceptor>(authenticationInterceptor),
        listOf<ApplicationInterceptor>(sessionRedirectInterceptor)
    )

    /**
     * Each injection builds a new client, while the singleton repository keeps the one it was
     * given for the app's lifetime.
     */
    @Provides
    fun provideAccountInvestmentService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor
    ): AccountInvestmentService = ServiceClientFactory.create(
        AccountInvestmentService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf<NetworkInterceptor>(authenticationInterceptor),
        listOf<ApplicationInterceptor>(sessionRedirectInterceptor)
    )

    @Provides
    @Singleton
    fun provideAccountInvestmentRepository(
        accountInvestmentService: AccountInvestmentService
    ): AccountInvestmentRepository = AccountInvestmentRepository(accountInvestmentService)

    /**
     * The feature checker is supplied by the graph, and a new use case wraps it on each injection.
     */
    @Provides
    fun provideContextualInsightsEligibilityUseCase(
        featureCheckerUseCase: FeatureCheckerUseCase
    ): ContextualInsightsEligibilityUseCase = ContextualInsightsEligibilityUseCase(featureCheckerUseCase)

    /** The autopay eligibility service: authentication header and session redirect check. */
    @Provides
    fun provideAutopayEligibilityService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor
    ): AutopayEligibilityService = ServiceClientFactory.create(
        AutopayEligibilityService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf<NetworkInterceptor>(authenticationInterceptor),
        listOf<ApplicationInterceptor>(sessionRedirectInterceptor)
    )

    /**
     * The PIN and ROS use cases take no dependencies and are created fresh on each injection.
     */
    @Provides
    fun provideChoosePinCreditEligibilityUseCase(): ChoosePinCreditEligibilityUseCase =
        ChoosePinCreditEligibilityUseCase()

    @Provides
    fun provideChoosePinDebitEligibilityUseCase(): ChoosePinDebitEligibilityUseCase =
        ChoosePinDebitEligibilityUseCase()

    /**
     * Like the PIN use cases, this one is built with no arguments on every request.
     */
    @Provides
    fun provideRosEligibilityUseCase(): RosEligibilityUseCase = RosEligibilityUseCase()
}
