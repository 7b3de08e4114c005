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

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.home.LandingActivity;
import com.norledex.ebanking.SERVICES;
import com.norledex.welcome.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Job "session time-out and sign off": from the launcher the client signs on through the
 * sign-on screen (see SignOnSteps) and reaches the landing. Left idle, the session's warning timer
 * (two minutes before the bank's configured 600 s) makes the landing check the session with the
 * bank; a session the bank has ended sends the app back to the welcome screen with the time-out
 * message. Signing off from the landing ends the session with the bank and goes back there too.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionJobTest {

    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    private Activity signOnAndLand() {
        Launcher.start();
        Intent welcome = Launcher.nextStarted();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        Activity landing = SignOnSteps.signOnAndLand(welcome, SignOnSteps.CARD, SignOnSteps.PASSWORD);
        assertTrue(landing instanceof LandingActivity);
        assertTrue(BANKING.getSessionInfo().isUserLoggedIn());
        return landing;
    }

    @Test
    public void anIdleSessionTimesOutToTheWelcomeScreen() {
        signOnAndLand();
        String token = SERVICES.getSessionInfo().getSessionToken();
        assertTrue("the bank holds no session for the app", bank.bank().store().hasSession(token));

        // The landing draws and loads what it shows (the last answer restarts the session's timers).
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Launcher.settle();
        }
        // Until the warning (two minutes before the configured 600 s) nothing happens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(470));
        Launcher.settle();
        assertNull("the session ended before the warning", Launcher.nextStarted());
        assertTrue("the session ended before the warning", BANKING.getSessionInfo().isUserLoggedIn());

        // Meanwhile the bank's side of the session runs out (as its own time-out ends it).
        bank.bank().store().signOff(token);

        // On the warning the landing checks the session with the bank, which no longer has it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        Intent next = Launcher.awaitStarted();
        assertNotNull("the time-out opened no screen", next);
        assertEquals("com.norledex.mobi.android.WELCOME", next.getAction());
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0003", next.getStringExtra("EXTRA_ERROR_CODE"));
        assertFalse(BANKING.getSessionInfo().isUserLoggedIn());
        assertNull(SERVICES.getSessionInfo().getSessionToken());
    }

    @Test
    public void signingOffFromTheLandingEndsTheSession() {
        ParityActivity landing = (ParityActivity) signOnAndLand();
        String token = SERVICES.getSessionInfo().getSessionToken();

        // What the landing's sign-out button runs.
        landing.performLogoutBottomNav();
        Intent next = Launcher.awaitStarted();
        assertNotNull("signing off opened no screen", next);
        assertEquals("com.norledex.mobi.android.WELCOME", next.getAction());
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(next.hasExtra("EXTRA_ERROR_CODE"));
        assertFalse(BANKING.getSessionInfo().isUserLoggedIn());
        awaitSignOff(token);
    }

    /** The sign-off call runs in the background: the bank ends the session shortly. */
    private void awaitSignOff(String token) {
        long end = System.currentTimeMillis() + 5000;
        while (bank.bank().store().hasSession(token) && System.currentTimeMillis() < end) {
            Launcher.settle();
        }
        assertFalse("the bank's session was not signed off", bank.bank().store().hasSession(token));
    }
}
