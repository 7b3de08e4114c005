package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.norledex.android.mobi.banking.DeepLinkActivity;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.activities.MainActivity;
import com.norledex.welcome.WelcomeActivity;
import com.pcfinancial.mobile.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job "deep links": a link to the bank's web address of the FAQ, opened while the app runs and no
 * one is signed on, resolves through the manifest to the deep-link loader; the loader reads the
 * brand's table of universal links from the bank, maps the address to the app's FAQ action and
 * hands it to the launcher, which opens the sign-on screen first with the FAQ as its deep link.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobTest {

    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    @Test
    public void aFaqLinkReachesTheSignOnScreenWithTheFaqAsItsDeepLink() {
        Launcher.start();
        Launcher.nextStarted();

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.norledex.com/ebm-resources/public/client-services/faq.html"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        Intent loader = SignOnSteps.resolved(link);
        assertEquals(DeepLinkActivity.class.getName(), loader.getComponent().getClassName());
        Launcher.startActivity(loader);

        Intent launcher = Launcher.nextStarted();
        assertNotNull("the loader handed the link to no screen", launcher);
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        assertTrue(launcher.getBooleanExtra("EXTRA_IS_UNIVERSAL_DEEPLINK", false));
        assertEquals("com.norledex.mobi.android.FAQ", launcher.getStringExtra("EXTRA_UNIVERSAL_DEEPLINK_ACTION"));
        Launcher.startActivity(launcher);

        Intent next = Launcher.nextStarted();
        assertNotNull("the launcher opened no screen for the link", next);
        assertEquals("com.norledex.mobi.android.SIGN_ON", next.getAction());
        assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("com.norledex.mobi.android.FAQ", next.getStringExtra("EXTRA_DEEP_LINK"));
    }

    @Test
    public void aLinkWhoseReturnAddressSaysLogoutOpensItsTargetWithoutSigningOff() {
        // Guards: only a link's path, not its query, asks for sign-off (MainActivity's launch).
        Launcher.start();
        SignOnSteps.signOnAndLand(Launcher.nextStarted(), SignOnSteps.CARD, SignOnSteps.PASSWORD);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.deeplink_url_base)
                + "://billpayment?returnUrl=https://www.norledex.com/logout")).addCategory(Intent.CATEGORY_BROWSABLE);
        Launcher.startActivity(SignOnSteps.resolved(view));
        Intent next = Launcher.nextStarted();
        for (int i = 0; next == null && i < 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Launcher.settle();
            next = Launcher.nextStarted();
        }
        assertNotNull("the link opened no screen", next);
        assertEquals("com.norledex.mobi.android.BILL_PAYMENTS_LANDING", next.getAction());
        assertTrue("the link signed the user off", BANKING.getSessionInfo().isUserLoggedIn());
    }
}
