/*
 * Builds the application's dependencies on demand, choosing which one by the fixed integer in
 * providerIndex. get() switches on that index and constructs the object for that case. It draws on
 * module instances, static factory methods, helper methods and provider fields, all reached
 * through the shared AppComponent. Where a case needs another binding, it reads it through one of
 * the component's provider fields instead of building it inline, so a single get() may call into
 * other providers before it returns. The result comes back as a plain Object that the caller must
 * cast, and any index outside 0 to 27 fails with an AssertionError.
 */
package com.norledex.app;

import com.norledex.accounts.di.AccountModule_ProvideAccountGroupGeneratorFactory;
import com.norledex.accounts.di.AccountModule_ProvideAccountServiceServiceFactory;
import com.norledex.accounts.di.AccountModule_ProvideAccountsRepositoryFactory;
import com.norledex.analytics.consentmanagement.ConsentManagerFeatureUseCase;
import com.norledex.analytics.di.AnalyticsModule_ProvideOneTrustSDKFactory;
import com.norledex.android.mobi.banking.base.data.AemContentRepository;
import com.norledex.android.mobi.banking.base.di.BankingModule;
import com.norledex.android.mobi.banking.base.di.BankingModule_ProvideAPIErrorsRepositoryFactory;
import com.norledex.android.mobi.banking.base.di.BankingModule_ProvideAemContentServiceFactory;
import com.norledex.android.mobi.banking.base.di.BankingModule_ProvideHttpCacheFactory;
import com.norledex.android.mobi.banking.base.di.BankingModule_ProvideUserConsentManagerFactory;
import com.norledex.android.mobi.banking.base.di.BankingModule_ProvidesAPIErrorsServiceFactory;
import com.norledex.android.mobi.banking.cpp.ConsentManagerUseCaseImpl;
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository;
import com.norledex.android.mobi.banking.service.clients.CDCCHttpClientProvider;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.interceptors.CDCCInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.EBankingCookieInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.ProblemsParsingInterceptor;
import com.norledex.android.mobi.banking.session.SessionBacking;
import com.norledex.android.mobi.banking.tools.util.DisplayUtils;
import com.norledex.app.di.AppModule;
import com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideConfigFactory;
import com.norledex.app.di.AppModule_ProvideContextFactory;
import com.norledex.app.di.AppModule_ProvideEBankingSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideEbmResourceBrandFactory;
import com.norledex.app.di.AppModule_ProvideLanguageLocalFactory;
import com.norledex.app.di.AppModule_ProvideMoshiFactory;
import com.norledex.app.di.AppModule_ProvideSessionBackingFactory;
import com.norledex.app.di.AppModule_ProvideUserAgentFactory;
import com.norledex.app.di.ManageCardModule_ProvideManageDebitCardServiceFactory;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideAccountCreditCardServiceFactory;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideAccountInvestmentRepositoryFactory;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideAccountInvestmentServiceFactory;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideContextualInsightsEligibilityUseCaseFactory;
import com.norledex.app.simpliioffers.utils.PrivacyPolicyUseCase;
import com.norledex.chat.di.ChatBotModule_ProvideLiveChatWrapperFactory;
import com.norledex.common.UserSegmentProviderUseCase;
import com.norledex.common.di.CommonModule_ProvideBrandCheckerFactory;
import com.norledex.common.di.CommonModule_ProvideFeatureCheckerFactory;
import com.norledex.data.AccountCreditCardRepository;
import com.norledex.data.cdcc.CDCCModule_ProvideCDCCServiceFactory;
import com.norledex.data.cdcc.CDCCRepository;
import com.norledex.data.contact.ContactModule_ProvideContactServiceFactory;
import com.norledex.data.contact.ContactRepository;
import com.norledex.data.di.DataModule_ProvideAccountCreditCardRepositoryFactory;
import com.norledex.data.di.DataModule_ProvideContextualInsightRepositoryFactory;
import com.norledex.di.EbankingModule_ProvideAccountConverterFactory;
import com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory;
import com.norledex.ebanking.converters.AccountsDtoConverter;
import com.norledex.ebanking.tools.AccountsGroupGenerator;
import com.norledex.faq.di.FaqModule_ProvideBrandFactory;
import com.norledex.home.accountCards.DebitCardProductUseCase;
import com.norledex.linkaccount.data.LinkAccountsRetrofit;
import com.norledex.network.MicroMobileInsightsService;
import com.norledex.network.retrofit.AlertsRetrofit;
import com.norledex.network.retrofit.GrantorRetrofit;
import com.norledex.network.retrofit.MicroMobileInsightsRetrofit;
import com.norledex.network.retrofit.OfferRetrofit;
import com.norledex.network.retrofit.PayProRetrofit;
import com.norledex.network.retrofit.SessionRetrofit;
import com.norledex.openbanking.di.OpenBankingModule_ProvideOpenBankingRepositoryFactory;
import com.norledex.tools.basic.SaveToFileHelper;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Implements Dagger's Provider so that one class can serve many bindings. The object an instance
 * yields is fixed when it is constructed, because both fields are final and get() only reads them.
 */
public final class DependencyProvider implements Provider {

    /**
     * Source of every module, helper method and sibling provider that the cases use. get() only
     * reads its fields and calls its methods and never assigns to them.
     */
    public final AppComponent component;

    /**
     * Selects the switch case in get() and must be 0 to 27, since any other value reaches the
     * default branch and throws. For example, 9 yields the account group generator and 22 the CDCC
     * client provider.
     */
    public final int providerIndex;

    /**
     * Stores both values without checking the index, so an invalid index is reported on the first
     * get() call rather than here.
     */
    public DependencyProvider(AppComponent component, int providerIndex) {
        this.component = component;
        this.providerIndex = providerIndex;
    }

    /**
     * Each call runs the chosen case again, so cases that use new return a fresh object every
     * time. Any reuse of a single instance must come from whatever holds this provider.
     */
    @Override
    public final Object get() {
        // A switch over int lets this one class cover all 28 bindings, with each case acting as
        // that binding's factory body.
        switch (providerIndex) {
            case 0:
                // The SDK object and the consent feature use case come from other component
                // providers and are cast because raw Provider.get() returns Object. A provider
                // field bound to the wrong type would fail here with ClassCastException.
                return BankingModule_ProvideUserConsentManagerFactory.provideUserConsentManager(
                        (OTPublishersHeadlessSDK) component.oneTrustSDKProvider.get(),
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                        (ConsentManagerFeatureUseCase) component.consentManagerFeatureUseCaseProvider.get());

            case 1:
                // Unlike case 0, this factory receives the analytics module object itself, so that
                // module's state can affect the SDK it returns.
                return AnalyticsModule_ProvideOneTrustSDKFactory.provideOneTrustSDK(component.analyticsModule,
                        ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule));

            case 2:
                // The session backing comes from a static factory that takes no arguments, so this
                // use case depends on nothing held in the component's fields.
                SessionBacking sessionBacking = AppModule_ProvideSessionBackingFactory.provideSessionBacking();
                return new ConsentManagerUseCaseImpl(sessionBacking);

            case 3:
                // Takes no inputs, so the static factory alone decides what is returned.
                return ChatBotModule_ProvideLiveChatWrapperFactory.provideLiveChatWrapper();

            case 4:
                // The errors service inside this call is built on the client provider from
                // eBankingHttpClientProviderProvider together with the API profile. Changes to
                // that client therefore also change how error data is fetched. The application
                // context is obtained twice: once for the repository and once for the resource
                // brand.
                return BankingModule_ProvideAPIErrorsRepositoryFactory.provideAPIErrorsRepository(
                    ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule),
                    AppModule_ProvideMoshiFactory.provideMoshi(),
                    new CoroutineDispatcherProvider(),
                    BankingModule_ProvidesAPIErrorsServiceFactory.providesAPIErrorsService(
                            (EBankingHttpClientProvider) component.eBankingHttpClientProviderProvider.get(),
                            EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule)),
                    AppModule_ProvideEbmResourceBrandFactory.provideEbmResourceBrand(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)),
                    AppComponent.objectMapper());

            case 5:
                // Combines the debug flag, an HTTP cache tied to the Application, and three
                // interceptors: the shared ebanking interceptor, a cookie interceptor and a
                // problems parsing interceptor. The cookie interceptor is created here from the
                // API profile, session info, config, platform SDK level and a DisplayUtils over
                // the context, so each call to this case makes a new one.
                return new EBankingHttpClientProvider(
                        AppModule.INSTANCE.provideDebugMode(),
                        BankingModule_ProvideHttpCacheFactory.provideHttpCache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule)),
                        AppComponent.ebankingInterceptor(),
                        new EBankingCookieInterceptor(
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule),
                                AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo(),
                                AppModule_ProvideConfigFactory.provideConfig(),
                                AppModule.INSTANCE.provideSdkInt(),
                                new DisplayUtils(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule))),
                        new ProblemsParsingInterceptor());

            case 6:
                // With providerIndex 6 the switch lands here and returns a SessionRetrofit built
                // from four arguments: client provider, API profile, authentication interceptor
                // and session redirect interceptor. Cases 12, 14, 16 and 17, and the services
                // built in cases 8 and 20, use the same four.
                return new SessionRetrofit(
                        (EBankingHttpClientProvider) component.eBankingHttpClientProviderProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule),
                        AppComponent.authenticationInterceptor(),
                        component.sessionRedirectInterceptor());

            case 7:
                // The widest graph in this switch. The account service adds
                // component.otvcInterceptor() to the usual authentication and session redirect
                // pair. The AemContentRepository gets its own content service over the same client
                // provider and profile. provideEBankingSessionInfo is called twice: once wrapped
                // in UserSegmentProviderUseCase and once passed directly. The credit card
                // repository and group generator are read from provider fields and cast.
                return AccountModule_ProvideAccountsRepositoryFactory.provideAccountsRepository(
                        new AccountsDtoConverter(EbankingModule_ProvideAccountConverterFactory.provideAccountConverter()),
                        AppModule_ProvideSessionBackingFactory.provideSessionBacking(),
                        AccountModule_ProvideAccountServiceServiceFactory.provideAccountServiceService(
                                (EBankingHttpClientProvider) component.eBankingHttpClientProviderProvider.get(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule),
                                AppComponent.authenticationInterceptor(),
                                component.sessionRedirectInterceptor(),
                                component.otvcInterceptor()),
                        new AemContentRepository(
                                BankingModule_ProvideAemContentServiceFactory.provideAemContentService(
                                        (EBankingHttpClientProvider) component.eBankingHttpClientProviderProvider.get(),
                                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule)),
                                component.resourceFactory(),
                                FaqModule_ProvideBrandFactory.provideBrand(),
                                AppComponent.objectMapper()),
                        CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(component.commonModule),
                        new UserSegmentProviderUseCase(AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo()),
                        AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo(),
                        (AccountCreditCardRepository) component.accountCreditCardRepositoryProvider.get(),
                        (AccountsGroupGenerator) component.accountsGroupGeneratorProvider.get());

            case 8:
                // Passes the data module along with a credit card service built from the same four
                // arguments as case 6.
                return DataModule_ProvideAccountCreditCardRepositoryFactory.provideAccountCreditCardRepository(
                        component.dataModule,
                        AccountModule_ProvideAccountCreditCardServiceFactory.provideAccountCreditCardService(
                                (EBankingHttpClientProvider) component.eBankingHttpClientProviderProvider.get(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule),
                                AppComponent.authenticationInterceptor(),
                                component.sessionRedirectInterceptor()));

            case 9:
                // Takes no arguments, so the static factory alone determines the generator.
                return AccountModule_ProvideAccountGroupGeneratorFactory.provideAccountGroupGenerator();

            case 10:
                // The debit card service gets the manage card module plus four interceptors:
                // authentication, ebanking, session redirect and otvc. Case 15's contact service
                // gets the same four. The brand here comes from BankingModule.INSTANCE, whereas
                // case 7 takes its brand from FaqModule.
                return new ManageCardRepository(
                        ManageCardModule_ProvideManageDebitCardServiceFactory.provideManageDebitCardService(
                                component.manageCardModule,
                                (EBankingHttpClientProvider) component.eBankingHttpClientProviderProvider.get(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule),
                                AppComponent.authenticationInterceptor(),
                                AppComponent.ebankingInterceptor(),
                                component.sessionRedirectInterceptor(),
                                component.otvcInterceptor()),
                        AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(),
                        BankingModule.INSTANCE.provideBrand());

            case 11:
                // The insights service is read from another provider field and cast. The
                // eligibility use case wraps a feature checker built from the common module.
                return DataModule_ProvideContextualInsightRepositoryFactory.provideContextualInsightRepository(
                        component.dataModule,
                        (MicroMobileInsightsService) component.microMobileInsightsServiceProvider.get(),
                        AppModule_ProvideSessionBackingFactory.provideSessionBacking(),
                        AccountModule_ProvideContextualInsightsEligibilityUseCaseFactory.provideContextualInsightsEligibilityUseCase(
                                CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(component.commonModule)));

            case 12:
                // Same four-argument shape as case 6: client provider, profile, authentication and
                // session redirect.
                return new MicroMobileInsightsRetrofit(
                        (EBankingHttpClientProvider) component.eBankingHttpClientProviderProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule),
                        AppComponent.authenticationInterceptor(),
                        component.sessionRedirectInterceptor());

            case 13:
                // Remote content comes through component.remoteContentRepository(), a method call
                // rather than a provider field. Each call also creates a new
                // CoroutineDispatcherProvider. Cases 18 and 19 use this same argument pair.
                return new DebitCardProductUseCase(
                        component.remoteContentRepository(),
                        new CoroutineDispatcherProvider());

            case 14:
                // Uses only the authentication and session redirect interceptors, without the
                // ebanking interceptor that cases 24 and 26 add.
                return new OfferRetrofit(
                        (EBankingHttpClientProvider) component.eBankingHttpClientProviderProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule),
                        AppComponent.authenticationInterceptor(),
                        component.sessionRedirectInterceptor());

            case 15:
                // The contact service uses the same four-interceptor set as case 10, and the
                // repository also receives the session backing.
                return new ContactRepository(
                        ContactModule_ProvideContactServiceFactory.provideContactService(
                                component.contactModule,
                                (EBankingHttpClientProvider) component.eBankingHttpClientProviderProvider.get(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule),
                                AppComponent.authenticationInterceptor(), AppComponent.ebankingInterceptor(),
                                component.sessionRedirectInterceptor(), component.otvcInterceptor()),
                        AppModule_ProvideSessionBackingFactory.provideSessionBacking());

            case 16:
                // Same four-argument shape as case 6.
                return new GrantorRetrofit(
                        (EBankingHttpClientProvider) component.eBankingHttpClientProviderProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule),
                        AppComponent.authenticationInterceptor(),
                        component.sessionRedirectInterceptor());

            case 17:
                // Same four-argument shape as case 6.
                return new PayProRetrofit(
                        (EBankingHttpClientProvider) component.eBankingHttpClientProviderProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule),
                        AppComponent.authenticationInterceptor(),
                        component.sessionRedirectInterceptor());

            case 18:
                // This is a fully qualified name because the imported DebitCardProductUseCase
                // already refers to the class in com.norledex.home.accountCards (case 13). The two
                // classes take the same arguments but are separate bindings.
                return new com.norledex.app.modules.managedebitcard.DebitCardProductUseCase(
                        component.remoteContentRepository(),
                        new CoroutineDispatcherProvider());

            case 19:
                // Same remote content repository and new dispatcher pair as cases 13 and 18.
                return new PrivacyPolicyUseCase(component.remoteContentRepository(), new CoroutineDispatcherProvider());

            case 20:
                // The investment service is built inline from the case 6 four-argument shape and
                // passed straight to the repository factory. No other field of the component is
                // involved.
                return AccountModule_ProvideAccountInvestmentRepositoryFactory.provideAccountInvestmentRepository(
                        AccountModule_ProvideAccountInvestmentServiceFactory.provideAccountInvestmentService(
                                (EBankingHttpClientProvider) component.eBankingHttpClientProviderProvider.get(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule),
                                AppComponent.authenticationInterceptor(),
                                component.sessionRedirectInterceptor()));

            case 21:
                // Unlike the other service cases, this one uses the CDCC client provider instead
                // of the eBanking one and receives no authentication or session redirect
                // interceptor. Only the CDCC module and the API profile go with it.
                return new CDCCRepository(
                        CDCCModule_ProvideCDCCServiceFactory.provideCDCCService(
                                component.cdccModule,
                                (CDCCHttpClientProvider) component.cDCCHttpClientProviderProvider.get(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule)));

            case 22:
                // Has the same shape as case 5 (debug flag, cache, a custom interceptor, a
                // problems parsing interceptor), but with one CDCCInterceptor and no cookie or
                // shared ebanking interceptor. That interceptor is built from config, session
                // info, API profile, user agent and language locale.
                return new CDCCHttpClientProvider(
                        AppModule.INSTANCE.provideDebugMode(),
                        BankingModule_ProvideHttpCacheFactory.provideHttpCache(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule)),
                        new CDCCInterceptor(
                                AppModule_ProvideConfigFactory.provideConfig(),
                                AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo(),
                                EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule),
                                AppModule_ProvideUserAgentFactory.provideUserAgent(),
                                AppModule_ProvideLanguageLocalFactory.provideLanguageLocal()),
                        new ProblemsParsingInterceptor());

            case 23:
                // The application context passes through AppModule's context factory before it
                // reaches the helper. Case 25 builds its separate helper through the same chain.
                return new SaveToFileHelper(
                        AppModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));

            case 24:
                // Adds the ebanking interceptor between authentication and session redirect,
                // making five arguments instead of case 6's four. Case 26 uses the same five.
                return new AlertsRetrofit(
                        (EBankingHttpClientProvider) component.eBankingHttpClientProviderProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule),
                        AppComponent.authenticationInterceptor(),
                        AppComponent.ebankingInterceptor(),
                        component.sessionRedirectInterceptor());

            case 25:
                // This is a fully qualified name because the imported SaveToFileHelper is the
                // com.norledex.tools.basic class built in case 23. Both are built from the same
                // application context.
                return new com.norledex.app.modules.accounts.tools.SaveToFileHelper(
                        AppModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationContextModule)));

            case 26:
                // Same five-argument shape as case 24, with the ebanking interceptor included.
                return new LinkAccountsRetrofit(
                        (EBankingHttpClientProvider) component.eBankingHttpClientProviderProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(component.eBankingModule),
                        AppComponent.authenticationInterceptor(),
                        AppComponent.ebankingInterceptor(),
                        component.sessionRedirectInterceptor());

            case 27:
                // Only the open banking module is passed, so no client provider or interceptor
                // from this class reaches this repository.
                return OpenBankingModule_ProvideOpenBankingRepositoryFactory.provideOpenBankingRepository(component.openBankingModule);

            default:
                // Reached for any index other than 0 to 27, and the error carries the offending
                // index. A new binding needs both a case here and a provider created with the
                // matching index.
                throw new AssertionError(providerIndex);
        }
    }
}
