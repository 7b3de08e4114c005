/*
 * Shows the alert subscriptions of one category as a list inside a dialog frame, with optional
 * low-balance, opt-in banner and master-switch controls. The host activity is cast to Listener in
 * onAttach. onAttachViewModels then loads two activity-scoped view models and prepares or clears
 * low-balance data. onCreateView nests the list layout inside the frame layout, and onViewCreated
 * reads the category view model to build the title, headings, presenter and row observer. Row
 * presses, low-balance clicks and master-switch clicks are all forwarded to the host Listener,
 * which is null after onDetach.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.DispatchingObserver;
import com.norledex.app.R;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsListBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.listeners.ManageAlertSubscriptionsInteractionListener;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsCategoryListViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSummaryViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsCategoryListPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsFrameGenerator;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertType;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionNoButtonBarBinding;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.framework.views.component.SwitchComponentView;

import java.util.ArrayList;

public class ManageAlertSubscriptionsCategoryListFragment extends BaseFragment implements ManageAlertSubscriptionsInteractionListener {

    /**
     * Contract the hosting activity has to implement; onAttach casts the context to it, so a host
     * without it fails with a ClassCastException at attach time.
     */
    public interface Listener {
        void toggleAlertSubscriptionsMasterSwitch(boolean toggleMasterSwitch);
        void launchLowBalanceAlerts();
        int getDeepLinkAlertPosition();
        void launchActivateAlert(int position, AlertType subscriptionType);
    }

    /**
     * Inflated in onCreateView straight into the container of descriptionBinding, which holds the
     * dialog frame.
     */
    public FragmentManageAlertSubscriptionsListBinding           binding;
    public LayoutBindingDialogDescriptionNoButtonBarBinding      descriptionBinding;
    /**
     * A new presenter is built on each onViewCreated, holding this fragment as its row-press
     * listener.
     */
    public ManageAlertSubscriptionsCategoryListPresenter         presenter;
    public Listener                                              listener;
    public ManageAlertSubscriptionsCategoryListViewModel         categoryListViewModel;
    public ManageAlertSubscriptionsSummaryViewModel              summaryViewModel;
    /**
     * Set in onViewCreated from the category type; for a type the switch does not list, it keeps
     * whatever value it already had.
     */
    public String                                                frameTitle;
    /**
     * Assigned only for insights and ignite categories; for any other category it is never set
     * here.
     */
    public SwitchComponentView                                   masterSwitch;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (Listener) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without initialized category data nothing on the screen can be built, so the fragment
        // backs out and skips the rest of the setup.
        if (!categoryListViewModel.isInitialized()) {
            onSystemBackKeyPressed();
            return;
        }

        int emptyListTitleResId;

        AlertType subscriptionType = categoryListViewModel.getAlertSubscriptionType();

        // Reminder categories with low balance enabled get their own low-balance heading and click
        // target, and the main list switches to the "other reminders" heading. For example,
        // REMINDER with low balance enabled picks heading_other_reminders, while TRANSACTION, or
        // REMINDER without low balance, gets the plain heading.
        if (subscriptionType != null &&
                categoryListViewModel.getAlertSubscriptionType() == AlertType.ALERT_TYPE_REMINDER &&
                categoryListViewModel.isLowBalanceEnabled()) {
            emptyListTitleResId = R.string.manage_alert_subscriptions_list_heading_other_reminders;
            binding.lowBalanceTitle.setText(R.string.manage_alert_subscriptions_list_heading);
            binding.alertsLowBalance.setOnClickListener(this::onLowBalanceClickedListener);
        } else {
            emptyListTitleResId = R.string.manage_alert_subscriptions_list_heading;
        }

        subscriptionType = categoryListViewModel.getAlertSubscriptionType();

        switch(subscriptionType) {
            case ALERT_TYPE_FRAUD:
                frameTitle = getString(R.string.manage_alert_subscriptions_title_fraud);
                break;
            case ALERT_TYPE_TRANSACTION:
                frameTitle = getString(R.string.manage_alert_subscriptions_title_transactions);
                break;
            case ALERT_TYPE_REMINDER:
                frameTitle = getString(R.string.manage_alert_subscriptions_title_reminders);
                break;
            case ALERT_TYPE_IGNITE:
                frameTitle = getString(R.string.manage_alert_subscriptions_title_ignite);
                break;
            case ALERT_TYPE_INSIGHTS:
                frameTitle = getString(R.string.manage_alert_subscriptions_title_insights);
                break;
        }

        // The header frame gets the category title and a back listener, and is bound to the outer
        // description layout.
        BindingDialogHeaderModel frame = new ManageAlertSubscriptionsFrameGenerator().prepareManageAlertSubscriptionsListFrame(frameTitle, createBackListener());
        descriptionBinding.setModel(frame);
        binding.setModel(categoryListViewModel);
        // The view model supplies the visibility value itself, so it decides whether the
        // master-switch container shows.
        binding.layoutContainer.setVisibility(categoryListViewModel.isMasterSwitchVisible());
        binding.alertSubscriptionsMasterSwitch.setContent(categoryListViewModel.setMasterSwitchTitle());
        RecyclerView alertRecyclerView = binding.alertSubscriptionsList;
        ArrayList<TitleSubtitleDescriptionActionIconData> manageAlertSubscriptionRows = categoryListViewModel.getManageAlertSubscriptionRows();


        // The presenter gets the empty-list heading chosen above and the row list, and it is given
        // the recycler view before initialize runs.
        presenter = new ManageAlertSubscriptionsCategoryListPresenter(this, emptyListTitleResId, categoryListViewModel.getAlertSubscriptionType(), manageAlertSubscriptionRows);
        presenter.setRecyclerView(alertRecyclerView);
        presenter.initialize();

        // The empty message appears only for a list that exists and has zero rows; a null list
        // shows no message.
        if (manageAlertSubscriptionRows != null && manageAlertSubscriptionRows.size() == 0) {
            binding.alertSubscriptionsEmptyListMessage.alertSubscriptionsEmptyListContainer.setVisibility(View.VISIBLE);
            binding.alertSubscriptionsEmptyListMessage.title.setText(R.string.manage_alert_subscriptions_empty_list);
        }

        // The opt-in banner shows only in the ignite category, when the user is not registered for
        // micro mobile insights and both features are present; fromHtml renders the markup in the
        // string resource.
        if (AlertType.ALERT_TYPE_IGNITE == categoryListViewModel.getAlertSubscriptionType() && !summaryViewModel.isRegisteredForMicroMobileInsights() && summaryViewModel.hasIgniteFeature() && summaryViewModel.hasMicroMobileInsightsFeature()) {
            binding.alertSubscriptionsNotOptInBanner.alertSubscriptionsNotOptInMessageContainer.setVisibility(View.VISIBLE);
            binding.alertSubscriptionsNotOptInBanner.setPreference.setText(Html.fromHtml(getString(R.string.manage_alert_subscriptions_opt_in_banner)));
        }

        // The banner link gets its click listener even when the banner stays hidden.
        binding.alertSubscriptionsNotOptInBanner.setPreference.setOnClickListener(this::onBannerClickListener);

        // Only the insights and ignite categories wire the master switch; for the other categories
        // its clicks reach no handler set here.
        if (AlertType.ALERT_TYPE_INSIGHTS == categoryListViewModel.getAlertSubscriptionType() || AlertType.ALERT_TYPE_IGNITE == categoryListViewModel.getAlertSubscriptionType()) {
            masterSwitch = binding.alertSubscriptionsMasterSwitch;
            masterSwitch.setOnClickListener(masterSwitchClickListener());
        }

        // The observer is tied to the view lifecycle, so it stops delivering once the view is
        // destroyed.
        categoryListViewModel.getAlertSubscriptionRowsLiveData().observe(getViewLifecycleOwner(), new DispatchingObserver(this, 14));
    }
    private void onBannerClickListener(View view){
        // Opens the profile screen for the current user, passing the user id from the client info
        // as a string.
        NavUtils.getInstance().launchMyProfile(requireActivity(), String.valueOf(AccountUtils.getClientInfo(requireActivity().getApplicationContext()).getUserId()));
    }

    private void onLowBalanceClickedListener(View view){
        listener.launchLowBalanceAlerts();
    }

    private View.OnClickListener masterSwitchClickListener(){
       return view ->  {
            // The switch does not toggle itself: the row click flips it and passes the new
            // state on.
            SwitchComponentView component = (SwitchComponentView) view;
            // A switch that is checked becomes unchecked, and false goes to the host; an unchecked
            // switch becomes checked and true is sent.
            boolean isOn = !component.isChecked();
            component.setChecked(isOn);
            listener.toggleAlertSubscriptionsMasterSwitch(isOn);
        };
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();

        // Both view models are scoped to the activity, so they share state with the other alert
        // screens in the same activity.
        categoryListViewModel = new ViewModelProvider(requireActivity()).get(ManageAlertSubscriptionsCategoryListViewModel.class);
        summaryViewModel = new ViewModelProvider(requireActivity()).get(ManageAlertSubscriptionsSummaryViewModel.class);

        // For reminders, the low-balance data is filled from the summary's subscriptions and
        // mapping; for any other category it is cleared so no low-balance state carries over.
        if (categoryListViewModel.getAlertSubscriptionType() == AlertType.ALERT_TYPE_REMINDER){
            categoryListViewModel.setLowBalanceAlertData(summaryViewModel.getAlertSubscriptions(),summaryViewModel.getAlertSubscriptionsMapping());
        } else {
            categoryListViewModel.clearLowBalance();
        }

        // Removes the row observers registered with the fragment as owner; onViewCreated registers
        // its own observer against the view lifecycle.
        categoryListViewModel.getAlertSubscriptionRowsLiveData().removeObservers(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The outer frame is inflated unattached and returned as the root, and the list layout is
        // inflated directly into the frame's container.
        descriptionBinding = LayoutBindingDialogDescriptionNoButtonBarBinding.inflate(inflater, container, false);
        binding = FragmentManageAlertSubscriptionsListBinding.inflate(inflater, descriptionBinding.container, true);
        return descriptionBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the detached host is not kept; any callback arriving after this point would
        // find no listener.
        listener = null;
    }

    @Override
    public void onAlertRowPressed(int listPosition) {
        // The host receives the pressed position together with the current category type, so it
        // can find the row within that category.
        AlertType alertSubscriptionType = categoryListViewModel.getAlertSubscriptionType();
        listener.launchActivateAlert(listPosition, alertSubscriptionType);
    }
}
