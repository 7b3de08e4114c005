package com.norledex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norledex.component.textfield.TextFieldComponent;
import com.norledex.welcome.fragment.SignOnScreenFragment;
import com.pcfinancial.mobile.R;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The steps of a client signing on, as a user does: on the welcome screen "Already a client",
 * then "Sign on"; on the sign-on screen the card number and password typed into its fields and
 * its sign-on button pressed. The welcome screen then signs on with the stand-in bank, loads the
 * accounts and opens the landing (My Accounts) itself; the steps start the screen it opened.
 */
final class SignOnSteps {

    /** The seeded client of the stand-in (bank.json). */
    static final String CARD = "4506445012345678";
    static final String PASSWORD = "Stand1nPass";

    private SignOnSteps() {
    }

    /**
     * From the welcome screen's intent (the launcher opened it), signs on through the sign-on
     * screen with the card and password and returns the landing the welcome screen opened.
     */
    static Activity signOnAndLand(Intent welcomeIntent, String card, String password) {
        Activity welcome = Launcher.startActivity(welcomeIntent);
        click(welcome.findViewById(R.id.already_client_button));
        click(welcome.findViewById(R.id.sign_on_button));

        Fragment shown = ((FragmentActivity) welcome).getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
        if (!(shown instanceof SignOnScreenFragment)) {
            throw new AssertionError("\"Sign on\" opened " + shown);
        }
        View form = ((SignOnScreenFragment) shown).signOnFormFragment.requireView();
        type(form, R.id.card_number_text_field, card);
        type(form, R.id.password_text_field, password);

        click(form.findViewById(R.id.sign_on_button));
        Intent landing = awaitStarted(welcome);
        if (landing == null) {
            throw new AssertionError("signing on opened no screen");
        }
        if (!"com.norledex.mobi.android.MY_ACCOUNTS".equals(landing.getAction())
                || !landing.getBooleanExtra("EXTRA_FROM_SIGN_ON", false)) {
            throw new AssertionError("signing on opened " + landing + " instead of My Accounts");
        }
        // The landing's loading indicator animates forever: frames run only as the test's clock
        // moves, else the host's looper would advance its clock frame after frame without end.
        ShadowChoreographer.setPaused(true);
        return Launcher.startActivity(landing);
    }

    /** Types the text into the edit field of the form's text field with the id. */
    static void type(View form, int id, String text) {
        TextFieldComponent field = form.findViewById(id);
        if (field == null) {
            throw new AssertionError("the sign-on form shows no " + form.getResources().getResourceEntryName(id));
        }
        EditText edit = field.getEditText();
        edit.requestFocus();
        edit.setText(text);
        Launcher.settle();
    }

    static void click(View view) {
        if (view == null) {
            throw new AssertionError("the screen shows no such button");
        }
        view.performClick();
        Launcher.settle();
    }

    /**
     * The next screen the app starts, once the bank's answers that lead to it have arrived. The
     * system's notifications prompt (Android 13 on) is answered "Allow" as it comes up.
     */
    static Intent awaitStarted(Activity welcome) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            Launcher.settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            if (next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                ShadowActivity.PermissionsRequest asked = shadowOf(welcome).getLastRequestedPermission();
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                int[] granted = new int[asked.requestedPermissions.length];
                java.util.Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
                welcome.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
                continue;
            }
            if (next != null) {
                return Launcher.nextStarted();
            }
        }
        return null;
    }

    /** The intent with the component the manifest gives its action. */
    static Intent resolved(Intent intent) {
        if (intent.getComponent() != null) {
            return intent;
        }
        Context context = RuntimeEnvironment.getApplication();
        ResolveInfo target = context.getPackageManager().resolveActivity(intent, 0);
        if (target == null) {
            throw new AssertionError("the manifest names no activity for " + intent);
        }
        return new Intent(intent).setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }
}
