/*
 * Checks that Robolectric built the manifest's MainApplication, and that Launcher.start returns a
 * MainActivity. That activity must hold a LoadingFragment under R.id.loading_fragment and have a
 * content view in its window.
 */
package com.norledex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.norledex.android.mobi.banking.main.activities.MainActivity;
import com.norledex.framework.fragments.LoadingFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's application, then the launcher activity and its first screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final StandInBankRule bank = new StandInBankRule();

    @Test
    public void theLauncherActivityStartsThroughTheApplicationAndShowsItsLoadingScreen() {
        // This is checked before the start, so the application class is verified independently of
        // any activity.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);

        Activity activity = Launcher.start();

        assertEquals(MainActivity.class, activity.getClass());
        // R here is this package's own R class, because no other R is imported.
        assertTrue(((AppCompatActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.loading_fragment) instanceof LoadingFragment);
        assertNotNull(activity.getWindow().getDecorView().findViewById(android.R.id.content));
    }
}
