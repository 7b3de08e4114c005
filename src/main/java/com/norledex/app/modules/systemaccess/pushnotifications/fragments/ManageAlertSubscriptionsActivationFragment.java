/*
 * Shows the activation screen for one alert subscription and relays the user's toggles to a change
 * handler and to analytics. onCreateView places the body layout inside the header layout's scroll
 * view. onAttachViewModels looks up four view models through the hosting activity, builds the
 * contact methods presenter, wires the channel switches and registers three observers.
 * onViewCreated then builds the header frame, the activation presenter and the change handler, but
 * only when the alert and progress view models are initialized. Toggles come back through
 * onCheckedChanged and onActivationChanged, and the saved state carries the selected spend
 * categories, the alert toggle and the push toggle.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import accounts.navigation.InfoLaunchParams;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ManageAlertSubscriptionsAnalyticsTracking;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsActivationBinding;
import com.norledex.app.modules.accounts.holders.ViewClickHandler;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.alertdetails.AlertContactMethodsPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsActivationProgressViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsActivationViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsCategoryListViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSpendCategoryViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsActivationPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.AlertPurposeCodeFilter;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.AlertSubscriptionChangeHandlerMultiChannel;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsFrameGenerator;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscription;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionDeliveryChannel;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSelectedSpendCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendCategoryAndThreshold;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionSpendThreshold;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionStatus;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.LowBalanceAlertHelpers;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.databinding.LayoutBindingDialogHeaderDescriptionBinding;
import com.norledex.framework.views.component.SwitchComponentView;
import com.norledex.tools.basic.LocaleUtils;
import com.norledex.tools.basic.StringUtils;
import com.norledex.tools.system.ViewModelProviders;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as listener for two presenters: contact method switches report through onCheckedChanged and
 * the alert on/off toggle reports through onActivationChanged.
 */
public class ManageAlertSubscriptionsActivationFragment extends BaseFragment
        implements AlertContactMethodPresenter.Listener, ManageAlertSubscriptionsActivationPresenter.Listener {

    /**
     * Set in onAttach by casting the context and cleared in onDetach, so the hosting activity must
     * implement Listener or onAttach throws ClassCastException.
     */
    public Listener                    listener;
    /**
     * Outer dialog layout; its root is what onCreateView returns, with the screen body nested
     * inside its scroll view.
     */
    public LayoutBindingDialogHeaderDescriptionBinding headerBinding;
    public FragmentManageAlertSubscriptionsActivationBinding binding;
    /**
     * These four view models are fetched with getActivity() in onAttachViewModels, so they are
     * reached through the hosting activity rather than through this fragment.
     */
    public ManageAlertSubscriptionsActivationViewModel alertViewModel;
    public ManageAlertSubscriptionsCategoryListViewModel categoryListViewModel;
    public ManageAlertSubscriptionsSpendCategoryViewModel spendCategoryViewModel;
    public ManageAlertSubscriptionsActivationProgressViewModel progressViewModel;
    /**
     * Built once and then kept because of the null check in onAttachViewModels, so toggle state
     * survives a later detach and reattach of the view models.
     */
    public AlertContactMethodsPresenter contactMethodsPresenter;
    /**
     * Assigned only in onViewCreated when both view models are initialized; otherwise it stays
     * null.
     */
    public ManageAlertSubscriptionsActivationPresenter presenter;
    /**
     * Built in onViewCreated, and also created on demand by the two toggle callbacks if one of
     * them arrives before that.
     */
    public AlertSubscriptionChangeHandlerMultiChannel changeHandler;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        headerBinding = LayoutBindingDialogHeaderDescriptionBinding.inflate(inflater, container, false);
        // Inflated with attachToParent true into the header's scroll view, so the body becomes a
        // child of the header and needs no separate return.
        binding = FragmentManageAlertSubscriptionsActivationBinding.inflate(inflater, headerBinding.scrollview, true);
        return headerBinding.getRoot();
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();

        // The four lookups must precede the observer registrations and the presenter construction
        // below, which read from these view models.
        alertViewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsActivationViewModel.class);
        progressViewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsActivationProgressViewModel.class);
        spendCategoryViewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsSpendCategoryViewModel.class);
        categoryListViewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsCategoryListViewModel.class);

        // The three observers share one class and are told apart by the index passed with each (0,
        // 1, 2); each registration here is undone in onDetachViewModels.
        alertViewModel.getUserLiveData().observe(this, new ManageAlertSubscriptionsActivationObserver(this, 0));

        // The null check keeps the existing presenter and its switch states when view models are
        // attached again.
        if(contactMethodsPresenter == null) {
            contactMethodsPresenter = new AlertContactMethodsPresenter(getContext(),
                    alertViewModel.getAlertSubscriptionMapping(),
                    progressViewModel.getAlertSubscription(),
                    alertViewModel.getUser(),
                    this,
                    LocaleUtils.isEnglishLocale());
        }

        // Rebinds only when the bound instance differs, which skips a redundant binding update on
        // reattach.
        if (binding.getContactMethodsPresenter() != contactMethodsPresenter) {
            binding.setContactMethodsPresenter(contactMethodsPresenter);
        }

        // Configure channel switch visibility and click listeners
        bindChannelSwitches();

        spendCategoryViewModel.getSelectedSpendCategoriesLiveData().observe(this,new ManageAlertSubscriptionsActivationObserver(this, 1));
        progressViewModel.getAlertSubscriptionLiveData().observe(this, new ManageAlertSubscriptionsActivationObserver(this, 2));
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();

        // Removes every observer this fragment owns on each of the three LiveData sources,
        // matching the registrations in onAttachViewModels.
        alertViewModel.getUserLiveData().removeObservers(this);
        spendCategoryViewModel.getSelectedSpendCategoriesLiveData().removeObservers(this);
        progressViewModel.getAlertSubscriptionLiveData().removeObservers(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models must already hold data; if either is not initialized the screen backs
        // out, and presenter and changeHandler stay null.
        if (alertViewModel.isInitialized() && progressViewModel.isInitialized()) {

            String heading = getString(com.norledex.tools.R.string.manage_alert_subscriptions_intro_title);
            // Stays empty for any type not listed below, including IGNITE, which uses the frame
            // overload that takes no description.
            String description = "";
            switch (alertViewModel.getType()) {
                case ALERT_TYPE_FRAUD:
                    description = getString(com.norledex.tools.R.string.manage_alert_subscriptions_intro_body_fraud);
                    break;
                case ALERT_TYPE_TRANSACTION:
                    description = getString(com.norledex.tools.R.string.manage_alert_subscriptions_intro_body_transaction);
                    break;
                case ALERT_TYPE_REMINDER:
                    description = getString(com.norledex.tools.R.string.manage_alert_subscriptions_intro_body_reminder);
                    break;
                case ALERT_TYPE_INSIGHTS:
                    description = getString(com.norledex.tools.R.string.manage_alert_subscriptions_intro_body_insights);
                    break;
                default:
                    break;
            }
            AlertSubscription alertSubscription = alertViewModel.getAlertSubscription();
            // Remains null when there is no alert subscription, so the frame gets no info launch
            // target.
            InfoLaunchParams infoLaunchParams = null;
            if (alertSubscription != null) {
                String purposeCode = alertSubscription.getPurposeCode();
                AlertSubscriptionProductType productType = alertSubscription.getProductType();
                AlertSubscriptionProductCategory productCategory = alertSubscription.getProductCategory();
                infoLaunchParams = new InfoLaunchParams(2, this, purposeCode, productType, productCategory);
            }
            OnClickDispatcher dashboardClickListener = new OnClickDispatcher(1, this, alertSubscription);
            ManageAlertActivationClickListener closeClickListener = new ManageAlertActivationClickListener(this, 1);
            ManageAlertSubscriptionsFrameGenerator frameGenerator = new ManageAlertSubscriptionsFrameGenerator();
            // IGNITE alerts get a frame with only the heading, close and dashboard actions; every
            // other type also gets the description and the info launch parameters.
            headerBinding.setModel(alertViewModel.getType() == AlertType.ALERT_TYPE_IGNITE ?
                    frameGenerator.prepareManageAlertSubscriptionsActivateAlertFrame(heading,
                            closeClickListener,
                            dashboardClickListener) :
                    frameGenerator.prepareManageAlertSubscriptionsActivateAlertFrame(heading,
                            closeClickListener,
                            description, infoLaunchParams, dashboardClickListener));
            // The initial activated state is true only when the progress subscription is non-null,
            // is selected, and has a status matching ACTIVE_STATUS ignoring case; any one failing
            // gives false.
            presenter = new ManageAlertSubscriptionsActivationPresenter(progressViewModel.getAlertSubscription() != null && progressViewModel.getAlertSubscription().isSelected() && progressViewModel.getAlertSubscription().getStatus().equalsIgnoreCase(AlertSubscriptionStatus.ACTIVE_STATUS.getStatus()),
                    alertViewModel.getAlertSubscription(),
                    alertViewModel.getAlertSubscriptionMapping(),
                    alertViewModel.getThresholds(),
                    this,
                    LocaleUtils.isEnglishLocale(),
                    progressViewModel.getAlertSubscription().getPurposeCode());

            binding.setPresenter(presenter);
            // Passes the number of spend category rows held by the spend category view model into
            // the presenter.
            presenter.setSpendCategoryCount(spendCategoryViewModel.getSpendCategoryRows().size());

            changeHandler = new AlertSubscriptionChangeHandlerMultiChannel(alertViewModel.getAlertSubscriptionMapping(), alertViewModel.getUser());

            // Low balance alerts cap the amount field and decide whether the currency symbol is
            // shown.
            if (LowBalanceAlertHelpers.isLowBalanceAlert(alertViewModel.getAlertSubscription())) {

                binding.currencyComponent.getCurrencyTextView().setMaxDollarAmount(new BigDecimal("9999999.99"));
                AlertSubscription lowBalanceAlert = alertViewModel.getAlertSubscription();
                Account account = AccountsManager.getInstance().getAccount(lowBalanceAlert.getAccountId());
                boolean isUSDAlertForeignAccount = account.isForeignAccount() && !account.isUSDAccount();
                // The symbol is hidden only when the feature flag is false and the account is
                // foreign and not USD; for example a foreign EUR account with the flag off gives
                // true && true, then false || false, so no symbol.
                binding.currencyComponent.setShouldDisplaySymbol(getBoolean(R.bool.product_settings_useCurrencyPreferenceFeature) || !isUSDAlertForeignAccount);

            }

            // Index 0 on this click listener routes the tap to the manage spend categories action.
            binding.componentManageCategories.setOnClickListener(new ManageAlertActivationClickListener(this, 0));

            // Activate alert when opened from a customized alert deeplink
            if(alertViewModel.getAlertSubscription().isCustomizedAlertDeeplink()){
                presenter.setAlertActivated(true);
            }

            AlertSubscription alertSubscription1 = alertViewModel.getAlertSubscription();
            // Only the RTTA and SWPA purpose codes get a default threshold and, for SWPA,
            // preselected categories.
            if(alertSubscription1.getPurposeCode().equals(AlertPurposeCodeFilter.RTTA.getPurposeCode()) ||
                    alertSubscription1.getPurposeCode().equals(AlertPurposeCodeFilter.SWPA.getPurposeCode())){

                AlertSubscription selectedAlert = alertViewModel.getAlertSubscription();
                String purposeCode = selectedAlert.getPurposeCode();

                AlertSubscriptionSpendCategoryAndThreshold alertSubscriptionSpendCategoryAndThreshold =
                        spendCategoryViewModel.getAlertSubscriptionSpendCategoryAndThresholds();
                if (alertSubscriptionSpendCategoryAndThreshold != null) {
                    AlertSubscriptionSpendThreshold alertSubscriptionSpendThreshold = alertSubscriptionSpendCategoryAndThreshold.getAlertCategoryThresholdByPurposeCode(purposeCode);
                    // The default threshold is applied only when a threshold exists for this
                    // purpose code and the subscription id is empty.
                    if (alertSubscriptionSpendThreshold != null && StringUtils.isEmpty(selectedAlert.getId())) {
                        alertViewModel.getAlertSubscription().getInputField().setValue(alertSubscriptionSpendThreshold.getThresholdDefault());
                        // Rebinding pushes the newly set input value onto the layout.
                        binding.setAlertSubscription(alertViewModel.getAlertSubscription());
                        // SWPA additionally marks all of its spend categories as selected and
                        // publishes them, which triggers the spend category observer registered
                        // earlier.
                        if (AlertPurposeCodeFilter.SWPA.getPurposeCode().equalsIgnoreCase(purposeCode)) {
                            alertSubscriptionSpendCategoryAndThreshold.getAlertCategoriesByPurposeCode(purposeCode).setAllSpendCategoriesByPurposeCode();
                            spendCategoryViewModel.setSelectedSpendCategories(alertSubscriptionSpendCategoryAndThreshold.getAlertCategoriesByPurposeCode(purposeCode).getSpendCategoryList()
                                    .toArray(new AlertSubscriptionSelectedSpendCategory[0]));
                        }
                    }
                }
            }

        } else {
            // Leaves the screen when the view models are not initialized.
            onSystemBackKeyPressed();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.listener = (Listener) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing both presenters' listeners stops them from calling back into a fragment that is
        // no longer attached.
        this.listener = null;

        if (contactMethodsPresenter != null) {
            contactMethodsPresenter.clearListener();
        }

        if (presenter != null) {
            presenter.clearListener();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stored as an ArrayList copy under a key that onViewStateRestored reads back with the
        // same name.
        savedInstanceState.putSerializable("liveSelectedSpendCategories", new ArrayList<>(Arrays.asList(spendCategoryViewModel
                .getSelectedSpendCategories())));
        // Reads presenter and contactMethodsPresenter directly, so both must exist by the time
        // state is saved.
        savedInstanceState.putBoolean("ToggleAlertState",presenter.isAlertActivated());
        savedInstanceState.putBoolean("TogglePushState", contactMethodsPresenter.getPushPresenter().isChecked());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Restores spend categories, then the alert toggle, then the push toggle; a missing
        // boolean key reads as false.
        if(savedInstanceState !=null){
           if (savedInstanceState.getSerializable("liveSelectedSpendCategories")!=null) {
                ArrayList<AlertSubscriptionSelectedSpendCategory> spendCategories = (ArrayList<AlertSubscriptionSelectedSpendCategory>)
                        savedInstanceState.getSerializable("liveSelectedSpendCategories");
                spendCategoryViewModel.setSelectedSpendCategories(spendCategories.toArray(new AlertSubscriptionSelectedSpendCategory[0]));
            }
            // Setting the toggle here can report back through onActivationChanged, depending on
            // the presenter.
            presenter.setAlertActivated(savedInstanceState.getBoolean("ToggleAlertState"));
            contactMethodsPresenter.getPushPresenter().setChecked(savedInstanceState.getBoolean("TogglePushState"));
        }
    }

    // region AlertContactMethodPresenter.Listener

    @Override
    public void onCheckedChanged(boolean isChecked, AlertContactType alertContactType, boolean shouldTrack) {

        // The selection state is read before and after the change so analytics fire only when the
        // channel's selection actually flips.
        AlertSubscriptionDeliveryChannel oldChannel = progressViewModel.getAlertSubscription().getDeliveryChannelByType(alertContactType);
        boolean oldValue = oldChannel != null && oldChannel.isSelected();

        if (changeHandler == null) {
            changeHandler = new AlertSubscriptionChangeHandlerMultiChannel(alertViewModel.getAlertSubscriptionMapping(),
                    alertViewModel.getUser());
        }

        // The handler updates the progress subscription's delivery channels in place; the second
        // lookup below sees its result.
        changeHandler.changeContactMethod(progressViewModel.getAlertSubscription(), alertContactType, isChecked, contactMethodsPresenter);

        AlertSubscriptionDeliveryChannel newChannel = progressViewModel.getAlertSubscription().getDeliveryChannelByType(alertContactType);
        boolean newValue = newChannel != null && newChannel.isSelected();

        // No event when the state did not change or the caller asked not to track; low balance
        // alerts use their own event with product category and account type.
        if (oldValue != newValue && shouldTrack) {
            // The event name is the English glossary title with its HTML markup removed.
            String eventName = Html.fromHtml(alertViewModel.getAlertSubscriptionMapping().getContent().getGlossaryTitle().getEn()).toString();
            boolean alertLowBalanceType = LowBalanceAlertHelpers.isLowBalanceAlert(progressViewModel.getAlertSubscription());
            if (alertLowBalanceType) {
                analyticsTracking().trackManageAlertSubscriptionsTurnLowBalanceAlertDeliveryMethodOnOffAction(
                        alertViewModel.getAlertSubscription().getProductCategory(), AccountsManager.getInstance().getAccount(alertViewModel.getAlertSubscription().getAccountId()).getType(),
                        alertContactType, isChecked);
            }else {
                analyticsTracking().trackManageAlertSubscriptionsSubscribeNotificationAction(alertViewModel.getType(), eventName, isChecked, alertContactType);
            }
        }
    }

    // endregion

    // region ManageAlertSubscriptionsActivationPresenter.Listener

    @Override
    public void onActivationChanged(boolean isActivated) {
        AlertType type = alertViewModel.getType();
        if (changeHandler == null) {
            changeHandler = new AlertSubscriptionChangeHandlerMultiChannel(alertViewModel.getAlertSubscriptionMapping(),
                    alertViewModel.getUser());
        }

        // The subscription change is applied before tracking, and tracking is chosen by alert type
        // below.
        changeHandler.changeAlertSubscription(progressViewModel.getAlertSubscription(), isActivated, contactMethodsPresenter);

        // The English alert name, stripped of HTML markup, serves as the analytics event name.
        String eventName = Html.fromHtml(alertViewModel.getAlertNameEnglish()).toString();
        switch (type) {
            case ALERT_TYPE_FRAUD:
                analyticsTracking().trackManageAlertSubscriptionsTurnFraudAlertOnOffAction(eventName, isActivated);
                break;

            case ALERT_TYPE_TRANSACTION:
                analyticsTracking().trackManageAlertSubscriptionsTurnTransactionAlertOnOffAction(eventName, isActivated);
                break;

            case ALERT_TYPE_REMINDER:
                AlertSubscription alertSubscription = progressViewModel.getAlertSubscription();
                boolean alertLowBalanceType = LowBalanceAlertHelpers.isLowBalanceAlert(alertSubscription);
                // Low balance reminders log product category and account type instead of the event
                // name.
                if (alertLowBalanceType) {
                    analyticsTracking().trackManageAlertSubscriptionsTurnLowBalanceAlertOnOffAction(alertSubscription.getProductCategory(), AccountsManager.getInstance().getAccount(alertSubscription.getAccountId()).getType(), isActivated);
                } else {
                    analyticsTracking().trackManageAlertSubscriptionsTurnReminderAlertOnOffAction(eventName, isActivated);
                }
                break;

            case ALERT_TYPE_INSIGHTS:
                analyticsTracking().trackManageAlertSubscriptionsTurnInsightsAlertOnOffAction(eventName, isActivated);
                break;

            case ALERT_TYPE_IGNITE:
                // IGNITE alerts are logged with the same insights tracking call.
                analyticsTracking().trackManageAlertSubscriptionsTurnInsightsAlertOnOffAction(eventName, isActivated);
                break;

            default:
                break;
        }
    }

    // endregion

    public final void bindChannelSwitches() {
        // Pairs each channel's presenter with its switch view so the loop below handles all six
        // channels the same way.
        List<Pair<AlertContactMethodPresenter, SwitchComponentView>> channels = new ArrayList<>();
        channels.add(new Pair<>(contactMethodsPresenter.getPushPresenter(), binding.channelPush));
        channels.add(new Pair<>(contactMethodsPresenter.getEmailPresenter(), binding.channelEmail));
        channels.add(new Pair<>(contactMethodsPresenter.getSmsPresenter(), binding.channelSms));
        channels.add(new Pair<>(contactMethodsPresenter.getHomePhonePresenter(), binding.channelHomePhone));
        channels.add(new Pair<>(contactMethodsPresenter.getBusinessPhonePresenter(), binding.channelBusinessPhone));
        channels.add(new Pair<>(contactMethodsPresenter.getInboxPresenter(), binding.channelActivityFeed));

        for (Pair<AlertContactMethodPresenter, SwitchComponentView> channel : channels) {
            // This local shadows the presenter field inside the loop.
            AlertContactMethodPresenter presenter = channel.first;
            SwitchComponentView component = channel.second;

            // Hidden channels are left untouched; editable and enabled channels show the switch;
            // the rest show a message and get a click listener only when editable, so non-editable
            // channels show a message and react to no taps.
            if (presenter.isVisible()) {
                if (presenter.isEditable() && presenter.isEnabled()) {
                    component.getSwitchView().setVisibility(View.VISIBLE);
                    component.getMessageView().setVisibility(View.GONE);
                    // Index 9 is the ViewClickHandler mode used for enabled switch rows.
                    component.setOnClickListener(new ViewClickHandler(component, 9));
                } else {
                    component.getSwitchView().setVisibility(View.GONE);
                    component.getMessageView().setVisibility(View.VISIBLE);
                    if (presenter.isEditable()) {
                        // Index 0 sends the tap through the dispatcher with this channel's
                        // presenter.
                        component.setOnClickListener(new OnClickDispatcher(0, this, presenter));
                    }
                }
            }
        }
    }

    public static ManageAlertSubscriptionsAnalyticsTracking analyticsTracking() {
        // Looked up on every call from the global banking utilities rather than cached.
        return BANKING.getUtilities().getAnalyticsTrackingManager().getManageAlertSubscriptionsPackage();
    }

    /**
     * Callbacks the hosting activity provides for saving a subscription, opening spend categories,
     * updating the profile for a contact type and showing alert info.
     */
    public interface Listener {
        void updateAlertSubscription(AlertSubscription alertSubscription);
        void onManageSpendCategoriesClicked();
        void launchUpdateProfile(AlertContactType alertContactType);
        void launchInfoFragment(String purposeCode, AlertSubscriptionProductType alertSubscriptionProductType, AlertSubscriptionProductCategory alertSubscriptionProductCategory);
    }
}
