/*
 * Runs the profile screen and its edit flows for phones, email, address, occupation and
 * verification contact details. onCreate builds a FragmentNavigator, gets the view models from
 * ViewModelLocator, starts the user-profile request and the customer load, and then shows either
 * the verification contact fragment or the main profile fragment with an avatar. Each edit entry
 * point rebuilds the edited Customer from the saved one and pushes an editor fragment. Saves go
 * through ProfilePresenter (verifyCustomer, updateCustomer, validateAddress), which reports back
 * through the listener methods here. The editType held on profileViewModel is shared state: it
 * chooses the path the SMS, save and confirmation callbacks take, and it is cleared when an edit
 * finishes or is cancelled.
 */
package com.norledex.profile.activities;

import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;

import com.norledex.analytics.models.generic.EventsAnalyticsData;
import com.norledex.analytics.models.generic.FormAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.android.mobi.banking.main.fragments.AvatarSelectorFragment;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.UserProfileAnalyticsData;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.base.ParityDfaHelperActivity;
import com.norledex.component.masthead.MastheadNavigationType;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.ContactInfo;
import com.norledex.ebanking.models.Email;
import com.norledex.ebanking.models.Phone;
import com.norledex.ebanking.models.UserProfile;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerAddressType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerEmails;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerFlowType;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhone;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerPhones;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactIdType;
import com.norledex.ebanking.models.systemaccess.pushnotifications.AlertContactType;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.framework.services.models.Problems;
import com.norledex.profile.fragments.EditAddressFragment;
import com.norledex.profile.fragments.EditEmailAddressFragment;
import com.norledex.profile.fragments.EditEmploymentDetailsFragment;
import com.norledex.profile.fragments.EditPhoneNumbersFragment;
import com.norledex.profile.fragments.SMSValidationFragment;
import com.pcfinancial.mobile.R;

import analyticstracking.AnalyticsLogger;
import analyticstracking.AnalyticsTracker;
import analyticstracking.FormAnalyticsTracker;

import appconfig.ConfigProvider;

import appservices.AppServiceLocator;

import dfalaunchers.DfaLauncher;

import dialogs.DialogParams;

import fragmentbase.BaseContentFragment;

import fragmentnavigation.FragmentNavigator;
import fragmentnavigation.ToastHelper;

import masthead.MastheadHelper;
import masthead.MastheadMenuInflater;

import mastheadoptions.MastheadOptions;

import navigation.NavigationItem;
import navigation.NavigationItems;

import presenters.AddressPresenter;
import presenters.ProfilePresenter;

import profilehelpers.CalendarUtils;

import profilelisteners.ContactEditListener;
import profilelisteners.EditRequestListener;

import profilemodels.AddressModel;
import profilemodels.AddressSuggestionsResult;
import profilemodels.EmploymentDetails;
import profilemodels.EmploymentModel;
import profilemodels.SmsValidationResult;

import profilerequests.UserProfileRequest;

import profilescreens.AlternateAddressFragment;
import profilescreens.VerificationContactFragment;
import profilescreens.ViewModelProviderHelper;

import profileviewmodels.AddressViewModel;
import profileviewmodels.ContactViewModel;
import profileviewmodels.EditPhoneNumbersViewModel;
import profileviewmodels.TabSwitcher;

import servicerequests.ServiceResponseListener;

import uiutils.AccessibilityUtils;
import uiutils.HtmlFormatter;
import uiutils.StringUtils;

import viewmodelproviders.ViewModelLocator;

/**
 * Displays user profile main page, allowing maintenance of various customer fields.
 */
public class MyProfileActivity extends ParityActivity
        implements ProfilePresenter.ProfileLoadListener, ProfilePresenter.ProfileSaveListener, ViewModelProviderHelper.ProfileFragmentListener, ContactEditListener, EditRequestListener,
        SMSValidationFragment.SmsValidationListener, AddressPresenter.AddressListener, ProfilePresenter.ProfileNavigationListener, ProfilePresenter.ProfileFlowListener,
        ProfilePresenter.MastheadProvider,
        AlternateAddressFragment.AlternateAddressListener {
    /**
     * Holds the saved and edited Customer, the userProfile and employment values, and editType.
     * Most callbacks read editType or reset it to null to decide what happens next.
     */
    public EditPhoneNumbersViewModel profileViewModel;
    /**
     * Only assigned in onCreate for the verification-contact flow and stays null otherwise, so
     * onCustomerUpdated checks it before refreshing the contact fields.
     */
    public ContactViewModel contactViewModel;
    /**
     * Address validation state: the address type being checked, the address shown for
     * verification, whether suggestions exist, the suggestion list and the user's selected
     * address.
     */
    public AddressViewModel addressViewModel;
    /**
     * Created in setupServices. The address callbacks use it to classify save problems and to show
     * the address verification screen.
     */
    public CalendarUtils fragmentHelper;
    /**
     * Reference to the SMS dialog fragment. It may be null when the launcher had no fragment at
     * launch, so onSmsValidationCompleted tries the launcher kept in smsDfaLauncherHolder first.
     */
    public SMSValidationFragment smsValidationFragment;
    /**
     * Obtained through ViewModelLocator. It keeps the SMS dialog launcher so the validation
     * fragment can be looked up again after launch.
     */
    public TabSwitcher smsDfaLauncherHolder;
    /**
     * Created in onCreate after the restart check. It stays null if onCreate returned early, which
     * is why onPostCreate tests it.
     */
    public FragmentNavigator fragmentNavigator;
    /**
     * Only found or added outside the verification-contact flow, so it is null in that flow.
     */
    public AvatarSelectorFragment avatarFragment;

    @Override
    public void showError(Problems problems) {
        handleProblems(problems);
    }

    /**
     * Clears editType so that later presenter callbacks are not handled as part of the abandoned
     * edit, then unwinds the navigator's back stack with no target fragment.
     */
    @Override
    public void onCancel() {
        profileViewModel.editType = null;
        fragmentNavigator.popBackStackTo(null, false);
    }

    /**
     * With a null result or an empty suggestion list, the entered address is accepted and the
     * whole edited customer is submitted as an ADDRESS update. Otherwise the verification screen
     * is prepared with the suggestions.
     */
    @Override
    public void onAddressSuggestions(AddressSuggestionsResult result) {
        if (result == null || result.addresses.size() == 0) {
            getPresenter().updateCustomer(profileViewModel.getEditedCustomer(), EditProfileType.ADDRESS, CustomerFlowType.PROFILE);
        } else {
            // Uses the address type that onAddressTypeSelected stored, so the screen shows the
            // same address that was sent for validation.
            AddressModel mailingAddress = profileViewModel.getAddress(addressViewModel.addressType);
            addressViewModel.address = mailingAddress;
            addressViewModel.hasSuggestions = true;
            addressViewModel.suggestions = result.addresses;
            fragmentHelper.showAddressVerification(fragmentNavigator);
            getAnalyticsTracker().trackAddressSuggestions();
        }
    }

    /**
     * Clears every validation field and pops back to the address editor. The true flag is passed
     * to popBackStackTo together with EditAddressFragment.
     */
    @Override
    public void onCancelled() {
        addressViewModel.clear();
        fragmentNavigator.popBackStackTo(EditAddressFragment.class, true);
    }

    /**
     * An alternate-address problem keeps editType set, because the edit continues on
     * AlternateAddressFragment. Any other outcome ends the edit and hands the problems to
     * handleProblems.
     */
    @Override
    public void onAddressSaveResult(Problems problems, EditProfileType type) {
        // Opens AlternateAddressFragment, calls F on the navigator's fragment manager, and logs
        // the alternate-address analytics state.
        if (fragmentHelper.isAlternateAddressProblem(problems)) {
            fragmentNavigator.showFragment(fragmentNavigator.createFragment(AlternateAddressFragment.class));
            fragmentNavigator.fragmentManager.F();
            AnalyticsTracker analyticsTracker = getAnalyticsTracker();
            AnalyticsLogger.trackState(((UserProfileAnalyticsData) analyticsTracker.analyticsData).getUserProfileAlternateAddress(), analyticsTracker);
        } else {
            // editType is reset before problems are handled, so a later callback is not taken as
            // part of this edit.
            profileViewModel.editType = null;
            handleProblems(problems);
        }
    }

    /**
     * The verification screen is reached here as well, but hasSuggestions is false and the
     * suggestion list is null because the save failed without offering alternatives. Other
     * problems go to handleProblems.
     */
    @Override
    public void onAddressSaveError(Problems problems) {
        if (fragmentHelper.isAddressVerificationProblem(problems)) {
            AddressModel mailingAddress = profileViewModel.getAddress(addressViewModel.addressType);
            addressViewModel.address = mailingAddress;
            addressViewModel.hasSuggestions = false;
            addressViewModel.suggestions = null;
            fragmentHelper.showAddressVerification(fragmentNavigator);
            getAnalyticsTracker().trackAddressSuggestions();
        } else {
            handleProblems(problems);
        }
    }

    /**
     * Starts validation of the edited customer's address for the given type.
     */
    @Override
    public void onAddressTypeSelected(CustomerAddressType addressType) {
        // Clearing first drops the selection and suggestions left from a previous address type
        // before the new type is recorded.
        addressViewModel.clear();
        addressViewModel.addressType = addressType;
        getPresenter().validateAddress(profileViewModel.getAddress(addressType));
    }

    /**
     * Writes the address the user picked on the verification screen into the edited customer under
     * the given type, then submits it through navigateToEdit as an ADDRESS update.
     */
    @Override
    public void onAddressConfirmed(CustomerAddressType type) {
        AddressModel addressModel = addressViewModel.selectedAddress;
        profileViewModel.setAddress(type, addressModel);
        navigateToEdit(EditProfileType.ADDRESS);
    }

    /**
     * Removes only the other address from the edited draft, leaving the saved customer alone, then
     * clears validation state and returns to the address editor. onBackPressed also calls this
     * when AlternateAddressFragment is on top.
     */
    @Override
    public void onOtherAddressRemoved() {
        addressViewModel.clear();
        profileViewModel.getEditedCustomer().getAddresses().setOtherAddress(null);
        fragmentNavigator.popBackStackTo(EditAddressFragment.class, true);
    }

    /**
     * Receives employment data despite its name. A missing details object is replaced by a new
     * EmploymentDetails, so the value published to profileViewModel.employment always has non-null
     * details.
     */
    @Override
    public void onAddressSuggestionsLoaded(EmploymentModel employment) {
        if (employment.details == null) {
            employment.details = new EmploymentDetails();
        }
        profileViewModel.employment.setValue(employment);
    }

    @Override
    public void onDismissed() {
        // implemented for interface compliance. No action taken here
    }

    /**
     * Leaves without saving and reports RESULT_CANCELED to the calling activity.
     */
    @Override
    public void onCloseRequested() {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * editType is recorded before verifyCustomer runs, so the callbacks that follow verification
     * can tell which section is being edited.
     */
    @Override
    public void onEditTypeSelected(EditProfileType editType) {
        profileViewModel.editType = editType;
        getPresenter().verifyCustomer(profileViewModel.getEditedCustomer(), editType, CustomerFlowType.PROFILE);
    }

    /**
     * Launches SMSValidationFragment as a dialog hosted by ParityDfaHelperActivity. The dialog
     * uses the shared dialog title and the dialog description layout.
     */
    @Override
    public void onSmsValidationRequested() {
        // Only a CONTACT_INFORMATION edit survives SMS validation. Any other type is cleared here,
        // and onSmsValidationCompleted then treats it as a PHONE edit.
        if (!EditProfileType.CONTACT_INFORMATION.equals(profileViewModel.editType)) {
            profileViewModel.editType = null;
        }
        final DfaLauncher fragmentLauncher = new DfaLauncher<>();
        DialogParams dialogParams = new DialogParams();
        dialogParams.setTitle(getDialogTitle());
        dialogParams.setLayoutResId(R.layout.activity_parity_dialog_description);
        fragmentLauncher.configure(SMSValidationFragment.class, null, ParityDfaHelperActivity.class, dialogParams);
        fragmentLauncher.launch(this);
        // The launcher is stored before the hasFragment check, so the fragment can still be
        // fetched from it later if none is available yet.
        smsDfaLauncherHolder.launcher = fragmentLauncher;
        if (fragmentLauncher.hasFragment()) {
            smsValidationFragment = (SMSValidationFragment) fragmentLauncher.getFragment();
        }
    }

    /**
     * Wraps the user's result in a VALIDATE_FOUR_DIGIT_PIN request and sends it through the
     * presenter's request handler with the code 157.
     */
    @Override
    public void onValidationResult(SmsValidationResult result) {
        ProfilePresenter presenter = getPresenter();
        ServiceResponseListener request = new ServiceResponseListener(result, RequestName.VALIDATE_FOUR_DIGIT_PIN);
        presenter.requestHandler.sendRequest(request, 157);
    }

    /**
     * Dismisses the SMS dialog and then resubmits the pending edit. When a CONTACT_INFORMATION
     * edit was in progress, that type is sent again; for anything else, PHONE is sent.
     */
    @Override
    public void onSmsValidationCompleted() {
        // Falls back to the fragment held by the stored launcher when the field was not filled at
        // launch time.
        if (smsValidationFragment == null) {
            final BaseDFALauncher launcher = smsDfaLauncherHolder.launcher;
            if (launcher != null) {
                if (launcher.hasFragment()) {
                    smsValidationFragment = (SMSValidationFragment) launcher.getFragment();
                }
            }
        }
        smsValidationFragment.dismissDialog();
        smsValidationFragment = null;
        // Example: a PHONE edit had editType cleared in onSmsValidationRequested, so it reaches
        // the else branch and is sent as PHONE.
        if (EditProfileType.CONTACT_INFORMATION.equals(profileViewModel.editType)) {
            navigateToEdit(EditProfileType.CONTACT_INFORMATION);
        } else {
            navigateToEdit(EditProfileType.PHONE);
        }
    }

    /**
     * Sets editType and submits the edited customer through updateCustomer. For PHONE edits it
     * first prunes blank phones that the user never had.
     */
    @Override
    public void navigateToEdit(EditProfileType editType) {
        if (EditProfileType.PHONE.equals(editType)) {
            // If the view model, either customer or either phone set is missing, no pruning is
            // done and the edited customer is sent unchanged.
            if (profileViewModel != null && profileViewModel.getEditedCustomer() != null && profileViewModel.getEditedCustomer().getPhones() != null && profileViewModel.getSavedCustomer() != null && profileViewModel.getSavedCustomer().getPhones() != null) {
                CustomerPhones newPhonesData = profileViewModel.getEditedCustomer().getPhones();
                CustomerPhones oldPhonesData = profileViewModel.getSavedCustomer().getPhones();

                CustomerPhone phone = newPhonesData.getHomePhone();
                // A phone slot is reset to null only when the saved customer had no phone there
                // and the draft holds one with an empty number. Example: saved home null and
                // edited home "" becomes null; saved home "5551234" and edited home "" is kept, so
                // the cleared number is submitted.
                if (oldPhonesData.getHomePhone() == null && phone != null && StringUtils.isEmpty(phone.getPhoneNumber())) {
                    newPhonesData.setHomePhone(null);
                }
                phone = newPhonesData.getMobilePhone();
                if (oldPhonesData.getMobilePhone() == null && phone != null && StringUtils.isEmpty(phone.getPhoneNumber())) {
                    newPhonesData.setMobilePhone(null);
                }
                phone = newPhonesData.getWorkPhone();
                // The work phone also needs an empty extension before it is dropped. A work phone
                // holding only an extension is kept.
                if (oldPhonesData.getWorkPhone() == null && phone != null && StringUtils.isEmpty(phone.getPhoneNumber()) && StringUtils.isEmpty(phone.getExtension())) {
                    newPhonesData.setWorkPhone(null);
                }
            }
        }
        // Must be set before updateCustomer, because onCustomerUpdated reads editType to decide
        // whether to return to an alert-subscriptions caller.
        profileViewModel.editType = editType;
        getPresenter().updateCustomer(profileViewModel.getEditedCustomer(), editType, CustomerFlowType.PROFILE);
    }

    /**
     * Rebuilds the draft's phones and email from contactViewModel's text fields and compares each
     * one with originalCustomer. A slot becomes null when both the original value and the new
     * field are empty; otherwise buildPhone merges the new text into the draft's existing phone.
     * The result is submitted as a CONTACT_INFORMATION update.
     */
    @Override
    public void onContactInfoSaveRequested() {
        Customer draftCustomer = contactViewModel.getCustomer();
        CustomerPhones draftPhones = draftCustomer.getPhones();
        Customer existingCustomer = contactViewModel.originalCustomer;
        CustomerPhones existingPhones = existingCustomer == null ? null : existingCustomer.getPhones();
        String existingHome = existingPhones != null && existingPhones.getHomePhone() != null ? existingPhones.getHomePhone().getPhoneNumber() : null;
        String newHome = contactViewModel.homePhone.getValue();
        // Example: original home null and field "" gives null; original home "4165550000" and
        // field "" calls buildPhone with "", so the cleared number is sent rather than dropped.
        draftPhones.setHomePhone(StringUtils.isNotEmpty(existingHome) || StringUtils.isNotEmpty(newHome) ? contactViewModel.buildPhone(newHome, null, draftCustomer.getPhones().getHomePhone()) : null);

        existingCustomer = contactViewModel.originalCustomer;
        draftPhones = draftCustomer.getPhones();
        existingPhones = existingCustomer == null ? null : existingCustomer.getPhones();
        String existingMobile = existingPhones != null && existingPhones.getMobilePhone() != null ? existingPhones.getMobilePhone().getPhoneNumber() : null;
        String newMobile = contactViewModel.mobilePhone.getValue();
        draftPhones.setMobilePhone(StringUtils.isNotEmpty(existingMobile) || StringUtils.isNotEmpty(newMobile) ? contactViewModel.buildPhone(newMobile, null, draftCustomer.getPhones().getMobilePhone()) : null);

        existingCustomer = contactViewModel.originalCustomer;
        draftPhones = draftCustomer.getPhones();
        existingPhones = existingCustomer == null ? null : existingCustomer.getPhones();
        String existingWorkPhone = existingPhones != null && existingPhones.getWorkPhone() != null ? existingPhones.getWorkPhone().getPhoneNumber() : null;
        CustomerPhone draftWorkPhone = null;
        // With an original work number, the phone is always rebuilt from the two fields, even when
        // both are now empty. Without one, the original extension and both new fields are checked
        // below.
        if (!StringUtils.isNotEmpty(existingWorkPhone)) {
            existingCustomer = contactViewModel.originalCustomer;
            existingPhones = existingCustomer == null ? null : existingCustomer.getPhones();
            String existingExtension = existingPhones != null && existingPhones.getWorkPhone() != null ? existingPhones.getWorkPhone().getExtension() : null;
            // the work phone is dropped only when neither the old nor the new values hold anything
            if (StringUtils.isNotEmpty(existingExtension) || StringUtils.isNotEmpty(contactViewModel.workPhone.getValue()) || StringUtils.isNotEmpty(contactViewModel.workExtension.getValue())) {
                draftWorkPhone = contactViewModel.buildPhone(contactViewModel.workPhone.getValue(), contactViewModel.workExtension.getValue(), draftCustomer.getPhones().getWorkPhone());
            }
        } else {
            draftWorkPhone = contactViewModel.buildPhone(contactViewModel.workPhone.getValue(), contactViewModel.workExtension.getValue(), draftCustomer.getPhones().getWorkPhone());
        }
        // Assigned in every case, so when no work phone is built the draft's previous work phone
        // is replaced by null.
        draftPhones.setWorkPhone(draftWorkPhone);

        existingCustomer = contactViewModel.originalCustomer;
        String existingEmail = existingCustomer == null ? null : existingCustomer.getEmailAddress();
        CustomerEmails draftEmails;
        // No original email and an empty field means the draft carries no email at all.
        if (!(StringUtils.isNotEmpty(existingEmail) || StringUtils.isNotEmpty(contactViewModel.email.getValue()))) {
            draftEmails = null;
        } else {
            String newEmail = contactViewModel.email.getValue();
            draftEmails = draftCustomer.getEmails();
            // If the field is empty and the draft has no email, nothing is created. Otherwise the
            // email containers are created when missing, and the field text is stored after
            // StringUtils.sanitize.
            if (StringUtils.isEmpty(newEmail) && (draftEmails == null || draftEmails.getEmail() == null)) {
                draftEmails = null;
            } else {
                if (draftEmails == null) {
                    draftEmails = new CustomerEmails();
                }
                if (draftEmails.getEmail() == null) {
                    draftEmails.setEmail(new Email());
                }
                draftEmails.getEmail().setEmailAddress(StringUtils.sanitize(newEmail));
            }
        }
        // Replaces the draft's emails even when they are null, so a removed email is sent as
        // absent.
        draftCustomer.setEmails(draftEmails);
        Customer customer = contactViewModel.getCustomer();
        getPresenter().updateCustomer(customer, EditProfileType.CONTACT_INFORMATION, CustomerFlowType.PROFILE);
    }

    /**
     * Reads the FRAGMENT_TYPE extra and returns true only when it equals
     * VerificationContactFragment's canonical name. onCreate, onPostCreate, onCustomerUpdated and
     * the masthead setup all branch on it.
     */
    public final boolean isVerificationContactFlow() {
        final String fragmentName = getIntent().getStringExtra("FRAGMENT_TYPE");
        return VerificationContactFragment.class.getCanonicalName().equals(fragmentName);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stops right after super.onCreate while Startup.restarting is set. Every field then stays
        // null, and onPostCreate guards against that with its fragmentNavigator checks.
        if (Startup.restarting) {
            return;
        }
        setContentView(R.layout.activity_systemaccess_my_profile);
        fragmentNavigator = new FragmentNavigator(getSupportFragmentManager());
        // Dual pane is used only outside the verification flow and when AccessibilityUtils reports
        // a screen width of at least 600.
        fragmentNavigator.dualPane = !isVerificationContactFlow() && AccessibilityUtils.isScreenWidthAtLeast(this, 600);

        fragmentNavigator.containerId = R.id.my_profile_container;

        profileViewModel = ViewModelLocator.of(this).get(EditPhoneNumbersViewModel.class);
        // An empty UserProfile is published before loading, so onPostCreate and observers have a
        // non-null profile until onUserProfileLoaded replaces it.
        UserProfile emptyProfile = new UserProfile();
        profileViewModel.userProfile.setValue(emptyProfile);
        profileViewModel.initialize();
        profileViewModel.started = true;

        smsDfaLauncherHolder = ViewModelLocator.of(this).get(TabSwitcher.class);
        addressViewModel = ViewModelLocator.of(this).get(AddressViewModel.class);
        ProfilePresenter presenter = getPresenter();
        // Starts the user-profile request with code 905 and then the customer load. Their results
        // reach the presenter listener methods of this class.
        UserProfileRequest profileRequest = new UserProfileRequest(RequestName.GET_USER_PROFILE, 1);
        presenter.requestHandler.sendRequest(profileRequest, 905);
        getPresenter().loadCustomer(CustomerFlowType.PROFILE);
        // In the verification flow, contactViewModel is created, VerificationContactFragment is
        // shown, and the contact-details form step and view are logged. The logging is skipped
        // when the tracker data has no such state.
        if (isVerificationContactFlow()) {
            contactViewModel = ViewModelLocator.of(this).get(ContactViewModel.class);
            fragmentNavigator.showFragment(fragmentNavigator.createFragment(VerificationContactFragment.class));
            FormAnalyticsTracker verificationTracker = getAnalyticsServices().verificationTracker;
            TrackStateAnalyticsData contactDetailsState = verificationTracker.analyticsData.getIdentityVerificationContactDetailsState();
            if (contactDetailsState != null) {
                EventsAnalyticsData events = contactDetailsState.getEvents();
                events.setFormStep(true);
                events.setFormView(true);
                FormAnalyticsData form = contactDetailsState.getForm();
                form.setName(form.getName());
                form.setStepName(form.getStepName());
                verificationTracker.setPage(contactDetailsState.getPage());
                verificationTracker.setEvents(events);
                verificationTracker.setForm(form);
                verificationTracker.trackState();
            }
        } else {
            String profileFragmentCanonicalName = ViewModelProviderHelper.class.getCanonicalName();
            // Adds the main profile fragment and logs its page only when no fragment with its
            // canonical-name tag exists yet, so recreating the activity does not add a second
            // copy.
            if (getSupportFragmentManager().findFragmentByTag(profileFragmentCanonicalName) == null) {
                fragmentNavigator.addFragment(R.id.my_profile_container, ViewModelProviderHelper.class, false);
                AnalyticsTracker analyticsTracker = getAnalyticsTracker();
                analyticsTracker.setPage(((UserProfileAnalyticsData) analyticsTracker.analyticsData).getUserProfileDetails().getPage());
                analyticsTracker.trackState();
            }

            // Finds the avatar fragment or adds it to its own container. onPostCreate and
            // onRequestPermissionsResult rely on it outside the verification flow.
            avatarFragment = HtmlFormatter.findOrAddFragment(getSupportFragmentManager(), AvatarSelectorFragment.class, R.id.avatar_fragment_container);

            // FRAGMENT_TYPE may also carry an alert contact code, compared without regard to case.
            // The email code opens the email editor; the SMS, home or business code opens the
            // phone editor; any other value leaves the main profile showing.
            final String fragmentType = getIntent().getStringExtra("FRAGMENT_TYPE");
            if (AlertContactType.EMAIL_TYPE.getCode().equalsIgnoreCase(fragmentType)) {
                onEditEmailRequested();
            } else if (AlertContactType.SMS_TYPE.getCode().equalsIgnoreCase(fragmentType) || AlertContactType.HOME_TYPE.getCode().equalsIgnoreCase(fragmentType) || AlertContactType.BUSINESS_TYPE.getCode().equalsIgnoreCase(fragmentType)) {
                onEditPhoneRequested();
            }
        }

        // The drawer is the default. The verification flow uses back navigation and its own title.
        MastheadNavigationType mastheadNavigationType = MastheadNavigationType.DRAWER;
        if (isVerificationContactFlow()) {
            mastheadNavigationType = MastheadNavigationType.BACK;
            setTitle(R.string.systemaccess_myprofile_edit_verification_contact_information_title);
        }
        MastheadHelper.setup(this, getTitle(), mastheadNavigationType);
    }

    /**
     * A null result keeps the placeholder profile published in onCreate.
     */
    @Override
    public void onUserProfileLoaded(UserProfile userProfile) {
        if (userProfile != null) {
            profileViewModel.userProfile.setValue(userProfile);
        }
    }

    /**
     * After syncing the navigator outside the verification flow, the avatar is filled from the
     * card profile, or its view is hidden when there is none. The profile's display name is then
     * set and republished.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

        if (fragmentNavigator != null) {
            fragmentNavigator.syncState();
        }

        // Checking fragmentNavigator skips this block when onCreate returned early for a restart.
        if (fragmentNavigator != null && !isVerificationContactFlow()) {
            if (AppServiceLocator.getAppState().hasCardProfile()) {
                CardProfile cardProfile = AppServiceLocator.getAppState().getCardProfile();
                avatarFragment.setCardProfile(cardProfile);
            } else if (avatarFragment.getView() != null){
                avatarFragment.getView().setVisibility(View.GONE);
            }
            UserProfile profile = profileViewModel.getUserProfile();
            // A session entitled to business banking without personal banking shows the
            // small-business string. Every other session shows the customer display name from the
            // session.
            profile.setInputNameWithoutTitle(((ConfigProvider) AppServiceLocator.getConfig().getEntitlements()).isBusinessBanking() && !((ConfigProvider) AppServiceLocator.getConfig().getEntitlements()).isPersonalBanking() ?
                    getString(R.string.small_business) :
                    AppServiceLocator.getAppState().getUserSession().getCustomerDisplayName());
            profileViewModel.userProfile.setValue(profile);
        }
    }

    @Override
    public void onLoadProblems(Problems problems) {
    }

    /**
     * Copies the loaded contact info into both the view model's profile and the session customer
     * info. Null contact info leaves both unchanged.
     */
    @Override
    public void onContactInfoLoaded(UserProfile userProfile) {
        ContactInfo contactInfo = userProfile.getContactInfo();
        if (contactInfo != null) {
            profileViewModel.userProfile.getValue().setContactInfo(contactInfo);
            // Keeping the session copy in step lets other screens that read the session see the
            // updated contact info.
            AppServiceLocator.getAppState().getUserSession().getCustomerInfo().setContactInfo(contactInfo);
        }
    }

    @Override
    public void onRequestFailed(Problems problems) {
        handleProblems(problems);
    }

    /**
     * Each edit entry point first replaces the draft with a fresh copy of the saved customer, so
     * changes from an abandoned edit are discarded. It then shows its editor and logs that
     * editor's analytics state.
     */
    @Override
    public void onEditPhoneRequested() {
        resetCustomerDraft();
        fragmentNavigator.showFragment(fragmentNavigator.createFragment(EditPhoneNumbersFragment.class));
        AnalyticsTracker analyticsTracker = getAnalyticsTracker();
        AnalyticsLogger.trackState(((UserProfileAnalyticsData) analyticsTracker.analyticsData).getUserProfileEditPhone(), analyticsTracker);
    }

    @Override
    public void onEditEmailRequested() {
        resetCustomerDraft();
        fragmentNavigator.showFragment(fragmentNavigator.createFragment(EditEmailAddressFragment.class));
        AnalyticsTracker analyticsTracker = getAnalyticsTracker();
        AnalyticsLogger.trackState(((UserProfileAnalyticsData) analyticsTracker.analyticsData).getUserProfileEditEmail(), analyticsTracker);
    }

    @Override
    public void onEditAddressRequested() {
        resetCustomerDraft();
        fragmentNavigator.showFragment(fragmentNavigator.createFragment(EditAddressFragment.class));
        AnalyticsTracker analyticsTracker = getAnalyticsTracker();
        AnalyticsLogger.trackState(((UserProfileAnalyticsData) analyticsTracker.analyticsData).getUserProfileEditAddress(), analyticsTracker);}

    /**
     * Like the other edit entry points, but it also calls F on the navigator's fragment manager
     * after showing the occupation editor.
     */
    @Override
    public void onEditOccupationRequested() {
        resetCustomerDraft();
        fragmentNavigator.showFragment(fragmentNavigator.createFragment(EditEmploymentDetailsFragment.class));
        fragmentNavigator.fragmentManager.F();
        AnalyticsTracker analyticsTracker = getAnalyticsTracker();
        AnalyticsLogger.trackState(((UserProfileAnalyticsData) analyticsTracker.analyticsData).getUserProfileEditOccupation(), analyticsTracker);
    }

    /**
     * The profile tracker. Verification-flow events go to verificationTracker instead.
     */
    public final AnalyticsTracker getAnalyticsTracker() {
        return getAnalyticsServices().profileTracker;
    }

    /**
     * Builds a new Customer from the saved one and makes it the edited draft. Every edit entry
     * point calls this before opening its editor.
     */
    public final void resetCustomerDraft() {
        Customer draft = new Customer(profileViewModel.getSavedCustomer());
        profileViewModel.setEditedCustomer(draft);
    }

    /**
     * Reloads the customer, shows the confirmation and returns to the main profile, staying on
     * this screen.
     */
    @Override
    public void onCustomerSaved(final Customer customer) {
        getPresenter().loadCustomer(CustomerFlowType.PROFILE);
        showUpdateConfirmation();
        fragmentNavigator.popBackStackTo(null, false);
    }

    /**
     * Analytics depend on editType: a CONTACT_INFORMATION edit logs the verification confirmation
     * with form submit and step set; every other edit logs the profile edit confirmation.
     */
    public final void showUpdateConfirmation() {
        ToastHelper.makeText(this, R.string.systemaccess_myprofile_info_updated, 1).show();
        // This reads editType, so it gives the right result only while editType is still set.
        if (EditProfileType.CONTACT_INFORMATION.equals(profileViewModel.editType)) {
            FormAnalyticsTracker verificationTracker = getAnalyticsServices().verificationTracker;
            TrackStateAnalyticsData confirmationState = verificationTracker.analyticsData.getIdentityVerificationContactConfirmationState();
            if (confirmationState != null) {
                EventsAnalyticsData events = confirmationState.getEvents();
                events.setFormSubmit(true);
                events.setFormStep(true);
                FormAnalyticsData form = confirmationState.getForm();
                form.setName(form.getName());
                form.setStepName(form.getStepName());
                verificationTracker.setPage(confirmationState.getPage());
                verificationTracker.setEvents(events);
                verificationTracker.setForm(form);
                verificationTracker.trackState();
            }
        } else {
            AnalyticsTracker analyticsTracker = getAnalyticsTracker();
            AnalyticsLogger.trackState(((UserProfileAnalyticsData) analyticsTracker.analyticsData).getUserProfileEditConfirmation(), analyticsTracker);
        }
    }

    /**
     * Unlike onCustomerSaved, this ends the activity after the confirmation.
     */
    @Override
    public void onCustomerSaveSuccess(final Customer customer) {
        showUpdateConfirmation();
        // end this flow
        finish();
    }

    /**
     * Stores a new Customer built from the result as the saved copy and the result itself as the
     * draft. The method then handles an alert-subscriptions caller, clears editType, refreshes the
     * contact fields and loads the occupation.
     */
    @Override
    public void onCustomerUpdated(Customer customer) {
        profileViewModel.savedCustomer.setValue(new Customer(customer));
        profileViewModel.setEditedCustomer(customer);
        ComponentName componentName = getCallingActivity();
        EditProfileType editProfileType = profileViewModel.editType;
        // getCallingActivity is non-null only when the activity was started for a result. This
        // branch runs only when the caller is the alert-subscriptions activity and an edit is in
        // progress.
        if (componentName != null && editProfileType != null &&
                "com.norledex.app.modules.systemaccess.pushnotifications.ManageAlertSubscriptionsActivity".equalsIgnoreCase(componentName.getClassName())) {

            if (AppServiceLocator.getAppState().getUserSession().getCustomerInfo() != null) {
                ContactInfo contactInfo = AppServiceLocator.getAppState().getUserSession().getCustomerInfo().getContactInfo();
                if (contactInfo != null && customer != null) {
                    // Only phones present on the updated customer are copied into the session
                    // contact info, each with its alert contact id. A phone absent from the
                    // customer leaves the session's entry as it was.
                    if (EditProfileType.PHONE.equals(editProfileType) && customer.getPhones() != null) {
                        if (customer.getPhones().getMobilePhone() != null) {
                            Phone phone = new Phone();
                            phone.setFormattedPhoneNumber(customer.getPhones().getMobilePhone().getPhoneNumber());
                            phone.setId(AlertContactIdType.MOBILE_PHONE.getCode());
                            contactInfo.setMobilePhone(phone);
                            AppServiceLocator.getAppState().getUserSession().getCustomerInfo().getContactInfo().setMobilePhone(contactInfo.getMobilePhone());
                        }
                        if (customer.getPhones().getHomePhone() != null) {
                            Phone phone = new Phone();
                            phone.setFormattedPhoneNumber(customer.getPhones().getHomePhone().getPhoneNumber());
                            phone.setId(AlertContactIdType.HOME_PHONE.getCode());
                            contactInfo.setHomePhone(phone);
                            AppServiceLocator.getAppState().getUserSession().getCustomerInfo().getContactInfo().setHomePhone(contactInfo.getHomePhone());
                        }
                        if (customer.getPhones().getWorkPhone() != null) {
                            Phone phone = new Phone();
                            phone.setFormattedPhoneNumber(customer.getPhones().getWorkPhone().getPhoneNumber());
                            phone.setExtension(customer.getPhones().getWorkPhone().getExtension());
                            phone.setId(AlertContactIdType.WORK_PHONE.getCode());
                            contactInfo.setWorkPhone(phone);
                            AppServiceLocator.getAppState().getUserSession().getCustomerInfo().getContactInfo().setWorkPhone(contactInfo.getWorkPhone());
                        }
                    }
                    // For EMAIL edits, the email object and its alert id go into the contact info,
                    // and the session email is also set from getEmailAddress.
                    if (EditProfileType.EMAIL.equals(editProfileType) && customer.getEmails() != null && customer.getEmails().getEmail() != null) {
                        contactInfo.setEmail(customer.getEmails().getEmail());
                        contactInfo.getEmail().setEmailId(AlertContactIdType.EMAIL.getCode());
                        AppServiceLocator.getAppState().getUserSession().getCustomerInfo().setEmail(customer.getEmailAddress());
                    }
                }
            }
            // finish does not stop execution, so the lines below still run for this caller.
            setResult(RESULT_OK);
            finish();
        }
        // Cleared only after the caller check above, which needs editType.
        profileViewModel.editType = null;
        // Only in the verification flow. originalCustomer is reset to the new state so the next
        // save compares against it. Each field is reloaded with "" for missing values, which
        // onContactInfoSaveRequested treats as empty.
        if (contactViewModel != null) {
            contactViewModel.originalCustomer = new Customer(customer);
            contactViewModel.customerData.setValue(customer);

            CustomerPhones phones = contactViewModel.getCustomer().getPhones();
            CustomerPhone homePhone = phones == null ? null : phones.getHomePhone();
            String homeNumber = homePhone == null ? null : homePhone.getPhoneNumber();
            contactViewModel.homePhone.setValue(homeNumber == null ? "" : homeNumber);

            phones = contactViewModel.getCustomer().getPhones();
            CustomerPhone mobilePhone = phones == null ? null : phones.getMobilePhone();
            String mobileNumber = mobilePhone == null ? null : mobilePhone.getPhoneNumber();
            contactViewModel.mobilePhone.setValue(mobileNumber == null ? "" : mobileNumber);

            phones = contactViewModel.getCustomer().getPhones();
            CustomerPhone workPhone = phones == null ? null : phones.getWorkPhone();
            String workNumber = workPhone == null ? null : workPhone.getPhoneNumber();
            contactViewModel.workPhone.setValue(workNumber == null ? "" : workNumber);

            phones = contactViewModel.getCustomer().getPhones();
            workPhone = phones == null ? null : phones.getWorkPhone();
            String workExtension = workPhone == null ? null : workPhone.getExtension();
            contactViewModel.workExtension.setValue(workExtension == null ? "" : workExtension);

            CustomerEmails emails = contactViewModel.getCustomer().getEmails();
            Email email = emails == null ? null : emails.getEmail();
            String emailAddress = email == null ? null : email.getEmailAddress();
            contactViewModel.email.setValue(emailAddress == null ? "" : emailAddress);
        }
        // The occupation is loaded from the updated customer's occupation code only outside the
        // verification flow.
        if (!isVerificationContactFlow()) {
            getPresenter().loadOccupation(customer.getEmployment().getOccupationCode());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MastheadMenuInflater.inflate(this, R.menu.menu_masthead_actionbar, menu, getMenuInflater());
        return true;
    }

    /**
     * As task root, opens the main navigation item and finishes instead of just closing. When the
     * back stack has entries, the top fragment decides what happens. With an empty back stack,
     * handleBackNavigation takes over.
     */
    @Override
    public void onBackPressed() {
        if (isTaskRoot()) {
            startActivity(getNavigationHelper().createIntent(NavigationItems.MAIN));
            finish();
        } else if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
            BaseContentFragment fragment = fragmentNavigator.getCurrentFragment();
            // Back on the alternate-address screen discards the other address. Back on the
            // verification screen cancels the whole activity.
            if (fragment instanceof AlternateAddressFragment) {
                onOtherAddressRemoved();
            } else if (fragment instanceof VerificationContactFragment) {
                setResult(RESULT_CANCELED);
                finish();
            } else {
                // Any other fragment: d0 is called on the support fragment manager and the
                // navigator is re-synced.
                getSupportFragmentManager().d0();
                fragmentNavigator.syncState();
            }
        } else {
            handleBackNavigation();
        }
    }


    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItems.MAIN;
    }

    @Override
    public boolean hasMessageCentre() {
        return getBooleanResource(R.bool.myprofile_has_message_centre);
    }

    @Override
    public MastheadOptions getMastheadOptions() {
        return null;
    }

    @Override
    public boolean isMastheadEnabled() {
        return true;
    }

    @Override
    public boolean shouldShowHomeButton() {
        return false;
    }

    /**
     * Runs super.setupServices first, then creates fragmentHelper with the argument 2 and fetches
     * both presenters from ServiceLocator.
     */
    @Override
    public void setupServices() {
        super.setupServices();
        fragmentHelper = new CalendarUtils(2);
        final ServiceLocator serviceLocator = ServiceLocator.instance;
        serviceLocator.getService(ProfilePresenter.class);
        serviceLocator.getService(AddressPresenter.class);

    }

    /**
     * Looked up from ServiceLocator on every call instead of being stored in a field.
     */
    public final ProfilePresenter getPresenter() {
        return ServiceLocator.instance.getService(ProfilePresenter.class);
    }

    /**
     * Forwards to the avatar fragment's permission delegate only for request code 40 with a
     * non-empty result whose first entry is granted. Denials and other codes are not passed on.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // If request is cancelled, the result arrays are empty.
        if (requestCode == 40) {
            if ((grantResults.length > 0) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                avatarFragment.permissionDelegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * Replaces the session customer info with UserProfile.MissingProfile.
     */
    @Override
    public void onCustomerInfoCleared() {
        AppServiceLocator.getAppState().getUserSession().setCustomerInfo(UserProfile.MissingProfile);
    }
}
