package com.norledex.knowyourclientbannerdomain.di

import com.norledex.knowyourclientbannerdomain.data.datasources.KnowYourClientBannerRepositoryImpl
import com.norledex.knowyourclientbannerdomain.domain.repositories.KnowYourClientBannerRepository
import com.norledex.knowyourclientbannerdomain.ui.router.KnowYourClientBannerFeatureRouter
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUseCase
import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureRouter
import com.norledex.services.utilities.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The KYC banner feature's definitions: its router (also as the FeatureRouter named
 * "knowyourclientbanner-router"), the repository (as itself and as the interface) and the use
 * case. The use case runs its fetches in the container's CoroutineScope, or in its own
 * supervisor scope when the container has none.
 */
fun knowyourclientbannerDiModule(factory: KnowYourClientBannerDiFactory?): Module = module {
    single { KnowYourClientBannerFeatureRouter(factory?.navigator, get<ApplicationRouter>()) }
    single<FeatureRouter>(named("knowyourclientbanner-router")) { get<KnowYourClientBannerFeatureRouter>() }
    single(createdAtStart = false, definition = KnowYourClientRepositoryFactory()) bind KnowYourClientBannerRepository::class
    single {
        KnowYourClientBannerUseCase(
            get<Locale>(),
            get<KnowYourClientBannerRepository>(),
            getOrNull<CoroutineScope>() ?: CoroutineScope(SupervisorJob() + Dispatchers.Default),
        )
    }
}
