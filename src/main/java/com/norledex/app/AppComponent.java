/*
 * Holds the app-wide object graph: the module instances, the lazily made singletons and the
 * factory methods that build per-call objects from them. Each singleton field wraps a
 * DependencyProvider for one index in a DoubleCheck, so the object for that index is built on the
 * first get() and that same object is returned afterwards. Methods such as getSessionRepository,
 * getAlertsRepository and threeDsService build a new object on every call but draw their HTTP
 * client provider, retrofit services and API errors repository from those shared singletons. The
 * interface methods near the end hand the same bindings to entry points and child component
 * builders, which receive this component.
 */
package com.norledex.app;

import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.analytics.di.AnalyticsModule;
import com.norledex.analytics.di.UserConsentManagerEntryPoint;
import com.norledex.android.mobi.banking.base.data.ObjectMapper;
import com.norledex.android.mobi.banking.base.data.RemoteContentRepository;
import com.norledex.android.mobi.banking.base.data.service.RemoteContentService;
import com.norledex.android.mobi.banking.base.di.BankingModule;
import com.norledex.android.mobi.banking.base.data.ResourceFactory;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory;
import com.norledex.android.mobi.banking.service.interceptors.AuthenticationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.EBankingInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.OtvcInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.SessionRedirectInterceptor;
import com.norledex.alerts.data.AlertsRepository;
import com.norledex.app.di.AppModule_ProvideEBankingSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideSessionBackingFactory;
import com.norledex.app.modules.systemaccess.settings.choosepin.ChoosePinModule;
import com.norledex.chat.usecase.ChatStateProviderUseCase;
import com.norledex.common.LowerNavigationBarUseCase;
import com.norledex.data.SessionRepository;
import com.norledex.data.SessionRepositoryImp;
import com.norledex.network.SessionService;
import com.norledex.network.retrofit.AlertsService;
import com.norledex.threeds.data.ThreeDsService;
import com.norledex.threeds.di.ThreeDsModule_ProvideThreeDsServiceFactory;
import com.norledex.app.di.ManageCardModule;
import com.norledex.common.di.CommonModule;
import com.norledex.data.cdcc.CDCCModule;
import com.norledex.data.contact.ContactModule;
import com.norledex.data.di.DataModule;
import com.norledex.ebanking.EbankingModule;
import com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory;
import com.norledex.faq.di.FaqModule_ProvideBrandFactory;
import com.norledex.openbanking.di.OpenBankingModule;
import com.norledex.tools.core.CoroutineDispatcherProvider;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Set;

/**
 * The singleton component: the application-wide bindings. Each singleton is made once, on first
 * use, by DependencyProvider under its index and kept by the DoubleCheck provider of its field;
 * some bindings are read under two names by the generated code, and both names hold the same
 * provider or module.
 */
public final class AppComponent extends MainApplication_HiltComponents.SingletonC implements UserConsentManagerEntryPoint,
        com.norledex.app.di.UpcomingTransactionsModuleDependencies {

    /**
     * Assigned in the constructor body, which runs after every field initializer below, so it is
     * still null while the singleton providers are being created; nothing here calls get() during
     * construction, so no DependencyProvider reads it before it is set.
     */
    public final ApplicationContextModule applicationContextModule;

    /** The application context module, as the view-model bindings read it. */
    public final ApplicationContextModule context;

    /**
     * Module instances are created once with the component and passed to the provide-factories, so
     * every binding that reads a module sees the same instance.
     */
    public final AnalyticsModule analyticsModule = new AnalyticsModule();

    public final EbankingModule eBankingModule = new EbankingModule();

    /** The eBanking module, as the view-model bindings read it (for the API profile). */
    public final EbankingModule apiProfile = eBankingModule;

    public final CommonModule commonModule = new CommonModule();

    public final DataModule dataModule = new DataModule();

    public final ManageCardModule manageCardModule = new ManageCardModule();

    public final ContactModule contactModule = new ContactModule();

    public final CDCCModule cdccModule = new CDCCModule();

    public final OpenBankingModule openBankingModule = new OpenBankingModule();

    /** The choose-PIN module, as the view-model bindings read it (for the accessibility help). */
    public final ChoosePinModule accessibilityHelpSource = new ChoosePinModule();

    /**
     * The index selects what DependencyProvider builds; each index from 0 to 27 is used once, and
     * the field order does not follow the indices (debitCardProductUseCase is 18 and
     * homeDebitCardProductUseCase is 13).
     */
    public final Provider userConsentManager = singleton(0);
    public final Provider oneTrustSDKProvider = singleton(1);
    public final Provider consentManagerFeatureUseCaseProvider = singleton(2);
    public final Provider liveChatWrapper = singleton(3);
    public final Provider apiErrorsRepository = singleton(4);
    /**
     * The same Provider object as apiErrorsRepository, not a second DoubleCheck, so reading either
     * name yields one shared repository instance.
     */
    public final Provider apiErrorsRepositoryProvider = apiErrorsRepository;
    public final Provider eBankingHttpClientProviderProvider = singleton(5);
    /**
     * Alias of eBankingHttpClientProviderProvider; both names share one cached HTTP client
     * provider.
     */
    public final Provider httpClientProvider = eBankingHttpClientProviderProvider;
    public final Provider sessionRetrofit = singleton(6);
    public final Provider accountsRepository = singleton(7);
    public final Provider accountCreditCardRepository = singleton(8);
    public final Provider accountCreditCardRepositoryProvider = accountCreditCardRepository;
    public final Provider accountsGroupGenerator = singleton(9);
    public final Provider accountsGroupGeneratorProvider = accountsGroupGenerator;
    public final Provider manageCardRepository = singleton(10);
    public final Provider microMobileInsightsRepository = singleton(11);
    public final Provider microMobileInsightsServiceProvider = singleton(12);
    public final Provider debitCardProductUseCase = singleton(18);
    public final Provider homeDebitCardProductUseCase = singleton(13);
    public final Provider offerRetrofit = singleton(14);
    public final Provider contactRepository = singleton(15);
    public final Provider grantorRetrofit = singleton(16);
    public final Provider payProService = singleton(17);
    public final Provider privacyPolicyUseCase = singleton(19);
    public final Provider accountInvestmentRepository = singleton(20);
    public final Provider cdccRepository = singleton(21);
    public final Provider cDCCHttpClientProviderProvider = singleton(22);
    public final Provider saveToFileHelper = singleton(23);
    public final Provider alertsRetrofit = singleton(24);
    public final Provider accountsSaveToFileHelper = singleton(25);
    public final Provider linkAccountsService = singleton(26);
    public final Provider openBankingRepository = singleton(27);

    /** The app's one session integration, which the application hands to BANKING at start. */
    public final Provider sessionIntegrationProvider = () -> BANKING.INSTANCE.getSessionIntegration();

    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        this.context = applicationContextModule;
    }

    /**
     * DoubleCheck memoizes the first result of get() and returns it on every later call, which is
     * what makes each of these bindings a single app-wide instance; the DependencyProvider keeps a
     * reference to this component so it can read modules and other providers when get() first
     * runs.
     */
    private Provider singleton(int index) {
        return DoubleCheck.provider(new DependencyProvider(this, index));
    }

    // ------------------------------------------------------------------ interceptors

    public static AuthenticationInterceptor authenticationInterceptor() {
        // Static and uncached: every call returns a new interceptor, and neither this one nor the
        // eBanking interceptor needs component state.
        return new AuthenticationInterceptor();
    }

    public static EBankingInterceptor ebankingInterceptor() {
        return new EBankingInterceptor();
    }

    /**
     * A new interceptor on each call, given the session info that the AppModule factory returns at
     * that moment; the one-time verification interceptor below is built the same way.
     */
    public SessionRedirectInterceptor sessionRedirectInterceptor() {
        return new SessionRedirectInterceptor(AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo());
    }

    public OtvcInterceptor otvcInterceptor() {
        return new OtvcInterceptor(AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo());
    }

    /** The authentication interceptor (the app headers), as the view-model bindings read it. */
    public static AuthenticationInterceptor getAppHeaders() {
        return authenticationInterceptor();
    }

    /** The eBanking interceptor (the device identifier headers), as the view-model bindings read it. */
    public static EBankingInterceptor getDeviceIdentifier() {
        return ebankingInterceptor();
    }

    /** The session redirect interceptor, as the view-model bindings read it. */
    public SessionRedirectInterceptor getSessionInfo() {
        return sessionRedirectInterceptor();
    }

    /** The one-time verification interceptor, as the view-model bindings read it. */
    public OtvcInterceptor getPreferences() {
        return otvcInterceptor();
    }

    // ------------------------------------------------------------------ services and use cases

    public ThreeDsService threeDsService() {
        // A new ThreeDsService per call, built from the shared HTTP client provider, the API
        // profile of the single eBanking module and a fresh authentication interceptor; the raw
        // Provider's get() returns Object, so the cast fails with a ClassCastException if index 5
        // ever yields a different type.
        return ThreeDsModule_ProvideThreeDsServiceFactory.provideThreeDsService(
                (EBankingHttpClientProvider) eBankingHttpClientProviderProvider.get(),
                EbankingModule_ProvideApiProfileFactory.provideApiProfile(eBankingModule),
                authenticationInterceptor());
    }

    public ThreeDsService getThreeDsService() {
        return threeDsService();
    }

    /**
     * The locale provider of the view models (the language the screens and their content are in),
     * read under this name by the view-model bindings; BankingModule builds it for the brand.
     */
    public kotlin.jvm.functions.Function0<java.util.Locale> getLogoutFunction() {
        return BankingModule.INSTANCE.provideLocaleProvider(
                ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule),
                FaqModule_ProvideBrandFactory.provideBrand());
    }

    /**
     * Ends the client's session (back to the welcome screen), for the view models that sign the
     * client off when a request finds the session over.
     */
    public kotlin.jvm.functions.Function0<kotlin.Unit> getSessionLogoutFunction() {
        // Kotlin's Function0<Unit> must return a value, so the lambda hands back Unit.INSTANCE
        // after running the logout; nothing is logged out until a view model invokes the returned
        // function.
        return () -> {
            MainAlertFactory.performLogout();
            return kotlin.Unit.INSTANCE;
        };
    }

    public ChatStateProviderUseCase getChatStateProviderUseCase() {
        return new ChatStateProviderUseCase();
    }

    public LowerNavigationBarUseCase getLowerNavigationBarUseCase() {
        return new LowerNavigationBarUseCase();
    }

    public SessionRepository getSessionRepository() {
        // A content service client aimed at the API profile's eBanking base URL, with two empty
        // lists passed to the factory; this mirrors remoteContentRepository but is built
        // separately, so the session repository does not share that service instance.
        RemoteContentService contentService = ServiceClientFactory.create(RemoteContentService.class,
                (EBankingHttpClientProvider) eBankingHttpClientProviderProvider.get(),
                EbankingModule_ProvideApiProfileFactory.provideApiProfile(eBankingModule).getEBankingBaseUrl(),
                Collections.emptyList(), Collections.emptyList());
        // Every call builds a new repository, with a new ResourceFactory, ObjectMapper and
        // dispatcher provider, while the SessionService comes from the cached sessionRetrofit
        // singleton (index 6).
        return new SessionRepositoryImp(AppModule_ProvideSessionBackingFactory.provideSessionBacking(), contentService,
                resourceFactory(), FaqModule_ProvideBrandFactory.provideBrand(), objectMapper(),
                new CoroutineDispatcherProvider(), (SessionService) sessionRetrofit.get());
    }

    public AlertsRepository getAlertsRepository() {
        // The repository is new on each call, but the AlertsService it wraps is the single
        // instance cached under index 24.
        return new AlertsRepository((AlertsService) alertsRetrofit.get(), new CoroutineDispatcherProvider());
    }

    // ------------------------------------------------------------------ content

    public static ObjectMapper objectMapper() {
        // Uncached: each caller, including resourceFactory and both repositories, gets its own
        // mapper.
        return new ObjectMapper();
    }

    public ResourceFactory resourceFactory() {
        // Reads the Resources of the application context, so the content is resolved in whatever
        // configuration that context has when the factory is built.
        return new ResourceFactory(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule).getResources(),
                new CoroutineDispatcherProvider(), objectMapper());
    }

    public ResourceFactory getResourceFactory() {
        return resourceFactory();
    }

    public RemoteContentRepository remoteContentRepository() {
        // Built the same way as the service in getSessionRepository, pointing at the eBanking base
        // URL of the current API profile.
        RemoteContentService service = ServiceClientFactory.create(RemoteContentService.class,
                (EBankingHttpClientProvider) eBankingHttpClientProviderProvider.get(),
                EbankingModule_ProvideApiProfileFactory.provideApiProfile(eBankingModule).getEBankingBaseUrl(),
                Collections.emptyList(), Collections.emptyList());
        return new RemoteContentRepository(service, resourceFactory(), FaqModule_ProvideBrandFactory.provideBrand(), objectMapper());
    }

    public RemoteContentRepository getRemoteContentRepository() {
        return remoteContentRepository();
    }

    // ------------------------------------------------------------------ Hilt entry points

    // UpcomingTransactionsModuleDependencies: the upcoming transactions' view models and service.
    @Override
    public android.content.Context provideContext() {
        return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
    }

    /**
     * Resolved on each call from the single eBanking module, so the provided profile follows any
     * change the module's factory makes.
     */
    @Override
    public com.norledex.ebanking.api.ApiProfile provideApiProfile() {
        return EbankingModule_ProvideApiProfileFactory.provideApiProfile(eBankingModule);
    }

    @Override
    public com.norledex.android.mobi.banking.base.data.APIErrorsRepository provideAPIErrorsRepository() {
        // Shares the cached index 4 instance with the apiErrorsRepositoryProvider alias.
        return (com.norledex.android.mobi.banking.base.data.APIErrorsRepository) apiErrorsRepository.get();
    }

    @Override
    public com.norledex.app.integration.models.SessionInfo provideSessionInfo() {
        return com.norledex.app.di.AppModule_ProvideSessionInfoFactory.provideSessionInfo();
    }

    @Override
    public com.norledex.ebanking.integration.SessionInfo provideEBankingSessionInfo() {
        return AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo();
    }

    @Override
    public EBankingHttpClientProvider provideEBankingHttpClientProvider() {
        return (EBankingHttpClientProvider) eBankingHttpClientProviderProvider.get();
    }

    /**
     * A no-op is enough because there is nothing to inject into the application object; callers
     * may still invoke it.
     */
    @Override
    public void injectMainApplication(MainApplication mainApplication) {
        // MainApplication has no injected fields.
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
        // Returns an empty set, so this component adds no value to that multibinding.
        return Collections.emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call creates a new builder holding this component, so the activity-retained
        // components it builds resolve their app-wide bindings through these same singleton
        // providers.
        return new ActivityRetainedComponentBuilderImpl(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // Same as the retained builder: a new builder per call, backed by this component.
        return new ServiceComponentBuilderImpl(this);
    }

    @Override
    public UserConsentManager userConsentManager() {
        // The method shares its name with the field; it returns the instance cached under index 0,
        // built on the first call from either this method or the field.
        return (UserConsentManager) userConsentManager.get();
    }
}
