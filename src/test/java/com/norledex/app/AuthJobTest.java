package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.activities.MainActivity;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.web.WebActivity;
import com.norledex.app.home.LandingActivity;
import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.ebanking.SERVICES;
import com.norledex.password.PasswordActivity;
import com.norledex.password.fragments.PasswordChangeConfirmationFragment;
import com.norledex.password.fragments.PasswordChangeFragment;
import com.norledex.password.fragments.PasswordResetCardInformationFragment;
import com.norledex.signon.ui.SignOnActivity;
import com.norledex.welcome.WelcomeActivity;
import com.norledex.welcome.fragment.OnboardingExistingClientFragment;
import com.norledex.welcome.fragment.NotificationPermissionFragment;
import com.norledex.welcome.fragment.OnboardingNonClientFragment;
import com.norledex.welcome.fragment.SignOnScreenFragment;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.pcfinancial.mobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

/**
 * Jobs of the sign-on part, each from the launcher through the welcome and sign-on screens, with
 * the stand-in bank answering: a refused password shows the bank's refusal in the app's own error
 * message; a card remembered at one sign-on is offered (masked) at the next, signs on by the bank's
 * value for it and can be removed; "Register for Online Banking" opens the registration page; a
 * visitor who is not yet a client reaches the bank's products from the welcome screen, a client not
 * yet registered the registration and the account opening from the "Already a client" page; a
 * client who refused notifications before is told why after signing on and turns them on; the bank's
 * express sign-on and secure-token links open the sign-on form of their card, which asks for the
 * password only (an expired token leads to the card and password form); biometric sign-on set up
 * from the nickname screen signs on at the next start with the device's prompt; the nickname
 * screen's push-code row registers this device for codes by push notification; a purchase held
 * for 3-D Secure is confirmed from its push notification.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = HostBiometricPrompt.class)
public class AuthJobTest {

    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    @Test
    public void aWrongPasswordShowsTheBanksRefusal() {
        Activity welcome = openSignOnScreen(true);
        View form = form(welcome);
        SignOnSteps.type(form, R.id.card_number_text_field, SignOnSteps.CARD);
        SignOnSteps.type(form, R.id.password_text_field, "Wrong1Pass");
        SignOnSteps.click(form.findViewById(R.id.sign_on_button));

        Fragment alert = awaitFragment((FragmentActivity) welcome, "dialog_error");
        assertNotNull("the refused sign-on showed no error", alert);
        TextView message = alert.requireView().findViewById(R.id.alert_message);
        // The message of the bank's problem code from its error catalogue, with the code.
        assertEquals("The card number or password you entered doesn't match our records. (INVALID_CREDENTIALS)",
                message.getText().toString());
        assertEquals("the refused password was kept", "",
                ((TextFieldComponent) form.findViewById(R.id.password_text_field)).getEditText().getText().toString());
        assertFalse(BANKING.getSessionInfo().isUserLoggedIn());
        assertNull("the refused sign-on opened a screen", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void aRememberedCardIsOfferedAtTheNextSignOn() {
        // First sign-on: the card typed in, "Remember card" ticked.
        Activity welcome = openSignOnScreen(true);
        View form = form(welcome);
        SignOnSteps.type(form, R.id.card_number_text_field, SignOnSteps.CARD);
        SignOnSteps.type(form, R.id.password_text_field, SignOnSteps.PASSWORD);
        ((com.norledex.component.checkbox.CheckboxComponent) form.findViewById(R.id.remember_card)).getCheckBox().performClick();
        SignOnSteps.click(form.findViewById(R.id.sign_on_button));

        // The card is saved (masked, with the bank's value for it) before the nickname screen opens.
        Intent nickname = awaitNickname(welcome);
        assertNotNull("signing on opened no screen", nickname);
        assertEquals("com.norledex.mobi.android.NICKNAME", nickname.getAction());
        List<CardProfile> saved = CardProfilesManager.getInstance().get();
        assertEquals(1, saved.size());
        assertTrue(saved.get(0).getMaskedCard(), saved.get(0).getMaskedCard().endsWith("5678"));
        assertFalse(saved.get(0).getMaskedCard().contains(SignOnSteps.CARD));
        assertEquals(bank.bank().store().find("customers", "cardNumber", SignOnSteps.CARD).get("encryptedValue").getAsString(),
                saved.get(0).getHashedCard());

        // The nickname screen closes without a nickname; the welcome screen goes on to My Accounts.
        shadowOf(welcome).receiveResult(nickname, Activity.RESULT_CANCELED, null);
        Intent back = landThenSignOff();

        // Next sign-on: the saved card is shown masked and locked; only the password is typed.
        Activity again = Launcher.startActivity(back);
        frames();
        View savedForm = form(again);
        TextFieldComponent card = savedForm.findViewById(R.id.card_number_text_field);
        assertEquals(saved.get(0).getMaskedCard(), card.getModel().getText().replace(" ", ""));
        SignOnSteps.type(savedForm, R.id.password_text_field, SignOnSteps.PASSWORD);
        SignOnSteps.click(savedForm.findViewById(R.id.sign_on_button));
        Intent third = landThenSignOff();

        // The saved card is removed through the sign-on screen's "Switch card" sheet.
        FragmentActivity last = (FragmentActivity) Launcher.startActivity(third);
        frames();
        assertEquals(View.VISIBLE, form(last).findViewById(R.id.switch_card_button).getVisibility());
        SignOnSteps.click(form(last).findViewById(R.id.switch_card_button));
        Fragment sheet = awaitFragment(last, "TAG_SAVED_CARDS_FRAGMENT");
        assertNotNull("\"Switch card\" showed no saved cards", sheet);
        frames();
        SignOnSteps.click(sheet.requireView().findViewById(R.id.edit_saved_card));
        frames();
        RecyclerView cards = sheet.requireView().findViewById(R.id.saved_cards_list_view);
        assertEquals(1, cards.getChildCount());
        SignOnSteps.click(cards.getChildAt(0).findViewById(R.id.card_number_container));
        Fragment confirm = awaitFragment(last, "TAG_REMOVE_SAVED_CARD");
        assertNotNull("removing the card asked nothing", confirm);
        frames();
        SignOnSteps.click(confirm.requireView().findViewById(R.id.positive));
        frames();

        assertTrue(CardProfilesManager.getInstance().get().isEmpty());
        View newForm = form(last);
        assertEquals(View.VISIBLE, newForm.findViewById(R.id.remember_card).getVisibility());
        assertEquals(View.GONE, newForm.findViewById(R.id.switch_card_button).getVisibility());
        assertTrue(((TextFieldComponent) newForm.findViewById(R.id.card_number_text_field)).getEditText().isEnabled());
    }

    @Test
    public void aClientAskedForACodeAtSignOnTypesTheCodeSentAndLands() {
        Activity welcome = signOnAskedForACode();
        Activity code = Launcher.startActivity(SignOnSteps.resolved(otvcIntent));
        // The client's phone is offered first (preferred); the code goes there.
        SignOnSteps.click(code.findViewById(R.id.otvc_send_code_button));
        assertEquals(View.VISIBLE, code.findViewById(R.id.otvc_verify_block).getVisibility());
        JsonObject sent = otvcTransaction();
        assertEquals(sent.get("id").getAsString() + "-1", sent.get("sentTo").getAsString());

        ((EditText) code.findViewById(R.id.otvc_code_field)).setText(sent.get("code").getAsString());
        SignOnSteps.click(code.findViewById(R.id.otvc_verify_button));
        assertTrue("the accepted code left the screen open", code.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(code).getResultCode());

        // Back on the welcome screen the sign-on completes with the session the code opened.
        shadowOf(welcome).receiveResult(otvcIntent, shadowOf(code).getResultCode(), shadowOf(code).getResultIntent());
        Intent landing = SignOnSteps.awaitStarted(welcome);
        assertNotNull("the verified sign-on opened no screen", landing);
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", landing.getAction());
        assertTrue(BANKING.getSessionInfo().isUserLoggedIn());
        assertTrue(otvcTransaction().get("verified").getAsBoolean());
    }

    @Test
    public void aWrongCodeIsRefusedInTheBanksWords() {
        signOnAskedForACode();
        Activity code = Launcher.startActivity(SignOnSteps.resolved(otvcIntent));
        SignOnSteps.click(code.findViewById(R.id.otvc_send_code_button));
        TextView error = code.findViewById(R.id.otvc_code_error);

        // No code typed: the screen's own message, nothing sent.
        SignOnSteps.click(code.findViewById(R.id.otvc_verify_button));
        assertEquals("Enter the verification code.", error.getText().toString());
        assertEquals(0, otvcTransaction().get("attempts").getAsInt());

        String wrong = "000000".equals(otvcTransaction().get("code").getAsString()) ? "111111" : "000000";
        ((EditText) code.findViewById(R.id.otvc_code_field)).setText(wrong);
        SignOnSteps.click(code.findViewById(R.id.otvc_verify_button));
        assertEquals("The verification code you entered is incorrect.", error.getText().toString());
        assertEquals(View.VISIBLE, error.getVisibility());
        assertFalse(code.isFinishing());
        assertEquals(1, otvcTransaction().get("attempts").getAsInt());
        assertFalse(BANKING.getSessionInfo().isUserLoggedIn());
    }

    @Test
    public void biometricSignOnSetUpFromTheNicknameScreenSignsOnAtTheNextStartAndForThreeDSecure() {
        // The device: biometrics enrolled, a screen lock, and its key store (HostKeyStore).
        HostKeyStore.install();
        android.content.Context app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowBiometricManager biometrics = org.robolectric.shadow.api.Shadow.extract(
                app.getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        biometrics.setAuthenticatorType(android.hardware.biometrics.BiometricManager.Authenticators.BIOMETRIC_STRONG);
        shadowOf(app.getSystemService(android.app.KeyguardManager.class)).setIsDeviceSecure(true);

        // A sign-on with "Remember card" leads to the nickname screen, which offers biometrics.
        Activity welcome = openSignOnScreen(true);
        View form = form(welcome);
        SignOnSteps.type(form, R.id.card_number_text_field, SignOnSteps.CARD);
        SignOnSteps.type(form, R.id.password_text_field, SignOnSteps.PASSWORD);
        ((com.norledex.component.checkbox.CheckboxComponent) form.findViewById(R.id.remember_card)).getCheckBox().performClick();
        SignOnSteps.click(form.findViewById(R.id.sign_on_button));
        Intent nickname = awaitNickname(welcome);
        assertNotNull("signing on opened no screen", nickname);
        Activity pairing = Launcher.startActivity(SignOnSteps.resolved(nickname));
        View fingerprint = pairing.findViewById(R.id.fingerprint);
        assertEquals(View.VISIBLE, fingerprint.getVisibility());
        SignOnSteps.click(fingerprint);

        // The set-up screen's switch, then the password confirmed with the bank.
        Activity setUp = Launcher.startActivity(Launcher.nextStarted());
        assertEquals("FingerprintSetupActivity", setUp.getClass().getSimpleName());
        SignOnSteps.click(setUp.findViewById(R.id.fingerprintSwitchCompat));
        Activity confirm = Launcher.startActivity(Launcher.nextStarted());
        assertEquals("FingerprintAuthenticationActivity", confirm.getClass().getSimpleName());
        TextFieldComponent password = confirm.findViewById(R.id.et_password);
        password.getEditText().setText(SignOnSteps.PASSWORD);
        SignOnSteps.click(confirm.findViewById(R.id.btnContinue));

        // The device's prompt: the client authenticates; the password is kept encrypted.
        long end = System.currentTimeMillis() + 10000;
        while (!HostBiometricPrompt.showing() && System.currentTimeMillis() < end) {
            frames();
        }
        assertTrue("no biometric prompt came up", HostBiometricPrompt.showing());
        HostBiometricPrompt.recognise();
        end = System.currentTimeMillis() + 10000;
        while (!CardProfilesManager.getInstance().get().get(0).getPreferences().isUsesFingerprint()
                && System.currentTimeMillis() < end) {
            frames();
        }
        CardProfile saved = CardProfilesManager.getInstance().get().get(0);
        assertTrue("biometric sign-on was not turned on", saved.getPreferences().isUsesFingerprint());
        assertNotNull(saved.getHashedValue());
        assertFalse(saved.getHashedValue().contains(SignOnSteps.PASSWORD));
        assertEquals(bank.bank().store().find("customers", "cardNumber", SignOnSteps.CARD).get("encryptedValue").getAsString(),
                saved.getHashedCard());

        // The welcome screen goes on to My Accounts; the client signs off.
        shadowOf(welcome).receiveResult(nickname, Activity.RESULT_CANCELED, null);
        landThenSignOff();

        // The next start offers biometric sign-on for the card: the prompt unlocks the password.
        Launcher.start();
        Intent start = awaitStarted();
        assertNotNull("the launcher opened no screen", start);
        Activity next = Launcher.startActivity(start);
        frames();
        View biometric = form(next).getRootView().findViewById(R.id.sign_on_with_biometrics_button);
        assertEquals(View.VISIBLE, biometric.getVisibility());
        SignOnSteps.click(biometric);
        end = System.currentTimeMillis() + 10000;
        while (!HostBiometricPrompt.showing() && System.currentTimeMillis() < end) {
            frames();
        }
        assertTrue("the next start showed no biometric prompt", HostBiometricPrompt.showing());
        HostBiometricPrompt.recognise();
        Intent accounts = awaitStarted();
        assertNotNull("the biometric sign-on opened no screen", accounts);
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", accounts.getAction());
        assertTrue(BANKING.getSessionInfo().isUserLoggedIn());

        // A purchase pushed for 3-D Secure: the saved card signs on with the prompt; rejected.
        ShadowChoreographer.setPaused(true);
        Launcher.startActivity(accounts);
        while (Launcher.nextStarted() != null) {
            // the screens the sign-on opened are running already
        }
        JsonObject purchase = bank.bank().store().find("threeDsRequests", "uuid", "TDS-7F3A");
        Activity verify = openThreeDsFromItsPush(purchase);
        ComposeSteps.clickExact(verify, "Sign on", 0);
        end = System.currentTimeMillis() + 10000;
        while (!HostBiometricPrompt.showing() && System.currentTimeMillis() < end) {
            ComposeSteps.frames();
        }
        assertTrue("the saved card's sign-on showed no biometric prompt", HostBiometricPrompt.showing());
        HostBiometricPrompt.recognise();
        ComposeSteps.await(verify, "Did you make this purchase?");
        ComposeSteps.click(verify, "Reject");
        ComposeSteps.await(verify, "Reject this purchase?");
        ComposeSteps.clickExact(verify, "Reject", 0);
        ComposeSteps.await(verify, "You rejected the purchase at Harbourfront Outfitters.");
        assertEquals("declined", purchase.get("status").getAsString());
    }

    /**
     * 3-D Secure: the bank holds a purchase for the client's approval and pushes the request while
     * the client is signed on; tapping the notification opens the launcher with the app's
     * "threeds" link, which opens the verification with the purchase. The client signs on for the
     * request (a wrong password first, refused in the screen's own words) and confirms it; the
     * bank's store holds the request approved.
     */
    @Test
    public void aPurchaseHeldForThreeDSecureIsConfirmedFromItsPushNotification() {
        Launcher.start();
        SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        while (Launcher.nextStarted() != null) {
            // the screens the sign-on opened are running already
        }
        JsonObject purchase = bank.bank().store().find("threeDsRequests", "uuid", "TDS-7F3A");
        Activity verify = openThreeDsFromItsPush(purchase);

        ComposeSteps.type(verify, "Card number", SignOnSteps.CARD);
        ComposeSteps.type(verify, "Password", "NotThePassword1");
        ComposeSteps.click(verify, "Sign on");
        ComposeSteps.await(verify, "You have entered incorrect information");
        ComposeSteps.type(verify, "Password", SignOnSteps.PASSWORD);
        ComposeSteps.click(verify, "Sign on");
        ComposeSteps.await(verify, "Did you make this purchase?");
        ComposeSteps.click(verify, "Confirm");
        ComposeSteps.await(verify, "You confirmed your purchase at Harbourfront Outfitters.");
        assertEquals("approved", purchase.get("status").getAsString());
    }

    /**
     * The bank pushes the 3-D Secure request of the purchase (the app's "threeds" link, the
     * purchase in the message's data, its expiry ten minutes on); the client taps the notification,
     * which opens the verification of the purchase.
     */
    private static Activity openThreeDsFromItsPush(JsonObject purchase) {
        long expiry = System.currentTimeMillis() + Duration.ofMinutes(10).toMillis();
        purchase.addProperty("expiryTime", expiry);
        android.os.Bundle push = new android.os.Bundle();
        push.putString("google.message_id", "0:push-3ds");
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "Verify your purchase");
        push.putString("gcm.n.body", "Approve or reject a purchase made with your card.");
        push.putString("gcm.n.link_android", RuntimeEnvironment.getApplication().getString(R.string.deeplink_url_base) + "://threeds");
        push.putString("uuid", "TDS-7F3A");
        push.putString("cardNumber", "************" + SignOnSteps.CARD.substring(12));
        push.putString("transactionAmount", purchase.get("amount").getAsString());
        push.putString("transactionCurrencyCode", purchase.get("currency").getAsString());
        push.putString("expiryTime", String.valueOf(expiry));
        push.putString("merchantName", purchase.get("merchantName").getAsString());
        org.robolectric.Robolectric.setupService(com.norledex.app.modules.systemaccess.pushnotifications.PushNotificationsMessagingService.class)
                .onMessageReceived(new com.google.firebase.messaging.RemoteMessage(push));
        android.app.Notification shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.NotificationManager.class))
                .getAllNotifications().get(0);
        Launcher.startActivity(shadowOf(shown.contentIntent).getSavedIntent());
        Intent opened = awaitStarted();
        assertNotNull("the notification opened no screen", opened);
        Activity verify = Launcher.startActivity(opened);
        assertEquals("ThreeDsActivity", verify.getClass().getSimpleName());
        ComposeSteps.await(verify, "Harbourfront Outfitters: 84.50 CAD");
        return verify;
    }

    private Intent otvcIntent;

    /**
     * A client the bank asks for a one-time code signs on with the right password: the welcome
     * screen opens the code screen through its action.
     */
    private Activity signOnAskedForACode() {
        bank.bank().store().find("customers", "cardNumber", SignOnSteps.CARD).addProperty("otvcRequired", true);
        Activity welcome = openSignOnScreen(true);
        View form = form(welcome);
        SignOnSteps.type(form, R.id.card_number_text_field, SignOnSteps.CARD);
        SignOnSteps.type(form, R.id.password_text_field, SignOnSteps.PASSWORD);
        SignOnSteps.click(form.findViewById(R.id.sign_on_button));
        // As the welcome screen started it (the result goes back to that intent).
        otvcIntent = awaitNickname(welcome);
        assertNotNull("the sign-on held back for a code opened no screen", otvcIntent);
        assertEquals("com.norledex.mobi.android.OTVC", otvcIntent.getAction());
        assertFalse(BANKING.getSessionInfo().isUserLoggedIn());
        return welcome;
    }

    @Test
    public void pushCodeRegistrationFromTheNicknameScreenRegistersThisDevice() {
        // A sign-on with "Remember card" leads to the nickname screen, whose push-code row shows
        // (the bank's rollout feature PUSH_OTVC).
        Activity welcome = openSignOnScreen(true);
        View form = form(welcome);
        SignOnSteps.type(form, R.id.card_number_text_field, SignOnSteps.CARD);
        SignOnSteps.type(form, R.id.password_text_field, SignOnSteps.PASSWORD);
        ((com.norledex.component.checkbox.CheckboxComponent) form.findViewById(R.id.remember_card)).getCheckBox().performClick();
        SignOnSteps.click(form.findViewById(R.id.sign_on_button));
        Intent nickname = awaitNickname(welcome);
        assertNotNull("signing on opened no screen", nickname);
        Activity pairing = Launcher.startActivity(SignOnSteps.resolved(nickname));
        View pushRow = pairing.findViewById(R.id.push_otvc);
        assertEquals(View.VISIBLE, pushRow.getVisibility());
        SignOnSteps.click(pushRow);

        // The registration screen reads this device's status from the bank: not registered yet.
        Intent push = Launcher.nextStarted();
        assertEquals("com.norledex.mobi.android.OTVC_PUSH_STATUS", push.getAction());
        Activity register = Launcher.startActivity(SignOnSteps.resolved(push));
        View action = register.findViewById(R.id.otvc_register_push_securityhub_action);
        TextView status = register.findViewById(R.id.otvc_register_push_securityhub_status);
        long end = System.currentTimeMillis() + 10000;
        while (action.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
            frames();
        }
        assertEquals(register.getString(R.string.otvc_register_push_status_available), status.getText().toString());

        // Register, confirmed in the dialog: the bank holds this device for the client's codes.
        SignOnSteps.click(action);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation was asked", dialog);
        SignOnSteps.click(((androidx.appcompat.app.AlertDialog) dialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        String enabled = register.getString(R.string.otvc_register_push_status_enabled);
        end = System.currentTimeMillis() + 10000;
        while (!enabled.equals(status.getText().toString()) && System.currentTimeMillis() < end) {
            frames();
        }
        assertEquals(enabled, status.getText().toString());
        JsonObject device = bank.bank().store().find("otvcPushDevices", "customerId",
                bank.bank().store().find("customers", "cardNumber", SignOnSteps.CARD).get("id").getAsString());
        assertNotNull("the bank holds no device", device);
        assertEquals(((TextView) register.findViewById(R.id.otvc_register_push_securityhub_device_name)).getText().toString(),
                device.get("nickname").getAsString());
        assertEquals(register.getString(R.string.otvc_register_push_nickname_securityhub_toast_registered),
                org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    private JsonObject otvcTransaction() {
        return bank.bank().store().list("otvcTransactions").get(0).getAsJsonObject();
    }

    /**
     * The nickname screen's intent the welcome screen starts after saving the card (that screen is
     * not in this part's build, so the intent is taken as started); the notifications prompt on the
     * way is answered "Allow" as in SignOnSteps.
     */
    static Intent awaitNickname(Activity welcome) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            Launcher.settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                ShadowActivity.PermissionsRequest asked = shadowOf(welcome).getLastRequestedPermission();
                int[] granted = new int[asked.requestedPermissions.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                welcome.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            } else if (next != null) {
                return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
        }
        return null;
    }

    /**
     * After a sign-on from the welcome screen: waits for My Accounts, opens it and signs off from
     * it; returns the welcome screen's intent that signing off started.
     */
    private static Intent landThenSignOff() {
        Intent accounts = awaitStarted();
        assertNotNull("signing on opened no screen", accounts);
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", accounts.getAction());
        assertTrue(BANKING.getSessionInfo().isUserLoggedIn());
        ShadowChoreographer.setPaused(true);
        ParityActivity landing = (ParityActivity) Launcher.startActivity(accounts);
        assertTrue(landing instanceof LandingActivity);
        landing.performLogoutBottomNav();
        Intent back = awaitStarted();
        assertNotNull("signing off opened no screen", back);
        assertEquals(WelcomeActivity.class.getName(), back.getComponent().getClassName());
        return back;
    }

    /**
     * The next screen the app starts once the bank has answered. The clock moves on as it waits:
     * after the first landing the choreographer stays paused (its loading animation runs forever),
     * and the sign-on's own waits (device profiling) run on the clock.
     */
    private static Intent awaitStarted() {
        long end = System.currentTimeMillis() + 30000;
        while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null
                && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            Launcher.settle();
        }
        return Launcher.nextStarted();
    }

    /**
     * Lets the screens draw their frames (their bindings apply on a frame): with the landing's
     * endless loading animation the choreographer stays paused, so the clock is moved on by hand.
     */
    static void frames() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Launcher.settle();
        }
    }

    @Test
    public void registerForOnlineBankingFromTheWelcomeSidePanelOpensTheRegistrationPage() {
        Launcher.start();
        Activity welcome = Launcher.startActivity(Launcher.nextStarted());
        NavigationView panel = welcome.findViewById(R.id.navigation_drawer);
        assertNotNull("the welcome screen has no side panel", panel);
        assertTrue(panel.getMenu().performIdentifierAction(R.id.side_panel_register, 0));
        Launcher.settle();

        Intent register = Launcher.nextStarted();
        assertNotNull("\"Register for Online Banking\" opened no screen", register);
        assertEquals("com.norledex.mobi.android.REGISTER", register.getAction());
        Activity web = Launcher.startActivity(register);
        assertEquals(WebActivity.class, web.getClass());
        WebView page = web.findViewById(R.id.web_view);
        assertNotNull("the registration screen shows no page", page);
        assertEquals(SERVICES.getEnvironment().getMobileWebBaseUrl() + web.getString(R.string.registration_url)
                + "?channel=native&locale=en", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void notYetAClientTheWelcomeScreenLeadsToTheBanksProducts() {
        Launcher.start();
        Activity welcome = Launcher.startActivity(Launcher.nextStarted());
        SignOnSteps.click(welcome.findViewById(R.id.register_button));

        Fragment shown = ((FragmentActivity) welcome).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the welcome screen's register button opened " + shown, shown instanceof OnboardingNonClientFragment);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        SignOnSteps.click(shown.requireView().findViewById(R.id.explore_products_button));

        // The host's browser: no activity of the app takes it.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("\"Explore products\" opened nothing", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(welcome.getString(R.string.explore_products_url), browser.getDataString());
    }

    @Test
    public void theExistingClientPageLeadsToTheRegistrationAndTheBanksAccountOpening() {
        Launcher.start();
        FragmentActivity welcome = (FragmentActivity) Launcher.startActivity(Launcher.nextStarted());
        SignOnSteps.click(welcome.findViewById(R.id.already_client_button));
        Fragment page = welcome.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("\"Already a client\" opened " + page, page instanceof OnboardingExistingClientFragment);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        // Not yet registered for online banking: the registration, through its launcher action.
        SignOnSteps.click(page.requireView().findViewById(R.id.register_button));
        Intent register = Launcher.nextStarted();
        assertNotNull("\"Register\" opened no screen", register);
        assertEquals("com.norledex.mobi.android.REGISTER", register.getAction());
        assertEquals(WebActivity.class, Launcher.startActivity(register).getClass());

        // "Open an account": the bank's account opening in the host's browser.
        SignOnSteps.click(page.requireView().findViewById(R.id.open_an_account_button));
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("\"Open an account\" opened nothing", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(welcome.getString(R.string.open_an_account_url), browser.getDataString());
    }

    @Test
    public void aClientWhoRefusedNotificationsIsToldWhyAfterSigningOnAndTurnsThemOn() {
        // The host remembers an earlier refusal of the notifications prompt and asks the app to explain.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS, true);
        Activity welcome = openSignOnScreen(true);
        View form = form(welcome);
        SignOnSteps.type(form, R.id.card_number_text_field, SignOnSteps.CARD);
        SignOnSteps.type(form, R.id.password_text_field, SignOnSteps.PASSWORD);
        // The sign-on's loading indicator animates while the page shows: frames run as the clock moves.
        ShadowChoreographer.setPaused(true);
        SignOnSteps.click(form.findViewById(R.id.sign_on_button));

        // Signed on, the welcome screen shows why before the system's prompt.
        long end = System.currentTimeMillis() + 15000;
        Fragment page = null;
        while (!(page instanceof NotificationPermissionFragment) && System.currentTimeMillis() < end) {
            ComposeSteps.frames();
            page = ((FragmentActivity) welcome).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
        }
        assertTrue("signing on showed " + page, page instanceof NotificationPermissionFragment);
        ComposeSteps.await(welcome, welcome.getString(R.string.notification_header));
        ComposeSteps.clickExact(welcome, welcome.getString(R.string.notification_yes_accessibility), 0);

        // The system's prompt, answered "Allow", and the sign-on goes on to My Accounts.
        Intent landing = null;
        end = System.currentTimeMillis() + 20000;
        while (landing == null && System.currentTimeMillis() < end) {
            ComposeSteps.frames();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                ShadowActivity.PermissionsRequest asked = shadowOf(welcome).getLastRequestedPermission();
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                welcome.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            } else if (next != null) {
                landing = Launcher.nextStarted();
            }
        }
        assertNotNull("the page led nowhere", landing);
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", landing.getAction());
        assertEquals(PackageManager.PERMISSION_GRANTED,
                welcome.checkSelfPermission(android.Manifest.permission.POST_NOTIFICATIONS));
    }

    @Test
    public void anExpressSignOnLinkAsksOnlyForThePasswordOfItsCard() {
        View view = openSignOnLink("expressCardSignOn?loginType=EXPRESS_CARD&cardNumber=" + SignOnSteps.CARD, "EXPRESS_CARD").requireView();
        assertEquals("4506 4450 1234 5678", ((TextView) view.findViewById(R.id.card_number)).getText().toString());
        signOnWithThePasswordToMyAccounts(view);
    }

    @Test
    public void aSecureTokenSignOnLinkSignsOnTheCardOfItsToken() {
        // The stand-in's seed holds the token it sent for the client's card.
        View view = openSignOnLink("secureTokenSignOn?loginType=SECURE_TOKEN&secureToken=VCI7Q2M4TOKEN", "SECURE_TOKEN").requireView();
        signOnWithThePasswordToMyAccounts(view);
    }

    @Test
    public void anExpiredSecureTokenLeadsToTheCardAndPasswordForm() {
        Fragment form = openSignOnLink("secureTokenSignOn?loginType=SECURE_TOKEN&secureToken=VCI9X5EXPIRED", "SECURE_TOKEN");
        Fragment screen = form.requireParentFragment();
        View view = form.requireView();
        ((TextView) view.findViewById(R.id.password_field).findViewById(R.id.edit_text)).setText(SignOnSteps.PASSWORD);
        Launcher.settle();
        SignOnSteps.click(view.findViewById(R.id.login));

        // The bank refuses the expired token; the screen offers the card and password form instead.
        long end = System.currentTimeMillis() + 15000;
        while (screen.getChildFragmentManager().findFragmentByTag("CARD_AND_PASSWORD") == null && System.currentTimeMillis() < end) {
            Launcher.settle();
        }
        assertNotNull("the expired token led to no card and password form",
                screen.getChildFragmentManager().findFragmentByTag("CARD_AND_PASSWORD"));
        assertFalse(BANKING.getSessionInfo().isUserLoggedIn());
    }

    @Test
    public void aForgottenPasswordIsResetFromTheWelcomeSidePanelAndTheNextSignOnUsesIt() {
        Launcher.start();
        Activity welcome = Launcher.startActivity(Launcher.nextStarted());
        NavigationView panel = welcome.findViewById(R.id.navigation_drawer);
        assertTrue(panel.getMenu().performIdentifierAction(R.id.side_panel_reset_password, 0));
        Launcher.settle();
        Intent forgot = Launcher.nextStarted();
        assertNotNull("\"Forgot Password\" opened no screen", forgot);
        assertEquals("com.norledex.mobi.android.FORGOT_PASSWORD", forgot.getAction());
        FragmentActivity reset = (FragmentActivity) Launcher.startActivity(forgot);
        assertEquals(PasswordActivity.class, reset.getClass());

        // The card and the phone number on file identify the client.
        View card = step(reset, PasswordResetCardInformationFragment.class).requireView();
        typeInto(card, R.id.cardNumber, SignOnSteps.CARD);
        typeInto(card, R.id.phone_number_local, "416 555 0101");
        SignOnSteps.click(card.findViewById(R.id.buttonbar_right_button));
        View newPassword = awaitStep(reset, PasswordChangeFragment.class).requireView();
        assertEquals("a reset asks for no current password", View.GONE,
                newPassword.findViewById(R.id.change_password_current_password_container).getVisibility());

        // The new password, typed twice, is sent; the bank keeps it.
        typePassword(newPassword, R.id.change_password_new_password, "Reset2Pass");
        typePassword(newPassword, R.id.change_password_confirm_password, "Reset2Pass");
        SignOnSteps.click(newPassword.findViewById(R.id.buttonbar_right_button));
        View confirmation = awaitStep(reset, PasswordChangeConfirmationFragment.class).requireView();
        assertEquals(reset.getString(R.string.password_change_confirmation_message_pre_signon),
                ((TextView) confirmation.findViewById(R.id.password_change_confirmation_message)).getText().toString());
        assertEquals("Reset2Pass", bank.bank().store().find("customers", "cardNumber", SignOnSteps.CARD).get("password").getAsString());

        // "My Accounts" leads back to the sign-on, where the new password signs on.
        SignOnSteps.click(confirmation.getRootView().findViewById(R.id.buttonbar_right_button));
        Intent signOn = Launcher.nextStarted();
        assertNotNull("\"My Accounts\" opened no screen", signOn);
        assertEquals("com.norledex.mobi.android.SIGN_ON", signOn.getAction());
        assertTrue(reset.isFinishing());
        Activity welcomeAgain = Launcher.startActivity(signOn);
        View alreadyClient = welcomeAgain.findViewById(R.id.already_client_button);
        if (alreadyClient != null && alreadyClient.isShown()) {
            SignOnSteps.click(alreadyClient);
            SignOnSteps.click(welcomeAgain.findViewById(R.id.sign_on_button));
        }
        View form = form(welcomeAgain);
        SignOnSteps.type(form, R.id.card_number_text_field, SignOnSteps.CARD);
        SignOnSteps.type(form, R.id.password_text_field, "Reset2Pass");
        SignOnSteps.click(form.findViewById(R.id.sign_on_button));
        Intent landing = SignOnSteps.awaitStarted(welcomeAgain);
        assertNotNull("signing on with the new password opened no screen", landing);
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", landing.getAction());
        assertTrue(BANKING.getSessionInfo().isUserLoggedIn());
    }

    @Test
    public void aPhoneNumberThatIsNotOnFileIsRefused() {
        Launcher.start();
        Activity welcome = Launcher.startActivity(Launcher.nextStarted());
        ((NavigationView) welcome.findViewById(R.id.navigation_drawer)).getMenu()
                .performIdentifierAction(R.id.side_panel_reset_password, 0);
        Launcher.settle();
        FragmentActivity reset = (FragmentActivity) Launcher.startActivity(Launcher.nextStarted());
        View card = step(reset, PasswordResetCardInformationFragment.class).requireView();
        typeInto(card, R.id.cardNumber, SignOnSteps.CARD);
        typeInto(card, R.id.phone_number_local, "416 555 9999");
        SignOnSteps.click(card.findViewById(R.id.buttonbar_right_button));

        Fragment alert = awaitFragment(reset, "dialog_error");
        assertNotNull("the refused identification showed no error", alert);
        assertTrue(((TextView) alert.requireView().findViewById(R.id.alert_message)).getText().toString().contains("(612)"));
        assertTrue(step(reset, PasswordResetCardInformationFragment.class) != null);
        assertEquals(SignOnSteps.PASSWORD, bank.bank().store().find("customers", "cardNumber", SignOnSteps.CARD).get("password").getAsString());
    }

    @Test
    public void aSignedOnClientChangesThePasswordThroughTheChangePasswordLink() {
        Launcher.start();
        SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        // The bank's change-password link (the settings' security hub's), opened while signed on.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.deeplink_url_base)
                + "://changePassword")).addCategory(Intent.CATEGORY_BROWSABLE);
        Launcher.startActivity(SignOnSteps.resolved(link));
        Intent next = awaitStarted();
        assertNotNull("the link opened no screen", next);
        assertEquals("com.norledex.mobi.android.CHANGE_PASSWORD", next.getAction());
        FragmentActivity change = (FragmentActivity) Launcher.startActivity(next);
        View form = awaitStep(change, PasswordChangeFragment.class).requireView();
        assertEquals(View.VISIBLE, form.findViewById(R.id.change_password_current_password_container).getVisibility());

        // A wrong current password is refused by the bank in its own words.
        typePassword(form, R.id.change_password_current_password, "Wrong1Pass");
        typePassword(form, R.id.change_password_new_password, "Chang3Pass");
        typePassword(form, R.id.change_password_confirm_password, "Chang3Pass");
        SignOnSteps.click(form.findViewById(R.id.buttonbar_right_button));
        // Signed on, the landing's animation keeps the choreographer paused: the clock moves by hand.
        Fragment alert = null;
        for (int i = 0; i < 30 && alert == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Launcher.settle();
            alert = change.getSupportFragmentManager().findFragmentByTag("dialog_error");
        }
        assertNotNull("the refused change showed no error", alert);
        frames();
        assertEquals("The current password you entered is incorrect. (INVALID_CURRENT_PASSWORD)",
                ((TextView) alert.requireView().findViewById(R.id.alert_message)).getText().toString());
        ((androidx.fragment.app.DialogFragment) alert).dismissAllowingStateLoss();
        Launcher.settle();

        typePassword(form, R.id.change_password_current_password, SignOnSteps.PASSWORD);
        SignOnSteps.click(form.findViewById(R.id.buttonbar_right_button));
        for (int i = 0; i < 30 && !(step(change) instanceof PasswordChangeConfirmationFragment); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Launcher.settle();
        }
        View confirmation = awaitStep(change, PasswordChangeConfirmationFragment.class).requireView();
        assertEquals(change.getString(R.string.password_change_confirmation_message_post_signon),
                ((TextView) confirmation.findViewById(R.id.password_change_confirmation_message)).getText().toString());
        assertEquals("Chang3Pass", bank.bank().store().find("customers", "cardNumber", SignOnSteps.CARD).get("password").getAsString());
        assertTrue(BANKING.getSessionInfo().isUserLoggedIn());
    }

    /** The password flow's step shown now. */
    private static Fragment step(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The password flow's step shown now, of the class (or an AssertionError). */
    private static <T extends Fragment> T step(FragmentActivity activity, Class<T> type) {
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        if (!type.isInstance(shown)) {
            throw new AssertionError("the password flow shows " + shown + ", not " + type.getSimpleName());
        }
        return type.cast(shown);
    }

    /** Waits for the bank's answer that moves the password flow on to the step of the class. */
    private static <T extends Fragment> T awaitStep(FragmentActivity activity, Class<T> type) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            Launcher.settle();
            Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                    .getChildFragmentManager().getPrimaryNavigationFragment();
            if (type.isInstance(shown) && shown.getView() != null) {
                frames();
                return type.cast(shown);
            }
        }
        return step(activity, type);
    }

    private static void typeInto(View step, int id, String text) {
        ((com.norledex.framework.views.component.SimpleComponentView) step.findViewById(id)).getContentView().setText(text);
        Launcher.settle();
    }

    private static void typePassword(View step, int id, String text) {
        TextFieldComponent field = step.findViewById(id);
        field.getEditText().requestFocus();
        field.getEditText().setText(text);
        Launcher.settle();
    }

    /**
     * The bank's sign-on link (its type and parameters: the form and its card or token), opened
     * while the app runs: the launcher takes the app's own links and opens the action of their
     * type, the signon module's sign-on screen; returns its form.
     */
    private static Fragment openSignOnLink(String link, String form) {
        Launcher.start();
        Launcher.nextStarted();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.deeplink_url_base)
                + "://" + link)).addCategory(Intent.CATEGORY_BROWSABLE);
        Intent launcher = SignOnSteps.resolved(view);
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        Launcher.startActivity(launcher);
        Intent next = Launcher.nextStarted();
        assertNotNull("the link opened no screen", next);
        assertEquals("com.norledex.mobi.android.SIGN_ON_V2", next.getAction());
        FragmentActivity signOn = (FragmentActivity) Launcher.startActivity(next);
        assertEquals(SignOnActivity.class, signOn.getClass());

        Fragment screen = signOn.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        Fragment shown = screen.getChildFragmentManager().findFragmentByTag(form);
        assertNotNull("the sign-on screen shows no " + form + " form", shown);
        return shown;
    }

    /** Types the password into the form, signs on and checks that My Accounts opens signed on. */
    private static void signOnWithThePasswordToMyAccounts(View view) {
        ((TextView) view.findViewById(R.id.password_field).findViewById(R.id.edit_text)).setText(SignOnSteps.PASSWORD);
        Launcher.settle();
        SignOnSteps.click(view.findViewById(R.id.login));

        Intent landing = awaitStarted();
        assertNotNull("signing on opened no screen", landing);
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", landing.getAction());
        assertTrue(BANKING.getSessionInfo().isUserLoggedIn());
        ShadowChoreographer.setPaused(true);
        assertTrue(Launcher.startActivity(landing) instanceof LandingActivity);
    }

    /**
     * From the launcher to the sign-on screen: on a fresh install through the welcome screen's
     * "Already a client" and "Sign on"; later the welcome screen opens on it by itself.
     */
    static Activity openSignOnScreen(boolean freshInstall) {
        Launcher.start();
        Activity welcome = Launcher.startActivity(Launcher.nextStarted());
        if (freshInstall) {
            SignOnSteps.click(welcome.findViewById(R.id.already_client_button));
            SignOnSteps.click(welcome.findViewById(R.id.sign_on_button));
        }
        return welcome;
    }

    /** The sign-on form the welcome activity shows. */
    private static View form(Activity welcome) {
        Fragment shown = ((FragmentActivity) welcome).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the welcome screen shows " + shown, shown instanceof SignOnScreenFragment);
        return ((SignOnScreenFragment) shown).signOnFormFragment.requireView();
    }

    static Fragment awaitFragment(FragmentActivity activity, String tag) {
        long end = System.currentTimeMillis() + 10000;
        Fragment found = activity.getSupportFragmentManager().findFragmentByTag(tag);
        while (found == null && System.currentTimeMillis() < end) {
            Launcher.settle();
            found = activity.getSupportFragmentManager().findFragmentByTag(tag);
        }
        return found;
    }

    @Test
    public void enterPressedOnceInThePhoneNumberSendsTheIdentificationOnce() {
        Launcher.start();
        Activity welcome = Launcher.startActivity(Launcher.nextStarted());
        ((NavigationView) welcome.findViewById(R.id.navigation_drawer)).getMenu()
                .performIdentifierAction(R.id.side_panel_reset_password, 0);
        Launcher.settle();
        FragmentActivity reset = (FragmentActivity) Launcher.startActivity(Launcher.nextStarted());
        View card = step(reset, PasswordResetCardInformationFragment.class).requireView();
        typeInto(card, R.id.cardNumber, SignOnSteps.CARD);
        typeInto(card, R.id.phone_number_local, "416 555 0101");
        int resets = bank.bank().store().list("passwordResets").size();

        // One press of Enter in the phone number: its key goes down, then up.
        View phone = ((com.norledex.framework.views.component.SimpleComponentView) card.findViewById(R.id.phone_number_local)).getContentView();
        phone.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        phone.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        awaitStep(reset, PasswordChangeFragment.class);
        Launcher.settle();
        assertEquals("one Enter did not send the identification once", resets + 1,
                bank.bank().store().list("passwordResets").size());
    }
}
