package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import com.norledex.android.mobi.banking.main.activities.MainActivity;
import com.norledex.android.mobi.banking.modules.ember.EmberWebKitActivity;
import com.norledex.android.mobi.banking.modules.web.WebActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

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

    /** Guards the web screen's recreation (a rotation): the restored page stays the only one. */
    @Test
    public void theRegistrationPageStaysSingleWhenTheWebScreenIsRecreated() {
        Launcher.start();
        NavigationView panel = Launcher.startActivity(Launcher.nextStarted()).findViewById(R.id.navigation_drawer);
        panel.getMenu().performIdentifierAction(R.id.side_panel_register, 0);
        Launcher.settle();
        ActivityController<WebActivity> web = Robolectric.buildActivity(WebActivity.class, Launcher.nextStarted()).setup();
        Launcher.settle();
        web.recreate();
        Launcher.settle();
        List<Fragment> pages = new ArrayList<>();
        for (Fragment fragment : web.get().getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == R.id.fragment_container) {
                pages.add(fragment);
            }
        }
        assertEquals("the recreated web screen holds " + pages, 1, pages.size());
    }
}
