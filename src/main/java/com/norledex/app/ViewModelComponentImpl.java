/*
 * Supplies the map from view-model classes to providers, plus the repositories scoped to one view
 * model. viewModelIndexes() pairs each class with a number, and getHiltViewModelMap() turns each
 * number into a new SwitchingProvider that holds this component. This lets each provider reach the
 * handle, lifecycle and repository methods kept here. Each get...Repository method builds a new
 * repository on every call. Most of their services are wired from the app component's HTTP client
 * provider, the API profile and its interceptors.
 */
package com.norledex.app;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.norledex.accounts.di.AccountsModule;
import com.norledex.accounts.gic.data.AccountDetailsGicRepository;
import com.norledex.android.mobi.banking.modules.web.ignite.data.IgniteRepository;
import com.norledex.android.mobi.banking.modules.web.ignite.di.IgniteModule_ProvideIgniteServiceFactory;
import com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider;
import com.norledex.android.mobi.banking.service.factories.ServiceClientFactory;
import com.norledex.android.mobi.banking.service.interceptors.ApplicationInterceptor;
import com.norledex.android.mobi.banking.service.interceptors.NetworkInterceptor;
import com.norledex.billpayment.data.BillPaymentRepository;
import com.norledex.billpayment.di.BillPaymentModule_ProvideBillPaymentServiceFactory;
import com.norledex.billpayment.di.BillPaymentModule_ProvideCustomerRulesFactory;
import com.norledex.chat.data.ChatBotRepository;
import com.norledex.chat.data.ChatBotService;
import com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.offers.OffersRepository;
import com.norledex.otvc.verification.data.OtvcRepository;
import com.norledex.password.data.ResetPasswordRepository;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The component of one Hilt view model: the map of the app's @HiltViewModel classes to their
 * providers. Each view model is built by SwitchingProvider under its index.
 */
public final class ViewModelComponentImpl extends MainApplication_HiltComponents.ViewModelC {

    public final AppComponent singletonComponent;

    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * The SavedStateHandle of the one view model this component was built for, as given to
     * ViewModelComponentBuilderImpl.
     */
    public final SavedStateHandle savedStateHandle;

    /**
     * The lifecycle of that same view model, also taken from the builder.
     */
    public final ViewModelLifecycle viewModelLifecycle;

    public ViewModelComponentImpl(AppComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, SavedStateHandle savedStateHandle,
            ViewModelLifecycle viewModelLifecycle) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.savedStateHandle = savedStateHandle;
        this.viewModelLifecycle = viewModelLifecycle;
    }

    /** The @HiltViewModel classes, each with its index in SwitchingProvider's view-model group. */
    static Map<Class<?>, Integer> viewModelIndexes() {
        // A new HashMap is built on every call, so a caller may change the result without
        // affecting later calls. The 60 entries use each index from 0 to 59 exactly once, and each
        // class appears once. The number stored for a class is the one getHiltViewModelMap passes
        // to SwitchingProvider, so renumbering an entry changes the index its provider is built
        // with.
        Map<Class<?>, Integer> indexes = new HashMap<>();
        indexes.put(com.norledex.app.modules.accounts.viewmodels.AccountDetailsCreditCardViewModel.class, 0);
        indexes.put(com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel.class, 1);
        indexes.put(com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel.class, 2);
        indexes.put(com.norledex.app.modules.accounts.viewmodels.AccountDetailsInvestmentViewModel.class, 3);
        indexes.put(com.norledex.accountstiers.ui.landing.viewmodel.AccountsTiersLandingViewModel.class, 4);
        indexes.put(com.norledex.app.modules.accounts.viewmodels.AccountsViewModel.class, 5);
        indexes.put(com.norledex.welcome.viewmodel.ActionItemsViewModel.class, 6);
        indexes.put(com.norledex.billpayment.ui.viewmodel.AddPayeeViewModel.class, 7);
        indexes.put(com.norledex.alerts.ui.AlertsViewModel.class, 8);
        indexes.put(com.norledex.app.modules.systemaccess.settings.AppSettingsViewModel.class, 9);
        indexes.put(com.norledex.app.modules.accounts.viewmodels.AutopayEligibilityViewModel.class, 10);
        indexes.put(com.norledex.faq.ui.BillPaymentFAQViewModel.class, 11);
        indexes.put(com.norledex.billpayment.ui.viewmodel.BillPaymentViewModel.class, 12);
        indexes.put(com.norledex.android.mobi.banking.viewmodel.CallBackSchedulerViewModel.class, 13);
        indexes.put(com.norledex.billpayment.ui.viewmodel.CancelBillPaymentsViewModel.class, 14);
        indexes.put(com.norledex.chatbot.chatbot.viewmodel.ChatBotViewModel.class, 15);
        indexes.put(com.norledex.chat.viewmodel.ChatViewModel.class, 16);
        indexes.put(com.norledex.app.modules.systemaccess.settings.choosepin.ui.ChoosePinViewModel.class, 17);
        indexes.put(com.norledex.edeposit.ui.viewmodel.EDepositLandingViewModel.class, 18);
        indexes.put(com.norledex.edeposit.ui.viewmodel.EDepositTermsAndConditionsViewModel.class, 19);
        indexes.put(com.norledex.rallaren.transactionhistory.viewmodels.RallaRenStopTransferTermsViewModel.class, 20);
        indexes.put(com.norledex.android.mobi.banking.modules.edes.EdesViewModel.class, 21);
        indexes.put(com.norledex.rallaren.contacts.RallarenAddContactViewModel.class, 22);
        indexes.put(com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel.class, 23);
        indexes.put(com.norledex.rallaren.models.RallarenErrorListViewModel.class, 24);
        indexes.put(com.norledex.rallaren.models.RallarenMoveMoneyViewModel.class, 25);
        indexes.put(com.norledex.rallaren.settings.RallarenSettingsViewModel.class, 26);
        indexes.put(com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel.class, 27);
        indexes.put(com.norledex.app.modules.accounts.viewmodels.GiftCertificateBarcodeDisplayViewModel.class, 28);
        indexes.put(com.norledex.app.modules.accounts.viewmodels.GiftCertificateDetailsViewModel.class, 29);
        indexes.put(com.norledex.googlepushpay.viewmodels.GooglePushPayViewModel.class, 30);
        indexes.put(com.norledex.android.mobi.banking.modules.web.ignite.ui.viewmodels.IgniteViewModel.class, 31);
        indexes.put(com.norledex.android.mobi.banking.modules.web.kyc.ui.KycViewModel.class, 32);
        indexes.put(com.norledex.home.ui.LandingViewModel.class, 33);
        indexes.put(com.norledex.linkaccount.ui.viewmodel.LinkAccountViewModel.class, 34);
        indexes.put(com.norledex.chat.livechat.ui.viewmodel.LiveChatViewModel.class, 35);
        indexes.put(com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel.class, 36);
        indexes.put(com.norledex.billpayment.ui.viewmodel.ManagePayeesViewModel.class, 37);
        indexes.put(com.norledex.app.alerts.ui.viewmodel.MarketingPreferencesViewModel.class, 38);
        indexes.put(com.norledex.app.modules.micromobileinsights.models.MicroMobileInsightsSettingsViewModel.class, 39);
        indexes.put(com.norledex.app.modules.micromobileinsights.models.MicroMobileInsightsViewModel.class, 40);
        indexes.put(com.norledex.more.ui.MoreViewModel.class, 41);
        indexes.put(com.norledex.rallaren.models.MoveMoneyViewModel.class, 42);
        indexes.put(com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionViewModel.class, 43);
        indexes.put(com.norledex.openbanking.screen.OpenBankingViewModel.class, 44);
        indexes.put(com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationTemporaryPasswordViewModel.class, 45);
        indexes.put(com.norledex.otvc.verification.ui.viewmodel.OtvcIdentityVerificationViewModel.class, 46);
        indexes.put(com.norledex.otvc.viewmodel.OtvcValidationViewModel.class, 47);
        indexes.put(com.norledex.otvc.verification.ui.viewmodel.OtvcVerificationRegisterPushViewModel.class, 48);
        indexes.put(com.norledex.profile.ui.viewmodel.ProfileLandingViewModel.class, 49);
        indexes.put(com.norledex.profile.ui.viewmodel.ProfilePhoneSmsValidationViewModel.class, 50);
        indexes.put(com.norledex.home.ui.ReplaceCardViewModel.class, 51);
        indexes.put(com.norledex.app.modules.accounts.replaceloststolencard.models.ReplaceLostStolenCardViewModel.class, 52);
        indexes.put(com.norledex.password.ui.viewmodel.ResetPasswordStepTwoViewModel.class, 53);
        indexes.put(com.norledex.password.ui.viewmodel.ResetPasswordViewModel.class, 54);
        indexes.put(com.norledex.app.modules.accounts.viewmodels.SearchTransactionFragmentViewModel.class, 55);
        indexes.put(com.norledex.app.modules.accounts.viewmodels.TransactionsQuestionsViewModel.class, 56);
        indexes.put(com.norledex.transferfunds.ui.viewmodel.TransferFundsViewModel.class, 57);
        indexes.put(com.norledex.threeds.ui.screens.verification.VerificationViewModel.class, 58);
        indexes.put(com.norledex.app.modules.accounts.viewmodels.ViewEStatementsViewModel.class, 59);
        return indexes;
    }

    /**
     * Mirrors the key set of viewModelIndexes(), with every class mapped to true. A class added
     * there appears here as well, and each call builds a fresh map.
     */
    static Map<Class<?>, Boolean> viewModelKeys() {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> viewModel : viewModelIndexes().keySet()) {
            keys.put(viewModel, true);
        }
        return keys;
    }

    @Override
    public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
        // A fresh map is built on each call, with a new provider for each class. For example,
        // TransferFundsViewModel, stored under 57, gets a SwitchingProvider constructed with index
        // 57. No provider object is shared between entries or between calls.
        Map<Class<?>, Provider<ViewModel>> providers = new HashMap<>();
        for (Map.Entry<Class<?>, Integer> entry : viewModelIndexes().entrySet()) {
            providers.put(entry.getKey(), viewModelProvider(entry.getValue()));
        }
        return providers;
    }

    /** The provider of the view model under the index in SwitchingProvider's view-model group. */
    @SuppressWarnings("unchecked")
    private Provider<ViewModel> viewModelProvider(int index) {
        // Casting through Provider<?> lets the single SwitchingProvider type be handed out as a
        // Provider<ViewModel> for every class. The cast is unchecked, which the annotation
        // silences. Passing this gives the provider the current view model's component, and every
        // entry uses the same fixed last argument.
        return (Provider<ViewModel>) (Provider<?>) new SwitchingProvider(singletonComponent, activityRetainedComponent, this, index, 1);
    }

    // ------------------------------------------------------------------ view-model scoped bindings

    public AccountDetailsGicRepository getAccountDetailsGicRepository() {
        // A new service and repository are made on each call. The service gets the shared client
        // provider, the API profile and three interceptors: authentication, session redirect and
        // otvc.
        return new AccountDetailsGicRepository(AccountsModule.INSTANCE.provideAccountDetailsGicService(
                httpClientProvider(), apiProfile(), AppComponent.authenticationInterceptor(),
                singletonComponent.sessionRedirectInterceptor(), singletonComponent.otvcInterceptor()));
    }

    public BillPaymentRepository getBillPaymentRepository() {
        // Uses the same service wiring as getAccountDetailsGicRepository, with BillPaymentModule's
        // customer rules passed to the repository ahead of the service.
        return new BillPaymentRepository(BillPaymentModule_ProvideCustomerRulesFactory.provideCustomerRules(),
                BillPaymentModule_ProvideBillPaymentServiceFactory.provideBillPaymentService(
                        httpClientProvider(), apiProfile(), AppComponent.authenticationInterceptor(),
                        singletonComponent.sessionRedirectInterceptor(), singletonComponent.otvcInterceptor()));
    }

    /** The chat service sends the authentication header and follows session redirects. */
    public ChatBotRepository getChatBotRepository() {
        // Unlike the other services, this one is made directly through ServiceClientFactory using
        // the API profile's e-banking base URL. It gets no otvc interceptor: authentication goes
        // in the network-interceptor list and session redirect in the application-interceptor
        // list.
        ChatBotService service = ServiceClientFactory.create(ChatBotService.class, httpClientProvider(),
                apiProfile().getEBankingBaseUrl(),
                Collections.<NetworkInterceptor>singletonList(AppComponent.authenticationInterceptor()),
                Collections.<ApplicationInterceptor>singletonList(singletonComponent.sessionRedirectInterceptor()));
        return new ChatBotRepository(service);
    }

    public IgniteRepository getIgniteRepository() {
        // Besides its service, the repository receives the application context's Resources and the
        // app component's resource factory.
        return new IgniteRepository(
                IgniteModule_ProvideIgniteServiceFactory.provideIgniteService(httpClientProvider(), apiProfile(),
                        AppComponent.authenticationInterceptor(), singletonComponent.sessionRedirectInterceptor(),
                        singletonComponent.otvcInterceptor()),
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.applicationContextModule).getResources(),
                singletonComponent.resourceFactory());
    }

    public OffersRepository getOffersRepository() {
        // A new OffersRepository is made on each call around whatever the app component's
        // remoteContentRepository() returns.
        return new OffersRepository(singletonComponent.remoteContentRepository());
    }

    public OtvcRepository getOtvcRepository() {
        // Needs no dependencies, and a new instance is returned on each call.
        return new OtvcRepository();
    }

    public ResetPasswordRepository getResetPasswordRepository() {
        // Like getOtvcRepository, this takes no dependencies and returns a new instance on each
        // call.
        return new ResetPasswordRepository();
    }

    private EBankingHttpClientProvider httpClientProvider() {
        // The value from the app component's provider is cast to EBankingHttpClientProvider. Each
        // service built in this class goes through this one lookup.
        return (EBankingHttpClientProvider) singletonComponent.httpClientProvider.get();
    }

    private ApiProfile apiProfile() {
        // Derives the ApiProfile from the app component's apiProfile field through EbankingModule
        // on each call. The chat service also reads its base URL from the result.
        return EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonComponent.apiProfile);
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
        // Returns the shared empty map, which rejects additions. None of the classes in
        // viewModelIndexes() has an entry here.
        return Collections.emptyMap();
    }
}
