/*
 * Registers the presentment feature with Koin, and the optional factory only supplies the router's
 * navigator. The repository and the router are singles shared across the feature. The analytics
 * properties and the use case are rebuilt on each request, and each use case gets the shared
 * repository, router and helper.
 */
package com.norledex.digitalpresentment.di

import com.norledex.digitalpresentment.domain.analytics.DigitalPresentmentAnalyticsHelper
import com.norledex.digitalpresentment.domain.analytics.DigitalPresentmentAnalyticsHelperImpl
import com.norledex.digitalpresentment.domain.analytics.DigitalPresentmentAnalyticsProperties
import com.norledex.digitalpresentment.domain.repositories.DigitalPresentmentRepository
import com.norledex.digitalpresentment.ui.router.DigitalPresentmentFeatureRouter
import com.norledex.digitalpresentment.ui.screens.main.AdobeJourneyOptimizerUseCase
import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.routing.router.FeatureRouter
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The digital presentment feature's definitions: the repository (one shared instance, as
 * itself and as the interface), its router (also as the FeatureRouter named
 * "digitalpresentment-router"), the analytics and the use case.
 */
fun digitalPresentmentDiModule(factory: DigitalPresentmentDiFactory?): Module = module {
    single(definition = DigitalPresentmentRepositoryFactory()) bind DigitalPresentmentRepository::class
    // factory?.navigator yields null both when no factory is passed and when the factory has no
    // navigator.
    single { DigitalPresentmentFeatureRouter(factory?.navigator, get<ApplicationRouter>()) }
    // Resolves the router that is already built, so the named FeatureRouter and the concrete type
    // are the same object.
    single<FeatureRouter>(named("digitalpresentment-router")) { get<DigitalPresentmentFeatureRouter>() }
    factory { DigitalPresentmentAnalyticsProperties() }
    single<DigitalPresentmentAnalyticsHelper> { DigitalPresentmentAnalyticsHelperImpl(get(), get(), get()) }
    factory {
        // The unnamed get() supplies the Locale parameter by its type.
        AdobeJourneyOptimizerUseCase(
            get<DigitalPresentmentRepository>(),
            get(),
            get<DigitalPresentmentFeatureRouter>(),
            get<DigitalPresentmentAnalyticsHelper>(),
        )
    }
}
