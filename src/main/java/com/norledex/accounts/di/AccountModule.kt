/*
 * Tells Hilt how to build the accounts feature's objects for the application-wide component: an
 * accounts-group generator, the AccountService HTTP interface and the AccountsRepository. The
 * repository method takes the service and the generator that the other two methods make, plus
 * seven dependencies this module does not provide, and hands all nine to AccountsRepositoryImpl in
 * its constructor order. The service is created by ServiceClientFactory against the eBanking base
 * URL from ApiProfile. The authentication interceptor goes in the network list; the
 * session-redirect and one-time-verification interceptors go in the application list, in that
 * order. Because the repository is scoped to the singleton component, the service and generator it
 * receives are resolved once, when that single repository is first built.
 */
package com.norledex.accounts.di

import com.norledex.accounts.data.AccountService
import com.norledex.accounts.data.AccountsRepository
import com.norledex.accounts.data.AccountsRepositoryImpl
import com.norledex.android.mobi.banking.base.data.AemContentRepository
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.android.mobi.banking.session.SessionBacking
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.common.UserSegmentProviderUseCase
import com.norledex.data.AccountCreditCardRepository
import com.norledex.ebanking.api.ApiProfile
import com.norledex.ebanking.converters.AccountsDtoConverter
import com.norledex.ebanking.integration.SessionInfo
import com.norledex.ebanking.tools.AccountsGroupGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AccountModule {

    /**
     * Unscoped: every injection gets its own generator.
     */
    @Provides
    fun provideAccountGroupGenerator(): AccountsGroupGenerator = AccountsGroupGenerator()

    /**
     * The accounts service sends the authentication header and follows session redirects and
     * one-time verification challenges.
     */
    @Provides
    fun provideAccountServiceService(
        clientProvider: EBankingHttpClientProvider,
        apiProfile: ApiProfile,
        authenticationInterceptor: AuthenticationInterceptor,
        sessionRedirectInterceptor: SessionRedirectInterceptor,
        otvcInterceptor: OtvcInterceptor
    ): AccountService = ServiceClientFactory.create(
        AccountService::class.java,
        clientProvider,
        apiProfile.eBankingBaseUrl,
        listOf<NetworkInterceptor>(
            authenticationInterceptor
        ),
        listOf<ApplicationInterceptor>(
            sessionRedirectInterceptor,
            otvcInterceptor
        )
    )

    /**
     * One repository for the whole app, so every screen reads the same cached accounts.
     */
    @Provides
    @Singleton
    fun provideAccountsRepository(
        accountsDtoConverter: AccountsDtoConverter,
        sessionBacking: SessionBacking,
        accountService: AccountService,
        aemContentRepository: AemContentRepository,
        brandProviderUseCase: SimpliiBrandProviderUseCase,
        userSegmentProviderUseCase: UserSegmentProviderUseCase,
        sessionInfo: SessionInfo,
        accountCreditCardRepository: AccountCreditCardRepository,
        accountsGroupGenerator: AccountsGroupGenerator
    ): AccountsRepository = AccountsRepositoryImpl(
        accountsDtoConverter,
        sessionBacking,
        accountService,
        aemContentRepository,
        brandProviderUseCase,
        userSegmentProviderUseCase,
        sessionInfo,
        accountCreditCardRepository,
        accountsGroupGenerator
    )
}
