/*
 * Drives the autodeposit screen through a lazily created activity-scoped view model and the
 * autodeposit request helper. On first creation it loads the contact methods and the
 * registrations; each fetch result picks the page, and showOnly clears the back stack so the
 * chosen page stands alone. Registrations put into the model's registrationToSend are sent as they
 * arrive. A successful update or delete resets the model and fetches again, so the list pages
 * settle on fresh data.
 */
package com.norledex.rallaren.autodepositsettings;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.norledex.android.mobi.banking.extensions.NavControllerExtensionsKt;
import com.norledex.ebanking.helpers.EmtAutodepositSettingsRequestHelper;
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration;
import com.norledex.rallaren.DebouncedOnClickListener;
import com.norledex.rallaren.R;
import com.norledex.rallaren.autodepositsettings.adapters.interfaces.RallarenAutodepositSettingsEventListener;
import com.norledex.rallaren.autodepositsettings.adapters.interfaces.RallarenAutodepositSettingsListeners;
import com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsManageAutodepositsFragmentDirections;
import com.norledex.rallaren.autodepositsettings.fragments.RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentDirections;
import com.norledex.rallaren.autodepositsettings.models.RallarenAutodepositSettingsViewModel;
import com.norledex.rallaren.autodepositsettings.tools.RallarenAutodepositSettingsViewProvider;
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsBottomSheetFragment;

import java.util.Arrays;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.Unit;

/**
 * Host of the Interac e-Transfer autodeposit settings: the manage page (the client's
 * registrations), the register page with its contact-method and account sheets, the confirmation
 * page and the edit page, in its navigation graph. Reads the client's registrations on opening:
 * with none, the register page shows; it sends registrations, changes and deletions to the bank
 * and reads the list again after each.
 */
@AndroidEntryPoint
public class RallarenAutodepositSettingsActivity extends Hilt_RallarenAutodepositSettingsActivity implements
        RallarenAutodepositSettingsListeners,
        RallarenAutodepositSettingsEventListener,
        RallarenAccountsBottomSheetFragment.Listener,
        EmtAutodepositSettingsRequestHelper.FetchRegistrationsCallback,
        EmtAutodepositSettingsRequestHelper.RegistrationCallback {

    private RallarenAutodepositSettingsViewModel model;

    private RallarenAutodepositSettingsViewProvider viewProvider;

    /** The view model the pages and sheets of this screen share. */
    public RallarenAutodepositSettingsViewModel getModel() {
        // Created on first use and cached; with this activity as owner, ViewModelProvider returns
        // the same instance after a configuration change, so page state survives rotation.
        if (model == null) {
            model = new ViewModelProvider(this).get(RallarenAutodepositSettingsViewModel.class);
        }
        return model;
    }

    @Override
    public ViewModel getViewModel() {
        return getModel();
    }

    @Override
    public void onActivityCreate(@Nullable Bundle savedInstanceState) {
        super.onActivityCreate(savedInstanceState);
        setContentView(R.layout.activity_rallaren_autodeposit_settings);
        // Set before any dialog can open; each verification and discard dialog below goes through
        // it.
        viewProvider = new RallarenAutodepositSettingsViewProvider(this);
        // Each non-null value put into registrationToSend becomes a register request; a null value
        // is ignored.
        getModel().getRegistrationToSend().observe(this, registration -> {
            if (registration != null) {
                sendRegisterRequest(registration);
            }
        });
        // Only on first creation; after recreation, the retained view model and the restored
        // navigation state stand in for a new fetch.
        if (savedInstanceState == null) {
            getModel().fetchClientContactMethods();
            getAutoDepositSettingsHelper().fetchRegistrations();
        }
    }

    /**
     * Back closes the page or sheet on top (a sheet's row also closes its sheet this way); on the
     * first page it leaves the screen. The side panel's back would open the panel instead.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void onBackPressed() {
        // The nav host fragment is checked first, so the back stack is only read once the host
        // exists; with nothing below the current page, the activity finishes.
        if (getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment) != null
                && nav().getPreviousBackStackEntry() != null) {
            nav().popBackStack();
        } else {
            finish();
        }
    }

    /** Back as the system does it, for callers that first confirmed leaving unsaved changes. */
    @SuppressWarnings("deprecation")
    public void superOnBackPressed() {
        super.onBackPressed();
    }

    private NavController nav() {
        return NavControllerExtensionsKt.getNavController(this);
    }

    private boolean isShown(int destinationId) {
        NavDestination destination = nav().getCurrentDestination();
        // False while no destination is current yet.
        return destination != null && destination.getId() == destinationId;
    }

    /** Opens [destination] as the only page of the screen. */
    private void showOnly(int destinationId, @Nullable Bundle arguments) {
        // Popping up to the graph itself, inclusive, removes every entry first, so the new page
        // has no previous entry and back from it finishes the activity.
        NavOptions options = new NavOptions.Builder()
                .setPopUpTo(nav().getGraph().getId(), true)
                .build();
        nav().navigate(destinationId, arguments, options);
    }

    // ------------------------------------------------------------------ registrations read

    @Override
    public void handleFetchRegistrationsEmptySuccess(boolean isAfterDeleteRequest) {
        // A null list, not an empty one, marks that the client has no registrations; the discard
        // dialog checks this to decide between closing the screen and returning to the list.
        getModel().getRegistrations().setValue(null);
        // Clears any half-entered registration so the register page opens empty.
        getModel().reset();
        showOnly(R.id.rallarenAutodepositSettingsRegisterAutodepositFragment, null);
    }

    @Override
    public void handleFetchRegistrationsSuccess(EmtAutodepositRegistration[] registrations) {
        getModel().getRegistrations().setValue(Arrays.asList(registrations));
        // The manage page is replaced only when another page is current; if it is already shown,
        // only the list value changes.
        if (!isShown(R.id.rallarenAutodepositSettingsManageAutodepositsFragment)) {
            showOnly(R.id.rallarenAutodepositSettingsManageAutodepositsFragment, null);
        }
    }

    @Override
    public void reloadAutodepositRegistrations() {
        getAutoDepositSettingsHelper().fetchRegistrations();
    }

    // ------------------------------------------------------------------ register page

    @Override
    public void launchRallarenAutodepositTermsAndConditions() {
        launchWebsite(getString(R.string.rallaren_landing_terms_and_conditions_url), false);
    }

    @Override
    public void launchSelectAccountBottomSheet() {
        // Sheets are pushed over the current page, so back or a pop returns to the register or
        // edit page that opened them.
        nav().navigate(R.id.rallarenAutodepositSettingsAccountsBottomSheetFragment);
    }

    @Override
    public void launchContactMethodBottomSheet() {
        nav().navigate(R.id.rallarenRegisterContactMethodBottomSheetFragment);
    }

    @Override
    public void sendRegisterRequest(EmtAutodepositRegistration emtAutodepositRegistration) {
        // On success, handleRegisterRegistrationSuccess stores the result and shows the
        // confirmation.
        getAutoDepositSettingsHelper().registerRegistration(emtAutodepositRegistration);
    }

    /** Leaving a started registration, once confirmed: without registrations the screen closes, else the list shows. */
    @Override
    public void showDiscardAutodepositSetupVerificationDialog() {
        // The lambda returns Unit because the listener takes a Kotlin function; the choice rests
        // on the null list set by an empty fetch.
        viewProvider.showDiscardAutodepositSetupVerificationDialog(new DebouncedOnClickListener(view -> {
            if (getModel().getRegistrations().getValue() == null) {
                finish();
            } else {
                getModel().reset();
                navigateRegisterAutodepositToManageAutodeposits();
            }
            return Unit.INSTANCE;
        }));
    }

    @Override
    public void handleRegisterRegistrationSuccess(EmtAutodepositRegistration registration) {
        // Stored as active before the confirmation page opens; that page replaces the whole stack,
        // so back from it closes the screen instead of returning to the form.
        getModel().getActiveRegistration().setValue(registration);
        navigateRegisterAutodepositToRegisterAutodepositConfirmation();
    }

    // ------------------------------------------------------------------ manage page

    @Override
    public void launchRegisterAutodeposit() {
        // Reset first so the form does not carry over an edited or earlier registration.
        getModel().reset();
        navigateManageAutodepositsToRegisterAutodeposit();
    }

    @Override
    public void launchEditAutodeposit(EmtAutodepositRegistration emtAutodepositRegistration) {
        // Both values go into the shared model before the edit page is created, so it opens on
        // this registration and its account.
        getModel().getActiveRegistration().setValue(emtAutodepositRegistration);
        getModel().getActiveAccount().setValue(emtAutodepositRegistration.getAccount());
        navigateManageAutodepositsToEditAutodeposit();
    }

    @Override
    public void verifyCancelRegistration(@Nullable EmtAutodepositRegistration emtAutodepositRegistration) {
        viewProvider.showRemoveAutodepositVerification(emtAutodepositRegistration);
    }

    @Override
    public void onAlertCancelRegistration(@Nullable EmtAutodepositRegistration emtAutodepositRegistration) {
        // A null registration from the dialog sends nothing.
        if (emtAutodepositRegistration != null) {
            getAutoDepositSettingsHelper().deleteRegistration(emtAutodepositRegistration);
        }
    }

    // ------------------------------------------------------------------ edit page

    @Override
    public void updateAutodepositRegistrationRequest(@Nullable EmtAutodepositRegistration emtAutodepositRegistration) {
        // Null sends nothing; on success the list is fetched again.
        if (emtAutodepositRegistration != null) {
            getAutoDepositSettingsHelper().updateRegistration(emtAutodepositRegistration);
        }
    }

    @Override
    public void verifyUnregisterAutodeposit(@Nullable EmtAutodepositRegistration emtAutodepositRegistration) {
        viewProvider.showUnregisterAutodepositVerification(emtAutodepositRegistration);
    }

    @Override
    public void onAlertUnregisterAutodeposit(@Nullable EmtAutodepositRegistration emtAutodepositRegistration) {
        if (emtAutodepositRegistration != null) {
            getAutoDepositSettingsHelper().deleteRegistration(emtAutodepositRegistration);
        }
    }

    @Override
    public void handleUpdateRegistrationSuccess(EmtAutodepositRegistration registration) {
        // Resets, then fetches again; the fetch handlers, not this method, choose the page that
        // shows.
        getModel().reset();
        getAutoDepositSettingsHelper().fetchRegistrations();
    }

    @Override
    public void handleDeleteRegistrationSuccess() {
        getModel().reset();
        // If the delete removed the last registration, the empty result reaches
        // handleFetchRegistrationsEmptySuccess, which opens the register page as the only page.
        getAutoDepositSettingsHelper().fetchRegistrations(true);
    }

    // ------------------------------------------------------------------ navigation

    @Override
    public void navigateBack() {
        // Pages follow the same pop-or-finish rule as the back key.
        onBackPressed();
    }

    @Override
    public void navigateManageAutodepositsToRegisterAutodeposit() {
        // Passes the title string resource as the argument of the action.
        nav().navigate(RallarenAutodepositSettingsManageAutodepositsFragmentDirections.Companion
                .actionRallarenAutodepositSettingsManageAutodepositsFragmentToRallarenAutodepositSettingsRegisterAutodepositFragment(
                        R.string.rallaren_autodeposit_settings_title));
    }

    @Override
    public void navigateManageAutodepositsToEditAutodeposit() {
        nav().navigate(RallarenAutodepositSettingsManageAutodepositsFragmentDirections.Companion
                .actionRallarenAutodepositSettingsManageAutodepositsFragmentToRallarenAutodepositSettingsEditAutodepositFragment(
                        R.string.rallaren_autodeposit_settings_edit_title));
    }

    @Override
    public void navigateRegisterAutodepositToManageAutodeposits() {
        // Replaces the stack rather than popping, since the register page may be the first page
        // after an empty fetch, with no manage page below it.
        showOnly(R.id.rallarenAutodepositSettingsManageAutodepositsFragment, null);
    }

    @Override
    public void navigateRegisterAutodepositToSelectAccount() {
        launchSelectAccountBottomSheet();
    }

    @Override
    public void navigateRegisterAutodepositToContactMethodBottomSheet() {
        launchContactMethodBottomSheet();
    }

    @Override
    public void navigateEditAutodepositToManageAutodeposits() {
        // The edit page is pushed over the manage page, so one pop returns to it.
        nav().popBackStack();
    }

    @Override
    public void navigateEditAutodepositToSelectAccount() {
        launchSelectAccountBottomSheet();
    }

    @Override
    public void navigateRegisterAutodepositToRegisterAutodepositConfirmation() {
        // As the only page, the confirmation cannot be left back into the submitted form.
        showOnly(R.id.rallarenAutodepositSettingsRegisterAutodepositConfirmationFragment, null);
    }

    @Override
    public void navigateRegisterAutodepositConfirmationToManageAutodeposits() {
        // Goes through the graph's action from the confirmation page, passing the settings title
        // string resource.
        nav().navigate(RallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentDirections.Companion
                .actionRallarenAutodepositSettingsRegisterAutodepositConfirmationFragmentToRallarenAutodepositSettingsManageAutodepositsFragment(
                        R.string.rallaren_autodeposit_settings_title));
    }
}
