/*
 * Adds Android-only Koin singletons: two auth context services, each built from one resolved
 * dependency, and an APCPlugin exposed through APCPluginInterface.
 */
package com.norledex.app.di

import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

fun platformNativeDiModule(factory: NativeDiFactory): Module = module {
    single<AuthContextService> { AuthContextServiceImpl(get()) }
    single<AuthContextCallService> { AuthContextCallServiceImpl(get()) }

    single { APCPlugin() } bind APCPluginInterface::class
}
