/*
 * A single (Any?) -> Any? object whose caseIndex picks one of thirty bodies: cases 0 to 28 plus a
 * final else. Each body runs against the captured object and the call argument. Cases 0, 2, 3, 7
 * and 9 take a Koin Module and fill it with one feature's repositories, routers, analytics objects
 * and view models. Case 10 later resolves one of the routers those cases register under a
 * "<prefix>-router" name. The other cases are short callbacks for Android screens, a
 * CompletableFuture, a carousel, a disk cache and kotlinx.serialization descriptor builders. Both
 * values are cast to the types the chosen case expects, so whoever builds the object must pair
 * caseIndex with a matching captured object and argument.
 */
package app.koin

import otvc.push.ui.ViewFocusRunnable
import profile.MyProfileDefinitions
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import coil.disk.DiskLruCache
import com.norledex.accounttiersdomain.api.analytics.TiersAnalyticsHelper
import com.norledex.accounttiersdomain.api.repositories.MiraTorRepository
import com.norledex.accounttiersdomain.di.MiraTorDiFactory
import com.norledex.accounttiersdomain.di.MiraTorDetailFactory
import com.norledex.accounttiersdomain.di.MiraTorFeatureRouterFactory
import com.norledex.accounttiersdomain.di.MiraTorRepositoryFactory
import com.norledex.accounttiersdomain.impl.analytics.TiersAnalyticsProperties
import com.norledex.accounttiersdomain.impl.repositories.MiraTorRepositoryImpl
import com.norledex.accounttiersdomain.ui.router.MiraTorFeatureRouter
import com.norledex.accounttiersdomain.ui.screens.tiersDetail.MiraTorDetailViewModel
import com.norledex.android.mobi.banking.DeepLinkActionLambda
import com.norledex.android.mobi.banking.DeepLinkActivity
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.appconfigration.AppConfigState
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeHelpers
import com.norledex.android.mobi.banking.extensions.navigateLauncherAction
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity
import com.norledex.android.mobi.banking.modules.web.callbackScheduler.CallBackSchedulerFragment
import com.norledex.android.mobi.banking.modules.web.ignite.IgniteWebViewClient
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycFragment
import com.norledex.android.mobi.banking.modules.web.meetingScheduler.MeetingSchedulerFragment
import com.norledex.android.mobi.banking.modules.web.referAFriend.ReferAFriendFragment
import com.norledex.android.mobi.banking.modules.web.rewards.RewardsHubFragment
import com.norledex.app.modules.accounts.fragments.CreditCardSummaryFragment
import com.norledex.component.carousel.BaseCarouselAdapter
import com.norledex.component.carousel.CarouselBindingModel
import com.norledex.component.carousel.CarouselComponent
import com.norledex.component.carousel.CarouselPresenter
import com.norledex.digitalpresentment.data.datasources.DigitalPresentmentRepositoryImpl
import com.norledex.digitalpresentment.di.DigitalPresentmentDiFactory
import com.norledex.digitalpresentment.di.DigitalPresentmentRepositoryFactory
import com.norledex.digitalpresentment.domain.analytics.DigitalPresentmentAnalyticsHelper
import com.norledex.digitalpresentment.domain.analytics.DigitalPresentmentAnalyticsProperties
import com.norledex.digitalpresentment.domain.repositories.DigitalPresentmentRepository
import com.norledex.digitalpresentment.ui.router.DigitalPresentmentFeatureRouter
import com.norledex.digitalpresentment.ui.screens.main.AdobeJourneyOptimizerUseCase
import com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity
import com.norledex.installmentpayments.data.datasources.InstallmentPaymentsCache
import com.norledex.installmentpayments.data.datasources.InstallmentPaymentsRepositoryImpl
import com.norledex.installmentpayments.di.InstallmentPaymentsCancelConfirmationFactory
import com.norledex.installmentpayments.di.InstallmentPaymentsDiFactory
import com.norledex.installmentpayments.di.InstallmentPaymentsEligibleTransactionsFactory
import com.norledex.installmentpayments.di.InstallmentPaymentsOptionsConfirmationFactory
import com.norledex.installmentpayments.di.InstallmentPaymentsOptionsFactory
import com.norledex.installmentpayments.di.InstallmentPaymentsPlanDetailsFactory
import com.norledex.installmentpayments.di.InstallmentPaymentsPlansFactory
import com.norledex.installmentpayments.di.InstallmentPaymentsRepositoryFactory
import com.norledex.installmentpayments.di.InstallmentPaymentsSummaryFactory
import com.norledex.installmentpayments.domain.analytics.InstallmentPaymentsAnalyticsHelper
import com.norledex.installmentpayments.domain.analytics.InstallmentPaymentsAnalyticsProperties
import com.norledex.installmentpayments.domain.repositories.InstallmentPaymentsRepository
import com.norledex.installmentpayments.ui.router.InstallmentPaymentsFeatureRouter
import com.norledex.installmentpayments.ui.screens.cancelConfirmation.InstallmentPaymentsCancelConfirmationViewModel
import com.norledex.installmentpayments.ui.screens.optionConfirmation.InstallmentPaymentsOptionsConfirmationViewModel
import com.norledex.installmentpayments.ui.screens.options.InstallmentPaymentsOptionsViewModel
import com.norledex.installmentpayments.ui.screens.paymentDetails.InstallmentPaymentsPlanDetailsViewModel
import com.norledex.installmentpayments.ui.screens.plans.InstallmentPaymentsPlansViewModel
import com.norledex.installmentpayments.ui.screens.summary.InstallmentPaymentsSummaryViewModel
import com.norledex.installmentpayments.ui.screens.transactions.InstallmentPaymentsEligibleTransactionsViewModel
import com.norledex.knowyourclientbannerdomain.data.datasources.KnowYourClientBannerRepositoryImpl
import com.norledex.knowyourclientbannerdomain.di.KnowYourClientBannerDiFactory
import com.norledex.knowyourclientbannerdomain.di.KnowYourClientRepositoryFactory
import com.norledex.knowyourclientbannerdomain.domain.repositories.KnowYourClientBannerRepository
import com.norledex.knowyourclientbannerdomain.ui.router.KnowYourClientBannerFeatureRouter
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.KnowYourClientBannerUseCase
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel
import com.norledex.models.ContextualInsightsWidgetState
import com.norledex.myprofile.analytics.api.ProfileAnalyticsHelper
import com.norledex.myprofile.analytics.impl.ProfileAnalyticsProperties
import com.norledex.myprofile.di.MyProfileDiFactory
import com.norledex.myprofile.di.MyProfileRepositoryFactory
import com.norledex.myprofile.di.OccupationRepositoryFactory
import com.norledex.myprofile.repositories.api.MyProfileRepository
import com.norledex.myprofile.repositories.api.OccupationRepository
import com.norledex.myprofile.repositories.impl.MyProfileRepositoryImpl
import com.norledex.myprofile.repositories.impl.OccupationRepositoryImp
import com.norledex.myprofile.ui.router.MyProfileFeatureRouter
import com.norledex.myprofile.ui.screens.myProfile.MyProfileViewModel
import com.norledex.otvc.fragment.OtvcValidationFragment
import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.routing.router.FeatureRouter
import java.io.IOException
import java.util.concurrent.CompletableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.ContextualSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.TripleSerializer
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.qualifier.named
import org.koin.core.registry.ScopeRegistry
import org.koin.core.scope.Scope
import org.koin.dsl.bind

// Runs one of several captured lambdas, chosen by caseIndex.
@OptIn(InternalSerializationApi::class)
class DispatchingFunction1(
    val captured: Any?,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Each branch casts arg, and usually captured, to its own types, so a wrong pairing fails with
     * ClassCastException before any side effect. Side-effect branches return Unit. Cases 10, 14,
     * 18, 20 and 23 return the value they compute. The else branch returns null, and it catches
     * every index outside 0 to 28, including negative numbers and 29 or more.
     */
    override fun invoke(arg: Any?): Any? {
        // The suppression covers the casts to generic types such as CompletableFuture<Unit> and
        // Map<String, String>?. Their type arguments cannot be checked at runtime, so a mismatch
        // there surfaces only later, when an element is used.
        @Suppress("UNCHECKED_CAST")
        return when (caseIndex) {
            // Case 0 fills a Koin module for the digital presentment feature. It registers a
            // repository, two routers, a use case, an analytics helper and analytics properties,
            // all in the root scope.
            0 -> {
                // The module passed in receives every definition below. Nothing is returned to the
                // caller except Unit.
                val p1 = arg as Module
                // The repository is registered with Kind.Factory, so each lookup builds a new
                // instance. The repositories in cases 2, 3, 7 and 9 use Kind.Singleton instead.
                // The bind makes the interface type resolve to the same definition as the
                // implementation class.
                KoinModuleHelpers.factoryDefinition(
                    p1,
                    KoinModuleHelpers.registerFactory(
                        BeanDefinition(
                            ScopeRegistry.rootScopeQualifier,
                            DigitalPresentmentRepositoryImpl::class,
                            null,
                            DigitalPresentmentRepositoryFactory(),
                            Kind.Factory,
                            emptyList()
                        ),
                        p1
                    ),
                    null
                ).bind(DigitalPresentmentRepository::class)

                // The captured DI factory is handed to DispatchFunction2 so the router definition
                // can use it. The case numbers 0, 1, 2 and 3 passed to DispatchFunction2 in cases
                // 0, 2, 3 and 9 differ per feature.
                val self = captured as DigitalPresentmentDiFactory
                val routerDefinition = DispatchFunction2(self, 0)
                // A singleton definition means Koin builds this router once and returns that same
                // instance on every later get in the root scope.
                val routerFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        DigitalPresentmentFeatureRouter::class,
                        null,
                        routerDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                // When the module was declared with createdAtStart, the singleton is queued so
                // Koin builds it as soon as the module loads. Otherwise it is built on first
                // lookup. Every singleton in this file repeats this check right after its
                // registration.
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(routerFactory)
                }
                KoinDefinition(p1, routerFactory)

                // This qualifier is the "digitalpresentment" prefix plus "-router", the form case
                // 10 builds. Calling case 10 with "digitalpresentment" therefore finds this
                // definition.
                val qualifier = named("digitalpresentment-router")
                val namedRouterDefinition = KoinDefinitions(0)
                // FeatureRouter is registered once per feature across cases 0, 2, 3, 7 and 9, in
                // the same root scope. Only the named qualifier tells these definitions apart.
                val namedRouterFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        FeatureRouter::class,
                        qualifier,
                        namedRouterDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(namedRouterFactory)
                }
                KoinDefinition(p1, namedRouterFactory)

                // Factory registrations in this file get no createdAtStart check; only the
                // singletons are ever passed to prepareForCreationAtStart.
                val useCaseDefinition = KoinDefinitions(1)
                val useCaseFactory = KoinModuleHelpers.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        AdobeJourneyOptimizerUseCase::class,
                        null,
                        useCaseDefinition,
                        Kind.Factory,
                        emptyList()
                    ),
                    p1
                )
                KoinDefinition(p1, useCaseFactory)

                // Here the analytics helper is a factory, so each lookup gets a fresh helper. In
                // case 2 the matching installment payments helper is a singleton.
                val analyticsHelperDefinition = KoinDefinitions(2)
                val analyticsHelperFactory = KoinModuleHelpers.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        DigitalPresentmentAnalyticsHelper::class,
                        null,
                        analyticsHelperDefinition,
                        Kind.Factory,
                        emptyList()
                    ),
                    p1
                )
                KoinDefinition(p1, analyticsHelperFactory)

                // The analytics properties object is a singleton, so every helper instance
                // resolved in this module can share one properties object.
                val analyticsPropertiesDefinition = KoinDefinitions(3)
                val analyticsPropertiesFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        DigitalPresentmentAnalyticsProperties::class,
                        null,
                        analyticsPropertiesDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(analyticsPropertiesFactory)
                }
                KoinDefinition(p1, analyticsPropertiesFactory)
                // Unit is returned so the Module callback has a value. It carries no result of the
                // registrations.
                Unit
            }
            // Case 1 handles a back press in the meeting scheduler screen. The web view's own
            // history is consumed first, and the screen exits only once there is no page left to
            // go back to.
            1 -> {
                // The callback itself is not used; the cast only checks that the argument has the
                // expected type.
                arg as OnBackPressedCallback
                val self = captured as MeetingSchedulerFragment
                // Example: after the user has moved from page A to page B, the first back press
                // returns to A. A second back press finds canGoBack false and calls exitScheduler.
                if (self.binding.webView.canGoBack()) self.binding.webView.goBack() else self.exitScheduler()
                Unit
            }
            // Case 2 fills the installment payments module with a repository, a cache, two
            // routers, analytics objects and seven screen view models.
            2 -> {
                val p1 = arg as Module
                // The repository is a singleton here, so all screens of this feature share one
                // repository instance, and with it any state it holds.
                val repositoryFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        InstallmentPaymentsRepositoryImpl::class,
                        null,
                        InstallmentPaymentsRepositoryFactory(),
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(repositoryFactory)
                }
                // The bind lets consumers ask for InstallmentPaymentsRepository and receive the
                // singleton registered for InstallmentPaymentsRepositoryImpl.
                KoinModuleHelpers.singleDefinition(p1, repositoryFactory, null)
                    .bind(InstallmentPaymentsRepository::class)

                // The cache is a singleton, so one cache instance lives as long as the Koin root
                // scope.
                val cacheDefinition = KoinDefinitions(4)
                val cacheFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        InstallmentPaymentsCache::class,
                        null,
                        cacheDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(cacheFactory)
                }
                KoinDefinition(p1, cacheFactory)

                val self = captured as InstallmentPaymentsDiFactory
                // This reuses DispatchFunction2 with case 1, as case 0 does with case 0. The
                // captured installment payments DI factory is what that definition receives.
                val routerDefinition = DispatchFunction2(self, 1)
                val routerFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        InstallmentPaymentsFeatureRouter::class,
                        null,
                        routerDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(routerFactory)
                }
                KoinDefinition(p1, routerFactory)

                // The analytics helper is a singleton in this module, unlike the factory-scoped
                // helper of case 0.
                val analyticsHelperDefinition = KoinDefinitions(5)
                val analyticsHelperFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        InstallmentPaymentsAnalyticsHelper::class,
                        null,
                        analyticsHelperDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(analyticsHelperFactory)
                }
                KoinDefinition(p1, analyticsHelperFactory)

                val analyticsPropertiesDefinition = KoinDefinitions(6)
                val analyticsPropertiesFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        InstallmentPaymentsAnalyticsProperties::class,
                        null,
                        analyticsPropertiesDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(analyticsPropertiesFactory)
                }
                KoinDefinition(p1, analyticsPropertiesFactory)

                // Case 10 resolves this router when it is called with "installmentpayments".
                val qualifier = named("installmentpayments-router")
                val namedRouterDefinition = KoinDefinitions(7)
                val namedRouterFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        FeatureRouter::class,
                        qualifier,
                        namedRouterDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(namedRouterFactory)
                }
                KoinDefinition(p1, namedRouterFactory)

                // The view models are factories, so each screen that resolves one gets its own new
                // instance. Passing null to onOptions applies no extra options.
                val optionsFactory = KoinModuleHelpers.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        InstallmentPaymentsOptionsViewModel::class,
                        null,
                        InstallmentPaymentsOptionsFactory(),
                        Kind.Factory,
                        emptyList()
                    ),
                    p1
                )
                KoinDefinition(p1, optionsFactory).onOptions(null)

                val summaryFactory = KoinModuleHelpers.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        InstallmentPaymentsSummaryViewModel::class,
                        null,
                        InstallmentPaymentsSummaryFactory(),
                        Kind.Factory,
                        emptyList()
                    ),
                    p1
                )
                // The summary screen's view model follows the same factory pattern as the options
                // screen's view model above.
                KoinDefinition(p1, summaryFactory).onOptions(null)

                val eligibleTransactionsFactory = KoinModuleHelpers.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        InstallmentPaymentsEligibleTransactionsViewModel::class,
                        null,
                        InstallmentPaymentsEligibleTransactionsFactory(),
                        Kind.Factory,
                        emptyList()
                    ),
                    p1
                )
                KoinDefinition(p1, eligibleTransactionsFactory).onOptions(null)

                val plansFactory = KoinModuleHelpers.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        InstallmentPaymentsPlansViewModel::class,
                        null,
                        InstallmentPaymentsPlansFactory(),
                        Kind.Factory,
                        emptyList()
                    ),
                    p1
                )
                // The plans screen view model is also a factory; lookups never share an instance.
                KoinDefinition(p1, plansFactory).onOptions(null)

                val planDetailsFactory = KoinModuleHelpers.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        InstallmentPaymentsPlanDetailsViewModel::class,
                        null,
                        InstallmentPaymentsPlanDetailsFactory(),
                        Kind.Factory,
                        emptyList()
                    ),
                    p1
                )
                KoinDefinition(p1, planDetailsFactory).onOptions(null)

                val cancelConfirmationFactory = KoinModuleHelpers.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        InstallmentPaymentsCancelConfirmationViewModel::class,
                        null,
                        InstallmentPaymentsCancelConfirmationFactory(),
                        Kind.Factory,
                        emptyList()
                    ),
                    p1
                )
                // Both confirmation screens (cancel and options) get their own factory definitions
                // with the same shape as the other screens.
                KoinDefinition(p1, cancelConfirmationFactory).onOptions(null)

                val optionsConfirmationFactory = KoinModuleHelpers.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        InstallmentPaymentsOptionsConfirmationViewModel::class,
                        null,
                        InstallmentPaymentsOptionsConfirmationFactory(),
                        Kind.Factory,
                        emptyList()
                    ),
                    p1
                )
                KoinDefinition(p1, optionsConfirmationFactory).onOptions(null)
                // Every registration above is added to the module passed in; nothing is kept on
                // this object.
                Unit
            }
            // Case 3 fills the know-your-client banner module. It registers a coroutine scope, two
            // routers, a repository and a use case, all as singletons.
            3 -> {
                val p1 = arg as Module
                // The CoroutineScope singleton is registered with no qualifier, so
                // get<CoroutineScope>() in the root scope resolves to it.
                val scopeDefinition = KoinDefinitions(8)
                val scopeFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        CoroutineScope::class,
                        null,
                        scopeDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(scopeFactory)
                }
                KoinDefinition(p1, scopeFactory)

                val self = captured as KnowYourClientBannerDiFactory
                // The captured banner DI factory goes to DispatchFunction2 with case 2 to build
                // the feature router.
                val routerDefinition = DispatchFunction2(self, 2)
                val routerFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        KnowYourClientBannerFeatureRouter::class,
                        null,
                        routerDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(routerFactory)
                }
                KoinDefinition(p1, routerFactory)

                // The repository implementation is built by KnowYourClientRepositoryFactory and is
                // also reachable through the KnowYourClientBannerRepository interface by the bind
                // below.
                val repositoryFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        KnowYourClientBannerRepositoryImpl::class,
                        null,
                        KnowYourClientRepositoryFactory(),
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(repositoryFactory)
                }
                KoinModuleHelpers.singleDefinition(p1, repositoryFactory, null)
                    .bind(KnowYourClientBannerRepository::class)

                // Case 10 finds this router when it is called with "knowyourclientbanner".
                val qualifier = named("knowyourclientbanner-router")
                val namedRouterDefinition = KoinDefinitions(9)
                val namedRouterFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        FeatureRouter::class,
                        qualifier,
                        namedRouterDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(namedRouterFactory)
                }
                KoinDefinition(p1, namedRouterFactory)

                // The banner use case is a singleton here, whereas the use case in case 0 is a
                // factory, so banner state held by it is shared by all its users.
                val useCaseDefinition = KoinDefinitions(10)
                val useCaseFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        KnowYourClientBannerUseCase::class,
                        null,
                        useCaseDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(useCaseFactory)
                }
                KoinDefinition(p1, useCaseFactory)
                // All five definitions in this case are singletons, so each one goes through the
                // createdAtStart check.
                Unit
            }
            // Case 4 opens the system share sheet for the refer-a-friend text passed in as the
            // argument.
            4 -> {
                val s: String = arg as String
                // Both casts must succeed. requireActivity throws if the fragment is not attached,
                // and the cast fails if the host activity is not an AppBoyActivity.
                val self = captured as ReferAFriendFragment
                val activity: AppBoyActivity = self.requireActivity() as AppBoyActivity
                // The custom event is logged before the chooser opens, so it is recorded even if
                // the user then cancels the share sheet.
                activity.logCustomAppBoyEvent("ReferAFriendShareSheetCampaign")
                // ACTION_SEND with type "text/plain" carries the argument string as EXTRA_TEXT.
                // The title comes from a string resource.
                val intent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, s)
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TITLE, self.getString(R.string.systemaccess_referafriend_drawer))
                }
                // createChooser with a null title lets the system supply its default chooser
                // heading.
                self.startActivity(Intent.createChooser(intent, null))
                Unit
            }
            // Case 5 stores the id of the account inside the selected unlinked credit card item on
            // the captured view model.
            5 -> {
                val unlinkedCreditCardAccount = arg as LinkAccountViewModel.UnlinkedCreditCardAccount
                val self = captured as LinkAccountViewModel
                self.setAccountId(unlinkedCreditCardAccount.account.getId())
                Unit
            }
            // Case 6 is a back press handler that leaves the rewards hub and goes to the launcher,
            // with no web history check as in case 1.
            6 -> {
                arg as OnBackPressedCallback
                val self = captured as RewardsHubFragment
                self.exitToLauncher()
                Unit
            }
            // Case 7 fills the profile module: two repositories bound to their interfaces, two
            // routers, a view model and two analytics singletons.
            7 -> {
                val p1 = arg as Module
                val repositoryFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        MyProfileRepositoryImpl::class,
                        null,
                        MyProfileRepositoryFactory(),
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(repositoryFactory)
                }
                KoinModuleHelpers.singleDefinition(p1, repositoryFactory, null)
                    .bind(MyProfileRepository::class)

                // The occupation repository gets its own singleton. Its bind below maps the
                // OccupationRepository interface to that same instance.
                val occupationFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        OccupationRepositoryImp::class,
                        null,
                        OccupationRepositoryFactory(),
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(occupationFactory)
                }
                KoinModuleHelpers.singleDefinition(p1, occupationFactory, null)
                    .bind(OccupationRepository::class)

                // The captured profile DI factory is shared by the router definition and the view
                // model definition, which MyProfileDefinitions tells apart by the numbers 0 and 1.
                val self = captured as MyProfileDiFactory
                val routerDefinition = MyProfileDefinitions(self, 0)
                val routerFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        MyProfileFeatureRouter::class,
                        null,
                        routerDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(routerFactory)
                }
                KoinDefinition(p1, routerFactory)

                // Case 10 resolves this router when it is called with "myprofile".
                val qualifier = named("myprofile-router")
                val namedRouterDefinition = KoinDefinitions(11)
                val namedRouterFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        FeatureRouter::class,
                        qualifier,
                        namedRouterDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(namedRouterFactory)
                }
                KoinDefinition(p1, namedRouterFactory)

                // MyProfileViewModel is a factory, so each request builds a new view model from
                // the same captured DI factory.
                val viewModelDefinition = MyProfileDefinitions(self, 1)
                val viewModelFactory = KoinModuleHelpers.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        MyProfileViewModel::class,
                        null,
                        viewModelDefinition,
                        Kind.Factory,
                        emptyList()
                    ),
                    p1
                )
                KoinDefinition(p1, viewModelFactory)

                // The analytics properties and helper are singletons, registered properties first
                // and then the helper.
                val analyticsPropertiesDefinition = KoinDefinitions(12)
                val analyticsPropertiesFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        ProfileAnalyticsProperties::class,
                        null,
                        analyticsPropertiesDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(analyticsPropertiesFactory)
                }
                KoinDefinition(p1, analyticsPropertiesFactory)

                val analyticsHelperDefinition = KoinDefinitions(13)
                val analyticsHelperFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        ProfileAnalyticsHelper::class,
                        null,
                        analyticsHelperDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(analyticsHelperFactory)
                }
                KoinDefinition(p1, analyticsHelperFactory)
                // The profile module ends with the analytics helper; nothing else is added to the
                // module here.
                Unit
            }
            // Case 8 sets the accessibility content description of a Compose semantics block from
            // the presenter's average-balance text.
            8 -> {
                val p1 = arg as SemanticsPropertyReceiver
                val self = captured as MiraTorContentPresenter
                p1.contentDescription = self.accessibilityAverageBalanceInfo
                Unit
            }
            // Case 9 fills the tiers module. It registers the repository, two unqualified
            // MiraTorFeatureRouter definitions, the named router, the detail view model and the
            // analytics objects.
            9 -> {
                val p1 = arg as Module
                val repositoryFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        MiraTorRepositoryImpl::class,
                        null,
                        MiraTorRepositoryFactory(),
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                // The createdAtStart check runs before the bind, matching the order used for the
                // other repositories in this file.
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(repositoryFactory)
                }
                // MiraTorRepository and MiraTorRepositoryImpl resolve to the same
                // singleton.
                KoinModuleHelpers.singleDefinition(p1, repositoryFactory, null)
                    .bind(MiraTorRepository::class)

                // This singleton is built by MiraTorFeatureRouterFactory. The next
                // registration uses the same class with no qualifier but a different definition
                // body.
                val featureRouterFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        MiraTorFeatureRouter::class,
                        null,
                        MiraTorFeatureRouterFactory(),
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(featureRouterFactory)
                }
                KoinDefinition(p1, featureRouterFactory).onOptions(null)

                // The captured MiraTor DI factory is read only here, for the second
                // MiraTorFeatureRouter definition.
                val self = captured as MiraTorDiFactory
                val routerDefinition = DispatchFunction2(self, 3)
                val routerFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        MiraTorFeatureRouter::class,
                        null,
                        routerDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(routerFactory)
                }
                KoinDefinition(p1, routerFactory)

                // This must match branch 10's lookup of "mirator" + "-router".
                val qualifier = named("mirator-router")
                // The named tiers router uses definition index 17, and the analytics objects below
                // use 18 and 19.
                val namedRouterDefinition = KoinDefinitions(17)
                val namedRouterFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        FeatureRouter::class,
                        qualifier,
                        namedRouterDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(namedRouterFactory)
                }
                KoinDefinition(p1, namedRouterFactory)

                // The detail screen view model is a factory with no options, like the installment
                // payments screens.
                val detailFactory = KoinModuleHelpers.registerFactory(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        MiraTorDetailViewModel::class,
                        null,
                        MiraTorDetailFactory(),
                        Kind.Factory,
                        emptyList()
                    ),
                    p1
                )
                KoinDefinition(p1, detailFactory).onOptions(null)

                // The tiers analytics properties and helper are both singletons, registered in
                // that order.
                val analyticsPropertiesDefinition = KoinDefinitions(18)
                val analyticsPropertiesFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        TiersAnalyticsProperties::class,
                        null,
                        analyticsPropertiesDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(analyticsPropertiesFactory)
                }
                KoinDefinition(p1, analyticsPropertiesFactory)

                val analyticsHelperDefinition = KoinDefinitions(19)
                val analyticsHelperFactory = KoinModuleHelpers.registerSingle(
                    BeanDefinition(
                        ScopeRegistry.rootScopeQualifier,
                        TiersAnalyticsHelper::class,
                        null,
                        analyticsHelperDefinition,
                        Kind.Singleton,
                        emptyList()
                    ),
                    p1
                )
                if (p1._createdAtStart) {
                    p1.prepareForCreationAtStart(analyticsHelperFactory)
                }
                KoinDefinition(p1, analyticsHelperFactory)
                // Unit ends the module callback; the tiers definitions now live in the module
                // passed in.
                Unit
            }
            // Case 10 looks up a feature router by its prefix in the captured Koin scope and
            // returns that router instead of Unit.
            10 -> {
                // The argument must be the bare prefix. Passing "myprofile-router" would look up
                // "myprofile-router-router", which no case registers.
                val p1 = arg as String
                // The captured Scope decides which Koin scope the lookup runs against; the routers
                // above are registered in the root scope.
                val self = captured as Scope
                // The router qualifier is the prefix plus "-router". For example, "myprofile"
                // becomes "myprofile-router", which is the qualifier registered in branch 7. The
                // prefixes registered in this file are digitalpresentment, installmentpayments,
                // knowyourclientbanner, myprofile and mirator. Any other prefix finds no
                // FeatureRouter definition, and Koin's get throws.
                self.get<FeatureRouter>(FeatureRouter::class, named(p1 + "-router"), null)
            }
            // Case 11 moves accessibility focus to the "sent verification" text after the screen
            // scrolls, but only when the argument is true.
            11 -> {
                val shouldFocus = arg as Boolean
                val self = captured as OtvcValidationFragment
                // A false argument does nothing and still returns Unit.
                if (shouldFocus) {
                    self.scrollToBottom()
                    val sentVerification: TextView = self.binding.stubContactMethods.sentVerification
                    // The view is made focusable first because requestFocus does not give focus to
                    // a view that is not focusable.
                    sentVerification.isFocusable = true
                    sentVerification.requestFocus()
                    // A ViewFocusRunnable is also posted to run 500 ms later. The focus request is
                    // then repeated after the scroll and layout work that scrollToBottom may have
                    // started.
                    sentVerification.postDelayed(ViewFocusRunnable(sentVerification, 0), 500L)
                }
                Unit
            }
            // Case 12 links a callback's Throwable? result to the captured future: null completes
            // it with Unit, and any Throwable completes it exceptionally with that same Throwable.
            12 -> {
                val p1 = arg as Throwable?
                val self = captured as CompletableFuture<Unit>
                // Only the first completion of a CompletableFuture takes effect; a second call of
                // this case cannot change the result.
                if (p1 == null) {
                    self.complete(Unit)
                } else {
                    self.completeExceptionally(p1)
                }
                Unit
            }
            // Case 13 is a click handler for the autodeposit settings screen. When the
            // registrations value is still null it simply closes the activity.
            13 -> {
                arg as View
                val self = captured as RallarenAutodepositSettingsActivity
                if (self.model.registrations.value == null) {
                    self.finish()
                } else {
                    // The model is reset before navigating, so the manage screen does not start
                    // from stale registration input.
                    self.model.reset()
                    self.navigateRegisterAutodepositToManageAutodeposits()
                }
                Unit
            }
            // Case 14 ignores the adapter argument apart from its type cast. It builds a
            // CarouselPresenter from the adapter held by the captured binding model.
            14 -> {
                arg as BaseCarouselAdapter<*, *>
                val self = captured as CarouselBindingModel
                // The !! throws NullPointerException if the model's adapter value has not been set
                // yet, so this case needs the adapter to be assigned first.
                CarouselPresenter(self.adapter.value!! as BaseCarouselAdapter<*, *>)
            }
            // Case 15 copies the carousel position passed in into the binding model. For example,
            // an argument of 2 posts 2 to position.
            15 -> {
                val p1 = arg as Int
                val self = captured as CarouselComponent
                (self.model as CarouselBindingModel).position.postValue(p1)
                Unit
            }
            // Case 16 copies annotations from the fallback serializer's descriptor into the
            // descriptor being built, and uses an empty list when there is no fallback.
            16 -> {
                val p1 = arg as ClassSerialDescriptorBuilder
                val self = captured as ContextualSerializer<*>
                // Either a null fallback serializer or null annotations gives the empty list, so
                // the builder never receives null.
                p1.annotations = self.fallbackSerializer?.descriptor?.annotations ?: emptyList()
                Unit
            }
            // Case 17 builds the descriptor of a polymorphic serializer. It has two elements, in
            // this order: a "type" string and a contextual "value".
            17 -> {
                val p1 = arg as ClassSerialDescriptorBuilder
                val self = captured as PolymorphicSerializer<*>
                // Element 0, "type", uses the String descriptor and holds the class discriminator.
                p1.element("type", String.serializer().descriptor)
                // The serial name embeds the base class name. A base class Shape gives
                // "kotlinx.serialization.Polymorphic<Shape>". A class without a simple name, such
                // as an anonymous class, gives "Polymorphic<null>".
                p1.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Polymorphic<" + self.baseClass.simpleName + ">",
                        SerialKind.CONTEXTUAL
                    )
                )
                // The serializer's own annotations are attached to the descriptor after both
                // elements are added.
                p1.annotations = self._annotations
                Unit
            }
            // Case 18 formats element p1 of the descriptor as "name: serialName". For example, an
            // element "id" whose descriptor is named "kotlin.Int" gives "id: kotlin.Int".
            18 -> {
                val p1 = arg as Int
                val self = captured as SerialDescriptorImpl
                buildString {
                    append(self.getElementName(p1))
                    append(": ")
                    append(self.getElementDescriptor(p1).serialName)
                }
            }
            // Case 19 builds the descriptor for an object serializer. It adds no elements and
            // copies only the serializer's annotations onto the builder.
            19 -> {
                val p1 = arg as ClassSerialDescriptorBuilder
                val self = captured as ObjectSerializer<*>
                p1.annotations = self._annotations
                Unit
            }
            // Case 20 formats one element of a plugin-generated descriptor in the same "name:
            // serialName" form as case 18.
            20 -> {
                val p1 = arg as Int
                val self = captured as PluginGeneratedSerialDescriptor
                buildString {
                    append(self.getElementName(p1))
                    append(": ")
                    append(self.getElementDescriptor(p1).serialName)
                }
            }
            // Case 21 describes a Triple as three elements in fixed order. first, second and third
            // get indices 0, 1 and 2, and each uses the descriptor of its own element serializer.
            21 -> {
                val p1 = arg as ClassSerialDescriptorBuilder
                val self = captured as TripleSerializer<*, *, *>
                p1.element("first", self.aSerializer.descriptor)
                p1.element("second", self.bSerializer.descriptor)
                p1.element("third", self.cSerializer.descriptor)
                Unit
            }
            // Case 22 is a back press handler that finishes the captured activity without any
            // other check.
            22 -> {
                arg as OnBackPressedCallback
                val self = captured as ComponentActivity
                self.finish()
                Unit
            }
            // Case 23 checks that the argument is a List and then returns the captured serializer
            // unchanged, whatever the list contains.
            23 -> {
                arg as List<*>
                captured as KSerializer<*>
            }
            // Case 24 records an IOException by marking the disk cache's journal as having errors.
            // The exception itself is not kept or rethrown.
            24 -> {
                arg as IOException
                val self = captured as DiskLruCache
                self.hasJournalErrors = true
                Unit
            }
            // Case 25 passes the config state to AppUpgradeHelpers.processMessage with the deep
            // link activity, true, and a DeepLinkActionLambda built with case number 1.
            25 -> {
                val p1 = arg as AppConfigState
                val self = captured as DeepLinkActivity
                AppUpgradeHelpers.processMessage(self, p1, true, DeepLinkActionLambda(self, 1))
                Unit
            }
            // Case 26 forwards the string argument unchanged to finishToRootPage on the callback
            // scheduler fragment.
            26 -> {
                val p1 = arg as String
                val self = captured as CallBackSchedulerFragment
                self.finishToRootPage(p1)
                Unit
            }
            // Case 27 passes a deep link map to the web view client only when the map is not null;
            // a null map leaves the client's current value untouched.
            27 -> {
                val p1 = arg as Map<String, String>?
                val self = captured as IgniteWebViewClient
                if (p1 != null) {
                    self.setMicroMobileInsightsDeeplinks(p1)
                }
                Unit
            }
            // Case 28 is a back press handler that sends the KYC screen back to its root page.
            28 -> {
                arg as OnBackPressedCallback
                val self = captured as KycFragment
                self.finishToRootPage()
                Unit
            }
            else -> {
                // The else branch handles contextual insights widget states for the credit card
                // summary. A null state is allowed here.
                val p1 = arg as ContextualInsightsWidgetState?
                val self = captured as CreditCardSummaryFragment
                // The Post state does nothing. Any other state, including null, opens the micro
                // mobile insights launcher action.
                if (p1 != ContextualInsightsWidgetState.Post) {
                    // Only Transition sets the flag to true. For example, a null state still
                    // navigates, with CONTEXTUAL_INSIGHTS_TRANSITION_STATE set to false.
                    val isTransition = p1 == ContextualInsightsWidgetState.Transition
                    val bundle = Bundle()
                    // FROM_CONTEXTUAL_INSIGHTS is always true here, so the target screen can tell
                    // it was opened from this widget.
                    bundle.putBoolean("FROM_CONTEXTUAL_INSIGHTS", true)
                    bundle.putBoolean("CONTEXTUAL_INSIGHTS_TRANSITION_STATE", isTransition)
                    navigateLauncherAction(
                        self.requireActivity(),
                        "com.norledex.mobi.android.MICRO_MOBILE_INSIGHTS",
                        bundle,
                        0
                    )
                }
                // This branch returns null, unlike the cases above that return Unit, so callers
                // must not rely on a non-null result.
                null
            }
        }
    }
}
