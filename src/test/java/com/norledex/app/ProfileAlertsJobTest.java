package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.norledex.android.mobi.banking.main.helpers.preferences.CardProfilesManager;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.CardProfile;
import com.norledex.app.modules.systemaccess.NicknameActivity;
import com.norledex.app.modules.systemaccess.notifications.BasicSignonNotification;
import com.norledex.app.modules.systemaccess.pushnotifications.MessageCentreActivity;
import com.norledex.app.modules.systemaccess.pushnotifications.PushNotificationsMessagingService;
import com.norledex.component.checkbox.CheckboxComponent;
import com.norledex.welcome.WelcomeActivity;
import com.norledex.welcome.fragment.SignOnScreenFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs of the profile and alerts part, each from the landing that signing on opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileAlertsJobTest {

    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    /** What is done with each screen the jobs reach (nothing, unless a picture run sets it). */
    static java.util.function.BiConsumer<Activity, String> seen = (activity, name) -> { };

    /**
     * Message centre: the masthead's "Messages" (on the side panel's "Privacy and Legal") opens the
     * message centre, which shows the stand-in's messages as rows; one opens in the details panel (the bank's
     * message page for its id) and, deleted from the masthead's delete action and confirmed, it
     * leaves the list and the stand-in's store.
     */
    @Test
    public void messageCentreShowsOpensAndDeletesAMessage() {
        Activity landing = signOnAndLand();
        FragmentActivity centre = openMessageCentre(landing);
        seen.accept(centre, "message-centre");
        TextView row = awaitText(centre, "Your statement is ready");
        assertNotNull("the message centre shows no row for the stored message: " + texts(centre)
                + "; feed " + ((MessageCentreActivity) centre).viewModel.getMessageCentreFeeds(), row);

        clickItem(row);
        WebView page = findWebView(centre.getWindow().getDecorView());
        assertNotNull("the message opened no page", page);
        seen.accept(centre, "message-details");
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.contains("messageId=MS1"));

        // The masthead's delete action (the screen handles it and passes the item on).
        shadowOf(centre).clickMenuItem(R.id.action_delete);
        frames();
        DialogFragment dialog = (DialogFragment) centre.getSupportFragmentManager().findFragmentByTag("delete_alert");
        assertNotNull("deleting asked nothing", dialog);
        dialog.requireDialog().findViewById(R.id.positive).performClick();
        awaitGone("MS1");
        frames();
        assertTrue("the list still holds the deleted message",
                ((MessageCentreActivity) centre).viewModel.getMessageCentreFeeds().isEmpty());
    }

    /**
     * Push notifications: a message the bank pushes while the client is signed on (Firebase hands
     * it to the app's messaging service) shows as a notification; tapping it opens the launcher
     * with the message's link, which opens the message centre with the stored message and clears
     * the notification.
     */
    @Test
    public void aPushNotificationShowsAndOpensItsLink() {
        signOnAndLand();
        while (Launcher.nextStarted() != null) {
            // the screens the sign-on opened are running already
        }
        Bundle push = new Bundle();
        push.putString("google.message_id", "0:push-1");
        push.putString("gcm.n.e", "1");
        push.putString("gcm.n.title", "New message");
        push.putString("gcm.n.body", "Your statement is ready");
        push.putString("gcm.n.link_android", RuntimeEnvironment.getApplication().getString(R.string.deeplink_url_base) + "://activityFeed");
        push.putString("gcm.n.android_channel_id", BasicSignonNotification.NOTIFICATION_CHANNEL_OTHER_ID);
        Robolectric.setupService(PushNotificationsMessagingService.class).onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        Notification shown = null;
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if ("New message".contentEquals(n.extras.getCharSequence(Notification.EXTRA_TITLE))) {
                shown = n;
            }
        }
        assertNotNull("the push shows no notification", shown);
        assertEquals(BasicSignonNotification.NOTIFICATION_CHANNEL_OTHER_ID, shown.getChannelId());

        start(shadowOf(shown.contentIntent).getSavedIntent());
        Intent opened = Launcher.nextStarted();
        for (int i = 0; opened == null && i < 5; i++) {
            frames();
            opened = Launcher.nextStarted();
        }
        assertNotNull("the notification's link opened no screen", opened);
        assertEquals(MessageCentreActivity.class.getName(), opened.getComponent().getClassName());
        FragmentActivity centre = (FragmentActivity) start(opened);
        assertNotNull("the message centre shows no row for the stored message", awaitText(centre, "Your statement is ready"));
        assertEquals("the opened notification is still shown", 0, shadowOf(manager).size());
    }

    /**
     * Nickname: signing on with "Remember card" checked opens the nickname screen of the saved
     * card; a nickname typed and "Done" saves the card with it on the device, and signing on goes
     * on to the landing.
     */
    @Test
    public void aRememberedCardTakesTheNicknameTyped() {
        Launcher.start();
        Activity welcome = Launcher.startActivity(Launcher.nextStarted());
        SignOnSteps.click(welcome.findViewById(R.id.already_client_button));
        SignOnSteps.click(welcome.findViewById(R.id.sign_on_button));
        View form = ((SignOnScreenFragment) ((FragmentActivity) welcome).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment())
                .signOnFormFragment.requireView();
        SignOnSteps.type(form, R.id.card_number_text_field, SignOnSteps.CARD);
        SignOnSteps.type(form, R.id.password_text_field, SignOnSteps.PASSWORD);
        ((CheckboxComponent) form.findViewById(R.id.remember_card)).getCheckBox().performClick();
        SignOnSteps.click(form.findViewById(R.id.sign_on_button));

        Intent asked = SignOnSteps.awaitStarted(welcome);
        assertNotNull("signing on opened no screen", asked);
        assertEquals(NicknameActivity.class.getName(), asked.getComponent().getClassName());
        NicknameActivity nickname = (NicknameActivity) start(asked);
        seen.accept(nickname, "nickname");
        nickname.nicknameView.getContentView().setText("Travel card");
        nickname.findViewById(R.id.done).performClick();
        frames();
        assertTrue("the nickname screen stayed open", nickname.isFinishing());
        CardProfile saved = null;
        for (CardProfile profile : CardProfilesManager.getInstance().get()) {
            if ("Travel card".equals(profile.getNickname())) {
                saved = profile;
            }
        }
        assertNotNull("no saved card has the nickname", saved);

        ShadowActivity.IntentForResult request = shadowOf(welcome).getNextStartedActivityForResult();
        shadowOf(welcome).receiveResult(request.intent, Activity.RESULT_OK, null);
        Intent landing = SignOnSteps.awaitStarted(welcome);
        assertNotNull("after the nickname, signing on opened no screen", landing);
        assertEquals("com.norledex.mobi.android.MY_ACCOUNTS", landing.getAction());
    }

    /**
     * Alert subscriptions: the security hub's "Manage alerts" (side panel "Settings", its security
     * row) opens the alerts the stand-in offers;
     * the spending alert is turned on (its delivery channels chosen with it) with another amount and
     * saved; then e-mail is taken off its channels and the amount changed; then it is turned off
     * again. The stand-in's store holds each change.
     */
    @Test
    public void alertIsSubscribedChangedAndUnsubscribed() {
        Activity landing = signOnAndLand();
        FragmentActivity alerts = openAlerts(landing);
        seen.accept(alerts, "alerts-summary");
        clickRow(alerts.findViewById(R.id.alerts_transactions));
        seen.accept(alerts, "alerts-transactions");
        TextView row = awaitText(alerts, "Spending watch");
        assertNotNull("the transaction alerts show no spending watch: " + allTexts(alerts.getWindow().getDecorView()), row);
        clickItem(row);
        seen.accept(alerts, "alert-activation");

        // Turned on, the alert goes to every channel the client can get it on (push and e-mail here).
        clickRow(alerts.findViewById(R.id.alert_activation_switch));
        android.widget.EditText amount = findEdit(alerts.findViewById(R.id.currency_component));
        amount.setText("75");
        frames();
        clickRow(awaitText(alerts, "Done"));
        com.google.gson.JsonObject swpa = awaitAlert("SWPA", true);
        assertEquals("ACTIVE", swpa.get("status").getAsString());
        assertTrue(swpa.get("channels").toString(), swpa.get("channels").toString().contains("PUSH_TYPE"));
        assertTrue(swpa.get("channels").toString(), swpa.get("channels").toString().contains("EMAIL_TYPE"));
        assertEquals(75, swpa.get("threshold").getAsDouble(), 0.001);

        // Changed: e-mail taken off its channels and the amount raised.
        row = awaitText(alerts, "Spending watch");
        assertNotNull("back on the list, the spending watch is gone: " + texts(alerts), row);
        clickItem(row);
        clickRow(alerts.findViewById(R.id.channel_email));
        seen.accept(alerts, "alert-change");
        findEdit(alerts.findViewById(R.id.currency_component)).setText("120");
        frames();
        clickRow(awaitText(alerts, "Done"));
        swpa = awaitStored("SWPA", a -> a.has("threshold") && a.get("threshold").getAsDouble() == 120);
        assertEquals("[\"PUSH_TYPE\"]", swpa.get("channels").toString());

        row = awaitText(alerts, "Spending watch");
        assertNotNull("back on the list, the spending watch is gone: " + texts(alerts), row);
        clickItem(row);
        clickRow(alerts.findViewById(R.id.alert_activation_switch));
        clickRow(awaitText(alerts, "Done"));
        awaitAlert("SWPA", false);
    }

    /**
     * Marketing preferences: the alerts landing's "Marketing preferences" lists the stand-in's
     * subtopics; a subtopic lists its channels with their state, and a channel turned on and saved
     * shows the saved banner and is on in the stand-in's store.
     */
    @Test
    public void marketingPreferenceChannelIsTurnedOn() {
        Activity landing = signOnAndLand();
        FragmentActivity settings = (FragmentActivity) start(sidePanel(landing, "Settings"));
        clickRow(settings.findViewById(R.id.setting_user_manage_alert));
        Activity alerts = start(Launcher.nextStarted());
        ComposeSteps.await(alerts, "Marketing preferences");
        ComposeSteps.click(alerts, "Marketing preferences");
        ComposeSteps.await(alerts, "Promotions and recommendations");
        ComposeSteps.click(alerts, "Promotions and recommendations");
        ComposeSteps.await(alerts, "Text message");
        ComposeSteps.click(alerts, "Text message");
        ComposeSteps.await(alerts, "Get promotions and recommendations by text message.");
        frames();
        frames();
        seen.accept(alerts, "marketing-channel");
        ComposeSteps.clickExact(alerts, "Text message", 0);
        frames();
        ComposeSteps.click(alerts, "Save");
        ComposeSteps.await(alerts, "Your changes were saved.");
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            synchronized (bank.bank().store()) {
                com.google.gson.JsonObject promotions = bank.bank().store().find("marketingPreferences", "id", "PROMOTIONS");
                String sms = promotions.getAsJsonArray("channels").get(1).toString();
                if (sms.contains("\"on\":true")) {
                    break;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("the stand-in's text-message channel stayed off: " + sms);
                }
            }
            Launcher.settle();
        }
    }

    /**
     * User settings: the side panel's "Settings" opens the client's settings, whose security hub
     * row opens the security hub; the side panel's "Privacy and Legal" opens the privacy and legal
     * page, whose legal link opens the bank's legal page.
     */
    @Test
    public void settingsOpenTheSecurityHubAndPrivacyAndLegal() {
        Activity landing = signOnAndLand();
        Activity securityHub = openSecurityHub(landing);
        assertTrue(texts(securityHub).toString(), securityHub.findViewById(R.id.security_hub_manage_alerts_row).isShown());

        Intent privacyIntent = sidePanel(landing, "Privacy and Legal");
        Activity privacy = start(privacyIntent);
        seen.accept(privacy, "privacy-and-legal");
        assertTrue(texts(privacy).toString(), texts(privacy).contains("Mobile Banking version 1.0.0"));
        clickRow(privacy.findViewById(R.id.legal_url_text));
        // The bank's legal page opens in the browser, outside the app.
        Intent legal = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the legal link opened nothing", legal);
        assertEquals(Intent.ACTION_VIEW, legal.getAction());
        assertTrue(legal.getDataString(), legal.getDataString().startsWith("https://"));
    }

    /**
     * Profile: the landing's profile icon opens the client's profile with what the stand-in holds;
     * its e-mail row opens the e-mail edit, where an address that is not one is refused with the
     * screen's own message, and a good one is saved (the stand-in's store holds it) and shows on
     * the profile again; so do a new home address (with a residential status chosen, after a
     * postal code that is not one is refused in the app's words) and another occupation, and a new mobile
     * number is confirmed with the code sent to it.
     */
    @Test
    public void profileEmailIsCheckedSavedAndShown() {
        Activity landing = signOnAndLand();
        ComposeTaps.tap(landing, "Profile of");
        Intent opened = Launcher.nextStarted();
        assertNotNull("the profile icon opened nothing", opened);
        Activity profile = start(opened);
        seen.accept(profile, "profile");
        TextView email = awaitText(profile, "alex.martin@example.com");
        assertNotNull("the profile shows no e-mail: " + texts(profile), email);
        assertNotNull(texts(profile).toString(), findText(profile.getWindow().getDecorView(), "Civil engineer"));

        clickRow(email);
        com.google.android.material.textfield.TextInputLayout input = profile.findViewById(R.id.email_input);
        assertNotNull("the e-mail row opened no edit: " + texts(profile), input);
        seen.accept(profile, "profile-email");
        edit(profile, R.id.email_input, "alex.martin");
        clickRow(profile.findViewById(R.id.positive_action));
        assertEquals("Enter a valid email address.", String.valueOf(input.getError()));

        edit(profile, R.id.email_input, "alex@example.org");
        clickRow(profile.findViewById(R.id.positive_action));
        assertNotNull("the profile shows no new e-mail: " + texts(profile), awaitText(profile, "alex@example.org"));
        synchronized (bank.bank().store()) {
            assertEquals("alex@example.org", bank.bank().store().find("customers", "id", "C1").get("email").getAsString());
        }

        // The home address row opens the address edit; the new address is saved and shown.
        clickRow(awaitText(profile, "Home address"));
        seen.accept(profile, "profile-address");
        edit(profile, R.id.street_input, "25 King Street West");
        edit(profile, R.id.postal_code_input, "M5H 1J");
        clickRow(profile.findViewById(R.id.positive_action));
        // A postal code that is not one: the postal check refuses it, in the app's words for the code.
        DialogFragment refused = (DialogFragment) findFragment(((FragmentActivity) profile).getSupportFragmentManager(),
                "ProblemsErrorDialogFragment");
        assertNotNull("an invalid postal code showed no message", refused);
        TextView message = refused.getDialog().findViewById(android.R.id.message);
        assertTrue(String.valueOf(message.getText()), message.getText().toString().endsWith("(INVALID_POSTAL_CODE)"));
        refused.dismiss();
        frames();
        edit(profile, R.id.postal_code_input, "M5H 1J9");
        com.norledex.framework.views.component.SpinnerComponentView status = profile.findViewById(R.id.residential_status_spinner);
        status.getSpinner().setSelection(1);
        clickRow(profile.findViewById(R.id.positive_action));
        assertNotNull("the profile shows no new address: " + texts(profile),
                awaitText(profile, "25 King Street West\nToronto,ON\nM5H 1J9"));
        synchronized (bank.bank().store()) {
            assertEquals("25 King Street West", bank.bank().store().find("customers", "id", "C1")
                    .getAsJsonObject("address").get("line1").getAsString());
            // The second choice of the residential status, as the form lists them, is stored.
            assertEquals("RENT", bank.bank().store().section("profiles").getAsJsonObject("C1").get("residentialStatus").getAsString());
        }

        // The phones row: a new mobile number is saved and confirmed with the code sent to it.
        clickRow(awaitText(profile, "Mobile phone"));
        edit(profile, R.id.mobile_phone_input, "4165550199");
        clickRow(profile.findViewById(R.id.positive_action));
        for (int i = 0; i < 8 && profile.findViewById(R.id.sms_code_input) == null; i++) {
            frames();
        }
        seen.accept(profile, "profile-sms-code");
        String code;
        synchronized (bank.bank().store()) {
            code = bank.bank().store().section("profiles").getAsJsonObject("C1").get("smsCode").getAsString();
        }
        edit(profile, R.id.sms_code_input, code);
        clickRow(profile.findViewById(R.id.positive_action));
        synchronized (bank.bank().store()) {
            com.google.gson.JsonObject stored = bank.bank().store().section("profiles").getAsJsonObject("C1");
            assertEquals("4165550199", stored.getAsJsonObject("mobilePhone").get("number").getAsString());
            assertTrue(stored.get("mobilePhoneConfirmed").getAsBoolean());
        }
        clickRow(profile.findViewById(R.id.negative_action));

        // The occupation row: another occupation is chosen and saved.
        clickRow(awaitText(profile, "Civil engineer"));
        com.norledex.framework.views.component.SpinnerComponentView detailed = profile.findViewById(R.id.detailed_description_spinner);
        assertNotNull("the occupation row opened no edit: " + texts(profile), detailed);
        detailed.getSpinner().setSelection(1);
        frames();
        clickRow(profile.findViewById(R.id.positive_action));
        assertNotNull("the profile shows no new occupation: " + texts(profile), awaitText(profile, "Software engineer"));
        synchronized (bank.bank().store()) {
            assertEquals("0312", bank.bank().store().section("profiles").getAsJsonObject("C1").get("occupationCode").getAsString());
        }
    }

    private static androidx.fragment.app.Fragment findFragment(androidx.fragment.app.FragmentManager manager, String tag) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (tag.equals(fragment.getTag())) {
                return fragment;
            }
            androidx.fragment.app.Fragment found = findFragment(fragment.getChildFragmentManager(), tag);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void edit(Activity activity, int inputId, String text) {
        com.google.android.material.textfield.TextInputLayout input = activity.findViewById(inputId);
        assertNotNull("the screen shows no field " + inputId + ": " + texts(activity), input);
        input.getEditText().setText(text);
    }

    private com.google.gson.JsonObject awaitAlert(String purposeCode, boolean selected) {
        return awaitStored(purposeCode, alert -> alert.get("selected").getAsBoolean() == selected);
    }

    private com.google.gson.JsonObject awaitStored(String purposeCode, java.util.function.Predicate<com.google.gson.JsonObject> saved) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            synchronized (bank.bank().store()) {
                com.google.gson.JsonObject alert = bank.bank().store().find("alertSubscriptions", "purposeCode", purposeCode);
                if (saved.test(alert)) {
                    return alert.deepCopy();
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("the stand-in's alert was not saved: " + alert);
                }
            }
            Launcher.settle();
        }
    }

    private static android.widget.EditText findEdit(View view) {
        if (view instanceof android.widget.EditText) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.EditText found = findEdit(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private Activity signOnAndLand() {
        Launcher.start();
        Intent welcome = Launcher.nextStarted();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        Activity landing = SignOnSteps.signOnAndLand(welcome, SignOnSteps.CARD, SignOnSteps.PASSWORD);
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Launcher.settle();
        }
        return landing;
    }

    /** Presses the side panel's entry of that title (as SidePanelJobTest does); returns what it opened. */
    static Intent sidePanel(Activity landing, String entry) {
        android.view.Menu menu = ((com.norledex.android.mobi.banking.modules.sidepanel.SidePanelActivity) landing)
                .getDrawerController().navigationView.getMenu();
        android.view.MenuItem item = findItem(menu, entry);
        assertNotNull("the side panel shows no \"" + entry + "\"", item);
        menu.performIdentifierAction(item.getItemId(), 0);
        frames();
        Intent opened = Launcher.nextStarted();
        assertNotNull("\"" + entry + "\" opened no screen", opened);
        return opened;
    }

    private static android.view.MenuItem findItem(android.view.Menu menu, String title) {
        for (int i = 0; i < menu.size(); i++) {
            android.view.MenuItem item = menu.getItem(i);
            if (item.isVisible() && title.contentEquals(item.getTitle())) {
                return item;
            }
            if (item.hasSubMenu() && findItem(item.getSubMenu(), title) != null) {
                return findItem(item.getSubMenu(), title);
            }
        }
        return null;
    }

    /**
     * From the landing, the message centre: the side panel's "Privacy and Legal", then that
     * screen's masthead action "Messages".
     */
    private FragmentActivity openMessageCentre(Activity landing) {
        Activity privacy = start(sidePanel(landing, "Privacy and Legal"));
        assertTrue("the masthead shows no messages action", shadowOf(privacy).clickMenuItem(R.id.menu_item_message_centre));
        frames();
        Intent opened = Launcher.nextStarted();
        assertNotNull("\"Messages\" opened no screen", opened);
        assertEquals(MessageCentreActivity.class.getName(), opened.getComponent().getClassName());
        return (FragmentActivity) start(opened);
    }

    /** From the landing, the alerts: the side panel's "Settings", its security row, "Manage alerts". */
    /**
     * The settings' manage-alerts row opens the alerts landing (AlertsActivity), whose "Balance
     * alerts" opens the client's alert subscriptions.
     */
    private FragmentActivity openAlerts(Activity landing) {
        FragmentActivity settings = (FragmentActivity) start(sidePanel(landing, "Settings"));
        clickRow(settings.findViewById(R.id.setting_user_manage_alert));
        Intent opened = Launcher.nextStarted();
        assertNotNull("\"Manage alerts\" opened no screen", opened);
        Activity alertsLanding = start(opened);
        ComposeSteps.await(alertsLanding, "Balance alerts");
        seen.accept(alertsLanding, "alerts-landing");
        ComposeSteps.click(alertsLanding, "Balance alerts");
        frames();
        Intent balanceAlerts = Launcher.nextStarted();
        assertNotNull("\"Balance alerts\" opened no screen", balanceAlerts);
        return (FragmentActivity) start(balanceAlerts);
    }

    private Activity openSecurityHub(Activity landing) {
        FragmentActivity settings = (FragmentActivity) start(sidePanel(landing, "Settings"));
        seen.accept(settings, "user-settings");
        View hub = settings.findViewById(R.id.setting_user_security_hub_view);
        assertTrue("the settings show no security hub: " + texts(settings), hub != null && hub.isShown());
        clickRow(hub);
        Intent hubIntent = Launcher.nextStarted();
        assertNotNull("the security hub row opened nothing", hubIntent);
        Activity securityHub = start(hubIntent);
        seen.accept(securityHub, "security-hub");
        return securityHub;
    }

    /** Starts the screen the app asked for and lets it draw. */
    static Activity start(Intent intent) {
        Activity activity = Launcher.startActivity(intent);
        frames();
        return activity;
    }

    /** Lets the screen's animations (the side panel sliding in or out) run their frames. */
    static void frames() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Launcher.settle();
        }
    }

    private void awaitGone(String messageId) {
        long end = System.currentTimeMillis() + 5000;
        while (stored(messageId) && System.currentTimeMillis() < end) {
            Launcher.settle();
        }
        assertTrue("the stand-in still holds the message", !stored(messageId));
    }

    private boolean stored(String messageId) {
        synchronized (bank.bank().store()) {
            for (JsonElement e : bank.bank().store().list("messages")) {
                if (messageId.equals(e.getAsJsonObject().get("id").getAsString())) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Presses the row of a list that holds the view. */
    private static void clickItem(View view) {
        View item = view;
        while (item != null && !(item.getParent() instanceof RecyclerView)) {
            item = (View) item.getParent();
        }
        assertNotNull("the view is in no list", item);
        item.performClick();
        frames();
    }

    private static void clickRow(View view) {
        View target = view;
        while (target != null && !target.isClickable()) {
            target = (View) target.getParent();
        }
        assertNotNull("the row can't be pressed", target);
        target.performClick();
        frames();
    }

    /** The text once the screen shows it (the bank's answer and the frames that draw it may lag). */
    static TextView awaitText(Activity activity, String text) {
        TextView found = findText(activity.getWindow().getDecorView(), text);
        for (int i = 0; found == null && i < 8; i++) {
            frames();
            found = findText(activity.getWindow().getDecorView(), text);
        }
        return found;
    }

    static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String allTexts(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append('[').append(view.getClass().getSimpleName()).append(' ').append(view.getVisibility())
                    .append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append(" \"")
                    .append(((TextView) view).getText()).append("\"]");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.append(allTexts(group.getChildAt(i)));
            }
        }
        return out.toString();
    }

    static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collectTexts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }

    static WebView findWebView(View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
