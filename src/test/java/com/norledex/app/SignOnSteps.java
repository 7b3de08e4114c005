package com.norledex.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.modules.sidepanel.SidePanelDrawerController;
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerType;
import com.norledex.ebanking.helpers.SignonRequestHelper;
import com.norledex.ebanking.models.LoginCredentials;
import com.norledex.ebanking.models.User;
import com.norledex.framework.activities.FrameworkActivity;
import com.norledex.framework.services.models.Problems;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The steps of the sign-on screen, for the jobs that need a signed-on client while the welcome
 * screen cannot show yet: the same calls the welcome screen makes (SignonRequestHelper's sign-on,
 * then the accounts; the session marked signed on; My Accounts opened through the side panel's
 * launch intent), made on the screen in front, with the stand-in bank answering.
 */
final class SignOnSteps implements SignonRequestHelper.SignOnCallback {

    /** The seeded client of the stand-in (bank.json). */
    static final String CARD = "4506445012345678";
    static final String PASSWORD = "Stand1nPass";

    private User user;
    private Problems problems;
    private boolean accountsLoaded;

    private SignOnSteps() {
    }

    /**
     * Signs on from the screen in front with the card and password, as the welcome screen does,
     * and opens the landing (My Accounts) the way the welcome screen does once signed on.
     */
    static Activity signOnAndLand(Activity front, String card, String password) {
        SignOnSteps steps = new SignOnSteps();
        SignonRequestHelper helper = ((FrameworkActivity) front).getRequestHelpers().registerHelper(SignonRequestHelper.class);
        helper.attachCallback(steps);

        LoginCredentials credentials = new LoginCredentials();
        credentials.setCardNumber(card);
        credentials.setPassword(password);
        credentials.setHashed(false);
        helper.sendUserSignOnRequest(credentials, "");
        awaitAnswer(() -> steps.user != null || steps.problems != null);
        if (steps.user == null) {
            throw new AssertionError("the sign-on failed: " + (steps.problems == null ? "no answer" : "problem " + steps.problems.getCode()));
        }
        BANKING.getSessionInfo().setUser(steps.user);

        helper.fetchAccountsRequest();
        awaitAnswer(() -> steps.accountsLoaded || steps.problems != null);
        if (!steps.accountsLoaded) {
            throw new AssertionError("the accounts did not load after sign-on");
        }
        BANKING.getSessionInfo().onLogin();

        // The landing's loading indicator animates forever: frames run only as the test's clock
        // moves, else the host's looper would advance its clock frame after frame without end.
        ShadowChoreographer.setPaused(true);
        Intent landing = new SidePanelDrawerController().getLaunchIntent(SidePanelDrawerType.MY_ACCOUNTS);
        landing.putExtra("EXTRA_FROM_SIGN_ON", true);
        return Launcher.startActivity(resolved(landing));
    }

    /** Runs the main looper until the bank's answer arrived (at most 10 s). */
    private static void awaitAnswer(java.util.function.BooleanSupplier arrived) {
        long end = System.currentTimeMillis() + 10000;
        while (!arrived.getAsBoolean() && System.currentTimeMillis() < end) {
            Launcher.settle();
        }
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

    @Override
    public void handleSendUserSignOnSuccess(User user) {
        this.user = user;
    }

    @Override
    public void handleSendUserSignOnFailure(Problems problems) {
        this.problems = problems;
    }

    @Override
    public void handleFetchAccountsSuccess() {
        accountsLoaded = true;
    }
}
