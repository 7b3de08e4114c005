package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.welcome.WelcomeActivity;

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

        assertTrue("the bank's app configuration was not loaded", AppConfigHelper.isAppConfigDownloaded());
        Intent next = Launcher.nextStarted();
        assertNotNull("the launcher started no screen", next);
        assertEquals("com.norledex.mobi.android.WELCOME", next.getAction());
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
