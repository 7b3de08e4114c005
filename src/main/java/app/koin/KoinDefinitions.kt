/*
 * Supplies the instance-creation bodies for a set of Koin definitions, plus three web view error
 * callbacks, and the integer chosen at construction decides which body invoke runs. For
 * definitions, the first argument is the resolving Scope and the second is the ParametersHolder.
 * Most branches pull their dependencies from that scope, so each of those dependencies must have
 * its own definition in the same Koin graph. Cache branches build a fresh cache and register it
 * with the shared CacheManager under a group name before returning it. The callback branches read
 * their arguments as SSL or web resource error objects instead, log them and return Unit.
 */
package app.koin

import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceResponse

import com.norledex.accounttiersdomain.impl.analytics.TiersAnalyticsHelperImpl
import com.norledex.accounttiersdomain.impl.analytics.TiersAnalyticsProperties
import com.norledex.accounttiersdomain.ui.router.MiraTorFeatureRouter
import com.norledex.app.configuration.groups
import com.norledex.app.plugins.ApplicationPlugin
import com.norledex.digitalpresentment.domain.analytics.DigitalPresentmentAnalyticsHelper
import com.norledex.digitalpresentment.domain.analytics.DigitalPresentmentAnalyticsHelperImpl
import com.norledex.digitalpresentment.domain.analytics.DigitalPresentmentAnalyticsProperties
import com.norledex.digitalpresentment.domain.repositories.DigitalPresentmentRepository
import com.norledex.digitalpresentment.ui.router.DigitalPresentmentFeatureRouter
import com.norledex.digitalpresentment.ui.screens.main.AdobeJourneyOptimizerUseCase
import com.norledex.installmentpayments.data.datasources.InstallmentPaymentsCache
import com.norledex.installmentpayments.domain.analytics.InstallmentPaymentsAnalyticsHelperImpl
import com.norledex.installmentpayments.domain.analytics.InstallmentPaymentsAnalyticsProperties
import com.norledex.installmentpayments.ui.router.InstallmentPaymentsFeatureRouter
import com.norledex.knowyourclientbannerdomain.domain.repositories.KnowYourClientBannerRepository
import com.norledex.knowyourclientbannerdomain.ui.router.KnowYourClientBannerFeatureRouter
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUseCase
import com.norledex.myprofile.analytics.impl.ProfileAnalyticsHelperImpl
import com.norledex.myprofile.analytics.impl.ProfileAnalyticsProperties
import com.norledex.myprofile.data.datasources.MyProfileApiCache
import com.norledex.myprofile.data.datasources.OccupationApiCache
import com.norledex.myprofile.ui.router.MyProfileFeatureRouter
import com.norledex.services.adobe.plugins.AdobeAnalyticsPagePlugin
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.aemclient.AemRequestBuilder
import com.norledex.services.aemclient.createAemHttpClient
import com.norledex.services.api.accounts.AccountsApiCache
import com.norledex.services.api.mirator.datasource.UserMiraTorCache
import com.norledex.services.api.installmentpayments.InstallmentPaymentApiCache
import com.norledex.services.caching.CacheManager
import com.norledex.services.caching.CacheManagerImpl
import com.norledex.services.messagecatalogue.MessageCatalogueImpl
import com.norledex.services.networking.utils.createNetworkChecker
import com.norledex.services.remoteresource.RemoteResourceApiCache
import com.norledex.services.routing.router.FeatureRouter
import com.norledex.services.utilities.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import timber.log.Timber

/**
 * Definition bodies for the app's Koin modules and the open banking web view callbacks,
 * chosen by [selector].
 */
class ModuleDefinitions(val selector: Int) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        // A selector with no matching branch, including any negative value or any value above 28,
        // falls through to else and builds a new CacheManagerImpl over the configured groups.
        when (selector) {
            // The lookup key is the DigitalPresentmentFeatureRouter class, so the result is
            // whatever that type's definition produces, returned as a FeatureRouter. A null scope
            // or parameters argument makes getKClassChecked throw before any lookup happens.
            0 -> {
                val scope = o as Scope
                return scope.get<FeatureRouter>(
                    KoinHelpers.getKClassChecked(scope, "\$this\$single", o1 as ParametersHolder?, "it", DigitalPresentmentFeatureRouter::class.java),
                    null, null
                )
            }
            1 -> {
                val scope = o as Scope
                // Locale goes through getKClassChecked so that the scope and parameters are
                // null-checked first. The other dependencies below use plain class lookups with no
                // qualifier and no parameters.
                val locale = scope.get<Locale>(
                    KoinHelpers.getKClassChecked(scope, "\$this\$factory", o1 as ParametersHolder?, "it", Locale::class.java),
                    null, null
                )
                // The constructor takes its arguments in order: repository, locale, router,
                // analytics helper. Each is resolved fresh from the same scope.
                return AdobeJourneyOptimizerUseCase(
                    scope.get<DigitalPresentmentRepository>(DigitalPresentmentRepository::class, null, null),
                    locale,
                    scope.get<DigitalPresentmentFeatureRouter>(DigitalPresentmentFeatureRouter::class, null, null),
                    scope.get<DigitalPresentmentAnalyticsHelper>(DigitalPresentmentAnalyticsHelper::class, null, null)
                )
            }
            2 -> {
                val scope = o as Scope
                // Combines the Adobe page plugin, the properties object from branch 3 and the
                // Adobe Configuration. Any of the three that has no definition fails resolution
                // here.
                return DigitalPresentmentAnalyticsHelperImpl(
                    scope.get<AdobeAnalyticsPagePlugin>(AdobeAnalyticsPagePlugin::class, null, null),
                    scope.get<DigitalPresentmentAnalyticsProperties>(DigitalPresentmentAnalyticsProperties::class, null, null),
                    scope.get<Configuration>(Configuration::class, null, null)
                )
            }
            // Has no dependencies, so it can be built without touching the scope.
            3 -> return DigitalPresentmentAnalyticsProperties()
            4 -> {
                val scope = o as Scope
                val cache = InstallmentPaymentsCache()
                // Registration happens before the cache is returned, so the manager already holds
                // it when Koin hands it out. It is filed under the "user" group along with
                // anything else registered under that name.
                scope.get<CacheManager>(CacheManager::class, null, null).register(cache, "user")
                return cache
            }
            5 -> {
                val scope = o as Scope
                // Same shape as branch 2 without the Configuration: page plugin plus the
                // properties object that branch 6 builds.
                return InstallmentPaymentsAnalyticsHelperImpl(
                    scope.get<AdobeAnalyticsPagePlugin>(AdobeAnalyticsPagePlugin::class, null, null),
                    scope.get<InstallmentPaymentsAnalyticsProperties>(InstallmentPaymentsAnalyticsProperties::class, null, null)
                )
            }
            6 -> return InstallmentPaymentsAnalyticsProperties()
            7 -> {
                val scope = o as Scope
                return scope.get<FeatureRouter>(
                    KoinHelpers.getKClassChecked(scope, "\$this\$single", o1 as ParametersHolder?, "it", InstallmentPaymentsFeatureRouter::class.java),
                    null, null
                )
            }
            // SupervisorJob keeps one failed child coroutine from cancelling its siblings or the
            // scope itself. Work runs on the shared Default dispatcher pool, and nothing here ever
            // cancels the scope.
            8 -> return CoroutineScope(SupervisorJob() + Dispatchers.Default)
            9 -> {
                val scope = o as Scope
                return scope.get<FeatureRouter>(
                    KoinHelpers.getKClassChecked(scope, "\$this\$single", o1 as ParametersHolder?, "it", KnowYourClientBannerFeatureRouter::class.java),
                    null, null
                )
            }
            10 -> {
                val scope = o as Scope
                // Argument order is locale, repository, coroutine scope. The CoroutineScope is
                // found by class only, so whichever CoroutineScope definition the graph holds is
                // used.
                return KnowYourClientBannerUseCase(
                    scope.get<Locale>(Locale::class, null, null),
                    scope.get<KnowYourClientBannerRepository>(KnowYourClientBannerRepository::class, null, null),
                    scope.get<CoroutineScope>(CoroutineScope::class, null, null)
                )
            }
            11 -> {
                val scope = o as Scope
                return scope.get<FeatureRouter>(
                    KoinHelpers.getKClassChecked(scope, "\$this\$single", o1 as ParametersHolder?, "it", MyProfileFeatureRouter::class.java),
                    null, null
                )
            }
            12 -> return ProfileAnalyticsProperties()
            13 -> {
                val scope = o as Scope
                return ProfileAnalyticsHelperImpl(
                    scope.get<AdobeAnalyticsPagePlugin>(AdobeAnalyticsPagePlugin::class, null, null),
                    scope.get<ProfileAnalyticsProperties>(ProfileAnalyticsProperties::class, null, null)
                )
            }
            14 -> {
                // The first argument is the SSL handler and the second is the SslError; both may
                // be null.
                val handler = o as SslErrorHandler?
                val error = o1 as SslError?
                Timber.e("OpenBankingFragment Error (SSL): $error")
                Timber.e("OpenBankingFragment Error (SSL): cancel")
                // Cancelling stops the load instead of proceeding past the certificate problem.
                // With a null handler the call is skipped and the error is only logged.
                handler?.cancel()
                return Unit
            }
            15 -> {
                // Only the second argument is read; the first is ignored in this branch.
                val error = o1 as WebResourceError?
                if (error != null) {
                    // Logs the code and description, and a null error logs nothing. Either way the
                    // branch returns Unit.
                    Timber.e("OpenBankingFragment Error (CONT): " + error.errorCode + ": " + error.description)
                }
                return Unit
            }
            16 -> {
                val response = o1 as WebResourceResponse?
                if (response != null) {
                    // Logs the HTTP status code and reason phrase of the failing response. A null
                    // response is silently ignored.
                    Timber.e("OpenBankingFragment Error (HTTP): " + response.statusCode + ": " + response.reasonPhrase)
                }
                return Unit
            }
            17 -> {
                val scope = o as Scope
                return scope.get<FeatureRouter>(
                    KoinHelpers.getKClassChecked(scope, "\$this\$single", o1 as ParametersHolder?, "it", MiraTorFeatureRouter::class.java),
                    null, null
                )
            }
            18 -> return TiersAnalyticsProperties()
            19 -> {
                val scope = o as Scope
                return TiersAnalyticsHelperImpl(
                    scope.get<AdobeAnalyticsPagePlugin>(AdobeAnalyticsPagePlugin::class, null, null),
                    scope.get<TiersAnalyticsProperties>(TiersAnalyticsProperties::class, null, null)
                )
            }
            // Branches 20 to 25 follow one pattern: create a new cache, register it with the
            // CacheManager under one group name, then return it. The group names are
            // "application", "transaction", "account", "userMiraTor", "profile" and "occupation".
            // Changing a name moves that cache to a different group in the manager.
            20 -> {
                val scope = o as Scope
                val cache = RemoteResourceApiCache()
                scope.get<CacheManager>(CacheManager::class, null, null).register(cache, "application")
                return cache
            }
            21 -> {
                val scope = o as Scope
                val cache = InstallmentPaymentApiCache()
                scope.get<CacheManager>(CacheManager::class, null, null).register(cache, "transaction")
                return cache
            }
            22 -> {
                val scope = o as Scope
                val cache = AccountsApiCache()
                scope.get<CacheManager>(CacheManager::class, null, null).register(cache, "account")
                return cache
            }
            23 -> {
                val scope = o as Scope
                val cache = UserMiraTorCache()
                scope.get<CacheManager>(CacheManager::class, null, null).register(cache, "userMiraTor")
                return cache
            }
            24 -> {
                val scope = o as Scope
                val cache = MyProfileApiCache()
                scope.get<CacheManager>(CacheManager::class, null, null).register(cache, "profile")
                return cache
            }
            25 -> {
                val scope = o as Scope
                val cache = OccupationApiCache()
                scope.get<CacheManager>(CacheManager::class, null, null).register(cache, "occupation")
                return cache
            }
            26 -> {
                val scope = o as Scope
                // Only the configuration of the resolved plugin is kept; it supplies the
                // environment, region, build type and brand below.
                val configuration = scope.get<ApplicationPlugin>(
                    KoinHelpers.getKClassChecked(scope, "\$this\$single", o1 as ParametersHolder?, "it", ApplicationPlugin::class.java),
                    null, null
                ).configuration
                // The AEM client takes, in order: the environment's AEM URL, the language of a
                // Locale built from the app region, a fixed false flag, the build type and the
                // brand. The request builder wraps that client.
                return AemRequestBuilder(
                    createAemHttpClient(
                        configuration.environment.aemUrl,
                        Locale(configuration.appRegion).lang,
                        false,
                        configuration.buildType,
                        configuration.brand
                    )
                )
            }
            // No scope access at all; the checker comes straight from the networking utility.
            27 -> return createNetworkChecker()
            28 -> {
                val scope = o as Scope
                val configuration = scope.get<ApplicationPlugin>(
                    KoinHelpers.getKClassChecked(scope, "\$this\$single", o1 as ParametersHolder?, "it", ApplicationPlugin::class.java),
                    null, null
                ).configuration
                // The catalogue takes the currently resolved Locale and the configured brand.
                return MessageCatalogueImpl(scope.get<Locale>(Locale::class, null, null), configuration.brand)
            }
            else -> return CacheManagerImpl(groups)
        }
    }
}
