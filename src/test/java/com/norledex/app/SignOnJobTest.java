/*
 * Each of the three tests starts the app from scratch through Launcher and goes one step further
 * toward sign-on: first the intent the launcher starts, then the welcome screen it names, then the
 * sign-on fragment reached by two taps. Every test repeats the earlier steps itself rather than
 * relying on another test's state. click fails with the resource name of a missing id and lets the
 * screen settle before the next step reads it.
 */
package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.welcome.WelcomeActivity;
import com.norledex.welcome.fragment.SignOnScreenFragment;
import com.pcfinancial.mobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job "start → sign-on": on a fresh install the launcher loads the configuration from the bank,
 * then opens the welcome screen through its launcher action.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOnJobTest {

    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    @Test
    public void theStartOpensTheWelcomeScreenOnceTheConfigurationIsLoaded() {
        Launcher.start();

        // The configuration must already be marked downloaded by the time Launcher.start returns.
        assertTrue("the bank's app configuration was not loaded", AppConfigHelper.isAppConfigDownloaded());
        Intent next = Launcher.nextStarted();
        assertNotNull("the launcher started no screen", next);
        // Checking both the action and the class shows that the intent carries the launcher action
        // and already names WelcomeActivity.
        assertEquals("com.norledex.mobi.android.WELCOME", next.getAction());
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theWelcomeScreenShowsWhenItsLauncherActionIsStarted() {
        Launcher.start();
        Intent next = Launcher.nextStarted();
        assertNotNull("the launcher started no screen", next);
        Activity welcome = Launcher.startActivity(next);
        assertTrue("the start opened " + welcome, welcome instanceof WelcomeActivity);
        assertNotNull("the welcome screen shows no navigation host", welcome.findViewById(R.id.nav_host_fragment));
    }

    @Test
    public void theSignOnScreenShowsBehindTheWelcomeScreensAlreadyAClientButton() {
        Launcher.start();
        Activity welcome = Launcher.startActivity(Launcher.nextStarted());

        click(welcome, R.id.already_client_button);
        click(welcome, R.id.sign_on_button);

        // findFragmentById returns the navigation host; the shown screen is the primary navigation
        // fragment of that host's child manager.
        Fragment shown = ((FragmentActivity) welcome).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue("the sign-on button opened " + shown, shown instanceof SignOnScreenFragment);
        assertNotNull("the sign-on screen shows no view", shown.getView());
    }

    /** Clicks the view of the current screen that has the id, then lets the screen settle. */
    private static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        // getResourceEntryName turns the id into its resource name, for example
        // already_client_button, so the message is readable.
        assertNotNull("the screen shows no " + screen.getResources().getResourceEntryName(id), view);
        view.performClick();
        // Settling after the click lets the navigation finish before the next lookup on the
        // screen.
        Launcher.settle();
    }
}
