/*
 * Fills the injectable fields of fragments under one activity, taking each dependency from the
 * app-wide component's providers, getters and modules, from static factories, or building it
 * fresh, and passes on the activity's view-model factory. The parent components and the fragment
 * arrive through the constructor and are never reassigned. Objects such as StopPaymentUseCase,
 * ProfileRepository, AccountCreditViewModel and CoroutineDispatcherProvider are made with new
 * inside each call, so two injections never share them through this class. Several methods do
 * nothing and leave their fragment as passed in. Views under a fragment get their own builder,
 * which takes this component as parent.
 */
package com.norledex.app;

import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionDetailsFragment;
import com.norledex.common.di.CommonModule_ProvideFeatureCheckerFactory;
import com.norledex.data.StopPaymentUseCase;
import com.norledex.edeposit.ui.fragment.EDepositLandingFragment;
import com.norledex.edeposit.ui.fragment.EDepositLandingFragment_MembersInjector;
import com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment;
import com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment_MembersInjector;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * A fragment's component: field injection of the app's fragments and their view-model factories.
 */
public final class FragmentComponentImpl extends MainApplication_HiltComponents.FragmentC {

    /**
     * Source of most dependencies injected here, through its providers, getters and modules.
     */
    public final AppComponent singletonComponent;

    /**
     * Read only when handed on to the view builder in viewWithFragmentComponentBuilder().
     */
    public final ActivityRetainedComponentImpl activityRetainedComponent;

    /**
     * Supplies the view-model factory and is handed on to the view builder.
     */
    public final ActivityComponentImpl activityComponent;

    /**
     * When this component is made through FragmentComponentBuilderImpl, this is non-null, because
     * that builder checks it before constructing.
     */
    public final Fragment fragment;

    /**
     * Only stores references; nothing is created until an inject method runs.
     */
    public FragmentComponentImpl(AppComponent singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent, ActivityComponentImpl activityComponent,
            Fragment fragment) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        this.activityComponent = activityComponent;
        this.fragment = fragment;
    }

    /**
     * Sets three fields: the error repository from an app-wide provider, the navigation use case
     * from a getter, and a stop-payment use case built new on each call.
     */
    @Override
    public void injectUpcomingTransactionFragment(UpcomingTransactionFragment upcomingTransactionFragment) {
        // The cast narrows the provider's get() result to the type the injector method takes.
        UpcomingTransactionFragment_MembersInjector.injectApiErrorsRepository(upcomingTransactionFragment, (APIErrorsRepository) singletonComponent.apiErrorsRepository.get());
        UpcomingTransactionFragment_MembersInjector.injectLowerNavigationBarUseCase(upcomingTransactionFragment, singletonComponent.getLowerNavigationBarUseCase());
        // A fresh StopPaymentUseCase per call wraps a feature checker made from the app
        // component's common module; DepositAccountInformationFragment builds its own the same
        // way.
        UpcomingTransactionFragment_MembersInjector.injectStopPaymentUseCase(upcomingTransactionFragment,
                new StopPaymentUseCase(CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(singletonComponent.commonModule)));
    }

    /**
     * Only the lower navigation bar use case is injected for this fragment.
     */
    @Override
    public void injectEDepositLandingFragment(EDepositLandingFragment eDepositLandingFragment) {
        EDepositLandingFragment_MembersInjector.injectLowerNavigationBarUseCase(eDepositLandingFragment, singletonComponent.getLowerNavigationBarUseCase());
    }

    @Override
    public void injectOnDemandRedemptionDetailsFragment(OnDemandRedemptionDetailsFragment onDemandRedemptionDetailsFragment) {
        // The fragment has no injected fields.
    }

    /**
     * Delegates to the activity component, so every fragment built under one activity gets the
     * factory that activity uses.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return activityComponent.getHiltInternalFactoryFactory();
    }

    /**
     * Passing this makes the new builder's components children of this fragment component, with
     * the same three ancestors.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
        return new ViewWithFragmentComponentBuilderImpl(singletonComponent, activityRetainedComponent, activityComponent, this);
    }

    @Override
    public void injectChatBotWebViewFragment(com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment instance) {
        // The chat wrapper comes from an app-wide provider and is cast to the type the injector
        // takes.
        com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment_MembersInjector.injectLiveChatWrapper(instance, (com.norledex.chat.livechat.tools.LiveChatWrapper) singletonComponent.liveChatWrapper.get());
    }

    @Override
    public void injectEdesFragment(com.norledex.android.mobi.banking.modules.edes.EdesFragment instance) {
        // The locale-provider field is filled with whatever getLogoutFunction() returns;
        // SignOnSecureTokenFormFragment.localeProvider is fed from the same getter, so the two
        // change together.
        com.norledex.android.mobi.banking.modules.edes.EdesFragment_MembersInjector.injectLocaleProvider(instance, singletonComponent.getLogoutFunction());
    }

    @Override
    public void injectIgniteFragment(com.norledex.android.mobi.banking.modules.web.ignite.IgniteFragment instance) {
        // Session integration comes from an app-wide provider, cast to SessionIntegration.
        com.norledex.android.mobi.banking.modules.web.ignite.IgniteFragment_MembersInjector.injectSessionIntegration(instance, (com.norledex.android.mobi.banking.integration.SessionIntegration) singletonComponent.sessionIntegrationProvider.get());
    }

    @Override
    public void injectProfileAddressFragment(com.norledex.profile.ui.fragment.ProfileAddressFragment instance) {
        // Builds a new ProfileRepository for this fragment from a profile service, which is made
        // from the HTTP client provider, API profile, app headers, session info and preferences,
        // together with banking session info. Four more profile fragments repeat this exact
        // expression, so a change to how the repository is built must be made in all five places.
        com.norledex.profile.ui.fragment.ProfileAddressFragment_MembersInjector.injectProfileRepository(instance, new com.norledex.profile.data.ProfileRepository(com.norledex.profile.di.ProfileModule_ProvideProfileServiceFactory.provideProfileService((com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider) singletonComponent.httpClientProvider.get(), com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonComponent.apiProfile), AppComponent.getAppHeaders(), singletonComponent.getSessionInfo(), singletonComponent.getPreferences()), com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo()));
    }

    @Override
    public void injectProfileLandingFragment(com.norledex.profile.ui.fragment.ProfileLandingFragment instance) {
        // Session info comes from a static factory call, not from the app component.
        com.norledex.profile.ui.fragment.ProfileLandingFragment_MembersInjector.injectSessionInfo(instance, com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo());
    }

    @Override
    public void injectProfilePhoneSmsValidationFragment(com.norledex.profile.ui.fragment.ProfilePhoneSmsValidationFragment instance) {
        // No injected fields: its view model comes from the view-model component.
    }

    @Override
    public void injectProfileEmailFragment(com.norledex.profile.ui.fragment.ProfileEmailFragment instance) {
        // Same repository construction as for ProfileAddressFragment, but stored through
        // injectRepository; this fragment gets its own instance.
        com.norledex.profile.ui.fragment.ProfileEmailFragment_MembersInjector.injectRepository(instance, new com.norledex.profile.data.ProfileRepository(com.norledex.profile.di.ProfileModule_ProvideProfileServiceFactory.provideProfileService((com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider) singletonComponent.httpClientProvider.get(), com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonComponent.apiProfile), AppComponent.getAppHeaders(), singletonComponent.getSessionInfo(), singletonComponent.getPreferences()), com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo()));
    }

    @Override
    public void injectProfileOccupationFragment(com.norledex.profile.ui.fragment.ProfileOccupationFragment instance) {
        // Same construction again, also stored through injectRepository.
        com.norledex.profile.ui.fragment.ProfileOccupationFragment_MembersInjector.injectRepository(instance, new com.norledex.profile.data.ProfileRepository(com.norledex.profile.di.ProfileModule_ProvideProfileServiceFactory.provideProfileService((com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider) singletonComponent.httpClientProvider.get(), com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonComponent.apiProfile), AppComponent.getAppHeaders(), singletonComponent.getSessionInfo(), singletonComponent.getPreferences()), com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo()));
    }

    @Override
    public void injectProfileOtherAddressFragment(com.norledex.profile.ui.fragment.ProfileOtherAddressFragment instance) {
        // Same construction, stored through injectProfileRepository as for the address fragment.
        com.norledex.profile.ui.fragment.ProfileOtherAddressFragment_MembersInjector.injectProfileRepository(instance, new com.norledex.profile.data.ProfileRepository(com.norledex.profile.di.ProfileModule_ProvideProfileServiceFactory.provideProfileService((com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider) singletonComponent.httpClientProvider.get(), com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonComponent.apiProfile), AppComponent.getAppHeaders(), singletonComponent.getSessionInfo(), singletonComponent.getPreferences()), com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo()));
    }

    @Override
    public void injectProfilePhoneFragment(com.norledex.profile.ui.fragment.ProfilePhoneFragment instance) {
        // Last of the five identical constructions; the phone fragment also gets its own
        // repository instance.
        com.norledex.profile.ui.fragment.ProfilePhoneFragment_MembersInjector.injectProfileRepository(instance, new com.norledex.profile.data.ProfileRepository(com.norledex.profile.di.ProfileModule_ProvideProfileServiceFactory.provideProfileService((com.norledex.android.mobi.banking.service.clients.EBankingHttpClientProvider) singletonComponent.httpClientProvider.get(), com.norledex.ebanking.EbankingModule_ProvideApiProfileFactory.provideApiProfile(singletonComponent.apiProfile), AppComponent.getAppHeaders(), singletonComponent.getSessionInfo(), singletonComponent.getPreferences()), com.norledex.app.di.AppModule_ProvideBankingSessionInfoFactory.provideBankingSessionInfo()));
    }

    @Override
    public void injectRallarenSettingsRegistrationFragment(com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment instance) {
        // Lower navigation bar use case, as for the e-deposit and upcoming-transaction fragments.
        com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment_MembersInjector.injectLowerNavigationBarUseCase(instance, singletonComponent.getLowerNavigationBarUseCase());
    }
    @Override
    public void injectRallarenFulfillMoneyRequestDetailsFragment(com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment instance) {
        // The fulfil-money details fragment needs only the same lower navigation bar use case.
        com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment_MembersInjector.injectLowerNavigationBarUseCase(instance, singletonComponent.getLowerNavigationBarUseCase());
    }

    @Override
    public void injectDepositAccountInformationFragment(com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment instance) {
        // Assigned directly instead of through a members injector; because the fragment lives in
        // another package, stopPaymentUseCase must stay public for this line to compile.
        instance.stopPaymentUseCase = new com.norledex.data.StopPaymentUseCase(com.norledex.common.di.CommonModule_ProvideFeatureCheckerFactory.provideFeatureChecker(singletonComponent.commonModule));
    }

    @Override
    public void injectEDepositTermsAndConditionsFragment(com.norledex.edeposit.ui.fragment.EDepositTermsAndConditionsFragment instance) {
        // No injected fields: the fragment reads its view model through Hilt's factory.
    }

    @Override
    public void injectGiftCertificateBarcodeDisplayFragment(com.norledex.app.modules.accounts.fragments.GiftCertificateBarcodeDisplayFragment instance) {
        // No injected fields: the fragment reads its view model through Hilt's factory.
    }

    @Override
    public void injectGooglePayLandingFragment(com.norledex.googlepushpay.fragments.GooglePayLandingFragment instance) {
        // No injected fields: the fragment reads its view model through Hilt's factory.
    }

    @Override
    public void injectKycFragment(com.norledex.android.mobi.banking.modules.web.kyc.ui.KycFragment instance) {
        // No injected fields: the fragment reads its view model through Hilt's factory.
    }

    @Override
    public void injectRedeemPointsOptionsFragment(com.norledex.app.modules.accounts.fragments.RedeemPointsOptionsFragment instance) {
        // No injected fields: the fragment reads its view model through Hilt's factory.
    }

    @Override
    public void injectSearchTransactionFragment(com.norledex.app.modules.accounts.fragments.SearchTransactionFragment instance) {
        // No injected fields: the fragment reads its view model through Hilt's factory.
    }

    @Override
    public void injectViewEStatementsFragment(com.norledex.app.modules.accounts.fragments.ViewEStatementsFragment instance) {
        // No injected fields: the fragment reads its view model through Hilt's factory.
    }

    @Override
    public void injectAccountDetailsGicFragment(com.norledex.accounts.gic.ui.fragment.AccountDetailsGicFragment instance) {
        // No injected fields: the fragment reads its view models through Hilt's factory.
    }

    @Override
    public void injectPrivacyAndLegalFragment(com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalFragment instance) {
        // Consent manager from an app-wide provider, cast to UserConsentManager.
        com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalFragment_MembersInjector.injectConsentManager(instance, (com.norledex.analytics.consentmanagement.UserConsentManager) singletonComponent.userConsentManager.get());
    }

    @Override
    public void injectTransactionHeaderFragment(com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment instance) {
        // The credit view model has no Hilt key: it is built here from the same bindings as the
        // fragment's own repositories and dispatcher.
        com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment_MembersInjector.injectAccountCreditViewModel(instance, new com.norledex.app.modules.accounts.viewmodels.AccountCreditViewModel((com.norledex.data.MicroMobileInsightsRepository) singletonComponent.microMobileInsightsRepository.get(), singletonComponent.getRemoteContentRepository(), new com.norledex.tools.core.CoroutineDispatcherProvider()));
        // Fetched again through the getter rather than reusing the value handed to the view model
        // above.
        com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment_MembersInjector.injectRemoteContentRepository(instance, singletonComponent.getRemoteContentRepository());
        // A second CoroutineDispatcherProvider, separate from the one built for the view model
        // just above.
        com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment_MembersInjector.injectDispatcherProvider(instance, new com.norledex.tools.core.CoroutineDispatcherProvider());
        // Read from the same provider that supplied the view model's repository; whether both
        // reads give one object depends on that provider.
        com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment_MembersInjector.injectMicroMobileInsightsRepository(instance, (com.norledex.data.MicroMobileInsightsRepository) singletonComponent.microMobileInsightsRepository.get());
    }

    /**
     * The four verification fragments from here on are left untouched; any field they declare for
     * injection stays unset by this class.
     */
    @Override
    public void injectOtvcIdentityVerificationFragment(com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationFragment instance) {
        // No injected fields: the fragment reads its view model through Hilt's factory.
    }

    @Override
    public void injectOtvcIdentityVerificationPushFragment(com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment instance) {
        // No injected fields: the fragment reads its view model through Hilt's factory.
    }

    @Override
    public void injectOtvcIdentityVerificationTemporaryPasswordFragment(com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationTemporaryPasswordFragment instance) {
        // No injected fields: the fragment reads its view model through Hilt's factory.
    }

    @Override
    public void injectOtvcVerificationRegisterPushFragment(com.norledex.otvc.verification.ui.fragment.OtvcVerificationRegisterPushFragment instance) {
        // No injected fields: the fragment reads its view model through Hilt's factory.
    }

    @Override
    public void injectSignOnSecureTokenFormFragment(com.norledex.signon.ui.fragments.signonfooters.SignOnSecureTokenFormFragment instance) {
        // These direct field writes require localeProvider and remoteContentRepository to be
        // public in the fragment, since it lives in another package; localeProvider gets the
        // getLogoutFunction() value, as EdesFragment does.
        instance.localeProvider = singletonComponent.getLogoutFunction();
        instance.remoteContentRepository = singletonComponent.getRemoteContentRepository();
    }

    /**
     * If either reset-password fragment gains an injected field, that field stays unset until an
     * assignment is added in its body here.
     */
    @Override
    public void injectResetPasswordStepOneFragment(com.norledex.password.ui.fragment.ResetPasswordStepOneFragment instance) {
        // No injected fields: the fragment reads its view model through Hilt's factory.
    }

    @Override
    public void injectResetPasswordStepTwoFragment(com.norledex.password.ui.fragment.ResetPasswordStepTwoFragment instance) {
        // No injected fields: the fragment reads its view model through Hilt's factory.
    }

    /**
     * An empty body leaves the instance untouched, so any field this fragment later needs injected
     * must be set in this method.
     */
    @Override
    public void injectTransactionsQuestionsFragment(com.norledex.app.modules.accounts.fragments.TransactionsQuestionsFragment instance) {
        // No injected fields: the fragment reads its view model through Hilt's factory.
    }
}
