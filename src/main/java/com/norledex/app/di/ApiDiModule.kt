/*
 * Builds a Koin module that registers the shared services' API clients and their caches, each as a
 * single, so one instance is shared within the Koin application. Each singleOf(::Impl) builds its
 * implementation by resolving every constructor parameter from the graph. The bind call adds the
 * interface as a second type under which that same instance is found, so callers can ask for the
 * interface. The caches are built with no arguments and are registered under their own class.
 */
package com.norledex.app.di

import com.norledex.myprofile.data.datasources.MyProfileApiCache
import com.norledex.myprofile.data.datasources.OccupationApiCache
import com.norledex.myprofile.services.api.MyProfileApiService
import com.norledex.myprofile.services.api.OccupationApiService
import com.norledex.myprofile.services.impl.MyProfileApiServiceImpl
import com.norledex.myprofile.services.impl.OccupationApiServiceImpl
import com.norledex.services.api.accounts.AccountsApiCache
import com.norledex.services.api.accounts.AccountsApiService
import com.norledex.services.api.accounts.AccountsApiServiceImpl
import com.norledex.services.api.installmentpayments.InstallmentPaymentApiCache
import com.norledex.services.api.installmentpayments.InstallmentPaymentsApiService
import com.norledex.services.api.installmentpayments.InstallmentPaymentsApiServiceImpl
import com.norledex.services.api.mirator.api.MiraTorApiService
import com.norledex.services.api.mirator.datasource.UserMiraTorCache
import com.norledex.services.api.mirator.impl.MiraTorApiServiceImpl
import com.norledex.services.api.rallaren.RallarenApiService
import com.norledex.services.api.rallaren.RallarenApiServiceImpl
import com.norledex.services.remoteresource.RemoteResourceApiCache
import com.norledex.services.remoteresource.RemoteResourceApiService
import com.norledex.services.remoteresource.RemoteResourceApiServiceImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The shared services' API clients over the eBanking builders of [clientDiModule]: each
 * implementation bound to its interface, one shared instance each, with the caches under their
 * own types.
 */
@Suppress("UNUSED_PARAMETER")
fun apiDiModule(factory: NativeDiFactory): Module = module {
    // Koin builds the implementation when it is first asked for, resolving each constructor
    // parameter from the loaded modules; a parameter type that none of them defines fails at that
    // lookup.
    singleOf(::RemoteResourceApiServiceImpl) bind RemoteResourceApiService::class
    // Caches take no arguments and are found by their own class, not by an interface.
    single { RemoteResourceApiCache() }

    singleOf(::InstallmentPaymentsApiServiceImpl) bind InstallmentPaymentsApiService::class
    single { InstallmentPaymentApiCache() }

    singleOf(::AccountsApiServiceImpl) bind AccountsApiService::class
    single { AccountsApiCache() }

    singleOf(::RallarenApiServiceImpl) bind RallarenApiService::class
    single { UserMiraTorCache() }

    singleOf(::MiraTorApiServiceImpl) bind MiraTorApiService::class

    singleOf(::MyProfileApiServiceImpl) bind MyProfileApiService::class
    single { MyProfileApiCache() }

    singleOf(::OccupationApiServiceImpl) bind OccupationApiService::class
    single { OccupationApiCache() }
}
