package tasks;

import android.app.Activity;

/**
 * Closes the launch screen shortly after it handed over to a deep-linked screen, off the main
 * thread so the hand-over animation is not held up.
 */
public class BackgroundStartThread extends Thread {

    public static final long FINISH_DELAY_MILLIS = 1000L;

    public final Activity activity;

    public BackgroundStartThread(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(FINISH_DELAY_MILLIS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        activity.runOnUiThread(activity::finish);
    }
}
