package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;

import com.norledex.android.mobi.banking.main.activities.MainActivity;
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job "web pages": the bank's statement preferences page, reached from a link of the bank's web
 * address, opens in the app's ember web screen at the page's address on the eBanking host the app
 * is configured with (here the stand-in's), in the device's language and the native channel.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageJobTest {

    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    @Test
    public void theStatementPreferencesPageOpensInTheEmberScreenOnTheConfiguredHost() {
        Launcher.start();
        Launcher.nextStarted();

        Intent link = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://www.norledex.com/ebm-resources/public/banking/index.html#/statement-preferences?locale=fr"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        Launcher.startActivity(SignOnSteps.resolved(link));
        Intent launcher = Launcher.nextStarted();
        assertNotNull("the link reached no screen", launcher);
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        Launcher.startActivity(launcher);

        Intent page = Launcher.nextStarted();
        assertNotNull("no web screen was opened", page);
        assertEquals(EmberWebKitActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(bank.bank().baseUrl() + "/ebm-mobile/ebm-resources/public/banking/index.html#/statement-preferences?locale=en&channel=native",
                page.getStringExtra("url"));
    }
}
