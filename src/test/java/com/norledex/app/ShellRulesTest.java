package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.Gson;
import com.norledex.android.mobi.banking.DeepLinkHelper;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.integration.SessionIntegration;
import com.norledex.android.mobi.banking.main.helpers.AppConfigHelper;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.AppConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The banking shell's rules that the jobs rest on: an app link to its action, the session's
 * time-out from the bank's configuration (and the investing site's longer one), and leaving the
 * session.
 */
@RunWith(RobolectricTestRunner.class)
public class ShellRulesTest {

    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    /**
     * Without this, a later test would run under this test's time-outs.
     */
    @After
    public void forgetConfiguration() {
        AppConfigHelper.setAppConfig(null);
    }

    @Test
    public void anAppLinkOpensTheActionOfItsTypeWithItsParametersAsExtras() {
        // The host "faq" selects the FAQ action and drawer, and the campaign query parameter comes
        // back as a string extra. The source URI is kept as a parcelable extra, not as the
        // intent's data.
        Intent intent = new DeepLinkHelper().prepare(Uri.parse("simpliibanking://faq?campaign=spring"));

        assertEquals("com.norledex.mobi.android.FAQ", intent.getAction());
        assertEquals("com.norledex.mobi.android.FAQ", intent.getStringExtra("EXTRA_DEEP_LINK"));
        assertEquals(SidePanelDrawerType.FAQ.getId(), intent.getIntExtra("drawer", 0));
        assertEquals("spring", intent.getStringExtra("campaign"));
        assertEquals(Uri.parse("simpliibanking://faq?campaign=spring"), intent.getParcelableExtra("EXTRA_SOURCE_URI"));
        assertNull("an app link's intent resolves by its action alone", intent.getData());
        // 0 is what getIntExtra returns when the extra is missing, so this only proves that some
        // resource id was set.
        assertTrue(intent.getIntExtra("res_url", 0) != 0);
    }

    @Test
    public void theSessionEndsAfterTheConfiguredTimeOutAndNotBefore() {
        SessionIntegration session = signedOnWith("{\"session_timeout_time\": 120}");

        // With a 120 s time-out, 119 s leaves one second to spare. The next second reaches exactly
        // 120 s and must end the session with error code 0003.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        assertTrue(BANKING.getSessionInfo().isUserLoggedIn());
        assertNull(startedScreen());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent welcome = startedScreen();
        assertNotNull("the time-out opened no screen", welcome);
        assertEquals("com.norledex.mobi.android.WELCOME", welcome.getAction());
        assertEquals("0003", welcome.getStringExtra("EXTRA_ERROR_CODE"));
        assertFalse(BANKING.getSessionInfo().isUserLoggedIn());
        assertFalse(session.isTimerActive());
    }

    @Test
    public void theInvestingSiteAddsTheConfiguredTimeToTheTimeOut() {
        SessionIntegration session = signedOnWith("{\"session_timeout_time\": 120, \"session_timeout_ie_additional_time\": 60}");
        session.launchInvestorsEdge();

        // 120 + 60 gives 180 s. At 150 s the session must still be alive, and 30 s later it has
        // run out. checkSession is called after each step to get the shell's verdict at that
        // moment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150));
        session.checkSession();
        assertTrue("the session ended while the investing site's time-out ran", BANKING.getSessionInfo().isUserLoggedIn());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        session.checkSession();
        assertFalse(BANKING.getSessionInfo().isUserLoggedIn());
        assertEquals("0003", startedScreen().getStringExtra("EXTRA_ERROR_CODE"));
    }

    @Test
    public void leavingTheSessionForgetsItsTokenAndSignsOffWithTheBank() throws Exception {
        SessionIntegration session = signedOnWith("{\"session_timeout_time\": 600}");
        // The bank store issues a token that the shell then carries, so the bank's sign-off can be
        // observed afterwards.
        String token = bank.bank().store().signOn(SignOnSteps.CARD, SignOnSteps.PASSWORD);
        SERVICES.getSessionInfo().setSessionToken(token);

        // A plain exit to WELCOME opens the welcome screen without the error-code extra that a
        // time-out adds.
        session.exitApp(null, "com.norledex.mobi.android.WELCOME");

        assertNull(SERVICES.getSessionInfo().getSessionToken());
        assertFalse(BANKING.getSessionInfo().doesSessionExist());
        Intent welcome = startedScreen();
        assertEquals("com.norledex.mobi.android.WELCOME", welcome.getAction());
        assertFalse(welcome.hasExtra("EXTRA_ERROR_CODE"));
        // The bank's sign-off finishes asynchronously, so this polls for up to five seconds of
        // real time, sleeping 25 ms between checks.
        long end = System.currentTimeMillis() + 5000;
        while (bank.bank().store().hasSession(token) && System.currentTimeMillis() < end) {
            Thread.sleep(25);
        }
        assertFalse("the bank still holds the session", bank.bank().store().hasSession(token));
    }

    /** A signed-on session, timed from now, under the bank's configuration given as JSON. */
    private static SessionIntegration signedOnWith(String configuration) {
        // Gson maps the JSON keys onto AppConfig. onResumeTimers then starts the timers, so each
        // test counts its virtual time from this call.
        AppConfigHelper.setAppConfig(new Gson().fromJson(configuration, AppConfig.class));
        BANKING.getSessionInfo().onLogin();
        SessionIntegration session = BANKING.getSessionIntegration();
        session.onResumeTimers();
        assertTrue(session.isTimerActive());
        return session;
    }

    private static Intent startedScreen() {
        // Takes the next started intent off the application shadow's queue. It returns null when
        // no screen has been started since the last call.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
