/*
 * Registers Koin dependency definitions into a `Module`, and the `id` given at construction picks
 * which group is registered. The class is a function object of type `(Module) -> Unit`, so it can
 * be passed wherever a module-declaration block is expected. `invoke` builds one `BeanDefinition`
 * per provided type, with the class, an optional qualifier, a definition object and a kind. It
 * turns each into an instance factory through `KoinHelpers` and records that factory against the
 * module. The file-level suppression lets this package use Koin members it could not otherwise
 * see, such as `_createdAtStart` and `prepareForCreationAtStart`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.callbacks2

import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.datastore.core.DataStore
import app.koin.KoinDefinitions
import app.koin.KoinHelpers
import com.norledex.app.analytics.AppAnalyticsHelper
import com.norledex.app.analytics.AppAnalyticsHelperImpl
import com.norledex.app.analytics.AppAnalyticsProperties
import com.norledex.app.di.AdobeSdkPluginFactory
import com.norledex.app.di.CoreDiSingleOf1
import com.norledex.app.di.CoreDiSingleOf2
import com.norledex.app.di.CoreDiSingleOf3
import com.norledex.app.di.CoreDiSingleOf4
import com.norledex.app.di.NativeDiFactory
import com.norledex.app.di.NativeDiFactoryOf1
import com.norledex.app.di.NativeDiFactoryOf2
import com.norledex.app.di.platformNativeDiModule
import com.norledex.app.di.plugins.OtvcHelperImpl
import com.norledex.app.domain.SharedStateViewModel
import com.norledex.app.plugins.ApplicationPlugin
import com.norledex.services.accountcatalogue.AccountCatalogue
import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.AdobeSdkPlugin
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.adobe.plugins.ConsentDataInfo
import com.norledex.services.adobe.plugins.CustomerInfo
import com.norledex.services.braze.BrazePagePlugin
import com.norledex.services.braze.BrazePlugin
import com.norledex.services.caching.CacheManager
import com.norledex.services.caching.preferences.BiometricsPreferencePlugin
import com.norledex.services.caching.preferences.EncryptedPreferencePlugin
import com.norledex.services.caching.preferences.PreferencePlugin
import com.norledex.services.caching.preferences.PreferencePluginInterface
import com.norledex.services.featureflag.FeaturesPlugin
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.networking.GlobalCallbacks
import com.norledex.services.networking.StepUpHandler
import com.norledex.services.networking.utils.NetworkConnectivityChecker
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.routing.router.ApplicationRouter
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.plugins.BiometricsPluginInterface
import com.norledex.services.utilities.plugins.UtilitiesPluginInterface
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

/**
 * Module declarations: 0 registers the core services, 1 the native plugins,
 * anything else the dark and light custom tab color schemes.
 */
class AlertDialogContentLambda(
    val nativeDiFactory: NativeDiFactory,
    val id: Int,
) : (
    Module,
) -> Unit {
    /**
     * Only registers definitions and creates no service instances itself; instances are built
     * later by Koin when they are requested, or when eager creation is queued below.
     * `nativeDiFactory` is handed unchanged to every definition in branches 1 and `else`, and to
     * some in branch 0, so all of them share the factory this object was built with.
     */
    override fun invoke(module: Module) {
        // Dispatch is on `id` alone. 0 and 1 pick their own groups, and every other value, for
        // example 2 or -1, falls to the `else` branch and registers the two color schemes.
        when (id) {
            0 -> {
                // Every definition in this branch is declared in the root scope. It can therefore
                // be resolved from the global Koin context and from any child scope, not only from
                // a custom scope.
                val scopeRegistry = ScopeRegistry.Companion

                // `Singleton` definitions are built once and then cached. `Factory` definitions,
                // used here only for `Locale`, build a fresh instance on every request.
                val singleton = Kind.Singleton

                val factoryKind = Kind.Factory

                // `KoinDefinitions(29)` is the object Koin calls to build the `CacheManager`. The
                // `BeanDefinition` arguments are: root scope, primary type, no qualifier (null),
                // the definition, the kind, and no secondary types.
                val cacheManagerDefinition = KoinDefinitions(29)
                val cacheManagerBean = BeanDefinition(scopeRegistry.rootScopeQualifier, CacheManager::class,
                    null, cacheManagerDefinition, singleton, emptyList())
                val cacheManagerFactory = KoinHelpers.createSingleFactory(cacheManagerBean, module)
                // When the module is flagged for creation at start, each singleton factory is
                // queued so Koin builds it when the module loads, not on first `get`. Without this
                // check, flagged modules would still create these lazily.
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(cacheManagerFactory)
                }

                KoinDefinition(module, cacheManagerFactory)
                // The `AmountChangeLambda` indexes used in this file are 0 to 6, each once: 3, 4,
                // 5, 0, 1 and 2 in this branch and 6 in branch 1.
                val remoteResourceDefinition = AmountChangeLambda(3)
                val remoteResourceBean = BeanDefinition(scopeRegistry.rootScopeQualifier,
                    RemoteResourceRepository::class, null, remoteResourceDefinition, singleton, emptyList())
                val remoteResourceFactory = KoinHelpers.createSingleFactory(remoteResourceBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(remoteResourceFactory)
                }

                KoinDefinition(module, remoteResourceFactory)
                // `CoreDiSingleOf1` supplies the `PreferencePlugin` instance. Its lookup key is
                // the concrete class until the bind below adds the interface.
                val preferencePluginDefinition = CoreDiSingleOf1()
                val preferencePluginBean = BeanDefinition(scopeRegistry.rootScopeQualifier, PreferencePlugin::class,
                    null, preferencePluginDefinition, singleton, emptyList())
                val preferencePluginFactory = KoinHelpers.createSingleFactory(preferencePluginBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(preferencePluginFactory)
                }

                // `bind` adds `PreferencePluginInterface` as a secondary type of the same
                // singleton. A request for either the interface or `PreferencePlugin` returns one
                // shared instance, not two.
                KoinHelpers.declareSingleOptions(module, preferencePluginFactory, null)
                    .bind(PreferencePluginInterface::class)
                // The key is the bare `DataStore` class with no qualifier. A generic type argument
                // is not part of the key, so only one unqualified `DataStore` can be resolved from
                // this module.
                val dataStoreDefinition = AmountChangeLambda(4)
                val dataStoreBean = BeanDefinition(scopeRegistry.rootScopeQualifier, DataStore::class,
                    null, dataStoreDefinition, singleton, emptyList())
                val dataStoreFactory = KoinHelpers.createSingleFactory(dataStoreBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(dataStoreFactory)
                }

                KoinDefinition(module, dataStoreFactory)

                val nativeDiFactory = this.nativeDiFactory
                // The `AlertDialogButtonsLambda` indexes used in this file run from 0 to 12, each
                // once. They are 2, 3, 0 and 1 here, 4 to 10 in branch 1, and 11 and 12 in the
                // `else` branch. Every one is given the same `nativeDiFactory`.
                val encryptedPreferenceDefinition = AlertDialogButtonsLambda(nativeDiFactory, 2)
                val encryptedPreferenceBean = BeanDefinition(scopeRegistry.rootScopeQualifier,
                    EncryptedPreferencePlugin::class, null, encryptedPreferenceDefinition, singleton, emptyList())
                val encryptedPreferenceFactory = KoinHelpers.createSingleFactory(encryptedPreferenceBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(encryptedPreferenceFactory)
                }

                KoinDefinition(module, encryptedPreferenceFactory)
                // Biometrics preferences get their own singleton, keyed by
                // `BiometricsPreferencePlugin`, separate from the encrypted preference plugin
                // registered just above.
                val biometricsPreferenceDefinition = AlertDialogButtonsLambda(nativeDiFactory, 3)
                val biometricsPreferenceBean = BeanDefinition(scopeRegistry.rootScopeQualifier,
                    BiometricsPreferencePlugin::class, null, biometricsPreferenceDefinition, singleton, emptyList())
                val biometricsPreferenceFactory = KoinHelpers.createSingleFactory(biometricsPreferenceBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(biometricsPreferenceFactory)
                }

                KoinDefinition(module, biometricsPreferenceFactory)
                // `Locale` is the only factory-kind entry in this branch. Each request builds a
                // new `Locale`, and it is never queued for eager creation, because a factory has
                // no single instance to create early.
                val localeDefinition = AmountChangeLambda(5)
                val localeBean = BeanDefinition(scopeRegistry.rootScopeQualifier, Locale::class,
                    null, localeDefinition, factoryKind, emptyList())
                // Factory definitions go through `createFactoryInstance` instead of
                // `createSingleFactory`, and skip the `_createdAtStart` check that every singleton
                // in this file performs.
                val localeFactory = KoinHelpers.createFactoryInstance(localeBean, module)

                KoinDefinition(module, localeFactory)
                // Registers `NetworkConnectivityChecker` as a root-scope singleton, so every
                // consumer shares one checker instance.
                val connectivityDefinition = KoinDefinitions(27)
                val connectivityBean = BeanDefinition(scopeRegistry.rootScopeQualifier,
                    NetworkConnectivityChecker::class, null, connectivityDefinition, singleton, emptyList())
                val connectivityFactory = KoinHelpers.createSingleFactory(connectivityBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(connectivityFactory)
                }

                KoinDefinition(module, connectivityFactory)
                // `GlobalCallbacks` is a root-scope singleton, so every consumer that resolves it
                // receives the same callbacks object.
                val globalCallbacksDefinition = AlertDialogButtonsLambda(nativeDiFactory, 0)
                val globalCallbacksBean = BeanDefinition(scopeRegistry.rootScopeQualifier, GlobalCallbacks::class,
                    null, globalCallbacksDefinition, singleton, emptyList())
                val globalCallbacksFactory = KoinHelpers.createSingleFactory(globalCallbacksBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(globalCallbacksFactory)
                }

                KoinDefinition(module, globalCallbacksFactory)
                // `FeaturesPlugin` is a singleton, so every consumer that resolves it reads from
                // the one instance built by this definition.
                val featuresDefinition = AlertDialogButtonsLambda(nativeDiFactory, 1)
                val featuresBean = BeanDefinition(scopeRegistry.rootScopeQualifier, FeaturesPlugin::class,
                    null, featuresDefinition, singleton, emptyList())
                val featuresFactory = KoinHelpers.createSingleFactory(featuresBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(featuresFactory)
                }

                KoinDefinition(module, featuresFactory)
                // `MessageCatalogue` is registered by its class with no qualifier or secondary
                // type.
                val messageCatalogueDefinition = KoinDefinitions(28)
                val messageCatalogueBean = BeanDefinition(scopeRegistry.rootScopeQualifier, MessageCatalogue::class,
                    null, messageCatalogueDefinition, singleton, emptyList())
                val messageCatalogueFactory = KoinHelpers.createSingleFactory(messageCatalogueBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(messageCatalogueFactory)
                }

                KoinDefinition(module, messageCatalogueFactory)
                // `AccountCatalogue` is a singleton, so all resolvers share the one catalogue
                // instance this definition builds.
                val accountCatalogueDefinition = AmountChangeLambda(0)
                val accountCatalogueBean = BeanDefinition(scopeRegistry.rootScopeQualifier, AccountCatalogue::class,
                    null, accountCatalogueDefinition, singleton, emptyList())
                val accountCatalogueFactory = KoinHelpers.createSingleFactory(accountCatalogueBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(accountCatalogueFactory)
                }

                KoinDefinition(module, accountCatalogueFactory)
                // `OtvcHelperImpl` is keyed by its concrete class with no `bind`, so consumers
                // must ask for `OtvcHelperImpl` itself to resolve it.
                val otvcHelperDefinition = CoreDiSingleOf2()
                val otvcHelperBean = BeanDefinition(scopeRegistry.rootScopeQualifier, OtvcHelperImpl::class,
                    null, otvcHelperDefinition, singleton, emptyList())
                val otvcHelperFactory = KoinHelpers.createSingleFactory(otvcHelperBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(otvcHelperFactory)
                }

                // Passing null to `onOptions` supplies no options block, so the definition keeps
                // exactly the settings given in its `BeanDefinition`.
                KoinDefinition(module, otvcHelperFactory).onOptions(null)
                // `StepUpHandler` is a root-scope singleton, so every consumer gets the same
                // handler.
                val stepUpHandlerDefinition = AmountChangeLambda(1)
                val stepUpHandlerBean = BeanDefinition(scopeRegistry.rootScopeQualifier, StepUpHandler::class,
                    null, stepUpHandlerDefinition, singleton, emptyList())
                val stepUpHandlerFactory = KoinHelpers.createSingleFactory(stepUpHandlerBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(stepUpHandlerFactory)
                }

                KoinDefinition(module, stepUpHandlerFactory)
                // Because `SharedStateViewModel` is a root-scope singleton, any state it holds is
                // shared by every consumer that resolves it for as long as the Koin context lives.
                val sharedStateDefinition = CoreDiSingleOf3()
                val sharedStateBean = BeanDefinition(scopeRegistry.rootScopeQualifier, SharedStateViewModel::class,
                    null, sharedStateDefinition, singleton, emptyList())
                val sharedStateFactory = KoinHelpers.createSingleFactory(sharedStateBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(sharedStateFactory)
                }

                KoinDefinition(module, sharedStateFactory).onOptions(null)
                // Registered under the implementation class first. The `bind` that follows lets
                // callers request `AppAnalyticsHelper` and receive this same instance.
                val analyticsHelperDefinition = CoreDiSingleOf4()
                val analyticsHelperBean = BeanDefinition(scopeRegistry.rootScopeQualifier,
                    AppAnalyticsHelperImpl::class, null, analyticsHelperDefinition, singleton, emptyList())
                val analyticsHelperFactory = KoinHelpers.createSingleFactory(analyticsHelperBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(analyticsHelperFactory)
                }

                // Like the preference plugin above, `bind` adds `AppAnalyticsHelper` as a
                // secondary type of the singleton, so the interface and the implementation share
                // one instance.
                KoinHelpers.declareSingleOptions(module, analyticsHelperFactory, null)
                    .bind(AppAnalyticsHelper::class)
                // `AppAnalyticsProperties` is a singleton built from `AmountChangeLambda(2)`.
                val analyticsPropertiesDefinition = AmountChangeLambda(2)
                val analyticsPropertiesBean = BeanDefinition(scopeRegistry.rootScopeQualifier,
                    AppAnalyticsProperties::class, null, analyticsPropertiesDefinition, singleton, emptyList())
                val analyticsPropertiesFactory = KoinHelpers.createSingleFactory(analyticsPropertiesBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(analyticsPropertiesFactory)
                }

                KoinDefinition(module, analyticsPropertiesFactory)
            }
            1 -> {
                // Branch 1 repeats the same steps for another set of types. It mixes singleton and
                // factory kinds, and ends by including a further module.
                val scopeRegistry = ScopeRegistry.Companion

                val singleton = Kind.Singleton

                val factoryKind = Kind.Factory

                val nativeDiFactory = this.nativeDiFactory
                // Index 4 continues the `AlertDialogButtonsLambda` sequence that branch 0 left at
                // 3.
                val applicationPluginDefinition = AlertDialogButtonsLambda(nativeDiFactory, 4)
                val applicationPluginBean = BeanDefinition(scopeRegistry.rootScopeQualifier, ApplicationPlugin::class,
                    null, applicationPluginDefinition, singleton, emptyList())
                val applicationPluginFactory = KoinHelpers.createSingleFactory(applicationPluginBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(applicationPluginFactory)
                }

                KoinDefinition(module, applicationPluginFactory)
                // `ApplicationRouter` is a singleton, so all navigation that resolves it goes
                // through one router instance.
                val routerDefinition = AlertDialogButtonsLambda(nativeDiFactory, 5)
                val routerBean = BeanDefinition(scopeRegistry.rootScopeQualifier, ApplicationRouter::class,
                    null, routerDefinition, singleton, emptyList())
                val routerFactory = KoinHelpers.createSingleFactory(routerBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(routerFactory)
                }

                KoinDefinition(module, routerFactory)
                val brazePluginDefinition = AlertDialogButtonsLambda(nativeDiFactory, 6)
                val brazePluginBean = BeanDefinition(scopeRegistry.rootScopeQualifier, BrazePlugin::class,
                    null, brazePluginDefinition, singleton, emptyList())
                val brazePluginFactory = KoinHelpers.createSingleFactory(brazePluginBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(brazePluginFactory)
                }

                KoinDefinition(module, brazePluginFactory)
                // `BrazePagePlugin` is factory kind, so each request gets a new page plugin.
                // `BrazePlugin` above stays a single shared instance.
                val brazePageDefinition = NativeDiFactoryOf1()
                val brazePageBean = BeanDefinition(scopeRegistry.rootScopeQualifier, BrazePagePlugin::class,
                    null, brazePageDefinition, factoryKind, emptyList())
                val brazePageFactory = KoinHelpers.createFactoryInstance(brazePageBean, module)

                KoinDefinition(module, brazePageFactory).onOptions(null)
                // `Configuration` uses `AmountChangeLambda(6)` and is a singleton, queued for
                // eager creation like the others when the module asks for it.
                val configurationDefinition = AmountChangeLambda(6)
                val configurationBean = BeanDefinition(scopeRegistry.rootScopeQualifier, Configuration::class,
                    null, configurationDefinition, singleton, emptyList())
                val configurationFactory = KoinHelpers.createSingleFactory(configurationBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(configurationFactory)
                }

                KoinDefinition(module, configurationFactory)
                // `CustomerInfo` and `ConsentDataInfo`, just below, are factory kind. Every
                // request rebuilds them through their definition instead of reusing an earlier
                // value.
                val customerInfoDefinition = AlertDialogButtonsLambda(nativeDiFactory, 7)
                val customerInfoBean = BeanDefinition(scopeRegistry.rootScopeQualifier, CustomerInfo::class,
                    null, customerInfoDefinition, factoryKind, emptyList())

                // The factory instance is created and registered in one expression because, as a
                // factory, it needs no eager-creation check.
                KoinDefinition(module, KoinHelpers.createFactoryInstance(customerInfoBean, module))
                val consentDataDefinition = AlertDialogButtonsLambda(nativeDiFactory, 8)
                val consentDataBean = BeanDefinition(scopeRegistry.rootScopeQualifier, ConsentDataInfo::class,
                    null, consentDataDefinition, factoryKind, emptyList())

                KoinDefinition(module, KoinHelpers.createFactoryInstance(consentDataBean, module))
                // `AdobeSdkPlugin` is factory kind. Each request calls `AdobeSdkPluginFactory`
                // again with the shared `nativeDiFactory`, giving a new plugin instance per
                // lookup.
                val adobeSdkDefinition = AdobeSdkPluginFactory(nativeDiFactory)
                val adobeSdkBean = BeanDefinition(scopeRegistry.rootScopeQualifier, AdobeSdkPlugin::class,
                    null, adobeSdkDefinition, factoryKind, emptyList())

                KoinDefinition(module, KoinHelpers.createFactoryInstance(adobeSdkBean, module))
                // `AdobeAnalyticsPagePlugin` is factory kind, built by `NativeDiFactoryOf2` on
                // each request.
                val adobePageDefinition = NativeDiFactoryOf2()
                val adobePageBean = BeanDefinition(scopeRegistry.rootScopeQualifier, AdobeAnalyticsPagePlugin::class,
                    null, adobePageDefinition, factoryKind, emptyList())
                val adobePageFactory = KoinHelpers.createFactoryInstance(adobePageBean, module)

                KoinDefinition(module, adobePageFactory).onOptions(null)
                // The key here is the interface type itself. Consumers resolve
                // `UtilitiesPluginInterface`, and no concrete class is registered as a lookup key.
                val utilitiesDefinition = AlertDialogButtonsLambda(nativeDiFactory, 9)
                val utilitiesBean = BeanDefinition(scopeRegistry.rootScopeQualifier,
                    UtilitiesPluginInterface::class, null, utilitiesDefinition, singleton, emptyList())
                val utilitiesFactory = KoinHelpers.createSingleFactory(utilitiesBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(utilitiesFactory)
                }

                KoinDefinition(module, utilitiesFactory)
                // The key is `BiometricsPluginInterface`, which is different from the
                // `BiometricsPreferencePlugin` key registered in branch 0, so the two resolve
                // independently.
                val biometricsDefinition = AlertDialogButtonsLambda(nativeDiFactory, 10)
                val biometricsBean = BeanDefinition(scopeRegistry.rootScopeQualifier,
                    BiometricsPluginInterface::class, null, biometricsDefinition, singleton, emptyList())
                val biometricsFactory = KoinHelpers.createSingleFactory(biometricsBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(biometricsFactory)
                }

                KoinDefinition(module, biometricsFactory)
                // Adds the module returned by `platformNativeDiModule` to this module's includes,
                // so loading this module also loads its definitions. It is built from the same
                // `nativeDiFactory` as the entries above.
                module.includes(platformNativeDiModule(nativeDiFactory))
            }
            else -> {
                // Both entries in this branch share the type `CustomTabColorSchemeParams` and
                // differ only by qualifier. A lookup must name "dark" or "light", and a lookup
                // without a qualifier matches neither. For example,
                // `get<CustomTabColorSchemeParams>(named("dark"))` returns the instance built by
                // index 11.
                val darkQualifier = named("dark")

                val nativeDiFactory = this.nativeDiFactory
                val darkDefinition = AlertDialogButtonsLambda(nativeDiFactory, 11)

                val scopeRegistry = ScopeRegistry.Companion

                val singleton = Kind.Singleton

                // Same root scope and singleton kind as in the other branches, but with
                // `darkQualifier` in the qualifier slot, which makes this key distinct from the
                // light one.
                val darkBean = BeanDefinition(scopeRegistry.rootScopeQualifier, CustomTabColorSchemeParams::class,
                    darkQualifier, darkDefinition, singleton, emptyList())
                // The dark scheme is built at most once and then reused. It is queued for eager
                // creation only when the module is flagged created-at-start.
                val darkFactory = KoinHelpers.createSingleFactory(darkBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(darkFactory)
                }

                KoinDefinition(module, darkFactory)
                val lightQualifier = named("light")
                // Index 12 is the last `AlertDialogButtonsLambda` index used in this file. It
                // builds the light scheme under its own qualifier.
                val lightDefinition = AlertDialogButtonsLambda(nativeDiFactory, 12)
                val lightBean = BeanDefinition(scopeRegistry.rootScopeQualifier, CustomTabColorSchemeParams::class,
                    lightQualifier, lightDefinition, singleton, emptyList())
                // Same singleton handling as the dark scheme. Because the qualifiers differ,
                // registering the light scheme does not replace the dark one.
                val lightFactory = KoinHelpers.createSingleFactory(lightBean, module)
                if (module._createdAtStart) {
                    module.prepareForCreationAtStart(lightFactory)
                }

                KoinDefinition(module, lightFactory)
            }
        }
    }
}
