/*
 * Signs on through SignOnSteps, then walks the side panel twice: first on the landing, then on the
 * welcome screen. Each pass presses every visible menu item, including those inside sub-menus, and
 * checks that the press starts a screen. Problems are gathered into one shared list instead of
 * failing at the first, so a single run reports every bad item. "Sign Off" is held back until the
 * end of each pass because the screen it returns from the landing is where the second pass starts.
 */
package com.norledex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelActivity;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem;
import com.norledex.welcome.WelcomeActivity;
import com.pcfinancial.mobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job "side panel": every item that the side panel shows on the welcome screen and, signed on,
 * on the landing opens a screen of the app (or the host's browser for a web link) when pressed.
 * "Sign Off" is pressed last.
 */
@RunWith(RobolectricTestRunner.class)
public class SidePanelJobTest {

    /**
     * StandInBankRule starts a bank for this test and resets process-wide state before the
     * sign-on.
     */
    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    /**
     * These item ids are skipped in both passes; the list is empty, so every visible item is
     * pressed.
     */
    private static final List<Integer> NOT_CHECKED = Arrays.asList();

    @Test
    public void everyItemOfTheSidePanelOpensAScreen() {
        Launcher.start();
        // This list is shared by both passes, so failures from the landing and from the welcome
        // screen are reported together.
        List<String> failures = new ArrayList<>();
        Activity landing = SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        // "Sign Off", pressed last, leads back to the welcome screen.
        Activity welcome = pressEveryItem(landing, "landing", failures);
        // If "Sign Off" is missing or opened nothing, welcome is null, and this check stops the
        // test before the second pass would work on null.
        assertTrue("\"Sign Off\" led to " + welcome, welcome instanceof WelcomeActivity);
        pressEveryItem(welcome, "welcome", failures);
        // Joining with newlines puts each failed item on its own line of the message.
        assertTrue(String.join("\n", failures), failures.isEmpty());
    }

    /** Presses each item in turn ("Sign Off" last); returns the screen "Sign Off" opened, if any. */
    private static Activity pressEveryItem(Activity screen, String where, List<String> failures) {
        // Both the landing and the welcome screen must be SidePanelActivity instances, or this
        // cast throws.
        SidePanelActivity activity = (SidePanelActivity) screen;
        Menu menu = activity.getDrawerController().navigationView.getMenu();
        List<MenuItem> items = new ArrayList<>();
        MenuItem signOff = null;
        // This flattens the menu one level deep: a group's own row is not pressed, only the items
        // of its sub-menu.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.hasSubMenu()) {
                for (int j = 0; j < item.getSubMenu().size(); j++) {
                    items.add(item.getSubMenu().getItem(j));
                }
            } else {
                items.add(item);
            }
        }
        int pressed = 0;
        Activity afterSignOff = null;
        for (MenuItem item : items) {
            if (!item.isVisible() || NOT_CHECKED.contains(item.getItemId())) {
                continue;
            }
            if (item.getItemId() == R.id.side_panel_logout) {
                signOff = item;
                continue;
            }
            press(activity, menu, item, where, failures);
            pressed++;
        }
        if (signOff != null) {
            afterSignOff = press(activity, menu, signOff, where, failures);
            pressed++;
        }
        // Without this check, a menu that is empty or entirely hidden would pass, since nothing
        // would be pressed and nothing recorded.
        assertTrue("the " + where + " side panel shows no item", pressed > 0);
        return afterSignOff;
    }

    private static Activity press(SidePanelActivity activity, Menu menu, MenuItem item, String where, List<String> failures) {
        String name = where + " \"" + item.getTitle() + "\"";
        // The selection is read before the press so that pressing the current screen's own item is
        // not counted as a failure.
        SidePanelDrawerItem current = activity.getSidePanelSelection();
        // Clearing first means the intent read below was started by this press, not left over from
        // sign-on or an earlier item.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        try {
            menu.performIdentifierAction(item.getItemId(), 0);
            Launcher.settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null) {
                // The item of the screen itself opens nothing new.
                if (current == null || current.getId() != item.getItemId()) {
                    failures.add(name + " opened nothing");
                }
                return null;
            }
            // Only https VIEW intents count as browser links, and they are not started; any other
            // intent goes through resolved, which throws when the manifest has no match.
            if (Intent.ACTION_VIEW.equals(next.getAction()) && next.getData() != null
                    && "https".equals(next.getData().getScheme())) {
                return null; // the host's browser
            }
            Activity opened = Launcher.startActivity(SignOnSteps.resolved(next));
            // Because && binds tighter than ||, this fails when no activity came back, or when it
            // is finishing and reported no next screen, so a screen that forwards at once still
            // passes.
            if (opened == null || opened.isFinishing() && Launcher.nextStarted() == null) {
                failures.add(name + " opened " + next + ", which closed at once");
            }
            return opened;
        } catch (Throwable e) {
            failures.add(name + ": " + e);
            return null;
        }
    }
}
