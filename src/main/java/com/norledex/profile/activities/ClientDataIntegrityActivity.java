/*
 * Runs a client data review screen. On creation it asks the presenter for a deferral flag and
 * starts the CDI customer flow. The presenter then reports back through the many view callbacks
 * this class implements. The loaded customer and fields go into an EditPhoneNumbersViewModel, and
 * address choices go into an AddressState; both come from ViewModelLocator. FlowNavigator swaps
 * fragments in one container. The editing flag is copied into the shared fields each time the
 * details fragment is shown again. Address problems can push AddressEditFragment onto the back
 * stack, and every finish through this class reports RESULT_OK.
 */
package com.norledex.profile.activities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.ClientDataIntegrityAnalyticsData;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityDeferredValue;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerFlowType;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.framework.services.models.Problems;
import com.pcfinancial.mobile.R;

import com.norledex.tools.basic.StringUtils;

import customermodels.AddressList;
import customermodels.AddressModel;
import customermodels.EmploymentDetails;
import customermodels.EmploymentModel;

import hosts.ProfileEditListener;
import hosts.ScreenHost;

import analyticstracking.ScreenAnalyticsTracker;

import dialogs.BaseDialog;
import dialogs.MessageDialog;

import com.norledex.tools.system.AccessibilityUtils;
import viewmodelfactory.ViewModelLocator;

import presenters.ClientDataIntegrityPresenter;
import presenters.ProgressUtils;

import navigation.FlowNavigator;
import android.widget.Toast;

import cdifragments.AddressEditFragment;
import cdifragments.DetailsFragment;

import problemhandling.CalendarUtils;

import viewmodels.AddressState;
import viewmodels.EditPhoneNumbersViewModel;

import masthead.MastheadUtils;

import com.norledex.ebanking.managers.ErrorManager;

import deferralrequests.DeferClientDataIntegrityRequest;

import screenconfig.ScreenConfig;
import screenconfig.ScreenConfigs;

import fieldrequests.FetchClientDataIntegrityFieldsRequest;
import fieldrequests.FetchMaxDeferredFlagRequest;

import mastheadbuilder.MastheadBuilder;

import com.norledex.ebanking.models.systemaccess.cdi.ClientDataIntegrityFields;

/**
 * Implements the presenter's view interfaces itself, so progress, loaded data, errors and
 * navigation requests all come back to this one activity.
 */
public class ClientDataIntegrityActivity extends ParityActivity implements ClientDataIntegrityPresenter.CustomerView,
                                                                           ClientDataIntegrityPresenter.FieldsView,
                                                                           ClientDataIntegrityPresenter.AddressView,
                                                                           ClientDataIntegrityPresenter.DeferredView,
                                                                           ClientDataIntegrityPresenter.ErrorView,
                                                                           ScreenHost, ProfileEditListener,
                                                                           ClientDataIntegrityPresenter.ProfileView,
                                                                           ClientDataIntegrityPresenter.NavigationView,
                                                                           AddressEditFragment.Listener {

    /**
     * Checks problems in onAddressValidationResult and onEditProfileError, and is attached to the
     * navigator when an address screen has to be shown.
     */
    public CalendarUtils                      problemHandler;
    public FlowNavigator                      navigator;
    /**
     * True while the user edits. Only setEditing writes it, as the inverse of its argument, and it
     * is copied into viewModel.fields.editing whenever fields are replaced.
     */
    public boolean                            editing;
    /**
     * Holds the customer, employment data, fields and pending address; it stays null until
     * onCreate sets it, so the callbacks that use it rely on onCreate having run.
     */
    public EditPhoneNumbersViewModel          viewModel;
    /**
     * Holds the address type, the chosen address, list mode and the address list. It is cleared
     * before a new type is selected, on cancel, and when the other address is dropped.
     */
    public AddressState                       addressState;

    /**
     * Fetched from the parity cache controller on every call rather than kept in a field.
     */
    public final ScreenAnalyticsTracker getAnalytics() {
        return getParityCacheController().analytics;
    }

    @Override
    public void initDependencies() {
        super.initDependencies();

        problemHandler = new CalendarUtils(2);
        getPresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the guard flag is set, creation stops right after the base class, so the layout,
        // view models and navigator stay unset.
        if (ActivityCreateGuard.skipCreate) {
            return;
        }

        setContentView(R.layout.activity_clientdataintegrity);
        viewModel = ViewModelLocator.of(this).get(EditPhoneNumbersViewModel.class);
        addressState = ViewModelLocator.of(this).get(AddressState.class);

        navigator = new FlowNavigator(getSupportFragmentManager());
        // Plain show() calls do not push back-stack entries; onEditProfileError passes true to
        // push the address editor.
        navigator.addToBackStack = false;
        navigator.containerId = R.id.client_data_integrity_container;

        ClientDataIntegrityPresenter presenter = getPresenter();
        RequestName requestName = RequestName.FETCH_MAX_DEFERRED_CLIENT_DATA_INTEGRITY_FLAG;
        FetchMaxDeferredFlagRequest deferredFlagRequest = new FetchMaxDeferredFlagRequest(requestName);
        // The request name's hashCode serves as the id here, unlike the fixed ids 900 and 901 used
        // for the fields and defer requests.
        presenter.requestHandler.execute(deferredFlagRequest, requestName.hashCode());
        // Starts the flow in CDI mode, the same mode passed to each address add and edit call in
        // this class.
        getPresenter().start(CustomerFlowType.CDI);

        MastheadUtils.setup(this, null, MastheadNavigationType.NONE);
    }

    /**
     * Looked up from ServiceLocator on each call instead of being held in a field.
     */
    public final ClientDataIntegrityPresenter getPresenter() {
        return ServiceLocator.instance.get(ClientDataIntegrityPresenter.class);
    }

    /**
     * The argument is inverted: true means the review is complete, so editing becomes false. For
     * example, a deferral value of true gives editing false and no screen tracking, while null or
     * false gives editing true and a tracked screen.
     */
    public final void setEditing(boolean isCompleted) {
        boolean isEditing = editing = !isCompleted;
        viewModel.fields.editing = isEditing;

        // Shows the details again so that they follow the new mode.
        showDefaultFragment();

        if (editing) {
            getParityCacheController().screenTracker.track("6088", null, null);
        }
    }

    @Override
    public void showProgress() {
        ProgressUtils.show(this);
    }

    @Override
    public void hideProgress() {
        ProgressUtils.hide(this);
    }

    @Override
    public void onDeferredValueLoaded(ClientDataIntegrityDeferredValue value) {
        // A missing value counts as not deferred, which puts the screen into editing mode.
        setEditing(value != null && value.getDeferredValue());
    }

    @Override
    public void showProblemsError(Problems problems) {
        handleDefaultError(problems);
    }

    @Override
    public void onCustomerLoaded(Customer customer) {
        // Stored first, because later callbacks read the customer back through
        // viewModel.getCustomer().
        viewModel.setCustomer(customer);

        ClientDataIntegrityPresenter presenter = getPresenter();
        FetchClientDataIntegrityFieldsRequest fieldsRequest =
                new FetchClientDataIntegrityFieldsRequest(RequestName.FETCH_CLIENT_DATA_INTEGRITY_FIELDS, 0);
        presenter.requestHandler.execute(fieldsRequest, 900);
        // Reads the occupation code straight from the customer's employment, so the customer must
        // carry employment data.
        getPresenter().loadOccupation(customer.getEmployment().getOccupationCode());
    }

    @Override
    public void onFieldsLoaded(EmploymentModel data) {
        // Fills in empty details so that the employmentData value always holds a details object.
        if (data.details == null) {
            data.details = new EmploymentDetails();
        }
        viewModel.employmentData.setValue(data);
    }

    @Override
    public void onFieldsUpdated(ClientDataIntegrityFields data) {
        // The fields are replaced only when at least one change flag is set; otherwise the current
        // fields object stays.
        if (data.addressChanged || data.emailChanged
                || data.phoneChanged || data.employmentChanged || data.otherChanged) {
            viewModel.fields = data;
        }

        // Reapplied because a replaced fields object may not carry the activity's current mode.
        viewModel.fields.editing = editing;
        showDefaultFragment();
        getAnalytics().refreshFields();
    }

    @Override
    public void onInformationUpdated(Customer customer) {
        // A duration of 1 is Toast.LENGTH_LONG.
        Toast.makeText(this, R.string.clientdataintegrity_details_message_information_updated, 1).show();
        ScreenAnalyticsTracker analytics = getAnalytics();
        // Copies the confirmation's events, form and page into the tracker and tracks the state
        // before finishing.
        TrackStateAnalyticsData confirmation = ((ClientDataIntegrityAnalyticsData) analytics.analyticsData)
                .getClientDataIntegrityConfirmation();
        analytics.setEvents(confirmation.getEvents());
        analytics.setForm(confirmation.getForm());
        analytics.setPage(confirmation.getPage());
        analytics.trackState();
        finish();
    }

    @Override
    public void onAddressListLoaded(AddressList list) {
        // If no addresses come back, the list is skipped and the current address goes straight to
        // editing. If there are one or more, the list is shown, with the customer's address of the
        // current type stored as the current address.
        if (list == null || list.addresses.size() == 0) {
            getPresenter().editAddress(viewModel.getCustomer(), null, CustomerFlowType.CDI);

        } else {
            addressState.address = viewModel.toAddressModel(addressState.addressType);
            addressState.listMode = true;
            addressState.addresses = list.addresses;
            problemHandler.attach(navigator);
            getAnalytics().showAddressList();
        }
    }

    @Override
    public void onAddressValidationResult(Problems problems) {
        // Handled address problems open the same screen as the list case, but in single-address
        // mode: listMode is false and there is no list.
        if (problemHandler.handlesAddress(problems)) {
            addressState.address = viewModel.toAddressModel(addressState.addressType);
            addressState.listMode = false;
            addressState.addresses = null;
            problemHandler.attach(navigator);
            getAnalytics().showAddressList();

        } else {
            handleDefaultError(problems);
        }
    }

    @Override
    public boolean shouldShowMasthead() {
        return true;
    }

    @Override
    public boolean isCloseEnabled() {
        return false;
    }

    @Override
    public MastheadBuilder<AppCompatActivity> getMastheadBuilder() {
        return null;
    }

    @Override public void onSaveError(Problems problems) {
        handleDefaultError(problems);
    }

    /**
     * Decides whether the address editor is already showing before opening it again. It counts as
     * showing if it is the screen in the container, or if the entry second from the top is named
     * after AddressEditFragment. If that entry has some other non-empty name, the navigator's top
     * entry is checked instead. Otherwise the editor is opened, on the back stack, so back returns
     * to the details.
     */
    @Override public void onEditProfileError(Problems problems, EditProfileType profileType) {
        boolean hasBranchError = problemHandler.handles(problems);
        if (hasBranchError) {
            FragmentManager manager = getSupportFragmentManager();
            int stackDepth = manager.getBackStackEntryCount();
            boolean branchEditDisplayed = navigator.current() instanceof AddressEditFragment;
            // At least two entries are needed, because the check reads the entry two below the
            // top.
            if (!branchEditDisplayed && stackDepth >= 2) {
                FragmentManager.BackStackEntry entry = manager.getBackStackEntryAt(stackDepth - 2);
                String name = entry.getName();
                if (StringUtils.isNotEmpty(name)) {
                    if (name.equalsIgnoreCase(AddressEditFragment.class.getCanonicalName())) {
                        branchEditDisplayed = true;

                    } else {
                        int topIndex = navigator.fragmentManager.getBackStackEntryCount() - 1;
                        boolean isVisible = topIndex >= 0 && AddressEditFragment.class.getCanonicalName().equals(navigator.fragmentManager.getBackStackEntryAt(topIndex).getName());
                        if (isVisible) {
                            branchEditDisplayed = true;
                        }
                    }
                }
            }

            if (!branchEditDisplayed) {
                navigator.show(navigator.create(AddressEditFragment.class), true);
                // Runs the pending transaction at once, so the editor is in place before the
                // alternate-address state is tracked.
                navigator.fragmentManager.executePendingTransactions();

                ScreenAnalyticsTracker analytics = getAnalytics();
                TrackStateAnalyticsData alternateAddress = ((ClientDataIntegrityAnalyticsData) analytics.analyticsData)
                        .getClientDataIntegrityAlternateAddress();
                analytics.setEvents(alternateAddress.getEvents());
                analytics.setForm(alternateAddress.getForm());
                analytics.setPage(alternateAddress.getPage());
                analytics.trackState();
                // Returning here keeps the pending address and skips the default error handling
                // while the editor deals with the problem.
                return;
            }
        }

        // Reached when the problems are not handled or the editor is already showing; the pending
        // address is dropped before the default handling runs.
        viewModel.pendingAddress = null;
        handleDefaultError(problems);
    }

    @Override
    public void showErrorDialog(Problems problems) {
        String message = ErrorManager.getInstance().getFormattedApiError(problems.getCode());
        // The code inside the message is swapped for a character-by-character form, so that screen
        // readers spell the code out instead of reading it as one word.
        String contentDescription = message.replace(problems.getCode(), AccessibilityUtils.toCharactersReadIndividually(problems.getCode()));

        BaseDialog.Builder builder = new BaseDialog.Builder();
        builder.prepare();
        builder.setTitle(null);
        builder.setMessage("\u2022 " + message);
        builder.setContentDescription(contentDescription);
        builder.addButton(R.id.positive, R.string.ok, 0);

        final MessageDialog dialog = builder.build();
        problems.getCode();
        // OK both dismisses the dialog and finishes, so any error shown here ends the flow with
        // RESULT_OK.
        View.OnClickListener listener = v -> {
                    dialog.dismiss();
                    finish();
                };
        dialog.buttonListeners.put(R.id.positive, listener);
        dialog.show(getSupportFragmentManager(), "dialog_error");
    }

    @Override public void onAddNewAddress() {
        // New addresses are always added as the main address type.
        addressState.addressType = CustomerAddressType.MAIN_ADDRESS;
        getPresenter().addAddress(viewModel.getCustomer(), null, CustomerFlowType.CDI);
    }

    @Override public void onEditRequested() {
        setEditing(false);
    }

    @Override public void onAddressEditRequested(CustomerAddressType type) {
        // Takes the address chosen in addressState and writes it into the customer data under the
        // given type before the edit starts.
        AddressModel model = addressState.selectedAddress;
        viewModel.updateAddress(type, model);
        getPresenter().editAddress(viewModel.getCustomer(), null, CustomerFlowType.CDI);
    }

    @Override public void onProfileTypeSelected(EditProfileType type) {

    }

    @Override public void onEditProfile(EditProfileType type) {
        getPresenter().select(viewModel.getSelectedProfile());
    }

    @Override
    public void onAddressTypeSelected(CustomerAddressType type) {
        // Cleared first so that no selection or list from an earlier type carries over.
        addressState.clear();
        addressState.addressType = type;
        AddressModel model = viewModel.toAddressModel(type);
        getPresenter().select(model);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onEditCancelled() {
        addressState.clear();
        navigator.navigate(DetailsFragment.class, true);
    }

    @Override
    public boolean isSkipAllowed() {
        return false;
    }

    @Override
    public void onSkipDetails() {
        ClientDataIntegrityPresenter presenter = getPresenter();
        DeferClientDataIntegrityRequest deferRequest =
                new DeferClientDataIntegrityRequest(RequestName.DEFER_CLIENT_DATA_INTEGRITY);
        deferRequest.setFlag(911, false);
        // Sent with id 901 and flag 911 set to false. The skip interaction is tracked right after
        // sending, without waiting for a reply.
        presenter.requestHandler.execute(deferRequest, 901);
        ScreenAnalyticsTracker analytics = getAnalytics();
        analytics.setInteraction(((ClientDataIntegrityAnalyticsData) analytics.analyticsData)
                .getClientDataIntegrityDetailsSkip().getInteractionAnalyticsData(), false);
        analytics.trackAction();
    }

    @Override
    public void onFinishWithProblems(Problems problems) {
        finish();
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        // With more than one entry, back stays inside the flow: from the address editor it
        // discards the other address and returns to the details, and from anywhere else it pops
        // one entry. With one entry or none, the default back handling runs.
        if (manager.getBackStackEntryCount() > 1) {
            if (navigator.current() instanceof AddressEditFragment) {
                clearOtherAddress();

            } else {
                manager.popBackStack();
            }

        } else {
            super.onBackPressed();
        }
    }

    @Override public void onCloseRequested() {
        finish();
    }

    @Override
    public void clearOtherAddress() {
        addressState.clear();
        // Drops the other-address data on the customer itself, not only the screen state, before
        // returning to the details.
        viewModel.getCustomer().getAddresses().setOtherAddressData(null);
        navigator.navigate(DetailsFragment.class, true);
    }

    @Override
    public ScreenConfig getScreenConfig() {
        return ScreenConfigs.CLIENT_DATA_INTEGRITY;
    }

    @Override
    public void finish() {
        // Each finish from this activity reports RESULT_OK, including the error-dialog and problem
        // paths.
        setResult(RESULT_OK);
        super.finish();
    }

    @Override
    public void onRefreshRequested() {
        showDefaultFragment();
        getAnalytics().refreshFields();
    }

    @Override public void onCustomerSaved(Customer customer) {

    }

    public final void showDefaultFragment() {
        // Each call creates a new DetailsFragment instance to show.
        navigator.show(navigator.create(DetailsFragment.class));
    }
}
