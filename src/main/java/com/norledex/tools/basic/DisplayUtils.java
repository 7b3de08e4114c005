package com.norledex.tools.basic;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Screen class helpers. A screen whose smallest width is at least 600 dp counts as a tablet.
 * The static checks without a context read the system configuration; the ones with a context read
 * that context's configuration, which follows the current orientation and window.
 */
public class DisplayUtils {

    public static final int TABLET_SMALLEST_WIDTH_DP = 600;

    public final Context context;

    public DisplayUtils(Context context) {
        this.context = context;
    }

    /**
     * True when the context's screen is a tablet or anything larger.
     */
    public boolean isTabletOrLarger() {
        return isTabletLayout(context);
    }

    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }

    public static boolean isPhone() {
        return !isTablet();
    }

    public static boolean isTabletLayout(Context context) {
        if (context == null) {
            return isTablet();
        }
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp >= TABLET_SMALLEST_WIDTH_DP;
    }

    public static boolean isPhoneLayout(Context context) {
        return !isTabletLayout(context);
    }

    /**
     * True when the current screen width, in dp, is at least the given width.
     */
    public static boolean isDisplayWidthTablet(Context context, int minWidthDp) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.screenWidthDp >= minWidthDp;
    }

    /**
     * Converts dp to whole pixels for the context's display density.
     */
    /** The same for a whole number of dp. */
    public static int convertDpToPx(Context context, int dp) {
        return convertDpToPx(context, (float) dp);
    }

    public static int convertDpToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics));
    }
}
