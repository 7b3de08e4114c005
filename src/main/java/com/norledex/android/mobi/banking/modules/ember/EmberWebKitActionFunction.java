/*
 * Wraps one of eight fixed actions on an EmberWebKitActivity as a Kotlin no-argument function,
 * picked by the index given at construction. Cases 0 to 2 go back, close or log out; cases 3 to 6
 * log out, skip or cancel the CDCC step, or clear the dialog flag; any other index opens the
 * accounts launcher action. Cases 0 to 2 and the default return Unit.INSTANCE, and cases 3 to 6
 * return null.
 */
package com.norledex.android.mobi.banking.modules.ember;

import com.norledex.android.mobi.banking.extensions.ActivityExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmberWebKitActionFunction implements Function0 {
    /**
     * Fixed for the life of the object, so one instance always runs the same branch; any value
     * outside 0 to 6, negatives included, reaches the default branch.
     */
    public final int caseIndex;
    public final EmberWebKitActivity activity;

    public EmberWebKitActionFunction(EmberWebKitActivity emberWebKitActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = emberWebKitActivity;
    }

    @Override
    public final Object invoke() {
        EmberWebKitActivity emberWebKitActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                String str = EmberWebKitActivity.OFFER_QUERY;
                emberWebKitActivity.onBackPressed();
                return Unit.INSTANCE;
            case 1:
                String str2 = EmberWebKitActivity.OFFER_QUERY;
                emberWebKitActivity.close();
                return Unit.INSTANCE;
            case 2:
                String str3 = EmberWebKitActivity.OFFER_QUERY;
                emberWebKitActivity.performLogout();
                return Unit.INSTANCE;
            case 3:
                String str4 = EmberWebKitActivity.OFFER_QUERY;
                emberWebKitActivity.performLogout();
                return null;
            case 4:
                String str5 = EmberWebKitActivity.OFFER_QUERY;
                emberWebKitActivity.getAnalyticsTrackingManager().getCAMLRCDCCAnalyticsTracking().trackCAMLRCDCCSkip();
                // -1 is Activity.RESULT_OK, so the skip is reported to the caller as a success,
                // and the activity finishes only after the skip has been tracked.
                emberWebKitActivity.setResult(-1);
                emberWebKitActivity.finish();
                return null;
            case 5:
                String str6 = EmberWebKitActivity.OFFER_QUERY;
                emberWebKitActivity.getAnalyticsTrackingManager().getCAMLRCDCCAnalyticsTracking().trackCAMLRCDCCCancel();
                // The cancel is tracked first, and then the flag is cleared so the CDCC dialog is
                // not shown again; case 6 clears the same flag without tracking.
                emberWebKitActivity.reshowCdccDialog = false;
                return null;
            case 6:
                emberWebKitActivity.reshowCdccDialog = false;
                return null;
            default:
                String str7 = EmberWebKitActivity.OFFER_QUERY;
                emberWebKitActivity.getClass();
                // The launcher action is sent with a null second argument and 0 as the last
                // argument.
                ActivityExtensionsKt.navigateLauncherAction(emberWebKitActivity, "com.norledex.mobi.android.MY_ACCOUNTS", null, 0);
                return Unit.INSTANCE;
        }
    }
}
