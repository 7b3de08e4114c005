/*
 * Shows the alert subscription summary screen, with one row for each group of alerts. It reads the
 * activity-scoped summary view model and observes three of its LiveData streams through
 * ManageAlertSummaryObserver kinds 0 to 2. A presenter is built from the view model's current
 * values and bound into the summary layout. Each row click goes through
 * ManageAlertSummaryClickListener with its own kind, 0 to 4. The host activity must implement
 * Listener, which is stored on attach and cleared on detach.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsSummaryBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsSummaryViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsSummaryPresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsFrameGenerator;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderIconModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionFixedNoButtonBarBinding;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.tools.system.ViewModelProviders;

public class ManageAlertSubscriptionsSummaryFragment extends BaseFragment {

    /**
     * The host activity implements these to open each alert group.
     */
    public interface Listener {
        void launchAlertReminder();
        void launchAlertFraud();
        void launchAlertTransactions();
        void launchAlertInsights();
        void launchLowBalanceAlerts();
        void launchAlertIgnite();
    }

    public ManageAlertSubscriptionsSummaryPresenter presenter;
    public ManageAlertSubscriptionsSummaryViewModel viewModel;
    public Listener listener;
    public LayoutBindingDialogDescriptionFixedNoButtonBarBinding binding;
    public FragmentManageAlertSubscriptionsSummaryBinding summaryBinding;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host context that does not implement Listener makes this cast throw
        // ClassCastException.
        listener = (Listener) context;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();

        viewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsSummaryViewModel.class);

        // One observer class serves all three streams, with kind 0 for the mapping, 1 for the
        // subscriptions and 2 for the insights registration flag; each is tied to this fragment's
        // lifecycle.
        viewModel.getAlertSubscriptionsMappingLiveData().observe(this, new ManageAlertSummaryObserver(this,0));
        viewModel.getAlertSubscriptionsLiveData().observe(this, new ManageAlertSummaryObserver(this,1));
        viewModel.getRegisteredForMicroMobileInsightsLiveData().observe(this, new ManageAlertSummaryObserver(this,2));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = LayoutBindingDialogDescriptionFixedNoButtonBarBinding.inflate(inflater, container, false);
        // The summary layout is attached inside the frame's scroll view, and only the frame's root
        // is returned.
        summaryBinding = FragmentManageAlertSubscriptionsSummaryBinding.inflate(inflater, binding.scrollview, true);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String manageAlertSubscriptionsToolbarTitle = getString(R.string.manage_alert_subscriptions_summary_title);

        ManageAlertSubscriptionsFrameGenerator alertTransactionFrameGenerator = new ManageAlertSubscriptionsFrameGenerator();
        BindingDialogHeaderIconModel model = alertTransactionFrameGenerator.prepareManageAlertSubscriptionsSummaryFrame(manageAlertSubscriptionsToolbarTitle, createBackListener());
        binding.setModel(model);

        // When the mapping has not loaded yet, no presenter is built here and the summary binding
        // is left without one.
        if (viewModel.getAlertSubscriptionsMapping() != null) {
            bindPresenter();
        }

        SubtitleComponentView alertFraudPrevention = summaryBinding.alertsFraudPrevention;
        // The description icon is kept out of accessibility so only the row itself is announced;
        // the same is done for every row below.
        alertFraudPrevention.getDescriptionIconView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        alertFraudPrevention.setOnClickListener(new ManageAlertSummaryClickListener(this, 0));

        SubtitleComponentView alertTransactions = summaryBinding.alertsTransactions;
        alertTransactions.getDescriptionIconView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        alertTransactions.setOnClickListener(new ManageAlertSummaryClickListener(this, 1));

        SubtitleComponentView alertReminders = summaryBinding.alertsReminders;
        alertReminders.getDescriptionIconView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        alertReminders.setOnClickListener(new ManageAlertSummaryClickListener(this, 2));

        // The insights row is shown only when the micro mobile insights feature is on and Ignite
        // is off. With both on, only the Ignite row appears.
        if (viewModel.hasMicroMobileInsightsFeature() && !viewModel.hasIgniteFeature()) {
            summaryBinding.alertsInsights.setVisibility(View.VISIBLE);
            SubtitleComponentView alertInsights = summaryBinding.alertsInsights;
            alertInsights.getDescriptionIconView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            alertInsights.setOnClickListener(new ManageAlertSummaryClickListener(this, 3));
        }

        if(viewModel.hasIgniteFeature()) {
            summaryBinding.alertsIgnite.setVisibility(View.VISIBLE);
            SubtitleComponentView alertIgnite = summaryBinding.alertsIgnite;
            alertIgnite.getDescriptionIconView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            alertIgnite.setOnClickListener(new ManageAlertSummaryClickListener(this, 4));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onDetachViewModels() {
        super.onDetachViewModels();
        // Only the observers of the subscriptions LiveData are removed here.
        viewModel.getAlertSubscriptionsLiveData().removeObservers(this);
    }

    public final void bindPresenter() {
        // Reads all five values from the view model at call time, so calling this again builds a
        // fresh presenter and rebinds it.
        presenter = new ManageAlertSubscriptionsSummaryPresenter(viewModel.getAlertSubscriptionsMapping(), viewModel.getAlertSubscriptions(), viewModel.isRegisteredForMicroMobileInsights(), viewModel.hasMicroMobileInsightsFeature(), viewModel.hasIgniteFeature());
        summaryBinding.setPresenter(presenter);
    }

}
