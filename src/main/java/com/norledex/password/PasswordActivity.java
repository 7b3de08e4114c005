/*
 * Runs two password flows in one screen: resetting a forgotten password before sign-on, and
 * changing it after sign-on. onCreate picks the flow from a launch extra or the intent action,
 * sets the navigation graph's start destination to match, and stores the choice in
 * PasswordChangeViewModel. The fragments then drive the flow through the callback methods, which
 * move the NavController, send analytics states and send requests through the
 * PasswordRequestHelper's callback. Reset data lives in the PasswordResetState fetched from the
 * service locator, entered passwords sit in PasswordChangeViewModel, and card details sit in
 * PasswordResetCardInformationViewModel. Many methods read the view models and navController that
 * onCreate sets, so onCreate must finish before they run.
 */
package com.norledex.password;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.PasswordAnalyticsData;
import com.norledex.android.mobi.banking.modules.appboy.AppBoyActivity;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Phone;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.requests.config.FetchAppConfigRequest;
import com.norledex.framework.services.models.Problems;
import com.norledex.password.databinding.ActivityPasswordBinding;
import com.pcfinancial.mobile.R;

import resolvers.StringResolver;

import com.norledex.ebanking.models.AppConfig;
import models.CardInformation;
import models.ChangePasswordParameters;

import analytics.AnalyticsTrackerUtil;
import analytics.FieldErrorHandler;
import analytics.PasswordAnalyticsTracker;

import repository.PayeeRepository;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import requesthelpers.RequestHelperRegistry;

import changepassword.ChangePasswordRequest;

import passwordrequests.PasswordRequestHelper;

import callbacks.BackNavigationListener;
import callbacks.TabSwitcher;

import drawer.DrawerFragment;
import viewmodels.PasswordChangeViewModel;
import viewmodels.PasswordResetCardInformationViewModel;
import providers.PasswordViewProvider;
import locator.AppServiceLocator;
import state.PasswordResetState;
import dialogs.AlertFragment;
import dialogs.DialogBuilder;
import strings.StringProvider;
import services.ResourceServices;
import registration.RegisterNowClickListener;
import dialoglisteners.DialogButtonClickListener;
import alerts.CancelAlertClickListener;
import errors.ProblemDisplay;
import viewmodelfactory.ViewModelLocator;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import intents.IntentBuilder;
import sensors.SensorDataProvider;
import forgotpassword.IdentifyCardRequest;

/**
 * Handles the post-signon change password flow and the pre-signon reset password flow.
 */
public final class PasswordActivity extends AppBoyActivity implements DrawerFragment.Listener, TabSwitcher,
        BackNavigationListener,
        PasswordRequestHelper.ActivityCallback,
        PasswordRequestHelper.ErrorListener,
        PasswordRequestHelper.ChangePasswordListener {

    public static final int RESET_PASSWORD_MODULE_PROBLEM_CODE = 0;

    /** The activity's two flows, chosen by ACTIVITY_PASSWORD_LAUNCH_MODE or by the action it was opened with. */
    public static final class Companion {
        /**
         * onCreate compares launch strings against these constants' name() values, so renaming a
         * constant changes which extra string selects it.
         */
        public enum LaunchMode {
            RESET_PASSWORD,
            CHANGE_PASSWORD
        }
    }

    /**
     * Set in onCreate from the nav host fragment and the password graph; every navigate and
     * popBackStack call here goes through it.
     */
    public NavController navController;

    /**
     * Supplies the card information and phone used by both paths that send the identify-card
     * request.
     */
    public PasswordResetCardInformationViewModel cardInformationViewModel;
    public PasswordChangeViewModel passwordChangeViewModel;
    /**
     * Holds only a weak reference back to this activity, plus the dialog tags and the
     * card-not-registered code; the dialog methods show nothing once that reference is cleared.
     */
    public PasswordViewProvider passwordViewProvider;

    /**
     * Works in three stages depending on the session. With no app config it only sends a
     * fetch-config request under request code 1. With config but no launch config it shows the
     * app-unavailable alert. Only with both does it record the card number in the reset state and
     * send the identify-card request.
     */
    @Override
    public void requestForgotPassword() {
        if (AppServiceLocator.getSession().getAppConfig() == null) {
            PasswordRequestHelper helper = getPasswordRequestHelper();
            FetchAppConfigRequest request = new FetchAppConfigRequest(RequestName.APP_CONFIG);
            RequestHelperRegistry.Callback callback = helper.callback;
            if (callback != null) {
                callback.sendRequest(request, 1);
            }
        } else if (AppServiceLocator.getSession().getLaunchConfig() == null) {
            showAppUnavailableError();
        } else {
            PasswordResetState resetState = getPasswordState();
            if (resetState != null) {
                CardInformation cardInformation = cardInformationViewModel.getCardInformation();
                // A null card information stores null instead of throwing, so the reset state's
                // card number is cleared when the view model holds no card.
                resetState.cardNumber = cardInformation == null ? null : cardInformation.cardNumber;
            }
            // The OTVC choice comes from a boolean resource, so it can differ by resource
            // qualifiers without any code change.
            sendForgotPasswordRequest(cardInformationViewModel.getCardInformation(), cardInformationViewModel.getPhone(),
                    getBoolean(R.bool.should_use_otvc_identity_forgot_password_request));
        }
    }

    /**
     * Sends one analytics state chosen by launch mode: the create-password state for reset, or the
     * details state for change. The tracker's analyticsData is cast to PasswordAnalyticsData, and
     * nothing is sent when the tracker or the chosen data is null.
     */
    @Override
    public void trackDetailsView() {
        if (passwordChangeViewModel.getLaunchMode() == Companion.LaunchMode.RESET_PASSWORD) {
            PasswordAnalyticsTracker tracker = getAnalyticsHelper();
            if (tracker != null) {
                TrackStateAnalyticsData analytics = ((PasswordAnalyticsData) tracker.analyticsData)
                        .getPasswordResetDetailsCreatePassword();
                if (analytics != null) {
                    AnalyticsTrackerUtil.trackState(analytics, tracker);
                }
            }
        } else {
            PasswordAnalyticsTracker tracker = getAnalyticsHelper();
            if (tracker != null) {
                TrackStateAnalyticsData analytics = ((PasswordAnalyticsData) tracker.analyticsData)
                        .getPasswordChangeDetails();
                if (analytics != null) {
                    AnalyticsTrackerUtil.trackState(analytics, tracker);
                }
            }
        }
    }

    /**
     * Forwards the field name to the field error handler from the analytics components; with no
     * handler the call does nothing.
     */
    @Override
    public void onFieldChanged(@NotNull String fieldName) {
        FieldErrorHandler fieldErrorHandler = AppServiceLocator.getComponents().getAnalyticsComponents().fieldErrorHandler;
        if (fieldErrorHandler != null) {
            fieldErrorHandler.trackFieldError(fieldName);
        }
    }

    /**
     * A null argument is ignored entirely. Otherwise the problems are first logged and then set on
     * the view model's problems holder for the fragments to read.
     */
    @Override
    public void onPasswordChangeError(@Nullable Problems problems) {
        if (problems != null) {
            logProblems(problems);
        }
        if (problems != null) {
            passwordChangeViewModel.problems.setValue(problems);
        }
    }

    /**
     * Clears the session and then sets its password to null as a separate step; storePassword is
     * the method that fills it.
     */
    @Override
    public void logoutUser() {
        AppServiceLocator.getSession().clear();
        AppServiceLocator.getSession().setPassword(null);
    }

    /**
     * Does nothing if the activity behind the weak reference is gone. Problems that include the
     * provider's card-not-registered code get a custom dialog whose one positive button is wired
     * to a RegisterNowClickListener. Every other set of problems goes to ProblemDisplay.
     */
    @Override
    public void showProblemsDialog(@NotNull Problems problems) {
        FragmentActivity activity = passwordViewProvider.activityReference.get();
        if (activity != null) {
            if (problems.hasErrorCode(passwordViewProvider.cardNotRegisteredCode)) {
                DialogBuilder.Builder builder = new DialogBuilder.Builder();
                builder.setTitle(R.string.card_not_registered);
                StringProvider stringProvider = ResourceServices.getStringProvider();
                String errorCode = passwordViewProvider.cardNotRegisteredCode;
                // The string provider must be a StringResolver; the error code itself is the key
                // that is resolved into the message text.
                builder.setMessage(((StringResolver) stringProvider).resolve(errorCode));
                builder.addButton(R.id.positive, R.string.register_now, 0);
                AlertFragment dialog = builder.build();
                RegisterNowClickListener registerListener = new RegisterNowClickListener(dialog, activity);
                dialog.buttonListeners.put(R.id.positive, registerListener);
                dialog.show(activity.getSupportFragmentManager(), passwordViewProvider.problemsDialogTag);
            } else {
                ProblemDisplay.show(activity, problems);
            }
        }
    }

    @Override
    public void openSecuritySettings() {
        if (passwordChangeViewModel.getLaunchMode() == Companion.LaunchMode.RESET_PASSWORD) {
            PasswordResetState resetState = getPasswordState();
            if (resetState != null) {
                resetState.resetRequested = true;
            }
            Uri uri = Uri.parse(
                    getString(R.string.deeplink_url_base) + "://" + "settings/securityhub");
            Intent securityHubIntent = new IntentBuilder(3).forUri(uri);
            startActivity(securityHubIntent);
        }
        finish();
    }

    /**
     * Keeps the entered password in the session until logoutUser sets it back to null.
     */
    @Override
    public void storePassword(@NotNull String enteredPassword) {
        AppServiceLocator.getSession().setPassword(enteredPassword);
    }

    /**
     * The reset flow marks the reset as requested and targets sign-on, while the change flow
     * targets home. Both resolve the launcher for the intent before starting it, and the activity
     * then finishes so it does not stay on the back stack.
     */
    @Override
    public void navigateToSidePanel() {
        Intent intent;
        if (passwordChangeViewModel.getLaunchMode() == Companion.LaunchMode.RESET_PASSWORD) {
            PasswordResetState resetState = getPasswordState();
            if (resetState != null) {
                resetState.resetRequested = true;
            }
            intent = getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.SIGN_ON);
            getSidePanelDrawerController().resolveLauncher(this, intent);
            startActivity(intent);
        } else {
            // Post-signon user
            intent = getSidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.HOME);
            getSidePanelDrawerController().resolveLauncher(this, intent);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Unlike the other tracking methods it ignores the launch mode and always picks the
     * reset-details state, sending it only when the tracker and the data exist.
     */
    @Override
    public void trackResetDetails() {
        PasswordAnalyticsTracker tracker = getAnalyticsHelper();
        if (tracker != null) {
            TrackStateAnalyticsData analytics = ((PasswordAnalyticsData) tracker.analyticsData).getPasswordResetDetails();
            if (analytics != null) {
                AnalyticsTrackerUtil.trackState(analytics, tracker);
            }
        }
    }

    /**
     * Records an interaction rather than a state for the current flow and sends it at once, then
     * opens the information screen. The navigation runs even when no analytics were sent, and it
     * uses an action defined from the change fragment, so that fragment is expected to be current.
     */
    @Override
    public void onInfoIconClicked() {
        if (passwordChangeViewModel.getLaunchMode() == Companion.LaunchMode.RESET_PASSWORD) {
            PasswordAnalyticsTracker tracker = getAnalyticsHelper();
            if (tracker != null) {
                TrackActionAnalyticsData analytics = ((PasswordAnalyticsData) tracker.analyticsData)
                        .getPasswordResetInfoIcon();
                if (analytics != null) {
                    tracker.trackInteraction(analytics.getInteractionAnalyticsData(), false);
                    tracker.send();
                }
            }
        } else {
            PasswordAnalyticsTracker tracker = getAnalyticsHelper();
            if (tracker != null) {
                TrackActionAnalyticsData analytics = ((PasswordAnalyticsData) tracker.analyticsData)
                        .getPasswordChangeInfoIcon();
                if (analytics != null) {
                    tracker.trackInteraction(analytics.getInteractionAnalyticsData(), false);
                    tracker.send();
                }
            }
        }
        navController.navigate(R.id.action_passwordChangeFragment_to_passwordChangeInformationFragment, null);
    }

    /**
     * Same pattern as trackDetailsView, with confirmation states: reset-confirmation in the reset
     * flow and change-confirmation otherwise.
     */
    @Override
    public void trackConfirmationDetails() {
        if (passwordChangeViewModel.getLaunchMode() == Companion.LaunchMode.RESET_PASSWORD) {
            PasswordAnalyticsTracker tracker = getAnalyticsHelper();
            if (tracker != null) {
                TrackStateAnalyticsData analytics = ((PasswordAnalyticsData) tracker.analyticsData)
                        .getPasswordResetDetailsConfirmation();
                if (analytics != null) {
                    AnalyticsTrackerUtil.trackState(analytics, tracker);
                }
            }
        } else {
            PasswordAnalyticsTracker tracker = getAnalyticsHelper();
            if (tracker != null) {
                TrackStateAnalyticsData analytics = ((PasswordAnalyticsData) tracker.analyticsData)
                        .getPasswordChangeConfirmation();
                if (analytics != null) {
                    AnalyticsTrackerUtil.trackState(analytics, tracker);
                }
            }
        }
    }

    /**
     * Builds a non-cancelable alert with a yes and a no button, so the user must pick one. No
     * dialog appears when the weakly referenced activity is gone, although the
     * CancelAlertClickListener bound to this activity is still created first.
     */
    @Override
    public void showCancelAlert() {
        CancelAlertClickListener clickListener = new CancelAlertClickListener(this);
        FragmentActivity activity = passwordViewProvider.activityReference.get();
        if (activity != null) {
            DialogBuilder.Builder builder = new DialogBuilder.Builder();
            builder.setTitle(activity.getString(R.string.password_changepassword_cancel_alert_title));
            builder.setMessage(activity.getString(R.string.password_changepassword_cancel_alert_message));
            builder.setNotCancelable();
            builder.setLayout(R.layout.fragment_simple_alert);
            builder.addButton(R.id.positive, R.string.password_changepassword_cancel_alert_button_yes, 0);
            builder.addButton(R.id.negative, R.string.password_changepassword_cancel_alert_button_no, 0);
            AlertFragment dialog = builder.build();
            // Both buttons share one listener that forwards to the click listener
            DialogButtonClickListener buttonListener = new DialogButtonClickListener(dialog, clickListener, 20);
            dialog.buttonListeners.put(R.id.negative, buttonListener);
            dialog.buttonListeners.put(R.id.positive, buttonListener);
            dialog.show(activity.getSupportFragmentManager(), passwordViewProvider.cancelAlertTag);
        }
    }

    /**
     * Copies the three entered passwords from the view model at send time and attaches sensor
     * data. The request carries error code 911 and is sent under request code 910; nothing is sent
     * when the helper has no callback.
     */
    @Override
    public void sendChangePasswordRequest() {
        ChangePasswordParameters parameters = new ChangePasswordParameters();
        parameters.setCurrentPassword(passwordChangeViewModel.currentPassword.getValue());
        parameters.setNewPassword(passwordChangeViewModel.newPassword.getValue());
        parameters.setConfirmPassword(passwordChangeViewModel.confirmPassword.getValue());

        PasswordRequestHelper helper = this.getPasswordRequestHelper();
        String sensorData = SensorDataProvider.getSensorData();
        ChangePasswordRequest request = new ChangePasswordRequest(RequestName.CHANGE_PASSWORD, parameters, sensorData);
        request.addErrorCode(911, false);
        RequestHelperRegistry.Callback callback = helper.callback;
        if (callback != null) {
            callback.sendRequest(request, 910);
        }
    }

    /**
     * Only the login request code is handled here. An OK result carrying a User under ARG_RESPONSE
     * moves from card information to the change screen, while an OK result without one is ignored.
     * Any other result clears the reset state and finishes. The superclass receives every result
     * afterwards.
     */
    @Override
    public void onActivityResult(int requestCode, int responseCode, @Nullable Intent data) {
        if (requestCode == loginRequestCode) {
            if (responseCode == Activity.RESULT_OK) {
                if (data != null &&
                        data.hasExtra("ARG_RESPONSE") &&
                        data.getSerializableExtra("ARG_RESPONSE") instanceof User) {
                    onPostResume();
                    navController.navigate(R.id.action_passwordResetCardInformationFragment_to_passwordChangeFragment, null);
                }
            } else {
                PasswordResetState resetState = getPasswordState();
                if (resetState != null) {
                    resetState.clear();
                }
                finish();
            }
        }

        super.onActivityResult(requestCode, responseCode, data);
    }

    /**
     * Back behaviour depends on the current destination. The information screen pops one step, the
     * card information and change screens ask for confirmation, and any other destination finishes
     * the activity. With no current destination nothing happens, and the view argument is not
     * read.
     */
    @Override
    public void onBackNavigate(@Nullable View view) {
        androidx.navigation.NavDestination entry = navController.getCurrentDestination();
        if (entry != null) {
            if (entry.getId() == R.id.passwordChangeInformationFragment) {
                navController.popBackStack();
            } else if (entry.getId() == R.id.passwordResetCardInformationFragment
                    || entry.getId() == R.id.passwordChangeFragment) {
                showCancelAlert();
            } else {
                finish();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When restarting, nothing below runs: no content view, view models or navController are
        // set up.
        if (RestartState.restarting) {
            return;
        }

        setContentView(ActivityPasswordBinding.inflate(getLayoutInflater()).getRoot());

        passwordChangeViewModel = ViewModelLocator.of(this).get(PasswordChangeViewModel.class);
        cardInformationViewModel = ViewModelLocator.of(this).get(PasswordResetCardInformationViewModel.class);
        // The provider gets only a weak reference, so it does not keep the activity alive after it
        // is destroyed.
        passwordViewProvider = new PasswordViewProvider(new WeakReference<>(this));

        navController = PayeeRepository.findNavController(this, R.id.nav_host_fragment);
        androidx.navigation.NavGraph graph = navController.getNavInflater()
                .inflate(R.navigation.password_activity_navigation);

        // An explicit extra wins over the action; for example, an extra of "CHANGE_PASSWORD"
        // selects the post-signon branch whatever the action is.
        String launchMode = getIntent().getStringExtra("ACTIVITY_PASSWORD_LAUNCH_MODE");
        if (launchMode == null) {
            // Opened by action alone (the side panel's Forgot Password, the change-password link):
            // the action names the flow.
            launchMode = "com.norledex.mobi.android.CHANGE_PASSWORD".equals(getIntent().getAction())
                    ? Companion.LaunchMode.CHANGE_PASSWORD.name() : Companion.LaunchMode.RESET_PASSWORD.name();
        }
        // Matching against name() strings means an unknown extra value selects neither branch. The
        // graph then keeps its own start destination, and the view model's launchMode is not set
        // here.
        if (Companion.LaunchMode.RESET_PASSWORD.name().equals(launchMode)) {
            setTitle(getString(R.string.password_activity_title_pre_signon));
            passwordChangeViewModel.launchMode = Companion.LaunchMode.RESET_PASSWORD;

            graph.setStartDestination(R.id.passwordResetCardInformationFragment);
            // Only the reset flow disables the drawer.
            disableDrawer();
        } else if (Companion.LaunchMode.CHANGE_PASSWORD.name().equals(launchMode)) {
            setTitle(getString(R.string.password_activity_title_post_signon));
            passwordChangeViewModel.launchMode = Companion.LaunchMode.CHANGE_PASSWORD;

            graph.setStartDestination(R.id.passwordChangeFragment);
        }

        // The graph is set only after the start destination is chosen; setting it earlier would
        // start at the graph's default destination.
        navController.setGraph(graph, null);
    }

    @Override
    public void releaseRequestHelpers() {
        super.releaseRequestHelpers();
        getRequestHelpers().getHelper(PasswordRequestHelper.class);
    }

    /**
     * Stores the chosen config in the session and closes the drawer found in the support fragment
     * manager.
     */
    @Override
    public void onDrawerItemSelected(@NotNull AppConfig appConfig) {
        AppServiceLocator.getSession().setAppConfig(appConfig);
        DrawerFragment.from(getSupportFragmentManager()).close();
    }

    /**
     * Signed-on users map to the security hub settings item, and everyone else maps to reset
     * password.
     */
    @NotNull
    public SidePanelDrawerItem getSidePanelDrawerType() {
        return AppServiceLocator.getSession().isSignedOn()
                ? SidePanelDrawerType.SETTINGS_SECURITY_HUB : SidePanelDrawerType.RESET_PASSWORD;
    }

    public final PasswordAnalyticsTracker getAnalyticsHelper() {
        return AppServiceLocator.getComponents().getAnalyticsComponents().passwordAnalyticsTracker;
    }

    /**
     * Looks up the helper registered for PasswordRequestHelper and casts it. The send methods read
     * its callback and skip sending when that callback is null.
     */
    public final PasswordRequestHelper getPasswordRequestHelper() {
        RequestHelperRegistry helper = getRequestHelpers().getHelper(PasswordRequestHelper.class);
        return (PasswordRequestHelper) helper;
    }

    /**
     * Builds one of two identify-card requests: the OTVC variant with trailing argument 0 and
     * extra error code 911, or the details variant with 1. Both get error code 611 and are sent
     * under request code 500.
     */
    public final void sendForgotPasswordRequest(CardInformation cardInformation, Phone phoneNumber, boolean useOtvc) {
        PasswordRequestHelper helper = getPasswordRequestHelper();
        String sensorData = SensorDataProvider.getSensorData();
        IdentifyCardRequest request;
        if (useOtvc) {
            request = new IdentifyCardRequest(RequestName.FORGOT_PASSWORD_IDENTIFY_CARD_OTVC, cardInformation,
                    phoneNumber, sensorData, 0);
            request.addErrorCode(911, false);
        } else {
            request = new IdentifyCardRequest(RequestName.FORGOT_PASSWORD_IDENTIFY_CARD_DETAILS, cardInformation,
                    phoneNumber, sensorData, 1);
        }
        request.addErrorCode(611, false);
        RequestHelperRegistry.Callback callback = helper.callback;
        if (callback != null) {
            callback.sendRequest(request, 500);
        }
    }

    /**
     * A null password does nothing. Otherwise the password is stored in the reset state when one
     * exists, and the flow moves to confirmation even if there is no reset state.
     */
    @Override
    public void onNewPasswordEntered(@Nullable String newPassword) {
        if (newPassword != null) {
            PasswordResetState resetState = getPasswordState();
            if (resetState != null) {
                resetState.newPassword = newPassword;
            }
            navController.navigate(R.id.action_passwordChangeFragment_to_passwordChangeConfirmationFragment, null);
        }
    }

    /**
     * Sends the identify-card request directly, skipping requestForgotPassword's config checks and
     * without saving the card number to the reset state.
     */
    @Override
    public void onIdentifyCardRequested() {
        CardInformation cardInformation = cardInformationViewModel.getCardInformation();
        sendForgotPasswordRequest(cardInformation, cardInformationViewModel.getPhone(),
                getBoolean(R.bool.should_use_otvc_identity_forgot_password_request));
    }

    /**
     * The app_unavailable string is a format pattern whose placeholder is filled with the mobile
     * banking title, then shown under the reset error tag.
     */
    @Override
    public void showAppUnavailableError() {
        String appUnavailableMessage = getString(R.string.app_unavailable);
        appUnavailableMessage = String.format(appUnavailableMessage, getString(R.string.mobile_banking_title));

        DialogBuilder.showAlert(this, getString(R.string.password_reset_activity_error_tag),
                appUnavailableMessage);
    }

    @Override
    public void onCancelRequested() {
        showCancelAlert();
    }

    /**
     * Fixed answers for the base activity's screen options: navigation and logo on, footer off,
     * login required.
     */
    public boolean isNavigationEnabled() {
        return true;
    }

    public boolean shouldShowLogo() {
        return true;
    }

    public boolean shouldShowFooter() {
        return false;
    }

    public boolean isLoginRequired() {
        return true;
    }

    /**
     * Pops one destination, the same step onBackNavigate takes from the information screen.
     */
    @Override
    public void onInformationBack() {
        navController.popBackStack();
    }

    /**
     * Opens the tips address stored in resources through the inherited launchWebsite, passing
     * false.
     */
    @Override
    public void onMoreTipsClicked() {
        launchWebsite(getString(R.string.password_change_information_more_banking_tips_link), false);
    }

    /**
     * Routes system back through onBackNavigate so it follows the same per-destination rules; the
     * superclass back handling is not called.
     */
    @Override
    public void onBackPressed() {
        onBackNavigate(null);
    }

    /**
     * Replaces the stored intent so later getIntent calls see the new one; the launch mode chosen
     * in onCreate is not evaluated again.
     */
    @Override
    public void onNewIntent(@NotNull Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    /**
     * The reset state comes from the service locator's components, not from this activity, and
     * callers null-check it before writing.
     */
    public final PasswordResetState getPasswordState() {
        return AppServiceLocator.getComponents().getPasswordResetState();
    }

    /**
     * Builds an intent from the fingerprint action string and resolves its launcher through the
     * drawer controller before starting it; unlike the navigation methods, this one does not
     * finish the activity.
     */
    @Override
    public void launchFingerprintSetup() {
        Intent intent = new Intent("com.norledex.mobi.android.FINGERPRINT");
        getSidePanelDrawerController().resolveLauncher(this, intent);
        startActivity(intent);
    }

}
