package com.norledex.network.retrofit

import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor
import com.norledex.ebanking.api.ApiProfile
import com.norledex.network.SessionService
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The SessionService built on the eBanking client: every call goes through the Retrofit client made here,
 * with the authentication header and the session redirect check.
 */
@Singleton
class SessionRetrofit @Inject constructor(
    clientProvider: EBankingHttpClientProvider,
    apiProfile: ApiProfile,
    authenticationInterceptor: AuthenticationInterceptor,
    sessionRedirectInterceptor: SessionRedirectInterceptor
) : SessionService by ServiceClientFactory.create(
    SessionService::class.java,
    clientProvider,
    apiProfile.eBankingBaseUrl,
    listOf<NetworkInterceptor>(
        authenticationInterceptor
    ),
    listOf<ApplicationInterceptor>(
        sessionRedirectInterceptor
    )
)
