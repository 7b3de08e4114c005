/*
 * Builds objects on demand for a Dagger/Hilt dependency graph, choosing what to build from two
 * integers fixed when the provider is created. get() switches on providerId first. Group 0 treats
 * hiltComponent as an ActivityComponentImpl and builds activity-bound objects. Every other group
 * treats it as a ViewModelComponentImpl and builds one of sixty view models. Constructor arguments
 * come from three sources: Provider fields and getters on the app-wide AppComponent, static module
 * factory methods, and helpers created inline on each call. Every case returns a newly constructed
 * object, so each get() yields a fresh instance even when its dependencies are shared.
 */
package com.norledex.app;

import com.norledex.accounts.data.AccountsRepository;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.accountstiers.ui.landing.viewmodel.AccountsTiersLandingViewModel;
import com.norledex.alerts.ui.AlertsViewModel;
import com.norledex.analytics.consentmanagement.UserConsentManager;
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.android.mobi.banking.base.di.BankingModule;
import com.norledex.android.mobi.banking.extensions.FeatureProvider;
import com.norledex.android.mobi.banking.managecards.repository.ManageCardRepository;
import com.norledex.android.mobi.banking.modules.edes.EdesViewModel;
import com.norledex.android.mobi.banking.modules.sessions.di.SessionsV3Module_ProvidesSessionsV3ServiceFactory;
import com.norledex.android.mobi.banking.modules.sessions.repository.SessionsV3Repository;
import com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels.IgniteViewModel;
import com.norledex.android.mobi.banking.modules.web.kyc.ui.KycViewModel;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.viewmodel.CallBackSchedulerViewModel;
import com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel;
import com.norledex.app.di.AppModule;
import com.norledex.app.di.AppModule_ProvideAccountInvestmentUseCaseFactory;
import com.norledex.app.di.AppModule_ProvideBankingRulesIntegrationFactory;
import com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideContextFactory;
import com.norledex.app.di.AppModule_ProvideDeepLinkUrlFactory;
import com.norledex.app.di.AppModule_ProvideEBankingSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideLanguageLocalFactory;
import com.norledex.app.di.AppModule_ProvideSessionBackingFactory;
import com.norledex.app.di.AppModule_ProvideSessionInfoFactory;
import com.norledex.app.di.AppModule_ProvideUtilitiesFactory;
import com.norledex.app.modules.accounts.data.AccountInvestmentRepository;
import com.norledex.app.modules.accounts.data.AutopayEligibilityRepository;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideAutopayEligibilityServiceFactory;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideChoosePinCreditEligibilityUseCaseFactory;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideChoosePinDebitEligibilityUseCaseFactory;
import com.norledex.app.modules.accounts.di.AccountModule_ProvideRosEligibilityUseCaseFactory;
import com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsCreditCardViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel;
import com.norledex.app.modules.accounts.viewmodels.AccountsViewModel;
import com.norledex.app.modules.accounts.viewmodels.AutopayEligibilityViewModel;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateBarcodeDisplayViewModel;
import com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel;
import com.norledex.app.modules.accounts.viewmodels.SearchTransactionFragmentViewModel;
import com.norledex.app.modules.accounts.viewmodels.TransactionsQuestionsViewModel;
import com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel;
import com.norledex.app.modules.managedebitcard.DebitCardProductUseCase;
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel;
import com.norledex.app.modules.micromobileinsights.models.MicroMobileInsightsSettingsViewModel;
import com.norledex.app.modules.micromobileinsights.models.MicroMobileInsightsViewModel;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel;
import com.norledex.app.modules.systemaccess.settings.AppSettingsViewModel;
import com.norledex.app.modules.systemaccess.settings.choosepin.ChoosePinModule_ProvideAccessibilityHelpUseCaseFactory;
import com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinViewModel;
import com.norledex.billpayment.di.BillPaymentModule;
import com.norledex.billpayment.di.BillPaymentModule_AllPayeeFactory;
import com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel;
import com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel;
import com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel;
import com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel;
import com.norledex.chatbot.chatbot.viewmodel.ChatBotViewModel;
import com.norledex.chat.di.ChatBotModule_ProvideChatBotSessionFactory;
import com.norledex.chat.di.ChatBotModule_ProvideMobileWebBaseUrlFactory;
import com.norledex.chat.di.ChatBotModule_ProvideOnlineBankingBaseUrlFactory;
import com.norledex.chat.livechat.tools.LiveChatWrapper;
import com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel;
import com.norledex.chat.viewmodel.ChatViewModel;
import com.norledex.common.AccountMiniCardArtMappingUseCase;
import com.norledex.common.UrlLaunchUseCase;
import com.norledex.common.di.CommonModule_ProvideAlertsUseCaseFactory;
import com.norledex.common.di.CommonModule_ProvideBrandCheckerFactory;
import com.norledex.common.di.CommonModule_ProvideFeatureCheckerFactory;
import com.norledex.common.di.CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory;
import com.norledex.data.AccountCreditCardRepository;
import com.norledex.data.BrazeContentDataSource;
import com.norledex.data.HelpCentreDisplayUseCase;
import com.norledex.data.MicroMobileInsightsRepository;
import com.norledex.data.PayProRepositoryImp;
import com.norledex.data.cdcc.CDCCRepository;
import com.norledex.data.di.DataModule_ProvideAccountsFactory;
import com.norledex.data.di.DataModule_ProvideSurveyDisplayUseCaseFactory;
import com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory;
import com.norledex.ebanking.tools.AccountsGroupGenerator;
import com.norledex.edeposit.data.EDepositRepository;
import com.norledex.edeposit.di.EDepositModule_ProvideEDepositServiceFactory;
import com.norledex.edeposit.ui.viewmodel.EDepositLandingViewModel;
import com.norledex.edeposit.ui.viewmodel.EDepositTermsAndConditionsViewModel;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel;
import com.norledex.rallaren.contacts.RallarenAddContactViewModel;
import com.norledex.rallaren.models.RallarenErrorListViewModel;
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel;
import com.norledex.rallaren.models.MoveMoneyViewModel;
import com.norledex.rallaren.settings.RallarenSettingsViewModel;
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel;
import com.norledex.rallaren.transactionhistory.viewmodels.RallaRenStopTransferTermsViewModel;
import com.norledex.faq.data.repository.FaqRepository;
import com.norledex.faq.di.FaqModule_ProvideBrandFactory;
import com.norledex.faq.di.FaqModule_ProvideFaqServiceFactory;
import com.norledex.faq.ui.BillPaymentFAQViewModel;
import com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel;
import com.norledex.home.ui.LandingViewModel;
import com.norledex.home.ui.ReplaceCardViewModel;
import com.norledex.linkaccount.data.LinkAccountsRepositoryImpl;
import com.norledex.linkaccount.data.LinkAccountsService;
import com.norledex.linkaccount.data.di.LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory;
import com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel;
import com.norledex.more.ui.MoreViewModel;
import com.norledex.network.retrofit.PayProService;
import com.norledex.openbanking.domain.OpenBankingRepository;
import com.norledex.openbanking.screen.OpenBankingViewModel;
import com.norledex.otvc.verification.di.OtvcModule;
import com.norledex.otvc.verification.di.OtvcModule_ProvideAppPreferencesFactory;
import com.norledex.otvc.verification.di.OtvcModule_ProvideDeviceNameFactory;
import com.norledex.otvc.verification.di.OtvcModule_ProvidesSmsShortCodeFactory;
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationTemporaryPasswordViewModel;
import com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel;
import com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushViewModel;
import com.norledex.otvc.viewmodel.OtvcValidationViewModel;
import com.norledex.password.di.PasswordModule_ProvideProfilingIdFactory;
import com.norledex.password.di.PasswordModule_ProvidesResetPasswordPageIdFactory;
import com.norledex.password.ui.viewmodel.ResetPasswordStepTwoViewModel;
import com.norledex.password.ui.viewmodel.ResetPasswordViewModel;
import com.norledex.profile.data.ProfileRepository;
import com.norledex.profile.di.ProfileModule_ProvideProfileServiceFactory;
import com.norledex.profile.ui.viewmodel.ProfileLandingViewModel;
import com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationViewModel;
import com.norledex.threeds.data.repository.ThreeDsRepository;
import com.norledex.threeds.di.ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory;
import com.norledex.threeds.ui.screens.verification.VerificationViewModel;
import com.norledex.threeds.ui.utils.TimerUtil;
import com.norledex.tools.basic.SaveToFileHelper;
import com.norledex.tools.core.CoroutineDispatcherProvider;
import com.norledex.transferfunds.data.TransferFundsRepository;
import com.norledex.transferfunds.di.TransferFundsModule;
import com.norledex.transferfunds.di.TransferFundsModule_ProvideTransferFundsServiceFactory;
import com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel;
import com.norledex.welcome.viewmodel.ActionItemsViewModel;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Provider;

/**
 * Implements Dagger's raw Provider interface, so get() is typed as Object and each caller must
 * cast the result to the type it expects. One class serves every binding listed below. Which
 * binding an instance serves is set only by providerId and providerIndex, and neither can change
 * after construction.
 */
public final class SwitchingProvider implements Provider {
    /**
     * Selects the group. Only the exact value 0 selects the activity group. Any other value,
     * including 1, 7 or a negative number, falls through to the view-model group.
     */
    public final int providerId;
    /**
     * App-wide component. Its Provider fields, such as accountsRepository and apiErrorsRepository,
     * are read with get() and cast to their concrete type. Its getter methods, such as
     * getRemoteContentRepository() and getLogoutFunction(), build or return other shared
     * collaborators.
     */
    public final AppComponent singletonComponent;
    /**
     * Read only in case 58 of the view-model group, where its helperProvider supplies the
     * TimerUtil. It must be non-null whenever that case runs, or get() fails with a
     * NullPointerException.
     */
    public final ActivityRetainedComponentImpl activityComponent;
    /**
     * Declared with the broad GeneratedComponent type but cast on each get(). It must be an
     * ActivityComponentImpl when providerId is 0, and a ViewModelComponentImpl otherwise. A
     * mismatch throws ClassCastException before any index is checked.
     */
    public final GeneratedComponent hiltComponent;
    /**
     * Valid values are 0 to 3 when providerId is 0, and 0 to 59 for any other providerId. Anything
     * outside those ranges ends in an AssertionError carrying the index.
     */
    public final int providerIndex;

    /**
     * Only stores its arguments and validates nothing, so a bad id, index or component type
     * surfaces on the first get() rather than here. Note that providerIndex comes before
     * providerId in the parameter list. For example, new SwitchingProvider(app, retained,
     * vmComponent, 42, 1) builds a MoveMoneyViewModel, while swapping the last two arguments gives
     * id 42 and index 1 and builds an AccountDetailsGicTransactionsViewModel instead.
     */
    public SwitchingProvider(final AppComponent singletonComponent, final ActivityRetainedComponentImpl activityComponent, final GeneratedComponent hiltComponent, final int providerIndex, final int providerId) {
        // All five fields are final and assigned exactly once here, which is what lets get() rely
        // on them without synchronisation once the object is published.
        this.providerId = providerId;
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.hiltComponent = hiltComponent;
        this.providerIndex = providerIndex;
    }

    /**
     * Resolves the object in two steps: providerId picks the group and component cast, then
     * providerIndex picks one constructor call. For example, id 0 with index 1 returns a new
     * UrlLaunchUseCase holding the activity, and id 3 with index 13 returns a new
     * CallBackSchedulerViewModel. An unknown index throws AssertionError, which is an Error rather
     * than an Exception, so catch (Exception) blocks around get() will not intercept it.
     */
    @Override
    public final Object get() {

        // providerId 0 builds activity-scoped bindings, any other value builds view models
        switch (this.providerId) {
            // The braces give each group its own scope for its local component variable. The cast
            // on the next line runs before the index switch, so a wrong component type fails even
            // for an index this group would reject.
            case 0: {
                // Supplies the current activity instance and the activity-level provider of the
                // Braze content data source used by case 3.
                final ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) this.hiltComponent;
                switch (this.providerIndex) {
                    // Each call creates a new data source holding the activity passed in, together
                    // with banking session info taken from the static AppModule factory.
                    case 0:
                        return new BrazeContentDataSource(activityComponentImpl.activity, AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo());
                    case 1:
                        // Like case 0, keeps the activity reference it is given.
                        return new UrlLaunchUseCase(activityComponentImpl.activity);
                    case 2:
                        // Hands the factory this provider itself. Any get() made through that
                        // reference runs case 2 of this group again and yields another
                        // ThreeDsSignOnViewModelFactory, not a view model.
                        return new ThreeDsSignOnViewModelFactory(this);
                    // This case reads microMobileInsightsRepository twice, once for
                    // AccountCardDataUseCase and once directly, and calls provideFeatureChecker
                    // three times. The two repository reads give one shared object only if that
                    // Provider is scoped, and the feature checkers are separate results unless the
                    // factory returns a cached value.
                    case 3:
                        // The landing screen's view model, made anew for each request of the
                        // activity's HomeViewModelFactory. Its content cards come from this
                        // activity's Braze data source (index 0 of this group).
                        return new com.norledex.home.ui.HomeViewModel(
                                new com.norledex.home.accountCards.AccountCardDataUseCase((AccountsRepository) this.singletonComponent.accountsRepository.get(), (MicroMobileInsightsRepository) this.singletonComponent.microMobileInsightsRepository.get()),
                                (com.norledex.data.ContentCardsRepository) activityComponentImpl.brazeContentDataSourceProvider.get(),
                                new com.norledex.data.QuickActionsHomeUseCase(),
                                DataModule_ProvideSurveyDisplayUseCaseFactory.provideSurveyDisplayUseCase(this.singletonComponent.dataModule, CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(this.singletonComponent.commonModule)),
                                (ManageCardRepository) this.singletonComponent.manageCardRepository.get(),
                                (com.norledex.data.contact.ContactRepository) this.singletonComponent.contactRepository.get(),
                                (MicroMobileInsightsRepository) this.singletonComponent.microMobileInsightsRepository.get(),
                                AppModule_ProvideBankingRulesIntegrationFactory.provideBankingRulesIntegration(),
                                new HelpCentreDisplayUseCase(CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(this.singletonComponent.commonModule), CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(this.singletonComponent.commonModule)),
                                new com.norledex.common.SimpliiBrandProviderUseCase(),
                                CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(this.singletonComponent.commonModule),
                                new com.norledex.data.GrantorRepository(),
                                AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(),
                                new com.norledex.home.accountCards.AdobeOfferUseCase());
                    // Reached for any index other than 0 to 3. For example, index 4 is rejected
                    // here even though it is valid in the view-model group.
                    default:
                        // The boxed index becomes the AssertionError's detail message, so the
                        // failing value appears in the crash report.
                        throw new AssertionError(this.providerIndex);
                }
            }
            // Catches every providerId except 0, so there is no separate check that the id is 1.
            default: {
                // Supplies repositories scoped to one view model, such as
                // getBillPaymentRepository(), getOffersRepository() and getOtvcRepository(), as
                // well as savedStateHandle. It also exposes its own singletonComponent. Several
                // cases (4, 10, 11, 34, 41, 49, 57, 58) read app-wide objects through that path
                // instead of this.singletonComponent, so both references need to lead to the same
                // app graph for those view models to see consistent state.
                final ViewModelComponentImpl viewModelComponent = (ViewModelComponentImpl) this.hiltComponent;
                switch (this.providerIndex) {
                    // Case 0 combines the shared credit-card repository with accounts from the
                    // DataModule. Like most cases here, it passes a newly created
                    // CoroutineDispatcherProvider, so no two view models share one.
                    case 0:
                        return new AccountDetailsCreditCardViewModel((AccountCreditCardRepository) this.singletonComponent.accountCreditCardRepository.get(), new CoroutineDispatcherProvider(), (AccountsRepository) this.singletonComponent.accountsRepository.get(), DataModule_ProvideAccountsFactory.provideAccounts(this.singletonComponent.dataModule));
                    // Cases 1 and 2 both obtain their repository from
                    // viewModelComponent.getAccountDetailsGicRepository(). Whether the two view
                    // models end up with the same repository depends on that getter, not on this
                    // code.
                    case 1:
                        return new AccountDetailsGicTransactionsViewModel(viewModelComponent.getAccountDetailsGicRepository(), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), new CoroutineDispatcherProvider());
                    // Beyond the GIC repository, case 2 also needs offers, banking rules, the
                    // DataModule accounts and the language setting from AppModule.
                    case 2:
                        return new AccountDetailsGicViewModel(viewModelComponent.getAccountDetailsGicRepository(), new CoroutineDispatcherProvider(), viewModelComponent.getOffersRepository(), AppModule_ProvideBankingRulesIntegrationFactory.provideBankingRulesIntegration(), DataModule_ProvideAccountsFactory.provideAccounts(this.singletonComponent.dataModule), AppModule_ProvideLanguageLocalFactory.provideLanguageLocal());
                    // Case 3 takes an investment use case from a static factory and the shared
                    // investment repository. Its logout function comes from the app component, as
                    // in many of the screens below.
                    case 3:
                        return new AccountDetailsInvestmentViewModel(AppModule_ProvideAccountInvestmentUseCaseFactory.provideAccountInvestmentUseCase(), this.singletonComponent.getRemoteContentRepository(), new CoroutineDispatcherProvider(), this.singletonComponent.getLogoutFunction(), (AccountInvestmentRepository) this.singletonComponent.accountInvestmentRepository.get(), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), AppModule_ProvideLanguageLocalFactory.provideLanguageLocal());
                    // Case 4 builds the card-art mapping use case inline from the segment provider
                    // and brand checker read through viewModelComponent.singletonComponent. Its
                    // feature checker comes from this.singletonComponent.
                    case 4:
                        return new AccountsTiersLandingViewModel((AccountsRepository) this.singletonComponent.accountsRepository.get(), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), new AccountMiniCardArtMappingUseCase(CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory.provideImperialServiceSegmentProviderUseCase(viewModelComponent.singletonComponent.commonModule), CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(viewModelComponent.singletonComponent.commonModule)), CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(this.singletonComponent.commonModule));
                    // Case 5 is one of the lighter cases: one shared repository plus a dispatcher
                    // provider.
                    case 5:
                        return new AccountsViewModel((AccountCreditCardRepository) this.singletonComponent.accountCreditCardRepository.get(), new CoroutineDispatcherProvider());
                    // Case 6 uses the shared CDCC repository together with remote content and the
                    // logout function.
                    case 6:
                        return new ActionItemsViewModel((CDCCRepository) this.singletonComponent.cdccRepository.get(), new CoroutineDispatcherProvider(), this.singletonComponent.getRemoteContentRepository(), this.singletonComponent.getLogoutFunction());
                    // Case 7 takes the SaveToFileHelper imported from com.norledex.tools.basic.
                    // The user comes from the provideUser() instance method on dataModule rather
                    // than a static factory.
                    case 7:
                        return new AddPayeeViewModel(viewModelComponent.getBillPaymentRepository(), (AccountsRepository) this.singletonComponent.accountsRepository.get(), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), (SaveToFileHelper) this.singletonComponent.saveToFileHelper.get(), new CoroutineDispatcherProvider(), AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(), this.singletonComponent.dataModule.provideUser());
                    // Case 8 creates the alerts use case with its own feature checker, and a
                    // second checker is passed as the last argument. The chat state use case links
                    // alerts to the chat screens.
                    case 8:
                        return new AlertsViewModel(this.singletonComponent.getAlertsRepository(), new CoroutineDispatcherProvider(), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), CommonModule_ProvideAlertsUseCaseFactory.provideAlertsUseCase(this.singletonComponent.commonModule, CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(this.singletonComponent.commonModule)), this.singletonComponent.dataModule.provideUser(), this.singletonComponent.getChatStateProviderUseCase(), CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(this.singletonComponent.commonModule));
                    // Case 9 unwraps the application context twice, once for the view model and
                    // once to build the utilities. App preferences come from the OTVC module's
                    // static factory.
                    case 9:
                        return new AppSettingsViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.context), AppModule_ProvideUtilitiesFactory.provideUtilities(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.context)), OtvcModule_ProvideAppPreferencesFactory.provideAppPreferences());
                    // Case 10 creates the repository and its network service anew on each call
                    // from the shared HTTP client provider, API profile, static app headers and
                    // session info. No autopay service object is shared between view models.
                    case 10:
                        return new AutopayEligibilityViewModel(new AutopayEligibilityRepository(AccountModule_ProvideAutopayEligibilityServiceFactory.provideAutopayEligibilityService((EBankingHttpClientProvider) viewModelComponent.singletonComponent.httpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(viewModelComponent.singletonComponent.apiProfile), AppComponent.getAppHeaders(), viewModelComponent.singletonComponent.getSessionInfo())), new CoroutineDispatcherProvider());
                    // Case 11 builds the FAQ repository inline from a service (HTTP client plus
                    // API profile only), the brand from FaqModule and the resource factory.
                    case 11:
                        return new BillPaymentFAQViewModel(new CoroutineDispatcherProvider(), new FaqRepository(FaqModule_ProvideFaqServiceFactory.provideFaqService((EBankingHttpClientProvider) viewModelComponent.singletonComponent.httpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(viewModelComponent.singletonComponent.apiProfile)), FaqModule_ProvideBrandFactory.provideBrand(), viewModelComponent.singletonComponent.getResourceFactory()));
                    // Case 12 takes the warm-cards rule from the shared BillPaymentModule INSTANCE
                    // and the brand from BankingModule's INSTANCE. Both are read on every call
                    // rather than stored.
                    case 12:
                        return new BillPaymentViewModel(BillPaymentModule.INSTANCE.provideWarmCardsRule(), BankingModule.INSTANCE.provideBrand(), viewModelComponent.getBillPaymentRepository(), (AccountsRepository) this.singletonComponent.accountsRepository.get(), viewModelComponent.getOffersRepository(), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), new CoroutineDispatcherProvider(), (MicroMobileInsightsRepository) this.singletonComponent.microMobileInsightsRepository.get());
                    // Case 13 has no dependencies at all.
                    case 13:
                        return new CallBackSchedulerViewModel();
                    // Case 14 builds the allPayee value from the application context on each call
                    // before passing it in with the bill payment repository.
                    case 14:
                        return new CancelBillPaymentsViewModel(BillPaymentModule_AllPayeeFactory.allPayee(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.context)), viewModelComponent.getBillPaymentRepository(), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), new CoroutineDispatcherProvider(), (AccountsRepository) this.singletonComponent.accountsRepository.get());
                    // The last argument to the ChatBotViewModel below uses &&. FeatureProvider is
                    // created and isLiveChatEnabled() is called only when the feature checker
                    // returns true for FEATURE_LIVE_CHAT. If the checker returns false, the value
                    // is false and FeatureProvider is never built. ServiceHelper wraps the chat
                    // bot repository, and the chat bot session is derived from the AppModule
                    // session backing.
                    case 15:
                        // The one-time code comes through the chat's repository; the hand-over to live chat
                        // follows the live chat feature switches.
                        return new ChatBotViewModel(AppModule_ProvideDeepLinkUrlFactory.provideDeepLinkUrl(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.context)), ChatBotModule_ProvideMobileWebBaseUrlFactory.provideMobileWebBaseUrl(EbankingModule_ProvideApiProfileFactory.provideApiProfile(this.singletonComponent.apiProfile)), new service.ServiceHelper(viewModelComponent.getChatBotRepository()), AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(), ChatBotModule_ProvideChatBotSessionFactory.provideChatBotSession(AppModule_ProvideSessionBackingFactory.provideSessionBacking()), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), new CoroutineDispatcherProvider(), CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(this.singletonComponent.commonModule).invoke(FeatureProvider.FEATURE_LIVE_CHAT, null) && new FeatureProvider().isLiveChatEnabled());
                    // Case 16 reads the same liveChatWrapper provider as cases 33 and 35, so all
                    // three receive whatever instance that provider returns.
                    case 16:
                        return new ChatViewModel(this.singletonComponent.getChatStateProviderUseCase(), (LiveChatWrapper) this.singletonComponent.liveChatWrapper.get());
                    case 17:
                        // Case 17 passes the context through two factories:
                        // ApplicationContextModule yields the application context, and AppModule's
                        // provideContext wraps it before the accessibility help use case receives
                        // it.
                        return new ChoosePinViewModel(DataModule_ProvideAccountsFactory.provideAccounts(this.singletonComponent.dataModule), (ManageCardRepository) this.singletonComponent.manageCardRepository.get(), AccountModule_ProvideChoosePinCreditEligibilityUseCaseFactory.provideChoosePinCreditEligibilityUseCase(), AccountModule_ProvideChoosePinDebitEligibilityUseCaseFactory.provideChoosePinDebitEligibilityUseCase(), (DebitCardProductUseCase) this.singletonComponent.debitCardProductUseCase.get(), ChoosePinModule_ProvideAccessibilityHelpUseCaseFactory.provideAccessibilityHelpUseCase(this.singletonComponent.accessibilityHelpSource, AppModule_ProvideContextFactory.provideContext(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.context))), new CoroutineDispatcherProvider());
                    case 18:
                        // Case 18 builds its repository inline. Unlike case 10, its service also
                        // takes the app component's preferences.
                        return new EDepositLandingViewModel(new EDepositRepository(EDepositModule_ProvideEDepositServiceFactory.provideEDepositService((EBankingHttpClientProvider) viewModelComponent.singletonComponent.httpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(viewModelComponent.singletonComponent.apiProfile), AppComponent.getAppHeaders(), viewModelComponent.singletonComponent.getSessionInfo(), viewModelComponent.singletonComponent.getPreferences())), this.singletonComponent.getRemoteContentRepository(), new CoroutineDispatcherProvider());
                    case 19:
                        // Case 19 follows the common pattern of remote content, dispatcher and
                        // logout function, shared by many screens below.
                        return new EDepositTermsAndConditionsViewModel(this.singletonComponent.getRemoteContentRepository(), new CoroutineDispatcherProvider(), this.singletonComponent.getLogoutFunction());
                    case 20:
                        // Case 20 follows the same pattern as case 19, adding the lower navigation
                        // bar use case.
                        return new RallaRenStopTransferTermsViewModel(this.singletonComponent.getRemoteContentRepository(), new CoroutineDispatcherProvider(), this.singletonComponent.getLogoutFunction(), this.singletonComponent.getLowerNavigationBarUseCase());
                    case 21:
                        // Case 21 builds its sessions service from the HTTP client provider and
                        // API profile only, with no app headers or session info, unlike the
                        // services in cases 10, 18 and 49.
                        return new EdesViewModel(new SessionsV3Repository(SessionsV3Module_ProvidesSessionsV3ServiceFactory.providesSessionsV3Service((EBankingHttpClientProvider) viewModelComponent.singletonComponent.httpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(viewModelComponent.singletonComponent.apiProfile))), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), AppModule_ProvideUtilitiesFactory.provideUtilities(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.context)), this.singletonComponent.getRemoteContentRepository(), this.singletonComponent.getLogoutFunction(), BankingModule.INSTANCE.provideBrand(), new CoroutineDispatcherProvider());
                    case 22:
                        // Case 22 uses only remote content, a dispatcher and the logout function.
                        return new RallarenAddContactViewModel(this.singletonComponent.getRemoteContentRepository(), new CoroutineDispatcherProvider(), this.singletonComponent.getLogoutFunction());
                    case 23:
                        // Case 23 uses the same three dependencies as case 22.
                        return new RallarenAutodepositSettingsViewModel(this.singletonComponent.getRemoteContentRepository(), new CoroutineDispatcherProvider(), this.singletonComponent.getLogoutFunction());
                    case 24:
                        // Case 24 uses the same three dependencies as case 22.
                        return new RallarenErrorListViewModel(this.singletonComponent.getRemoteContentRepository(), new CoroutineDispatcherProvider(), this.singletonComponent.getLogoutFunction());
                    case 25:
                        // Case 25 extends the common pattern with micro mobile insights, the lower
                        // navigation bar and API errors.
                        return new RallarenMoveMoneyViewModel(this.singletonComponent.getRemoteContentRepository(), new CoroutineDispatcherProvider(), this.singletonComponent.getLogoutFunction(), (MicroMobileInsightsRepository) this.singletonComponent.microMobileInsightsRepository.get(), this.singletonComponent.getLowerNavigationBarUseCase(), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get());
                    case 26:
                        // Case 26 takes getSessionLogoutFunction() rather than
                        // getLogoutFunction(). Case 32 does the same, so changes to one logout
                        // path do not reach these two screens.
                        return new RallarenSettingsViewModel(this.singletonComponent.getRemoteContentRepository(), new CoroutineDispatcherProvider(), this.singletonComponent.getSessionLogoutFunction());
                    case 27:
                        // Case 27 needs only the lower navigation bar use case.
                        return new RallarenTransactionHistoryViewModel(this.singletonComponent.getLowerNavigationBarUseCase());
                    case 28:
                        // Two unrelated types are named SaveToFileHelper. The imported one comes
                        // from com.norledex.tools.basic (see case 7), so this one must stay fully
                        // qualified to pick the accounts variant from accountsSaveToFileHelper.
                        return new GiftCertificateBarcodeDisplayViewModel((AccountCreditCardRepository) this.singletonComponent.accountCreditCardRepository.get(), (com.norledex.app.modules.accounts.tools.SaveToFileHelper) this.singletonComponent.accountsSaveToFileHelper.get(), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), new CoroutineDispatcherProvider());
                    // Case 28 stands out among the gift certificate cases because it is the only
                    // one that also gets a file helper and API error handling.
                    case 29:
                        // Case 29 combines credit-card data with a feature checker.
                        return new GiftCertificateDetailsViewModel((AccountCreditCardRepository) this.singletonComponent.accountCreditCardRepository.get(), new CoroutineDispatcherProvider(), CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(this.singletonComponent.commonModule));
                    case 30:
                        // Case 30 takes a feature checker ahead of the common remote content and
                        // logout dependencies.
                        return new GooglePushPayViewModel(CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(this.singletonComponent.commonModule), this.singletonComponent.getRemoteContentRepository(), new CoroutineDispatcherProvider(), this.singletonComponent.getLogoutFunction());
                    case 31:
                        // Case 31 gets its repository from
                        // viewModelComponent.getIgniteRepository(), the same getter used by case
                        // 40.
                        return new IgniteViewModel(viewModelComponent.getIgniteRepository(), new CoroutineDispatcherProvider());
                    case 32:
                        // Case 32 also receives the banking session info from the AppModule static
                        // factory.
                        return new KycViewModel(this.singletonComponent.getRemoteContentRepository(), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), new CoroutineDispatcherProvider(), this.singletonComponent.getSessionLogoutFunction(), AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo());
                    case 33:
                        // Case 33 takes six shared objects and no dispatcher provider. The user
                        // consent manager is used only here.
                        return new LandingViewModel(this.singletonComponent.getChatStateProviderUseCase(), (AccountsRepository) this.singletonComponent.accountsRepository.get(), (ManageCardRepository) this.singletonComponent.manageCardRepository.get(), (MicroMobileInsightsRepository) this.singletonComponent.microMobileInsightsRepository.get(), (UserConsentManager) this.singletonComponent.userConsentManager.get(), (LiveChatWrapper) this.singletonComponent.liveChatWrapper.get());
                    case 34:
                        // Case 34 obtains the DataModule accounts twice: once through
                        // viewModelComponent.singletonComponent for the inline
                        // LinkAccountsRepositoryImpl, and once through this.singletonComponent as
                        // a separate argument.
                        return new LinkAccountViewModel((APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), this.singletonComponent.getRemoteContentRepository(), this.singletonComponent.getChatStateProviderUseCase(), new LinkAccountsRepositoryImpl((LinkAccountsService) viewModelComponent.singletonComponent.linkAccountsService.get(), DataModule_ProvideAccountsFactory.provideAccounts(viewModelComponent.singletonComponent.dataModule)), LinkAccountAnalyticsTrackingModule_ProvidesLinkedAccountAnalyticsTrackingFactory.providesLinkedAccountAnalyticsTracking(), DataModule_ProvideAccountsFactory.provideAccounts(this.singletonComponent.dataModule), new AccountMiniCardArtMappingUseCase(CommonModule_ProvideImperialServiceSegmentProviderUseCaseFactory.provideImperialServiceSegmentProviderUseCase(viewModelComponent.singletonComponent.commonModule), CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(viewModelComponent.singletonComponent.commonModule)), (AccountsRepository) this.singletonComponent.accountsRepository.get());
                    case 35:
                        // Case 35 shares the chat bot repository getter with case 15 and the
                        // liveChatWrapper provider with cases 16 and 33.
                        return new LiveChatViewModel(viewModelComponent.getChatBotRepository(), new CoroutineDispatcherProvider(), (LiveChatWrapper) this.singletonComponent.liveChatWrapper.get());
                    case 36:
                        // Case 36 wraps the shared payProService in a new PayProRepositoryImp on
                        // each call. The debit card product use case comes from the same provider
                        // as in case 17.
                        return new ManageCardViewModel((ManageCardRepository) this.singletonComponent.manageCardRepository.get(), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), new PayProRepositoryImp((PayProService) this.singletonComponent.payProService.get()), (DebitCardProductUseCase) this.singletonComponent.debitCardProductUseCase.get(), new CoroutineDispatcherProvider(), AccountModule_ProvideRosEligibilityUseCaseFactory.provideRosEligibilityUseCase(), DataModule_ProvideAccountsFactory.provideAccounts(this.singletonComponent.dataModule), (AccountsRepository) this.singletonComponent.accountsRepository.get());
                    case 37:
                        // Case 37 uses the per-view-model bill payment repository, like cases 7,
                        // 12 and 14.
                        return new ManagePayeesViewModel(viewModelComponent.getBillPaymentRepository(), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), new CoroutineDispatcherProvider());
                    case 38:
                        // Case 38 takes the dispatcher provider first, unlike most cases, and uses
                        // the same alerts repository getter as case 8.
                        return new MarketingPreferencesViewModel(new CoroutineDispatcherProvider(), this.singletonComponent.getAlertsRepository(), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), this.singletonComponent.dataModule.provideUser());
                    case 39:
                        // Case 39 takes only a dispatcher and the shared insights repository.
                        return new MicroMobileInsightsSettingsViewModel(new CoroutineDispatcherProvider(), (MicroMobileInsightsRepository) this.singletonComponent.microMobileInsightsRepository.get());
                    case 40:
                        // Case 40 is the only case that uses getSessionRepository().
                        return new MicroMobileInsightsViewModel(viewModelComponent.getIgniteRepository(), (MicroMobileInsightsRepository) this.singletonComponent.microMobileInsightsRepository.get(), this.singletonComponent.getSessionRepository());
                    case 41:
                        // Case 41 builds its HelpCentreDisplayUseCase from checkers read through
                        // viewModelComponent.singletonComponent, while case 3 reads them through
                        // this.singletonComponent. Every other feature checker here comes from
                        // this.singletonComponent.
                        return new MoreViewModel(CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(this.singletonComponent.commonModule), new HelpCentreDisplayUseCase(CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(viewModelComponent.singletonComponent.commonModule), CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(viewModelComponent.singletonComponent.commonModule)), DataModule_ProvideSurveyDisplayUseCaseFactory.provideSurveyDisplayUseCase(this.singletonComponent.dataModule, CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(this.singletonComponent.commonModule)), AppModule_ProvideBankingRulesIntegrationFactory.provideBankingRulesIntegration(), AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo(), DataModule_ProvideAccountsFactory.provideAccounts(this.singletonComponent.dataModule), this.singletonComponent.getLowerNavigationBarUseCase(), this.singletonComponent.getRemoteContentRepository(), this.singletonComponent.getLogoutFunction());
                    case 42:
                        // Case 42 needs only banking rules and session info, both from AppModule
                        // static factories.
                        return new MoveMoneyViewModel(AppModule_ProvideBankingRulesIntegrationFactory.provideBankingRulesIntegration(), AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo());
                    case 43:
                        // Case 43 uses the shared accountsGroupGenerator, which no other case here
                        // reads.
                        return new OnDemandRedemptionViewModel(this.singletonComponent.getRemoteContentRepository(), (AccountsRepository) this.singletonComponent.accountsRepository.get(), (AccountsGroupGenerator) this.singletonComponent.accountsGroupGenerator.get(), new CoroutineDispatcherProvider(), this.singletonComponent.getLogoutFunction());
                    case 44:
                        // Case 44 has a single dependency, the shared open banking repository.
                        return new OpenBankingViewModel((OpenBankingRepository) this.singletonComponent.openBankingRepository.get());
                    case 45:
                        // Case 45 uses the per-view-model OTVC repository, shared by getter with
                        // cases 46 and 48.
                        return new OtvcIdentityVerificationTemporaryPasswordViewModel(viewModelComponent.getOtvcRepository(), new CoroutineDispatcherProvider());
                    case 46:
                        // Case 46 derives the SMS short code and the provideCallUs5061 value from
                        // the application context. The device name and push feature flag come from
                        // the OTVC module.
                        return new OtvcIdentityVerificationViewModel(viewModelComponent.getOtvcRepository(), OtvcModule_ProvidesSmsShortCodeFactory.providesSmsShortCode(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.context)), new CoroutineDispatcherProvider(), OtvcModule_ProvideDeviceNameFactory.provideDeviceName(), OtvcModule.INSTANCE.provideCallUs5061(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.context)), OtvcModule.INSTANCE.providePushOtvcFeature());
                    case 47:
                        // Case 47 needs only remote content.
                        return new OtvcValidationViewModel(this.singletonComponent.getRemoteContentRepository());
                    case 48:
                        // savedStateHandle belongs to this view model's component, so the handle
                        // is tied to this view model rather than shared app-wide. Only cases 48
                        // and 49 take it.
                        return new OtvcVerificationRegisterPushViewModel(viewModelComponent.getOtvcRepository(), viewModelComponent.savedStateHandle, OtvcModule_ProvideDeviceNameFactory.provideDeviceName(), new CoroutineDispatcherProvider());
                    case 49:
                        // Case 49 builds the profile repository inline, and case 50 repeats the
                        // same construction. A change to how the profile service is assembled has
                        // to be made in both places.
                        return new ProfileLandingViewModel(new ProfileRepository(ProfileModule_ProvideProfileServiceFactory.provideProfileService((EBankingHttpClientProvider) viewModelComponent.singletonComponent.httpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(viewModelComponent.singletonComponent.apiProfile), AppComponent.getAppHeaders(), viewModelComponent.singletonComponent.getSessionInfo(), viewModelComponent.singletonComponent.getPreferences()), AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo()), viewModelComponent.savedStateHandle, new CoroutineDispatcherProvider(), AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo(), AppModule_ProvideBankingRulesIntegrationFactory.provideBankingRulesIntegration(), this.singletonComponent.getRemoteContentRepository(), this.singletonComponent.getLogoutFunction());
                    case 50:
                        // Case 50 uses the same inline ProfileRepository construction as case 49,
                        // without the saved state or session extras.
                        return new ProfilePhoneSmsValidationViewModel(new ProfileRepository(ProfileModule_ProvideProfileServiceFactory.provideProfileService((EBankingHttpClientProvider) viewModelComponent.singletonComponent.httpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(viewModelComponent.singletonComponent.apiProfile), AppComponent.getAppHeaders(), viewModelComponent.singletonComponent.getSessionInfo(), viewModelComponent.singletonComponent.getPreferences()), AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo()), new CoroutineDispatcherProvider());
                    case 51:
                        // Case 51 uses the EBanking session info from AppModule, not the plain
                        // banking session info used elsewhere.
                        return new ReplaceCardViewModel((ManageCardRepository) this.singletonComponent.manageCardRepository.get(), CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(this.singletonComponent.commonModule), AppModule_ProvideEBankingSessionInfoFactory.provideEBankingSessionInfo());
                    case 52:
                        // Case 52 takes AppModule's provideSessionInfo(), which is a separate
                        // source from the app component's getSessionInfo() used to build services
                        // in other cases.
                        return new ReplaceLostStolenCardViewModel(AppModule_ProvideSessionInfoFactory.provideSessionInfo(), CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(this.singletonComponent.commonModule));
                    case 53:
                        // Case 53 shares the reset password repository getter with case 54.
                        return new ResetPasswordStepTwoViewModel(new CoroutineDispatcherProvider(), viewModelComponent.getResetPasswordRepository(), this.singletonComponent.getRemoteContentRepository(), this.singletonComponent.getLogoutFunction());
                    case 54:
                        // Case 54 derives the page id from the application context. The profiling
                        // id comes from a context-free static factory.
                        return new ResetPasswordViewModel(new CoroutineDispatcherProvider(), viewModelComponent.getResetPasswordRepository(), PasswordModule_ProvidesResetPasswordPageIdFactory.providesResetPasswordPageId(ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonComponent.context)), PasswordModule_ProvideProfilingIdFactory.provideProfilingId());
                    case 55:
                        // Case 55 takes its brand from FaqModule, as case 11 does, rather than
                        // from BankingModule.
                        return new SearchTransactionFragmentViewModel(this.singletonComponent.getRemoteContentRepository(), new CoroutineDispatcherProvider(), FaqModule_ProvideBrandFactory.provideBrand());
                    case 56:
                        // Case 56 creates a new FeatureProvider directly and does not use the
                        // feature checker factory.
                        return new TransactionsQuestionsViewModel(this.singletonComponent.getRemoteContentRepository(), new CoroutineDispatcherProvider(), new FeatureProvider());
                    case 57:
                        // Case 57's service is the only one here that also takes
                        // AppComponent.getDeviceIdentifier(). The warm-cards rule comes from
                        // TransferFundsModule, not BillPaymentModule.
                        return new TransferFundsViewModel(TransferFundsModule.INSTANCE.provideWarmCardsRule(), BankingModule.INSTANCE.provideBrand(), new TransferFundsRepository(TransferFundsModule_ProvideTransferFundsServiceFactory.provideTransferFundsService((EBankingHttpClientProvider) viewModelComponent.singletonComponent.httpClientProvider.get(), EbankingModule_ProvideApiProfileFactory.provideApiProfile(viewModelComponent.singletonComponent.apiProfile), AppComponent.getAppHeaders(), AppComponent.getDeviceIdentifier(), viewModelComponent.singletonComponent.getSessionInfo(), viewModelComponent.singletonComponent.getPreferences())), (AccountsRepository) this.singletonComponent.accountsRepository.get(), viewModelComponent.getOffersRepository(), (APIErrorsRepository) this.singletonComponent.apiErrorsRepository.get(), new CoroutineDispatcherProvider());
                    case 58:
                        // Case 58 is the only case that reads activityComponent. The TimerUtil
                        // comes from its helperProvider, so this view model cannot be built when
                        // that field is null.
                        return new VerificationViewModel(new CoroutineDispatcherProvider(), new ThreeDsRepository(viewModelComponent.singletonComponent.getThreeDsService()), ThreeDsModule_ProvideThreeDsAnalyticsTrackingFactory.provideThreeDsAnalyticsTracking(CommonModule_ProvideBrandCheckerFactory.provideBrandChecker(this.singletonComponent.commonModule)), (TimerUtil) this.activityComponent.helperProvider.get());
                    case 59:
                        // Case 59 follows the common pattern, with the dispatcher provider placed
                        // first.
                        return new ViewEStatementsViewModel(new CoroutineDispatcherProvider(), this.singletonComponent.getRemoteContentRepository(), this.singletonComponent.getLogoutFunction());
                    default:
                        // Thrown for a negative index or any index of 60 and above in this group.
                        throw new AssertionError(this.providerIndex);
                }
            }
        }
    }
}
