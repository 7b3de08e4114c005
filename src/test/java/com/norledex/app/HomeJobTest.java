/*
 * Drives the home part of the app end to end under Robolectric: each test signs on through the
 * launcher, then presses what a client would press (compose masthead buttons found by content
 * description, side-panel menu items, plain views) and checks which intent the app started, what
 * the next screen shows or, for the insights sign-up, what the bank's store recorded. The helpers
 * share one rhythm: act, let Launcher.settle or settleFor deliver the bank's answers, then take
 * the next started intent off Robolectric's record, which hands them out one at a time in the
 * order they were started.
 */
package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwnerKt;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelActivity;
import com.norledex.android.mobi.banking.modules.web.WebActivity;
import com.norledex.app.modules.micromobileinsights.activity.MicroMobileInsightsActivity;
import com.norledex.connect.contactus.ContactUsActivity;
import com.norledex.connect.findus.FindUsActivity;
import com.norledex.connect.findus.fragments.BranchDetailsFragment;
import com.norledex.connect.findus.fragments.BranchFilterFragment;
import com.norledex.connect.findus.fragments.BranchLocationsListFragment;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.more.MoreActivity;
import com.norledex.openbanking.OpenBankingActivity;
import com.pcfinancial.mobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs of the home part, from the landing that sign-on opens: the landing's insights from the
 * stand-in bank and its masthead's actions; "find a branch or ABM" (side panel "Find Us": the
 * stand-in's branches nearest the device's position, nearest first) and "contact us" (side panel
 * "Contact Us": the bank's numbers, and from them Find Us).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class HomeJobTest {

    /**
     * Besides serving the app's requests, the rule's bank is read directly where a test checks
     * what a screen recorded there, as the insights sign-up does.
     */
    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    /**
     * Starts the launcher activity, takes the screen it opened from the record and signs on there
     * with the fixed card and password; the returned activity is the landing that sign-on leads
     * to.
     */
    private static Activity signOnAndLand() {
        Launcher.start();
        return SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
    }

    /** Presses the side panel's item with the id, as a tap on it does, and returns what it started. */
    static Intent pressSidePanelItem(Activity screen, int itemId) {
        // The cast holds only for screens built on SidePanelActivity; any other screen fails here
        // with a ClassCastException.
        SidePanelActivity activity = (SidePanelActivity) screen;
        // findItem gives null when the menu has no item with the id, which the next assertion
        // reports by the id's resource name.
        MenuItem item = activity.getDrawerController().navigationView.getMenu().findItem(itemId);
        assertNotNull("the side panel shows no " + screen.getResources().getResourceEntryName(itemId), item);
        assertTrue(item.isVisible());
        // performIdentifierAction runs the item's selection directly, so the drawer need not be
        // open or drawn for the press to work.
        activity.getDrawerController().navigationView.getMenu().performIdentifierAction(itemId, 0);
        // The item's handler may post the start to the looper, so the looper is settled before the
        // record is read.
        Launcher.settle();
        return Launcher.nextStarted();
    }

    /** The device knows its position (downtown Toronto) and the client lets the app use it. */
    private static void deviceIsAt(double latitude, double longitude) {
        Context app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted, so the app finds one whichever of the two it
        // checks for.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Location must be on both globally and for the GPS provider, or the simulated fix below
        // would come from a provider the app sees as off.
        shadowOf(manager).setLocationEnabled(true);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix carries the current time, as a fresh fix from a device would.
        here.setTime(System.currentTimeMillis());
        // simulateLocation makes the fix the manager's last known GPS position and delivers it to
        // any listener already registered, so it serves both a one-off query and a running
        // request.
        shadowOf(manager).simulateLocation(here);
    }

    /** Lets the screen's clock run while the bank's answers arrive. */
    private static void settleFor(int seconds) {
        // Each round moves the looper's clock one second, running posts that fall due in it, then
        // settles in real time for answers from background threads; settleFor(3) thus runs three
        // rounds and three seconds of looper time.
        for (int i = 0; i < seconds; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Launcher.settle();
        }
    }

    /**
     * The landing: it shows the client's accounts and the insights the bank offers them; the
     * masthead's location button opens the security guarantee page and its profile button asks for
     * the profile screen; an insight opens the insights screen, whose sign-up is recorded at the bank.
     */
    @Test
    public void landingShowsTheBanksInsightsAndItsActionsOpenTheirScreens() {
        Activity landing = signOnAndLand();
        // The insights come from separate bank calls after the landing is up, so three seconds of
        // looper time are given before the texts are read.
        settleFor(3);
        List<String> shown = AccountsJobTest.composeTexts(landing);
        assertTrue("the client's accounts are not shown on " + landing + ": " + shown, shown.contains("Everyday chequing"));
        assertTrue("the bank's invitation is not shown: " + shown, shown.contains("See where your money goes"));

        pressDescribed(landing, landing.getString(R.string.masthead_location_button_content_description));
        Intent guarantee = Launcher.nextStarted();
        assertNotNull("the location button opened no screen", guarantee);
        assertEquals(WebActivity.class.getName(), guarantee.getComponent().getClassName());

        pressDescribed(landing, landing.getString(R.string.composeui_menu_hamburger_content_description));
        settleFor(1);
        // Robolectric draws no frames: a drawn frame (computeScroll) moves the sliding panel in.
        androidx.drawerlayout.widget.DrawerLayout drawer = ((SidePanelActivity) landing).getDrawerController().getDrawerLayout();
        drawer.computeScroll();
        assertTrue("the menu button opened no side panel", drawer.isDrawerVisible(androidx.core.view.GravityCompat.START));
        ((SidePanelActivity) landing).getDrawerController().close();
        settleFor(1);
        drawer.computeScroll();

        // Only the start of the description is matched, so the words after "Profile of" in it do
        // not matter.
        pressDescribed(landing, "Profile of");
        // The raw recorded intent is taken without resolving it: only its action is checked, and
        // Launcher.nextStarted would fail the test if no activity in the manifest answered that
        // action.
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the profile button opened no screen", profile);
        assertEquals("com.norledex.mobi.android.MY_PROFILE", profile.getAction());

        AccountsJobTest.press(landing, landing.getString(R.string.home_quick_action_e_transfers));
        Intent eTransfer = Launcher.nextStarted();
        assertNotNull("the e-Transfer tile opened no screen", eTransfer);
        assertEquals("com.norledex.mobi.android.E_TRANSFER_SEND_MONEY", eTransfer.getAction());

        AccountsJobTest.press(landing, "See where your money goes");
        Intent insights = Launcher.nextStarted();
        assertNotNull("the insight opened no screen", insights);
        assertEquals(MicroMobileInsightsActivity.class.getName(), insights.getComponent().getClassName());
        // The insights screen is started here so its enrol button can be pressed; its answers take
        // two seconds of looper time below.
        FragmentActivity screen = (FragmentActivity) Launcher.startActivity(insights);
        settleFor(2);
        android.view.View enroll = screen.findViewById(R.id.btn_enroll);
        assertNotNull("the insights screen offers no sign-up", enroll);
        enroll.performClick();
        settleFor(2);
        // The sign-up is checked at the bank rather than on screen: the client with id C1 in the
        // contextualInsights section must now have optedIn set to true.
        com.google.gson.JsonObject client = bank.bank().store().section("contextualInsights")
                .getAsJsonObject("clients").getAsJsonObject("C1");
        assertTrue("the bank did not record the sign-up", client.get("optedIn").getAsBoolean());
    }

    /** Presses the compose element whose content description starts with the words, as a finger would. */
    private static void pressDescribed(Activity activity, String words) {
        // Every description met is kept so that a failed search reports what the screens did
        // offer.
        List<String> seen = new ArrayList<>();
        for (ViewRootForTest root : composeRoots(activity.getWindow().getDecorView(), new ArrayList<>())) {
            // Roots are searched in the order composeRoots finds them and nodes in the order the
            // owner lists them; the first node that both matches and has a click action is
            // pressed.
            for (SemanticsNode node : SemanticsOwnerKt.getAllSemanticsNodes(root.getSemanticsOwner(), true, true)) {
                List<String> described = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getContentDescription(), () -> null);
                if (described == null) {
                    continue;
                }
                seen.addAll(described);
                boolean matches = false;
                for (String d : described) {
                    // A node with several descriptions matches when any one of them starts with
                    // the words; with none matching, or no click action, the search moves on.
                    matches |= d.startsWith(words);
                }
                if (matches && node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
                    // The click action's lambda is invoked as a tap would, then the looper is
                    // settled so any start it posts is recorded before the caller reads it.
                    node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
                    Launcher.settle();
                    return;
                }
            }
        }
        throw new AssertionError("nothing pressable is described \"" + words + "\"; described: " + seen);
    }

    /**
     * Walks the view tree depth first, parent before children, appending every compose root to the
     * given list and returning that same list.
     */
    private static List<ViewRootForTest> composeRoots(android.view.View view, List<ViewRootForTest> found) {
        if (view instanceof ViewRootForTest) {
            found.add((ViewRootForTest) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                composeRoots(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    @Test
    public void findUsListsTheBranchesNearestTheClient() {
        // The position must be set before sign-on so it is already known when Find Us asks for it.
        deviceIsAt(43.6480, -79.3810);
        Activity landing = signOnAndLand();

        Intent findUs = pressSidePanelItem(landing, R.id.side_panel_find_us);
        assertNotNull("Find Us opened no screen", findUs);
        assertEquals(FindUsActivity.class.getName(), findUs.getComponent().getClassName());
        // The screen is built with its own controller, not Launcher.startActivity, so the test
        // keeps the controller and can drive the screen's pause, stop and destroy at the end.
        org.robolectric.android.controller.ActivityController<FindUsActivity> shown =
                org.robolectric.Robolectric.buildActivity(FindUsActivity.class, findUs).setup();
        FragmentActivity screen = shown.get();
        settleFor(3);

        // The page container holds whichever of the list, details and filter fragments is current,
        // so each step looks it up again there.
        BranchLocationsListFragment list = (BranchLocationsListFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.page_container);
        ListView rows = list.listView;
        // If the count is wrong, the message shows the list's empty-state text, which tells why no
        // rows came.
        assertEquals("the list shows: " + list.emptyView.getText(), 4, rows.getAdapter().getCount());
        // Nearest first: King and Bay, then Queen and Spadina, Yonge and Eglinton, then Montreal.
        assertEquals("King and Bay", ((BranchLocation) rows.getAdapter().getItem(0)).getTransitDesignation());
        assertEquals("Queen and Spadina", ((BranchLocation) rows.getAdapter().getItem(1)).getTransitDesignation());
        assertEquals("Place Ville Marie", ((BranchLocation) rows.getAdapter().getItem(3)).getTransitDesignation());
        // The first row's view is built from the adapter directly, so its name field can be
        // checked and then passed to the click below.
        TextView firstName = rows.getAdapter().getView(0, null, rows).findViewById(R.id.branch_name);
        assertEquals("King and Bay", firstName.getText().toString());

        // A branch opens its details.
        rows.performItemClick(firstName, 0, 0);
        settleFor(1);
        BranchDetailsFragment details = (BranchDetailsFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.page_container);
        assertEquals("B1", details.getBranchLocation().getId());
        // Popping the back stack returns from the details to the list, since the details were
        // pushed onto it.
        screen.getSupportFragmentManager().popBackStackImmediate();
        settleFor(1);

        // The filters narrow the search: only the locations open on Sundays.
        screen.findViewById(R.id.tab_filter).performClick();
        Launcher.settle();
        BranchFilterFragment filters = (BranchFilterFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.page_container);
        filters.branchesSundayHoursCheckbox.performClick();
        filters.requireView().findViewById(R.id.filter_apply).performClick();
        settleFor(3);
        // The list is looked up again because the container's fragment changed while the filters
        // were shown.
        list = (BranchLocationsListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.page_container);
        assertEquals(1, list.listView.getAdapter().getCount());
        assertEquals("Queen and Spadina", ((BranchLocation) list.listView.getAdapter().getItem(0)).getTransitDesignation());

        // The client leaves: the screen and its list go without a fault.
        screen.finish();
        shown.pause().stop().destroy();
        settleFor(1);
        assertTrue(screen.isDestroyed());
    }

    /**
     * Open banking, where the app reaches it: the settings' security hub (side panel "Settings")
     * offers consumer driven banking, which opens the open banking page; its button closes it.
     */
    @Test
    public void openBankingFromTheSecurityHubOfTheSettings() {
        Activity landing = signOnAndLand();

        // The settings screen is started from the side panel's intent, and each later screen from
        // the intent the previous one started.
        Activity settings = Launcher.startActivity(pressSidePanelItem(landing, R.id.side_panel_settings_user));
        settings.findViewById(R.id.setting_user_security_hub_view).performClick();
        Launcher.settle();
        Activity hub = Launcher.startActivity(Launcher.nextStarted());
        hub.findViewById(R.id.security_hub_consumer_driven_banking_row).performClick();
        Launcher.settle();
        Intent openBanking = Launcher.nextStarted();
        assertNotNull("consumer driven banking opened no screen", openBanking);
        assertEquals(OpenBankingActivity.class.getName(), openBanking.getComponent().getClassName());

        Activity screen = Launcher.startActivity(openBanking);
        settleFor(2);
        List<String> shown = AccountsJobTest.composeTexts(screen);
        assertTrue("the open banking page shows " + shown, shown.contains(screen.getString(R.string.openbanking_title)));
        // The masthead's menu button is pressed first to show it does not close the page, before
        // the page's own close button does.
        pressDescribed(screen, screen.getString(R.string.composeui_menu_hamburger_content_description));
        assertFalse("the masthead's menu closed the page", screen.isFinishing());
        AccountsJobTest.press(screen, screen.getString(R.string.openbanking_close));
        settleFor(1);
        assertTrue("its button left the page open", screen.isFinishing());
    }

    @Test
    public void contactUsShowsTheBankNumbersFollowsUsOnFacebookAndLeadsToFindUs() {
        Activity landing = signOnAndLand();

        Intent contactUs = pressSidePanelItem(landing, R.id.side_panel_contact_us);
        assertNotNull("Contact Us opened no screen", contactUs);
        assertEquals(ContactUsActivity.class.getName(), contactUs.getComponent().getClassName());
        Activity screen = Launcher.startActivity(contactUs);

        SimpleComponentView tollFree = screen.findViewById(R.id.contact_us_phone_toll_free);
        assertNotNull("Contact us shows no toll-free number", tollFree);
        // The toll-free row's content must be the same string the branch details use for the
        // toll-free number.
        assertEquals(screen.getString(R.string.findus_branchdetails_add_branch_information_phone_number_toll_free), tollFree.getContent());

        screen.findViewById(R.id.facebook).performClick();
        // The raw recorded intent is read because this link leaves the app: only its data is
        // checked, and Launcher.nextStarted would fail if no activity in the manifest answered it.
        Intent facebook = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("Follow us on Facebook opened nothing", facebook);
        assertEquals(screen.getString(R.string.contactus_url_facebook_like), String.valueOf(facebook.getData()));

        screen.findViewById(R.id.contact_us_find_us).performClick();
        Launcher.settle();
        Intent findUs = Launcher.nextStarted();
        assertNotNull("Contact us's Find Us opened no screen", findUs);
        assertEquals(FindUsActivity.class.getName(), findUs.getComponent().getClassName());
    }

    @Test
    public void moreServicesListsItsEntriesAndOpensOne() {
        Activity landing = signOnAndLand();

        Intent more = pressSidePanelItem(landing, R.id.side_panel_more_services);
        assertNotNull("More Services opened no screen", more);
        assertEquals(MoreActivity.class.getName(), more.getComponent().getClassName());
        Activity screen = Launcher.startActivity(more);
        ComposeSteps.frames();

        List<String> shown = ComposeSteps.shown(screen);
        // Each of the five entries must appear among the texts the screen shows; the message lists
        // all of them if one is missing.
        for (int entry : new int[] {R.string.drawer_item_refer_a_friend, R.string.drawer_item_solutions,
                R.string.drawer_item_faq, R.string.drawer_item_contact_us, R.string.drawer_item_find_us}) {
            assertTrue("More Services shows " + shown, shown.contains(screen.getString(entry)));
        }

        // Entries are pressed by their shown text, the same resource string checked above.
        ComposeSteps.click(screen, screen.getString(R.string.drawer_item_contact_us));
        Launcher.settle();
        Intent contactUs = Launcher.nextStarted();
        assertNotNull("More Services' Contact Us opened no screen", contactUs);
        assertEquals(ContactUsActivity.class.getName(), contactUs.getComponent().getClassName());
    }

    /** Security Guarantee: the side panel's entry opens the web screen on the bank's security guarantee page. */
    @Test
    public void securityGuaranteeOpensItsPage() {
        Activity landing = signOnAndLand();

        Intent guarantee = pressSidePanelItem(landing, R.id.side_panel_security_guarantee);
        assertNotNull("Security Guarantee opened no screen", guarantee);
        assertEquals(WebActivity.class.getName(), guarantee.getComponent().getClassName());
        Activity screen = Launcher.startActivity(guarantee);
        Launcher.settle();
        // The web view is found by walking the screen's views, and its shadow gives the last URL
        // asked of it, which must be the security guarantee URL.
        android.webkit.WebView page = ProfileAlertsJobTest.findWebView(screen.getWindow().getDecorView());
        assertNotNull("the web screen shows no page", page);
        assertEquals(screen.getString(R.string.security_guarantee_url), shadowOf(page).getLastLoadedUrl());
    }
}
