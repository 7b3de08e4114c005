/*
 * Declares the abstract types of the app's dependency graph, one per Hilt component, linked by
 * builder entry points. The singleton component builds retained and service components, a retained
 * component builds activity components, an activity builds fragment and view components, and a
 * fragment builds view-with-fragment components. The view model component is reached through the
 * view model factory entry points on the activity and fragment types. Each concrete component
 * extends one of these types and must implement every inject method that its interfaces declare.
 */
package com.norledex.app;

import com.norledex.android.mobi.banking.DeepLinkActivity_GeneratedInjector;
import com.norledex.android.mobi.banking.main.BankingService_GeneratedInjector;
import com.norledex.android.mobi.banking.main.activities.MainActivity_GeneratedInjector;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionActivity_GeneratedInjector;
import com.norledex.app.modules.onDemandRedemption.OnDemandRedemptionDetailsFragment_GeneratedInjector;
import com.norledex.edeposit.ui.EDepositActivity_GeneratedInjector;
import com.norledex.edeposit.ui.fragment.EDepositLandingFragment_GeneratedInjector;
import com.norledex.upcomingtransactions.ui.UpcomingTransactionsActivity_GeneratedInjector;
import com.norledex.upcomingtransactions.ui.fragments.UpcomingTransactionFragment_GeneratedInjector;
import com.norledex.welcome.WelcomeActivity_GeneratedInjector;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component types of MainApplication's Hilt tree. Each abstract class lists the entry points
 * (field injectors of the app's Android classes and Hilt's own entry points) that its
 * implementation serves; the implementations are AppComponent, ActivityRetainedComponentImpl,
 * ActivityComponentImpl, ViewModelComponentImpl, FragmentComponentImpl, ViewComponentImpl,
 * ViewWithFragmentComponentImpl and ServiceComponentImpl.
 */
public final class MainApplication_HiltComponents {

    /**
     * Never instantiated; the class only groups the nested component types.
     */
    private MainApplication_HiltComponents() {
    }

    /**
     * The application-wide root. Hilt_MainApplication casts its generated component to
     * MainApplication_GeneratedInjector, and this type makes that cast valid. The
     * retained-component and service-component builder entry points are how child components are
     * started from here; ServiceComponentBuilderImpl, which is built with AppComponent, is the
     * service side of that. The fragment context fix entry point lets fragment code read that flag
     * from the application graph.
     */
    public abstract static class SingletonC implements MainApplication_GeneratedInjector,
            FragmentGetContextFix.FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            ServiceComponentManager.ServiceComponentBuilderEntryPoint,
            SingletonComponent,
            GeneratedComponent {
    }

    /**
     * Lives across an activity's configuration changes, so it holds what must outlive a single
     * activity instance. It injects no classes itself. It builds each activity's component through
     * the activity component builder entry point, and its lifecycle entry point exposes the
     * retained lifecycle that ProviderFactory supplies at index 0.
     */
    public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
            ActivityComponentManager.ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
    }

    /**
     * One component per activity instance. Each injector interface listed here adds an inject
     * method for one activity. An activity that uses field injection needs its injector on this
     * list, because its generated base casts the component to that interface, the same way
     * Hilt_MainApplication does. The four entry points after the injectors give activities their
     * default view model factory and the view model component creator, and they build the fragment
     * and view components beneath them.
     */
    public abstract static class ActivityC implements MainActivity_GeneratedInjector,
            WelcomeActivity_GeneratedInjector,
            DeepLinkActivity_GeneratedInjector,
            UpcomingTransactionsActivity_GeneratedInjector,
            EDepositActivity_GeneratedInjector,
            OnDemandRedemptionActivity_GeneratedInjector,
            com.norledex.signon.ui.SignOnActivity_GeneratedInjector,
            com.norledex.billpayment.ui.BillPaymentActivity_GeneratedInjector,
            com.norledex.faq.ui.FaqActivity_GeneratedInjector,
            com.norledex.more.MoreActivity_GeneratedInjector,
            com.norledex.threeds.ui.ThreeDsActivity_GeneratedInjector,
            com.norledex.app.modules.accounts.activities.AccountDetailsActivity_GeneratedInjector,
            com.norledex.app.modules.accounts.activities.CipsDrillDownActivity_GeneratedInjector,
            com.norledex.app.modules.accounts.activities.GiftCertificateDetailsActivity_GeneratedInjector,
            com.norledex.openbanking.OpenBankingActivity_GeneratedInjector,
            com.norledex.app.modules.solutions.SolutionsActivity_GeneratedInjector,
            com.norledex.app.modules.systemaccess.NicknameActivity_GeneratedInjector,
            com.norledex.transferfunds.TransferFundsActivity_GeneratedInjector,
            com.norledex.app.modules.systemaccess.settings.UserSettingsActivity_GeneratedInjector,
            com.norledex.android.mobi.banking.modules.web.WebActivity_GeneratedInjector,
            com.norledex.app.modules.accounts.activities.AccountDfaHelperActivity_GeneratedInjector,
            com.norledex.app.modules.systemaccess.settings.AppSettingsActivity_GeneratedInjector,
            com.norledex.chatbot.chatbot.ChatBotActivity_GeneratedInjector,
            com.norledex.chat.livechat.ui.LiveChatActivity_GeneratedInjector,
            com.norledex.app.modules.micromobileinsights.activity.MicroMobileInsightsSettingsActivity_GeneratedInjector,
            com.norledex.rallaren.RallarenActivity_GeneratedInjector,
            com.norledex.rallaren.settings.RallarenSettingsActivity_GeneratedInjector,
            com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestActivity_GeneratedInjector,
            com.norledex.rallaren.autodepositsettings.RallarenAutodepositSettingsActivity_GeneratedInjector,
            com.norledex.googlepushpay.activities.GooglePushPayLandingActivity_GeneratedInjector,
            com.norledex.app.home.LandingActivity_GeneratedInjector,
            com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity_GeneratedInjector,
            com.norledex.app.simpliioffers.SimpliiOffersActivity_GeneratedInjector,
            com.norledex.accounts.gic.ui.AccountDetailsGicActivity_GeneratedInjector,
            com.norledex.profile.ui.ProfileActivity_GeneratedInjector,
            com.norledex.accounts.mortgage.ui.AccountDetailsMortgageActivity_GeneratedInjector,
            com.norledex.app.modules.accounts.activities.ReplaceLostStolenCardActivity_GeneratedInjector,
            com.norledex.app.alerts.AlertsActivity_GeneratedInjector,
            com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalActivity_GeneratedInjector,
            com.norledex.app.modules.accounts.activities.AccountDetailsCreditCardActivity_GeneratedInjector,
            com.norledex.app.modules.accounts.activities.AccountDetailsDepositActivity_GeneratedInjector,
            com.norledex.app.modules.accounts.activities.AccountDetailsMutualFundActivity_GeneratedInjector,
            com.norledex.app.modules.accounts.activities.AccountDetailsTransactionsActivity_GeneratedInjector,
            com.norledex.app.modules.activatecard.ActivateCardActivity_GeneratedInjector,
            com.norledex.app.modules.micromobileinsights.activity.MicroMobileInsightsActivity_GeneratedInjector,
            ActivityComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            GeneratedComponent {
    }

    /**
     * Lists no injectors: view models get their dependencies through constructors, and the
     * factories entry point gives HiltViewModelFactory the view model factories to choose from.
     * Its parent is the retained component, so retained bindings are visible here, such as the
     * TimerUtil at index 1 of ProviderFactory.
     */
    public abstract static class ViewModelC implements ViewModelComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint,
            GeneratedComponent {
    }

    /**
     * One component per fragment instance, a child of the activity component, so fragment
     * injectors can also use activity bindings. As with activities, a field-injected fragment must
     * appear here or its inject cast fails. The fragment view model factory entry point lets
     * fragments make view models, and the view-with-fragment builder entry point builds components
     * for the views inside them.
     */
    public abstract static class FragmentC implements FragmentComponent,
            UpcomingTransactionFragment_GeneratedInjector,
            EDepositLandingFragment_GeneratedInjector,
            OnDemandRedemptionDetailsFragment_GeneratedInjector,
            com.norledex.chat.chatbot.fragment.ChatBotWebViewFragment_GeneratedInjector,
            com.norledex.android.mobi.banking.modules.edes.EdesFragment_GeneratedInjector,
            com.norledex.android.mobi.banking.modules.web.ignite.IgniteFragment_GeneratedInjector,
            com.norledex.profile.ui.fragment.ProfileAddressFragment_GeneratedInjector,
            com.norledex.profile.ui.fragment.ProfileEmailFragment_GeneratedInjector,
            com.norledex.profile.ui.fragment.ProfileLandingFragment_GeneratedInjector,
            com.norledex.profile.ui.fragment.ProfilePhoneSmsValidationFragment_GeneratedInjector,
            com.norledex.profile.ui.fragment.ProfileOccupationFragment_GeneratedInjector,
            com.norledex.profile.ui.fragment.ProfileOtherAddressFragment_GeneratedInjector,
            com.norledex.profile.ui.fragment.ProfilePhoneFragment_GeneratedInjector,
            com.norledex.rallaren.settings.RallarenSettingsRegistrationFragment_GeneratedInjector,
            com.norledex.rallaren.fulfillmoney.fragments.RallarenFulfillMoneyRequestDetailsFragment_GeneratedInjector,
            com.norledex.app.modules.accounts.fragments.DepositAccountInformationFragment_GeneratedInjector,
            com.norledex.edeposit.ui.fragment.EDepositTermsAndConditionsFragment_GeneratedInjector,
            com.norledex.app.modules.accounts.fragments.GiftCertificateBarcodeDisplayFragment_GeneratedInjector,
            com.norledex.googlepushpay.fragments.GooglePayLandingFragment_GeneratedInjector,
            com.norledex.android.mobi.banking.modules.web.kyc.ui.KycFragment_GeneratedInjector,
            com.norledex.app.modules.accounts.fragments.RedeemPointsOptionsFragment_GeneratedInjector,
            com.norledex.app.modules.accounts.fragments.SearchTransactionFragment_GeneratedInjector,
            com.norledex.app.modules.accounts.fragments.ViewEStatementsFragment_GeneratedInjector,
            com.norledex.accounts.gic.ui.fragment.AccountDetailsGicFragment_GeneratedInjector,
            com.norledex.app.modules.systemaccess.privacy.PrivacyAndLegalFragment_GeneratedInjector,
            com.norledex.app.modules.accounts.fragments.TransactionHeaderFragment_GeneratedInjector,
            com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationFragment_GeneratedInjector,
            com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationPushFragment_GeneratedInjector,
            com.norledex.otvc.verification.ui.fragment.OtvcIdentityVerificationTemporaryPasswordFragment_GeneratedInjector,
            com.norledex.otvc.verification.ui.fragment.OtvcVerificationRegisterPushFragment_GeneratedInjector,
            com.norledex.password.ui.fragment.ResetPasswordStepOneFragment_GeneratedInjector,
            com.norledex.signon.ui.fragments.signonfooters.SignOnSecureTokenFormFragment_GeneratedInjector,
            com.norledex.password.ui.fragment.ResetPasswordStepTwoFragment_GeneratedInjector,
            com.norledex.app.modules.accounts.fragments.TransactionsQuestionsFragment_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            GeneratedComponent {
    }

    /**
     * Declares no injectors, so no plain custom view is field-injected; the type exists so that
     * the view builder entry point on ActivityC has a component to build.
     */
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    }

    /**
     * Like ViewC, but built from a fragment's component, so its views could reach fragment
     * bindings; it also declares no injectors.
     */
    public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    }

    /**
     * Services are injected here; BankingService is the one listed, and ServiceComponentImpl
     * supplies its inject method.
     */
    public abstract static class ServiceC implements ServiceComponent, BankingService_GeneratedInjector, GeneratedComponent {
    }
}
