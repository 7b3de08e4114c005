package utils;

import com.norledex.android.mobi.banking.tools.util.DisplayUtils;

/** Device facts the screens adapt to. */
public final class AccessibilityUtils {

    private AccessibilityUtils() {
    }

    /** Whether the app runs on a tablet. */
    public static boolean isTablet() {
        return DisplayUtils.isTablet();
    }
}
