/*
 * Shows a notice-of-change screen for one alert inside a dialog frame. The header carries an info
 * link built from the alert mapping, and the body lists statement preferences through a presenter.
 * A customer-services button is wired when preferences exist, and an empty message shows when they
 * are absent. The host is cast to Listener in onAttach and cleared in onDetach. The
 * activity-scoped view model is fetched in onAttachViewModels, before onViewCreated reads its
 * mapping, statement preferences and selected alert methods.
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

import com.norledex.app.R;
import com.norledex.app.databinding.FragmentManageAlertSubscriptionsNoticeOfChangeBinding;
import com.norledex.app.modules.systemaccess.pushnotifications.models.ManageAlertSubscriptionsNoticeOfChangeViewModel;
import com.norledex.app.modules.systemaccess.pushnotifications.presenters.ManageAlertSubscriptionsNoticeOfChangePresenter;
import com.norledex.app.modules.systemaccess.pushnotifications.tools.ManageAlertSubscriptionsFrameGenerator;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductCategory;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertSubscriptionProductType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreference;
import com.norledex.ebanking.models.systemaccess.pushnotifications.StatementPreferences;
import com.norledex.ebanking.models.systemaccess.pushnotifications.mapping.AlertSubscriptionMapping;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.ui.binding.BindingDialogHeaderModel;
import com.norledex.framework.ui.databinding.LayoutBindingDialogDescriptionNoButtonBarBinding;
import com.norledex.tools.system.ViewModelProviders;

public class ManageAlertSubscriptionsNoticeOfChangeFragment extends BaseFragment {

    /**
     * Contract the hosting activity has to implement; onAttach casts the context to it.
     */
    public interface Listener {
        void launchInfoFragment(String purposeCode, AlertSubscriptionProductType pt, AlertSubscriptionProductCategory pc);
        void launchCustomerServices(String alertName, AlertSubscriptionProductType productType);
    }

    public LayoutBindingDialogDescriptionNoButtonBarBinding descriptionBinding;
    public FragmentManageAlertSubscriptionsNoticeOfChangeBinding binding;
    public Listener listener;
    public ManageAlertSubscriptionsNoticeOfChangeViewModel viewModel;
    public ManageAlertSubscriptionsNoticeOfChangePresenter presenter;

    // Framework
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        listener = (Listener) context;
    }

    @Override
    public void onAttachViewModels() {
        super.onAttachViewModels();
        // Scoped to the activity, so this screen reads data that another screen in the same
        // activity stored in the view model.
        viewModel = ViewModelProviders.of(getActivity()).get(ManageAlertSubscriptionsNoticeOfChangeViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        descriptionBinding = LayoutBindingDialogDescriptionNoButtonBarBinding.inflate(inflater, container, false);
        binding = FragmentManageAlertSubscriptionsNoticeOfChangeBinding.inflate(inflater, descriptionBinding.container, true);
        return descriptionBinding.getRoot();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        String frameTitle = getString(R.string.manage_alert_subscriptions_alert_settings_title);
        String headerSubtitle = getString(R.string.manage_alert_subscriptions_single_intro_reminder);

        AlertSubscriptionMapping alertSubscriptionMapping = viewModel.getMapping();

        // The info link is built only when a mapping exists and uses the first product type of the
        // mapping; otherwise null goes to the frame generator.
        InfoFragmentClickListener infoLinkClickListener = null;
        if (alertSubscriptionMapping != null) {
            infoLinkClickListener =
                    new InfoFragmentClickListener(
                            this,
                            alertSubscriptionMapping.getPurposeCode(),
                            alertSubscriptionMapping.getProductTypes()[0],
                            alertSubscriptionMapping.getProductCategory()
                    );
        }

        BindingDialogHeaderModel frame = new ManageAlertSubscriptionsFrameGenerator()
                .prepareManageAlertSubscriptionsActivateAlertFrame(frameTitle, createBackListener(), headerSubtitle, infoLinkClickListener, null);

        descriptionBinding.setModel(frame);

        StatementPreferences statementPreferences = viewModel.getStatementPreferences();

        // Takes the English glossary title of the alert and strips its HTML markup through
        // fromHtml and toString, so customer services receives plain text.
        String alertNameEnglish = Html.fromHtml(viewModel.getMapping().getContent().getGlossaryTitle().getEn()).toString();
        // Only the first product type of the mapping is passed on.
        AlertSubscriptionProductType alertSubscriptionProductType = viewModel.getMapping().getProductTypes()[0];

        // The customer-services button is wired only for a non-empty preference array; a present
        // but empty array gets neither the button handler nor the empty message.
        if (statementPreferences != null) {
            StatementPreference[] statementPreferenceArray = statementPreferences.getStatementPreferenceArray();
            if (statementPreferenceArray != null && statementPreferenceArray.length > 0) {
                binding.customerServicesButton.setOnClickListener(new CustomerServicesClickListener(this, alertNameEnglish, alertSubscriptionProductType));
            }
        } else {
            // We have nothing to show here
            binding.noticeOfChangeContainer.setVisibility(View.GONE);
            binding.noticeOfChangeEmptyListMessage.alertSubscriptionsEmptyListContainer.setVisibility(View.VISIBLE);
            binding.noticeOfChangeEmptyListMessage.title.setText(2132022765);
        }

        // The presenter is built and initialized in every case, even when the preferences are
        // null, and it receives the recycler view before initialize.
        presenter = new ManageAlertSubscriptionsNoticeOfChangePresenter(
                viewModel.getMapping(),
                statementPreferences,
                viewModel.getSelectedAlertMethods()
        );
        presenter.setRecyclerView(binding.noticeOfChangeAccountList);
        presenter.initialize();
    }
}
