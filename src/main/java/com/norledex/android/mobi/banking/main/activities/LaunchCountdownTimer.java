package com.norledex.android.mobi.banking.main.activities;

import android.content.Intent;
import android.os.CountDownTimer;

/**
 * Waits briefly on the launch screen before opening the next screen, so the splash does not flash.
 * The launcher closes once the next screen is started; cancelling (the launcher paused) stops the
 * launch.
 */
public class LaunchCountdownTimer extends CountDownTimer {

    public static final long LAUNCH_DELAY_MILLIS = 500L;

    public final MainActivity activity;
    public final Intent intent;

    public LaunchCountdownTimer(MainActivity activity, Intent intent) {
        super(LAUNCH_DELAY_MILLIS, LAUNCH_DELAY_MILLIS);
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Only the end of the delay matters.
    }

    @Override
    public void onFinish() {
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(intent);
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }
}
