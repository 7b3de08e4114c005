package g6;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Records the user's actions on a screen by label. tracked keeps the labels of this run in order.
 */
public class AnalyticsTracker {

    private static final String TAG = "AnalyticsTracker";
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    /**
     * The labels of the tracked actions.
     */
    public static class Labels {
        public String getConsolidatedAccountsSortAccountsSave() {
            return "consolidated-accounts:sort-accounts:save";
        }

        public String getConsolidatedAccountsSortAccountsReset() {
            return "consolidated-accounts:sort-accounts:reset";
        }
    }

    public final Labels labels = new Labels();
    private final List<String> tracked = new ArrayList<>();

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void track(String label) {
        if (label == null) {
            return;
        }
        tracked.add(label);
        Log.d(TAG, label);
    }

    public synchronized List<String> getTracked() {
        return Collections.unmodifiableList(new ArrayList<>(tracked));
    }
}
