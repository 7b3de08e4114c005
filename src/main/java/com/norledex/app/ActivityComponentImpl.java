/*
 * Wires the app's activities for Hilt: each inject method receives an activity and writes its
 * dependencies, usually the SessionIntegration from appComponent's provider plus a few
 * screen-specific objects fetched from appComponent or created on the spot. The constructor sets
 * up four activity-level providers by index, and only the 3-D Secure page-id factory is wrapped in
 * DoubleCheck, so it alone is cached for this component's life. View models reached from the
 * activity are built by a view-model component made from the app and retained components, while
 * fragment and view components are also handed this component so they can use its providers.
 */
package com.norledex.app;

import android.app.Activity;

import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.android.mobi.banking.DeepLinkActivity;
import com.norledex.android.mobi.banking.DeepLinkActivity_MembersInjector;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.base.di.BankingModule;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector;
import com.norledex.android.mobi.banking.main.activities.MainActivity;
import com.norledex.android.mobi.banking.main.activities.MainActivity_MembersInjector;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.universaldeeplink.UniversalDeeplinkRepositoryImpl;
import com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideSessionBackingFactory;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionActivity;
import com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory;
import com.norledex.edeposit.ui.EDepositActivity;
import com.norledex.faq.di.FaqModule_ProvideBrandFactory;
import com.norledex.upcomingtransactions.ui.UpcomingTransactionsActivity;
import com.norledex.welcome.WelcomeActivity;
import com.norledex.welcome.WelcomeActivity_MembersInjector;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import java.util.Map;

/**
 * The activity component: field injection of the app's activities and the Hilt view-model
 * factories of the activity.
 */
public final class ActivityComponentImpl extends MainApplication_HiltComponents.ActivityC {

    /**
     * Always the same object as singletonComponent, as the constructor sets both from one
     * argument; every inject method reads app-wide bindings through this name.
     */
    public final AppComponent appComponent;

    public final AppComponent singletonComponent;

    /**
     * Passed to every SwitchingProvider and to the view-model, fragment and view builders so they
     * can reach bindings that outlive a configuration change.
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    public final Activity activity;

    /** The Braze content cards of this activity (SwitchingProvider activity group, index 0). */
    public final Provider brazeContentDataSourceProvider;

    /** Opens links from this activity (SwitchingProvider activity group, index 1). */
    public final Provider urlLaunchUseCaseProvider;

    /** The factory of the 3-D Secure sign-on view models (activity group, index 2), made once. */
    public final Provider tmxPageIdFactoryProvider;

    /** The landing screen's view model, made anew on each get() (activity group, index 3). */
    public final Provider homeViewModelProvider;

    /**
     * One component per activity instance; the constructor only creates the providers and asks
     * none of them for an object.
     */
    public ActivityComponentImpl(AppComponent appComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, Activity activity) {
        this.appComponent = appComponent;
        this.singletonComponent = appComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activity = activity;
        // All four providers share the last argument 0 and differ in the fourth, the index that
        // picks what get() returns; changing an index would hand the inject methods objects that
        // fail their casts.
        this.brazeContentDataSourceProvider = new SwitchingProvider(appComponent, activityRetainedComponent, this, 0, 0);
        this.urlLaunchUseCaseProvider = new SwitchingProvider(appComponent, activityRetainedComponent, this, 1, 0);
        // DoubleCheck.provider keeps the first object get() returns and hands back that same
        // object afterwards, so each later get() here yields one shared page-id factory; the other
        // three providers are not wrapped and this component keeps nothing they return.
        this.tmxPageIdFactoryProvider = DoubleCheck.provider(new SwitchingProvider(appComponent, activityRetainedComponent, this, 2, 0));
        this.homeViewModelProvider = new SwitchingProvider(appComponent, activityRetainedComponent, this, 3, 0);
    }

    /**
     * MainActivity gets the SessionIntegration through its base-class injector and the API-errors
     * repository through its own; each comes from a separate get() on an appComponent provider, so
     * whether two activities share one object depends on that provider's scoping.
     */
    @Override
    public void injectMainActivity(MainActivity mainActivity) {
        BankingActivity_MembersInjector.injectSessionIntegration(mainActivity, (SessionIntegration) appComponent.sessionIntegrationProvider.get());
        MainActivity_MembersInjector.injectApiErrorsRepository(mainActivity, (APIErrorsRepository) appComponent.apiErrorsRepository.get());
    }

    /**
     * Besides the session and the API-errors repository, the welcome activity gets the consent
     * manager from appComponent and a brand flag.
     */
    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
        BankingActivity_MembersInjector.injectSessionIntegration(welcomeActivity, (SessionIntegration) appComponent.sessionIntegrationProvider.get());
        WelcomeActivity_MembersInjector.injectApiErrorsRepository(welcomeActivity, (APIErrorsRepository) appComponent.apiErrorsRepository.get());
        WelcomeActivity_MembersInjector.injectConsentManager(welcomeActivity, (UserConsentManager) appComponent.userConsentManager.get());
        // The flag is computed by BankingModule.provideBrand() on each injection rather than taken
        // from a provider.
        WelcomeActivity_MembersInjector.injectIsCibcBrand(welcomeActivity, BankingModule.INSTANCE.provideBrand());
    }

    /**
     * The deep-link activity gets a deep-link manager and a universal-link repository, both built
     * on each injection rather than drawn from a provider; both take the session backing from
     * AppModule, where the repository keeps the fetched table under its session key.
     */
    @Override
    public void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity) {
        BankingActivity_MembersInjector.injectSessionIntegration(deepLinkActivity, (SessionIntegration) appComponent.sessionIntegrationProvider.get());
        DeepLinkActivity_MembersInjector.injectDeeplinkManager(deepLinkActivity, BankingModule.INSTANCE.provideDeeplinkManager(
                AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(), AppModule_ProvideSessionBackingFactory.provideSessionBacking()));
        // Because the repository is new for each activity, its replaying flow starts empty every
        // time and only the table kept in session data carries over. The service is made from
        // appComponent's eBanking HTTP client provider and the API profile of its eBanking module,
        // and the brand string comes from the FAQ module.
        DeepLinkActivity_MembersInjector.injectUniversalDeeplinkRepository(deepLinkActivity, new UniversalDeeplinkRepositoryImpl(
                BankingModule.INSTANCE.providesUniversalDeeplinkService((EBankingHttpClientProvider) appComponent.eBankingHttpClientProviderProvider.get(),
                        EbankingModule_ProvideApiProfileFactory.provideApiProfile(appComponent.eBankingModule)),
                AppModule_ProvideSessionBackingFactory.provideSessionBacking(), appComponent.resourceFactory(), FaqModule_ProvideBrandFactory.provideBrand()));
    }

    /**
     * This activity and the few after it, up to bill payment, receive only the SessionIntegration
     * set by their shared base-class injector.
     */
    @Override
    public void injectUpcomingTransactionsActivity(UpcomingTransactionsActivity upcomingTransactionsActivity) {
        BankingActivity_MembersInjector.injectSessionIntegration(upcomingTransactionsActivity, (SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    @Override
    public void injectEDepositActivity(EDepositActivity eDepositActivity) {
        BankingActivity_MembersInjector.injectSessionIntegration(eDepositActivity, (SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    @Override
    public void injectSignOnActivity(com.norledex.signon.ui.SignOnActivity instance) {
        BankingActivity_MembersInjector.injectSessionIntegration(instance, (SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    @Override
    public void injectOnDemandRedemptionActivity(OnDemandRedemptionActivity onDemandRedemptionActivity) {
        BankingActivity_MembersInjector.injectSessionIntegration(onDemandRedemptionActivity, (SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    @Override
    public void injectCipsDrillDownActivity(com.norledex.app.modules.accounts.activities.CipsDrillDownActivity instance) {
        BankingActivity_MembersInjector.injectSessionIntegration(instance, (SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    @Override
    public void injectGiftCertificateDetailsActivity(com.norledex.app.modules.accounts.activities.GiftCertificateDetailsActivity instance) {
        BankingActivity_MembersInjector.injectSessionIntegration(instance, (SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    /**
     * Bill payment also gets three use cases made with new on each injection, so no two
     * bill-payment activities share them.
     */
    @Override
    public void injectBillPaymentActivity(com.norledex.billpayment.ui.BillPaymentActivity billPaymentActivity) {
        BankingActivity_MembersInjector.injectSessionIntegration(billPaymentActivity, (SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.billpayment.ui.BillPaymentActivity_MembersInjector.injectSimpliiBrandProviderUseCase(billPaymentActivity, new com.norledex.common.SimpliiBrandProviderUseCase());
        // This navigation-bar use case is a new object, unlike the other activities here, which
        // take theirs from appComponent.getLowerNavigationBarUseCase().
        com.norledex.billpayment.ui.BillPaymentActivity_MembersInjector.injectLowerNavigationBarUseCase(billPaymentActivity, new com.norledex.common.LowerNavigationBarUseCase());
        com.norledex.billpayment.ui.BillPaymentActivity_MembersInjector.injectSmartSearchUseCase(billPaymentActivity, new com.norledex.common.smartsearch.SmartSearchUseCase());
    }

    /**
     * The FAQ activity gets its own new smart-search use case, not the one bill payment holds.
     */
    @Override
    public void injectFaqActivity(com.norledex.faq.ui.FaqActivity faqActivity) {
        BankingActivity_MembersInjector.injectSessionIntegration(faqActivity, (SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.faq.ui.FaqActivity_MembersInjector.injectSmartSearchUseCase(faqActivity, new com.norledex.common.smartsearch.SmartSearchUseCase());
    }

    @Override
    public void injectMoreActivity(com.norledex.more.MoreActivity moreActivity) {
        BankingActivity_MembersInjector.injectSessionIntegration(moreActivity, (SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    /**
     * The page-id factory comes from the DoubleCheck provider, so within this component every
     * get() returns the same factory; it is written straight into the activity's field.
     */
    @Override
    public void injectThreeDsActivity(com.norledex.threeds.ui.ThreeDsActivity threeDsActivity) {
        BankingActivity_MembersInjector.injectSessionIntegration(threeDsActivity, (SessionIntegration) appComponent.sessionIntegrationProvider.get());
        threeDsActivity.tmxPageIdFactory = (com.norledex.threeds.ui.screens.signOnScreen.SignOnViewModel.TmxPageIdFactory) tmxPageIdFactoryProvider.get();
    }

    /**
     * Hilt asks for this when the activity builds its default view-model factory; it pairs the
     * keys of the Hilt view models with a builder of the view-model component.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), getViewModelComponentBuilder());
    }

    /**
     * Delegates to the static key map of ViewModelComponentImpl, so every activity sees the same
     * set of Hilt view models.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
        return ViewModelComponentImpl.viewModelKeys();
    }

    /**
     * A new builder on every call, made from the app and retained components; this component is
     * not handed to it, so view-model bindings do not reach the activity-level providers above.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
        return new ViewModelComponentBuilderImpl(appComponent, activityRetainedComponent);
    }

    /**
     * Fragments receive this component as well, so their bindings can use the activity-level
     * providers along with the app and retained ones.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilderImpl(appComponent, activityRetainedComponent, this);
    }

    /**
     * Views are built against this component the same way, so they share the activity's providers.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
        return new ViewComponentBuilderImpl(appComponent, activityRetainedComponent, this);
    }

    /**
     * Account details gets a new CoroutineDispatcherProvider on each injection, while the insights
     * repository, navigation-bar use case and remote content repository come from appComponent.
     */
    @Override
    public void injectAccountDetailsActivity(com.norledex.app.modules.accounts.activities.AccountDetailsActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectDispatcherProvider(instance, new com.norledex.tools.core.CoroutineDispatcherProvider());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.getLowerNavigationBarUseCase());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectMicroMobileInsightsRepository(instance, (com.norledex.data.MicroMobileInsightsRepository) appComponent.microMobileInsightsRepository.get());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectRemoteContentRepository(instance, appComponent.getRemoteContentRepository());
    }

    @Override
    public void injectOpenBankingActivity(com.norledex.openbanking.OpenBankingActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.openbanking.OpenBankingActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.getLowerNavigationBarUseCase());
    }

    /**
     * Nickname, solutions, transfer-funds and user-settings activities each get the
     * SessionIntegration and the navigation-bar use case from
     * appComponent.getLowerNavigationBarUseCase().
     */
    @Override
    public void injectNicknameActivity(com.norledex.app.modules.systemaccess.NicknameActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.app.modules.systemaccess.NicknameActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.getLowerNavigationBarUseCase());
    }

    @Override
    public void injectSolutionsActivity(com.norledex.app.modules.solutions.SolutionsActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.app.modules.solutions.SolutionsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.getLowerNavigationBarUseCase());
    }

    @Override
    public void injectTransferFundsActivity(com.norledex.transferfunds.TransferFundsActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.transferfunds.TransferFundsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.getLowerNavigationBarUseCase());
    }

    @Override
    public void injectUserSettingsActivity(com.norledex.app.modules.systemaccess.settings.UserSettingsActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.app.modules.systemaccess.settings.UserSettingsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.getLowerNavigationBarUseCase());
    }

    /**
     * WebActivity is handed a SessionIntegration twice, once by its base-class injector and once
     * by its own, each from a separate get() on the same provider.
     */
    @Override
    public void injectWebActivity(com.norledex.android.mobi.banking.modules.web.WebActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.android.mobi.banking.modules.web.WebActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    /**
     * The navigation-bar use case is written straight into the field here rather than through an
     * injector method, as in the card-menu and insights activities below.
     */
    @Override
    public void injectAccountDfaHelperActivity(com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        instance.lowerNavigationBarUseCase = appComponent.getLowerNavigationBarUseCase();
    }

    @Override
    public void injectAppSettingsActivity(com.norledex.app.modules.systemaccess.settings.AppSettingsActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    /**
     * Live chat is the only activity here that gets no SessionIntegration; only its chat wrapper
     * is set, from appComponent's provider.
     */
    @Override
    public void injectLiveChatActivity(com.norledex.chat.livechat.ui.LiveChatActivity instance) {
        instance.liveChatWrapper = (com.norledex.chat.livechat.tools.LiveChatWrapper) appComponent.liveChatWrapper.get();
    }

    @Override
    public void injectChatBotActivity(com.norledex.chatbot.chatbot.ChatBotActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    @Override
    public void injectMicroMobileInsightsSettingsActivity(com.norledex.app.modules.micromobileinsights.activity.MicroMobileInsightsSettingsActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    /**
     * This activity and the next four receive only the SessionIntegration.
     */
    @Override
    public void injectRallarenActivity(com.norledex.rallaren.RallarenActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    @Override
    public void injectRallarenAutodepositSettingsActivity(com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    @Override
    public void injectRallarenSettingsActivity(com.norledex.rallaren.settings.RallarenSettingsActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }
    @Override
    public void injectRallarenFulfillMoneyRequestActivity(com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    @Override
    public void injectGooglePushPayLandingActivity(com.norledex.googlepushpay.activities.GooglePushPayLandingActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    /** The landing screen's factory of HomeViewModel, each view model built by homeViewModelProvider. */
    @SuppressWarnings("unchecked")
    public com.norledex.home.ui.HomeViewModelFactory homeViewModelFactory() {
        // A new factory on each call, all built over homeViewModelProvider, so every HomeViewModel
        // a factory asks for comes from index 3 of the activity group; the unchecked cast hands
        // the raw field over as a typed javax.inject.Provider.
        return new com.norledex.home.ui.HomeViewModelFactory((javax.inject.Provider<com.norledex.home.ui.HomeViewModel>) homeViewModelProvider);
    }

    /** The factory of ManageCardViewModel for non-Hilt owners, from the same bindings as the view model's own (SwitchingProvider view-model group, index 36). */
    public com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModelFactory manageCardViewModelFactory() {
        // Built anew on each call: PayProRepositoryImp and the dispatcher provider are created
        // here, the RosEligibilityUseCase and the accounts list come from module factories, and
        // the card repository, API-errors repository, debit card use case and accounts repository
        // come from appComponent providers. Arguments are positional, so their order must follow
        // the factory's constructor.
        return new com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModelFactory(
                (com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository) appComponent.manageCardRepository.get(),
                (APIErrorsRepository) appComponent.apiErrorsRepository.get(),
                new com.norledex.data.PayProRepositoryImp((com.norledex.network.retrofit.PayProService) appComponent.payProService.get()),
                (com.norledex.app.modules.managedebitcard.DebitCardProductUseCase) appComponent.debitCardProductUseCase.get(),
                new com.norledex.tools.core.CoroutineDispatcherProvider(),
                com.norledex.app.modules.accounts.di.AccountModule_ProvideRosEligibilityUseCaseFactory.provideRosEligibilityUseCase(),
                com.norledex.data.di.DataModule_ProvideAccountsFactory.provideAccounts(appComponent.dataModule),
                (com.norledex.accounts.data.AccountsRepository) appComponent.accountsRepository.get());
    }

    /**
     * The landing activity gets the URL launcher from index 1 of the activity group, the
     * navigation-bar use case from appComponent, and use cases and analytics trackers created with
     * new.
     */
    @Override
    public void injectLandingActivity(com.norledex.app.home.LandingActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        // homeViewModelFactory() and manageCardViewModelFactory() each build a new factory, so the
        // landing activity shares neither with any other activity.
        com.norledex.app.home.LandingActivity_MembersInjector.injectHomeViewModelViewModelFactory(instance, homeViewModelFactory());
        com.norledex.app.home.LandingActivity_MembersInjector.injectUrlLaunchUseCase(instance, (com.norledex.common.UrlLaunchUseCase) urlLaunchUseCaseProvider.get());
        com.norledex.app.home.LandingActivity_MembersInjector.injectSimpliiBrandProviderUseCase(instance, new com.norledex.common.SimpliiBrandProviderUseCase());
        com.norledex.app.home.LandingActivity_MembersInjector.injectSmartSearchUseCase(instance, new com.norledex.common.smartsearch.SmartSearchUseCase());
        com.norledex.app.home.LandingActivity_MembersInjector.injectManageCardViewModelFactory(instance, manageCardViewModelFactory());
        com.norledex.app.home.LandingActivity_MembersInjector.injectMoreScreenAnalyticsTracking(instance, new com.norledex.more.ui.analytics.MoreScreenAnalyticsTracking());
        com.norledex.app.home.LandingActivity_MembersInjector.injectMoveMoneyScreenAnalyticsTracking(instance, new com.norledex.rallaren.ui.analytics.MoveMoneyScreenAnalyticsTracking());
        com.norledex.app.home.LandingActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.getLowerNavigationBarUseCase());
    }

    /**
     * The card menu gets its own new card-management factory, not the landing activity's, and both
     * fields are written directly.
     */
    @Override
    public void injectManageMyCardMenuActivity(com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        instance.lowerNavigationBarUseCase = appComponent.getLowerNavigationBarUseCase();
        instance.manageCardViewModelFactory = manageCardViewModelFactory();
    }

    @Override
    public void injectSimpliiOffersActivity(com.norledex.app.simpliioffers.SimpliiOffersActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        // The offers view-model factory combines the content-cards repository from index 0 of the
        // activity group, a privacy-policy use case built here over appComponent's remote content
        // repository with a new dispatcher provider, and the session info.
        com.norledex.app.simpliioffers.SimpliiOffersActivity_MembersInjector.injectSimpliiOffersViewModelViewModelFactory(instance,
                com.norledex.app.simpliioffers.viewmodel.SimpliiOffersViewModelFactory_Factory.newInstance(
                        (com.norledex.data.ContentCardsRepository) brazeContentDataSourceProvider.get(),
                        new com.norledex.app.simpliioffers.utils.PrivacyPolicyUseCase(appComponent.getRemoteContentRepository(), new com.norledex.tools.core.CoroutineDispatcherProvider()),
                        appComponent.provideSessionInfo()));
        // The same index-1 provider as the landing activity; it is not wrapped in DoubleCheck, so
        // this component keeps no single launcher.
        com.norledex.app.simpliioffers.SimpliiOffersActivity_MembersInjector.injectUrlLaunchUseCase(instance, (com.norledex.common.UrlLaunchUseCase) urlLaunchUseCaseProvider.get());
    }

    @Override
    public void injectProfileActivity(com.norledex.profile.ui.ProfileActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    @Override
    public void injectAccountDetailsMortgageActivity(com.norledex.accounts.mortgage.ui.AccountDetailsMortgageActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    @Override
    public void injectReplaceLostStolenCardActivity(com.norledex.app.modules.accounts.activities.ReplaceLostStolenCardActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    @Override
    public void injectAccountDetailsGicActivity(com.norledex.accounts.gic.ui.AccountDetailsGicActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    @Override
    public void injectAlertsActivity(com.norledex.app.alerts.AlertsActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
    }

    /**
     * The privacy activity gets the navigation-bar use case and the consent manager from the same
     * appComponent provider as the welcome activity.
     */
    @Override
    public void injectPrivacyAndLegalActivity(com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.getLowerNavigationBarUseCase());
        com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity_MembersInjector.injectConsentManager(instance, (UserConsentManager) appComponent.userConsentManager.get());
    }

    /**
     * The four calls through AccountDetailsActivity's injector set the base-class values; the
     * assignments below set fields written on the credit-card instance itself, each from another
     * get() or a new object rather than the values passed above.
     */
    @Override
    public void injectAccountDetailsCreditCardActivity(com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.getLowerNavigationBarUseCase());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectMicroMobileInsightsRepository(instance, (com.norledex.data.MicroMobileInsightsRepository) appComponent.microMobileInsightsRepository.get());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectRemoteContentRepository(instance, appComponent.getRemoteContentRepository());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectDispatcherProvider(instance, new com.norledex.tools.core.CoroutineDispatcherProvider());
        // The class's own fields (its generated MembersInjector writes obfuscated field names).
        instance.microMobileInsightsRepository = (com.norledex.data.MicroMobileInsightsRepository) appComponent.microMobileInsightsRepository.get();
        instance.remoteContentRepository = appComponent.getRemoteContentRepository();
        instance.coroutineDispatcherProvider = new com.norledex.tools.core.CoroutineDispatcherProvider();
    }

    /**
     * Deposit details gets the same base-class values and own fields as credit-card details, plus
     * a feature checker built from appComponent's common module, which no other activity here
     * receives.
     */
    @Override
    public void injectAccountDetailsDepositActivity(com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.getLowerNavigationBarUseCase());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectMicroMobileInsightsRepository(instance, (com.norledex.data.MicroMobileInsightsRepository) appComponent.microMobileInsightsRepository.get());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectRemoteContentRepository(instance, appComponent.getRemoteContentRepository());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectDispatcherProvider(instance, new com.norledex.tools.core.CoroutineDispatcherProvider());
        // The class's own fields (its generated MembersInjector writes obfuscated field names).
        instance.featureCheckerUseCase = com.norledex.common.di.CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(appComponent.commonModule);
        instance.microMobileInsightsRepository = (com.norledex.data.MicroMobileInsightsRepository) appComponent.microMobileInsightsRepository.get();
        instance.remoteContentRepository = appComponent.getRemoteContentRepository();
        instance.coroutineDispatcherProvider = new com.norledex.tools.core.CoroutineDispatcherProvider();
    }

    /**
     * Mutual-fund details, and transactions details after it, are given only the base-class values
     * of AccountDetailsActivity.
     */
    @Override
    public void injectAccountDetailsMutualFundActivity(com.norledex.app.modules.accounts.activities.AccountDetailsMutualFundActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.getLowerNavigationBarUseCase());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectMicroMobileInsightsRepository(instance, (com.norledex.data.MicroMobileInsightsRepository) appComponent.microMobileInsightsRepository.get());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectRemoteContentRepository(instance, appComponent.getRemoteContentRepository());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectDispatcherProvider(instance, new com.norledex.tools.core.CoroutineDispatcherProvider());
    }

    @Override
    public void injectAccountDetailsTransactionsActivity(com.norledex.app.modules.accounts.activities.AccountDetailsTransactionsActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.getLowerNavigationBarUseCase());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectMicroMobileInsightsRepository(instance, (com.norledex.data.MicroMobileInsightsRepository) appComponent.microMobileInsightsRepository.get());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectRemoteContentRepository(instance, appComponent.getRemoteContentRepository());
        com.norledex.app.modules.accounts.activities.AccountDetailsActivity_MembersInjector.injectDispatcherProvider(instance, new com.norledex.tools.core.CoroutineDispatcherProvider());
    }

    /**
     * Activate card gets the navigation-bar use case through its own injector.
     */
    @Override
    public void injectActivateCardActivity(com.norledex.app.modules.activatecard.ActivateCardActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        com.norledex.app.modules.activatecard.ActivateCardActivity_MembersInjector.injectLowerNavigationBarUseCase(instance, appComponent.getLowerNavigationBarUseCase());
    }

    /**
     * The last activity here writes its navigation-bar use case straight into its field, like the
     * card-menu and DFA helper activities.
     */
    @Override
    public void injectMicroMobileInsightsActivity(com.norledex.app.modules.micromobileinsights.activity.MicroMobileInsightsActivity instance) {
        com.norledex.android.mobi.banking.main.activities.BankingActivity_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) appComponent.sessionIntegrationProvider.get());
        instance.lowerNavigationBarUseCase = appComponent.getLowerNavigationBarUseCase();
    }
}
