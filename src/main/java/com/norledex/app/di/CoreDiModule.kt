/*
 * Declares a Koin module of four singletons. Koin builds each on its first lookup and fills its
 * constructor parameters from the other loaded modules.
 */
package com.norledex.app.di

import com.norledex.app.analytics.AppAnalyticsHelper
import com.norledex.app.analytics.AppAnalyticsHelperImpl
import com.norledex.app.di.plugins.OtvcHelperImpl
import com.norledex.app.domain.SharedStateViewModel
import com.norledex.services.caching.preferences.PreferencePlugin
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

fun coreDiModule(factory: NativeDiFactory): Module = module {
    singleOf(::PreferencePlugin)
    singleOf(::OtvcHelperImpl)
    singleOf(::SharedStateViewModel)
    // Registered under both the implementation type and AppAnalyticsHelper, so either lookup
    // returns the same instance.
    singleOf(::AppAnalyticsHelperImpl) bind AppAnalyticsHelper::class
}
