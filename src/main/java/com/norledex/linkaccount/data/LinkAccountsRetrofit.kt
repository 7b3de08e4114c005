package com.norledex.linkaccount.data

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The LinkAccountsService built on the eBanking client: every call goes through the Retrofit
 * client made here, with the authentication and eBanking headers and the session redirect check.
 */
@Singleton
class LinkAccountsRetrofit @Inject constructor(
    clientProvider: EBankingHttpClientProvider,
    apiProfile: ApiProfile,
    authenticationInterceptor: AuthenticationInterceptor,
    eBankingInterceptor: EBankingInterceptor,
    sessionRedirectInterceptor: SessionRedirectInterceptor
) : LinkAccountsService by ServiceClientFactory.create(
    LinkAccountsService::class.java,
    clientProvider,
    apiProfile.eBankingBaseUrl,
    listOf<NetworkInterceptor>(
        authenticationInterceptor,
        eBankingInterceptor
    ),
    listOf<ApplicationInterceptor>(
        sessionRedirectInterceptor
    )
)
