package com.norledex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/**
 * Starts the app the way the host does: the manifest's application (made by Robolectric before
 * the test), then the activity that the launcher intent resolves to, and runs the main looper.
 */
public final class Launcher {

    private Launcher() {
    }

    public static Activity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch == null) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        return startActivity(launch);
    }

    /**
     * The next activity intent the app started (as Robolectric recorded it), resolved to the
     * component the manifest gives it; null when the app started none.
     */
    public static Intent nextStarted() {
        Context context = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null || next.getComponent() != null) {
            return next;
        }
        android.content.pm.ResolveInfo target = context.getPackageManager().resolveActivity(next, 0);
        if (target == null) {
            throw new AssertionError("the manifest names no activity for " + next);
        }
        return new Intent(next).setClassName(target.activityInfo.packageName, target.activityInfo.name);
    }

    /** The next screen the app starts, once the bank's answer that leads to it has arrived. */
    public static Intent awaitStarted() {
        long end = System.currentTimeMillis() + 10000;
        Intent next = nextStarted();
        while (next == null && System.currentTimeMillis() < end) {
            settle();
            next = nextStarted();
        }
        return next;
    }

    /** Starts the activity that an intent of the app resolves to, and settles the main looper. */
    public static Activity startActivity(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper until the stand-in's answers (which arrive from background threads)
     * have been delivered: it stops once nothing new has reached the looper for a while.
     */
    public static void settle() {
        long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(15);
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 750) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }
}
