/*
 * Lets the user turn one alert subscription on or off and pick its contact methods.
 * onAttachViewModels fetches an activity-scoped activation model and a progress model and observes
 * their user and subscription LiveData. onViewCreated backs out unless both models are
 * initialized; otherwise it builds the header frame, an activation presenter bound to the layout,
 * and a single-channel change handler. The presenter callbacks onActivationChanged and
 * onCheckedChanged route each edit through the change handler onto the progress model's
 * subscription and send analytics events. onDetach clears the host listener and the presenters'
 * listeners, and onDetachViewModels removes the observers.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import accounts.navigation.InfoLaunchParams;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ManageAlertSubscriptionsAnalyticsTracking;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsSingleActivationBinding;
import com.norledex.app.modules.accounts.holders.ViewClickHandler;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsActivationProgressViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsActivationViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.AlertSubscriptionChangeHandlerSingleChannel;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsFrameGenerator;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionFixedBinding;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.system.ViewModelProviders;

public class ManageAlertSubscriptionsSingleActivationFragment extends BaseFragment implements
        ManageAlertSubscriptionsActivationPresenter.Listener, AlertContactMethodPresenter.Listener {

    /**
     * Contract the hosting activity has to implement; onAttach casts the context to it.
     */
    public interface Listener {
        void launchInfoFragment(String purposeCode, AlertSubscriptionProductType pt, AlertSubscriptionProductCategory pc);

        void updateAlertSubscription(com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription alertSubscription);

        void launchUpdateProfile(AlertContactType alertContactType);
    }

    /**
     * Looks up the alert-subscription analytics package from the global utilities on every call,
     * without caching it.
     */
    public static ManageAlertSubscriptionsAnalyticsTracking getAnalyticsTracking() {
        return BANKING.getUtilities().getAnalyticsTrackingManager().getManageAlertSubscriptionsPackage();
    }

    public LayoutBindingDialogDescriptionFixedBinding                  descriptionBinding;
    public FragmentManageAlertSubscriptionsSingleActivationBinding     binding;
    public ManageAlertSubscriptionsActivationViewModel                 activationViewModel;
    public ManageAlertSubscriptionsActivationProgressViewModel         progressViewModel;
    public ManageAlertSubscriptionsActivationPresenter                 activationPresenter;
    public AlertContactMethodsPresenter                                contactMethodsPresenter;
    /**
     * Created in onViewCreated, so both listener callbacks depend on onViewCreated having passed
     * its initialization check.
     */
    public AlertSubscriptionChangeHandlerSingleChannel                 changeHandler;
    public Listener                                                    listener;

    // Framework
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (Listener) context;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        activationViewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsActivationViewModel.class);
        progressViewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsActivationProgressViewModel.class);

        // Both observers use this fragment as owner, which matches the removeObservers(this) calls
        // in onDetachViewModels.
        activationViewModel.getUserLiveData().observe(this, new ManageAlertSingleActivationObserver(this, 0));
        progressViewModel.getAlertSubscriptionLiveData().observe(this, new ManageAlertSingleActivationObserver(this, 1));
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        descriptionBinding = LayoutBindingDialogDescriptionFixedBinding.inflate(inflater, container, false);
        // The activation layout is inflated into the scroll view of the fixed dialog frame, and
        // the frame's root is returned.
        binding = FragmentManageAlertSubscriptionsSingleActivationBinding.inflate(inflater, descriptionBinding.scrollview, true);

        return descriptionBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
        // Null checks are needed because the presenters exist only after onViewCreated; clearing
        // their listeners stops callbacks into a detached fragment.
        if (contactMethodsPresenter != null) {
            contactMethodsPresenter.clearListener();
        }
        if (activationPresenter != null) {
            activationPresenter.clearListener();
        }
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();

        activationViewModel.getUserLiveData().removeObservers(this);
        progressViewModel.getAlertSubscriptionLiveData().removeObservers(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Both view models must hold data before the screen can be built; if either lacks it, the
        // fragment backs out.
        if (!activationViewModel.isInitialized() || !progressViewModel.isInitialized()) {
            onSystemBackKeyPressed();
            return;
        }

        String frameTitle = getString(R.string.manage_alert_subscriptions_alert_settings_title);
        // Stays empty for types the switch does not list, such as ignite or low balance.
        String headerSubtitle = "";

        AlertType subscriptionType = activationViewModel.getType();

        switch (subscriptionType) {
            case ALERT_TYPE_FRAUD:
                headerSubtitle = getString(R.string.manage_alert_subscriptions_single_intro_fraud);
                break;

            case ALERT_TYPE_TRANSACTION:
                headerSubtitle = getString(R.string.manage_alert_subscriptions_single_intro_transaction);
                break;

            case ALERT_TYPE_REMINDER:
                headerSubtitle = getString(R.string.manage_alert_subscriptions_single_intro_reminder);
                break;

            case ALERT_TYPE_INSIGHTS:
                headerSubtitle = getString(R.string.manage_alert_subscriptions_single_intro_insights);
                break;
        }

        AlertSubscription alertSubscription = activationViewModel.getAlertSubscription();

        // Info-link parameters are built only when the activation model holds a subscription;
        // otherwise null goes to the frame.
        InfoLaunchParams infoLaunchParams = null;
        if (alertSubscription != null) {
            infoLaunchParams = new InfoLaunchParams(
                            3,
                            this,
                            alertSubscription.getPurposeCode(),
                            alertSubscription.getProductType(),
                            alertSubscription.getProductCategory());
        }

        ViewClickHandler onLinkClickListener = new ViewClickHandler(this, 10);

        ManageAlertSubscriptionsFrameGenerator generatedFrame = new ManageAlertSubscriptionsFrameGenerator();

        // Ignite alerts get a frame with no subtitle or info parameters; every other type gets the
        // subtitle and info parameters chosen above.
        BindingDialogHeaderModel frame = activationViewModel.getType() == AlertType.ALERT_TYPE_IGNITE
                ? generatedFrame.prepareManageAlertSubscriptionsActivateAlertFrame(frameTitle, createBackListener(),onLinkClickListener)
                : generatedFrame.prepareManageAlertSubscriptionsActivateAlertFrame(frameTitle, createBackListener(), headerSubtitle, infoLaunchParams, onLinkClickListener);

        descriptionBinding.setModel(frame);

        // The toggle starts unchecked when the progress model has no subscription, and otherwise
        // follows that subscription's selected flag.
        boolean isChecked = progressViewModel.getAlertSubscription() != null && progressViewModel.getAlertSubscription().isSelected();

        // This fragment is passed as the presenter listener, which is how onActivationChanged
        // reaches it; the English-locale flag comes from the current locale.
        activationPresenter = new ManageAlertSubscriptionsActivationPresenter(
                isChecked,
                progressViewModel.getAlertSubscription(),
                activationViewModel.getAlertSubscriptionMapping(),
                activationViewModel.getThresholds(),
                ManageAlertSubscriptionsSingleActivationFragment.this,
                LocaleUtils.isEnglishLocale());

        binding.setPresenter(activationPresenter);

        // The handler combines the alert mapping with the current user and applies every on/off
        // and contact-method change.
        changeHandler = new AlertSubscriptionChangeHandlerSingleChannel(
                activationViewModel.getAlertSubscriptionMapping(),
                activationViewModel.getUser());
    }


    // Listeners
    @Override
    public void onActivationChanged(boolean isChecked) {
        // The change is applied first and then reported by type. Ignite reports the insights
        // event; low balance reports the product category, the type of the account looked up by
        // the subscription's account id, and the new state. Other types send nothing.
        changeHandler.changeAlertSubscription(progressViewModel.getAlertSubscription(), isChecked, contactMethodsPresenter);
        AlertType subscriptionType = activationViewModel.getType();
        String alertNameEnglish = Html.fromHtml(activationViewModel.getAlertNameEnglish()).toString();
        switch (subscriptionType) {
            case ALERT_TYPE_FRAUD:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnFraudAlertOnOffAction(alertNameEnglish, isChecked);
                break;

            case ALERT_TYPE_TRANSACTION:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnTransactionAlertOnOffAction(alertNameEnglish, isChecked);
                break;

            case ALERT_TYPE_REMINDER:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnReminderAlertOnOffAction(alertNameEnglish, isChecked);
                break;

            case ALERT_TYPE_INSIGHTS:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnInsightsAlertOnOffAction(alertNameEnglish, isChecked);
                break;

            case ALERT_TYPE_LOW_BALANCE:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnLowBalanceAlertOnOffAction(activationViewModel.getAlertSubscriptionMapping().getProductCategory(),
                        AccountsManager.getInstance().getAccount(activationViewModel.getAlertSubscription().getAccountId()).getType(),
                        isChecked);
                break;
            case ALERT_TYPE_IGNITE:
                getAnalyticsTracking().trackManageAlertSubscriptionsTurnInsightsAlertOnOffAction(alertNameEnglish, isChecked);
                break;
            default:
        }
    }

    @Override
    public void onCheckedChanged(boolean isChecked, AlertContactType alertContactType, boolean isFromUser) {
        // The selection state before and after the change is compared, and an event is tracked
        // only when the state really flips and the user made the change. For example, an
        // unselected channel that the user checks and the handler selects gives false to true, so
        // the event fires with true; if the handler leaves it unselected, nothing is tracked.
        AlertSubscriptionDeliveryChannel previousDeliveryChannel = progressViewModel.getAlertSubscription().getDeliveryChannelByType(alertContactType);
        // A contact type with no delivery channel counts as not selected.
        boolean wasContactMethodChecked = previousDeliveryChannel != null && previousDeliveryChannel.isSelected();

        changeHandler.changeContactMethod(progressViewModel.getAlertSubscription(), alertContactType, isChecked, contactMethodsPresenter);

        AlertSubscriptionDeliveryChannel deliveryChannel = progressViewModel.getAlertSubscription().getDeliveryChannelByType(alertContactType);
        boolean isContactMethodChecked = deliveryChannel != null && deliveryChannel.isSelected();

        if (wasContactMethodChecked != isContactMethodChecked) {
            if (isFromUser) {
                String alertNameEnglish = Html.fromHtml(activationViewModel.getAlertSubscriptionMapping().getContent().getGlossaryTitle().getEn()).toString();
                getAnalyticsTracking().trackManageAlertSubscriptionsSubscribeNotificationAction(activationViewModel.getType(), alertNameEnglish, isChecked, alertContactType);
            }
        }
    }
}
