package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.android.gms.tapandpay.TapAndPayClient;
import com.norledex.googlepushpay.activities.GooglePushPayLandingActivity;
import com.norledex.app.home.LandingActionHandler;
import com.norledex.app.home.LandingActivity;
import com.norledex.app.modules.creditscore.CreditScoreActivity;
import com.norledex.app.modules.creditscore.CreditScoreFragment;
import com.norledex.app.modules.managedebitcard.ManageMyCardMenuActivity;
import com.norledex.app.modules.micromobileinsights.activity.MicroMobileInsightsGuidedTourActivity;
import com.norledex.app.modules.solutions.SolutionsActivity;
import com.norledex.app.simpliioffers.SimpliiOffersActivity;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.forex.visafx.VisaRateConverterActivity;
import com.pcfinancial.mobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.List;
import java.util.Locale;

/**
 * Jobs of the cards-and-offers part, each from the landing that sign-on opens.
 */
@RunWith(RobolectricTestRunner.class)
public class CardsOffersJobTest {

    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    /**
     * Job "apps and sites": the side panel's "Apps and Sites" opens the bank's apps and sites as
     * the stand-in's content lists them; a link leaves for its signed-on web page (on the
     * configured web host) with a one-time token the bank issued to the client.
     */
    @Test
    public void appsAndSitesOpenALinkWithAOneTimeToken() {
        LandingActivity landing = signOnAndLand();

        Activity solutions = fromSidePanel(landing, R.id.side_panel_solutions);
        assertTrue("\"Apps and Sites\" opened " + solutions, solutions instanceof SolutionsActivity);
        View link = itemShowing(solutions, "Cross-border banking");
        assertNotNull("the stand-in's apps are not shown", link);
        assertNotNull(itemShowing(solutions, "Foreign exchange rates"));

        link.performClick();
        Intent page = awaitBrowser();
        assertNotNull("the link opened no page", page);
        JsonArray tokens = bank.bank().store().list("exitTokens");
        assertEquals(1, tokens.size());
        JsonObject token = tokens.get(0).getAsJsonObject();
        assertEquals("C1", token.get("customerId").getAsString());
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        String url = page.getDataString();
        assertTrue(url, url.startsWith(ApiProfile.getInstance().getMobileWebBaseUrl()
                + "/ebm-resources/public/banking/cross-border.html?ott=" + token.get("token").getAsString()));
    }

    /**
     * In French the cross-border link of "Apps and Sites" (its deep link is the app's
     * solutions_cross_border_uri) is not followed: the screen offers the cross-border banking app
     * in its own pop-up instead, and no page is opened.
     */
    @Test
    public void inFrenchTheCrossBorderLinkOffersTheCrossBorderApp() {
        Locale before = Locale.getDefault();
        Locale.setDefault(Locale.CANADA_FRENCH);
        try {
            LandingActivity landing = signOnAndLand();
            Activity solutions = fromSidePanel(landing, R.id.side_panel_solutions);
            View link = itemShowing(solutions, "Services bancaires transfrontaliers");
            assertNotNull("the cross-border link is not shown in French", link);

            link.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Launcher.settle();
            assertNotNull("no cross-border pop-up", ((FragmentActivity) solutions).getSupportFragmentManager()
                    .findFragmentByTag("dialog_launch_cross_border"));
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            assertEquals(0, bank.bank().store().list("exitTokens").size());
        } finally {
            Locale.setDefault(before);
        }
    }

    /**
     * Job "offers": the side panel's "Offers" lists the offers the marketing service (the
     * stand-in) holds for the client, not another client's; pressing one takes it: its page opens.
     */
    @Test
    public void offersShowAndOneIsTaken() {
        LandingActivity landing = signOnAndLand();

        Activity offers = fromSidePanel(landing, R.id.side_panel_simplii_offers);
        assertTrue("\"Offers\" opened " + offers, offers instanceof SimpliiOffersActivity);
        ComposeSteps.await(offers, "Bonus rate on new savings");
        assertFalse(ComposeSteps.shows(offers, "No-fee chequing for a year"));

        ComposeSteps.click(offers, "Bonus rate on new savings");
        Intent page = awaitBrowser();
        assertNotNull("taking the offer opened no page", page);
        assertEquals(bank.bank().baseUrl() + "/content-cards/CC1", page.getDataString());
    }

    /**
     * The landing shows the client's marketing banners (the stand-in's news cards; the offers stay
     * on the offers screen); a banner pressed opens its page.
     */
    @Test
    public void aLandingBannerOpensItsPage() {
        LandingActivity landing = signOnAndLand();

        ComposeSteps.await(landing, "Set up bill reminders");
        assertFalse(ComposeSteps.shows(landing, "Bonus rate on new savings"));
        ComposeSteps.click(landing, "Set up bill reminders");
        Intent page = awaitBrowser();
        assertNotNull("the banner opened no page", page);
        assertEquals(bank.bank().baseUrl() + "/content-cards/CC3", page.getDataString());
    }

    /**
     * Job "spending insights": the landing's insight invitation opens the insights screen; once the
     * client signs up (and leaves the short tour that follows), the screen shows the client's
     * spending insights, the widget page the bank issued to them.
     */
    @Test
    public void spendingInsightsShowOnceTheClientSignsUp() {
        LandingActivity landing = signOnAndLand();
        for (int i = 0; i < 3 && !AccountsJobTest.composeTexts(landing).contains("See where your money goes"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Launcher.settle();
        }
        AccountsJobTest.press(landing, "See where your money goes");
        Intent opened = Launcher.nextStarted();
        assertNotNull("the insight opened no screen", opened);
        FragmentActivity insights = (FragmentActivity) Launcher.startActivity(opened);
        // The sign-up shows once the bank has answered the client's registration status.
        for (int i = 0; i < 5 && insights.findViewById(R.id.btn_enroll) == null; i++) {
            awaitBrowserOr(0);
        }
        insights.findViewById(R.id.btn_enroll).performClick();
        awaitBrowserOr(1);

        // The tour the sign-up starts; leaving it returns to the insights screen.
        Intent tourIntent = shadowOf(insights).getNextStartedActivityForResult().intent;
        assertEquals(MicroMobileInsightsGuidedTourActivity.class.getName(), tourIntent.getComponent().getClassName());
        Activity tour = Launcher.startActivity(tourIntent);
        tour.findViewById(R.id.guided_tour_skip_button).performClick();
        assertTrue(tour.isFinishing());
        shadowOf(insights).receiveResult(tourIntent, shadowOf(tour).getResultCode(), null);
        awaitBrowserOr(2);

        JsonArray widgets = bank.bank().store().list("insightsWidgets");
        assertEquals(1, widgets.size());
        assertEquals("C1", widgets.get(0).getAsJsonObject().get("customerId").getAsString());
        android.webkit.WebView page = findWebView(insights.getWindow().getDecorView());
        assertNotNull("the insights screen shows no insights page", page);
        String loaded = shadowOf(page).getLastLoadedUrl();
        assertTrue(String.valueOf(loaded), loaded != null && loaded.contains("/ebm-resources/public/insights/pulse_widget.html?key="
                + widgets.get(0).getAsJsonObject().get("key").getAsString()));
    }

    /**
     * Job "Google Pay": the chequing account's details offer Google Pay (the account's debit card
     * and Google Pay debit are rolled out to the client); the set-up lists the client's cards that
     * Google Pay takes, and the credit card is added to the device's wallet with the opaque payment
     * card the bank issued for that wallet, after which the screen shows it available.
     */
    @Test
    @Config(qualifiers = PHONE)
    public void googlePayAddsTheCreditCardWithTheBanksPaymentCard() {
        Activity setup = googlePayFromChequing(SignOnSteps.CARD, SignOnSteps.PASSWORD, "Everyday chequing");
        View add = setup.findViewById(R.id.google_pay_add_card);
        assertNotNull("the set-up lists no card to add: " + ComposeSteps.viewTexts(setup), add);
        add.performClick();
        awaitBrowserOr(2);

        JsonArray issued = bank.bank().store().list("googlePayProvisioning");
        assertEquals(1, issued.size());
        JsonObject opc = issued.get(0).getAsJsonObject();
        assertEquals("GP102", opc.get("cardId").getAsString());
        List<TapAndPayClient.WalletToken> wallet = TapAndPayClient.walletTokens();
        assertEquals(1, wallet.size());
        assertEquals(opc.get("opaquePaymentCard").getAsString(), new String(wallet.get(0).opaquePaymentCard));
        assertEquals("1234", wallet.get(0).lastDigits);
        assertNotNull("the card is not shown as added",
                itemShowing(setup, setup.getString(R.string.google_push_pay_card_available_status_indicator)));
    }

    /**
     * Google Pay refused: the client's chequing account offers Google Pay, but the bank has no
     * card of the client that Google Pay takes (its debit card is marked not eligible in the
     * stand-in's store), so the set-up shows its error page with its own message.
     */
    @Test
    @Config(qualifiers = PHONE)
    public void googlePayWithNoEligibleCardShowsTheErrorPage() {
        Activity setup = googlePayFromChequing("4506445055556666", "Third3Pass", "Daily chequing");
        assertNull(setup.findViewById(R.id.google_pay_add_card));
        assertNotNull("the error page is not shown: " + ComposeSteps.viewTexts(setup),
                itemShowing(setup, setup.getString(R.string.layouts_full_screen_error_message)));
        assertTrue(bank.bank().store().list("googlePayProvisioning").isEmpty());
    }

    /**
     * Job "Visa FX converter": "Apps and Sites" lists the bank's travel tools, whose link is the
     * app's own travelTools link; the launcher hands it to the converter, which converts an amount
     * typed in US dollars into Canadian dollars at the bank's rate.
     */
    @Test
    @Config(qualifiers = "w411dp-h2400dp") // a window tall enough to show the sites below the apps
    public void travelToolsConvertAnAmountAtTheBanksRate() {
        Activity converter = openTravelTools();
        ((TextView) converter.findViewById(R.id.from_text)).setText("20");
        awaitBrowserOr(0);
        double rate = 0;
        for (com.google.gson.JsonElement e : bank.bank().store().list("exchangeRates")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("sourceCurrency").getAsString().equals("CAD") && r.get("destinationCurrency").getAsString().equals("USD")) {
                rate = r.get("rate").getAsDouble();
            }
        }
        assertEquals(String.format(Locale.ENGLISH, "$%,.06f", 1.0 / rate * 20),
                ((TextView) converter.findViewById(R.id.result_text)).getText().toString());
        assertTrue(((TextView) converter.findViewById(R.id.last_updated)).getText().toString().startsWith("Rates updated "));
    }

    /**
     * The credit score: Apps and Sites' credit score link (the app's own creditscore link)
     * opens the credit score screen; a client not registered with the service is shown its terms,
     * agrees (the terms page's button), and the score page of online banking opens with a one-time
     * token the bank issued; the page shows the client's score.
     */
    @Test
    @Config(qualifiers = "w411dp-h2400dp") // a window tall enough to show the sites below the apps
    public void creditScoreOpensOnceTheTermsAreAccepted() throws Exception {
        Activity screen = openSitesLink("Credit score", CreditScoreActivity.class);
        awaitBrowserOr(1);
        CreditScoreFragment terms = (CreditScoreFragment) ((FragmentActivity) screen).getSupportFragmentManager()
                .findFragmentByTag(CreditScoreFragment.class.getCanonicalName());
        assertNotNull("the terms are not shown", terms);
        WebView termsPage = (WebView) terms.getView();
        assertTrue(shadowOf(termsPage).getLastLoadedUrl().endsWith("/credit-score/terms.html"));

        Object buttons = shadowOf(termsPage).getJavascriptInterface(CreditScoreFragment.TERMS_INTERFACE);
        buttons.getClass().getMethod("agree").invoke(buttons);
        awaitBrowserOr(2);

        JsonObject registration = bank.bank().store().list("externalSiteRegistrations").get(0).getAsJsonObject();
        assertEquals("CREDITSCORE", registration.get("siteId").getAsString());
        assertEquals("C1", registration.get("customerId").getAsString());
        JsonArray tokens = bank.bank().store().list("exitTokens");
        String token = tokens.get(tokens.size() - 1).getAsJsonObject().get("token").getAsString();
        String url = shadowOf(((CreditScoreActivity) screen).getWebViewFragment().getWebView()).getLastLoadedUrl();
        assertEquals(ApiProfile.getInstance().getOnlineBankingBaseUrl()
                + "/ebm-resources/public/credit-score/score.html?channel=MOBILE_ANDROID&ott=" + token, url);
        try (java.util.Scanner page = new java.util.Scanner(new java.net.URL(url).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("Your credit score: 742"));
        }
    }

    /**
     * Job "manage my card": the bank's "Manage my card" link (Apps and Sites, the app's own
     * managecards link) opens card management, which lists the client's credit card; the card
     * pressed opens its options page, whose "Lock card" locks it with the bank (the store's card
     * is BLOCKED), after which the page's "Unlock card" unlocks it.
     */
    @Test
    @Config(qualifiers = "w411dp-h2400dp") // a window tall enough to show the sites below the apps
    public void manageMyCardLocksAndUnlocksTheCreditCard() {
        Activity cards = openSitesLink("Manage my card", ManageMyCardMenuActivity.class);
        ComposeSteps.await(cards, "Dividend Visa");
        ComposeSteps.click(cards, "Dividend Visa");
        ComposeSteps.await(cards, "Lock card");
        ComposeSteps.click(cards, "Lock card");
        ComposeSteps.await(cards, "Unlock card");
        assertEquals("BLOCKED", bank.bank().store().find("accounts", "id", "A102").get("creditCardStatus").getAsString());
        // Unlocked again, the card is usable at the bank.
        ComposeSteps.click(cards, "Unlock card");
        ComposeSteps.await(cards, "Lock card");
        assertEquals("UNBLOCKED", bank.bank().store().find("accounts", "id", "A102").get("creditCardStatus").getAsString());
    }

    /** Signs on, opens "Apps and Sites" from the side panel and its travel tools link. */
    static Activity openTravelTools() {
        return openSitesLink("Travel tools", VisaRateConverterActivity.class);
    }

    /** Signs on, opens "Apps and Sites" from the side panel and its site link of the text. */
    static Activity openSitesLink(String text, Class<? extends Activity> screen) {
        LandingActivity landing = signOnAndLand();
        Activity solutions = fromSidePanel(landing, R.id.side_panel_solutions);
        // The sites come below the apps: scroll down to them, as a user does.
        itemShowing(solutions, "Foreign exchange rates");
        RecyclerView list = findList(solutions.getWindow().getDecorView());
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        awaitBrowserOr(0);
        View link = itemShowing(solutions, text);
        for (int i = list.getAdapter().getItemCount() - 1; i >= 0 && link == null; i--) {
            list.scrollToPosition(i);
            awaitBrowserOr(0);
            link = itemShowing(solutions, text);
        }
        assertNotNull("the link is not shown: " + text + " in " + ComposeSteps.viewTexts(solutions), link);

        link.performClick();
        Intent view = Launcher.nextStarted();
        assertNotNull("the link opened nothing", view);
        Launcher.startActivity(SignOnSteps.resolved(view));
        // The launcher opens the link once its start-up has read the app's configuration.
        Intent next = Launcher.nextStarted();
        for (int i = 0; i < 10 && next == null; i++) {
            awaitBrowserOr(0);
            next = Launcher.nextStarted();
        }
        assertNotNull("the launcher opened no screen for the link", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity opened = Launcher.startActivity(next);
        awaitBrowserOr(1);
        return opened;
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A phone's window, tall enough to show the account's details above its list. */
    private static final String PHONE = "w411dp-h891dp";

    /** Signs on, opens the account from the landing, its information tab and its Google Pay row. */
    static Activity googlePayFromChequing(String card, String password, String account) {
        Launcher.start();
        Activity landing = SignOnSteps.signOnAndLand(Launcher.nextStarted(), card, password);
        awaitBrowserOr(2);
        AccountsJobTest.press(landing, account);
        Intent opened = Launcher.nextStarted();
        for (int i = 0; i < 3 && opened == null; i++) {
            awaitBrowserOr(0);
            opened = Launcher.nextStarted();
        }
        assertNotNull("the account opened no screen", opened);
        Activity details = Launcher.startActivity(opened);
        awaitBrowserOr(1);
        details.findViewById(R.id.information_tab).performClick();
        awaitBrowserOr(1);
        // The card rows come last in the information list: scroll down to them, as a user does.
        scrollToEnd(details.getWindow().getDecorView());
        View row = itemShowing(details, details.getString(R.string.account_details_gpay_debit));
        assertNotNull("the account's details offer no Google Pay: " + ComposeSteps.viewTexts(details), row);
        row.performClick();
        Intent next = Launcher.nextStarted();
        assertNotNull("the Google Pay row opened no screen", next);
        assertEquals(GooglePushPayLandingActivity.class.getName(), next.getComponent().getClassName());
        Activity setup = Launcher.startActivity(next);
        awaitBrowserOr(2);
        return setup;
    }

    private static void awaitBrowserOr(int seconds) {
        for (int i = 0; i <= seconds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Launcher.settle();
        }
    }

    /** Scrolls the account's information list down to its last row, as a user does. */
    private static void scrollToEnd(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof
                com.norledex.app.modules.accounts.adapters.DepositAccountInformationAdapter) {
            RecyclerView list = (RecyclerView) view;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            awaitBrowserOr(0);
            return;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollToEnd(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static android.webkit.WebView findWebView(View view) {
        if (view instanceof android.webkit.WebView && view.isShown()) {
            return (android.webkit.WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.webkit.WebView found = findWebView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static LandingActivity signOnAndLand() {
        Launcher.start();
        Activity landing = SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        return (LandingActivity) landing;
    }

    /** Opens the side panel as the masthead's menu button does and presses the item. */
    static Activity fromSidePanel(LandingActivity landing, int itemId) {
        new LandingActionHandler(landing, 4).invoke();
        Launcher.settle();
        Menu menu = ((NavigationView) landing.findViewById(R.id.navigation_drawer)).getMenu();
        MenuItem item = menu.findItem(itemId);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            shown.append(menu.getItem(i).getTitle()).append(menu.getItem(i).isVisible() ? "; " : " (hidden); ");
        }
        assertTrue("the side panel shows no " + landing.getResources().getResourceEntryName(itemId) + ": " + shown,
                item != null && item.isVisible());
        // What pressing the item's row does: the menu performs the item, the panel's listener
        // opens its screen.
        menu.performIdentifierAction(itemId, 0);
        Launcher.settle();
        Intent next = Launcher.nextStarted();
        assertNotNull("the side panel item opened no screen", next);
        return Launcher.startActivity(next);
    }

    /**
     * The item of the screen's list that shows the text (the list's row holding it), once the
     * bank's answer has arrived and the list has been laid out (frames run as the clock moves).
     */
    static View itemShowing(Activity activity, String text) {
        for (int i = 0; i < 5; i++) {
            View found = find(activity.getWindow().getDecorView(), text, null);
            if (found != null) {
                return found;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Launcher.settle();
        }
        return null;
    }

    private static View find(View view, String text, View row) {
        if (view.getParent() instanceof RecyclerView) {
            row = view;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return row != null ? row : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, row);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The next page handed to the host's browser, once the bank's answer leading to it arrived. */
    static Intent awaitBrowser() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Launcher.settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }
}
