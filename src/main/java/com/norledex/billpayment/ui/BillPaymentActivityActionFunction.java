/*
 * Packs fifteen numbered callbacks plus a default for BillPaymentActivity into one Function0 type,
 * with the index given at construction choosing what invoke does. Indices 0 to 5 read a value from
 * the activity's current launch intent extras and return it. Every other index triggers an
 * activity action and returns Unit. Both fields are final, so one instance always performs the
 * same action on the same activity.
 */
package com.norledex.billpayment.ui;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Reads the activity's launch extras or runs one of its actions, chosen by case index.
 */
public final class BillPaymentActivityActionFunction
        implements Function0 {
    /**
     * Selects the branch in invoke. Values outside 0 to 14, negatives included, fall through to
     * the default branch.
     */
    public final int caseIndex;
    public final BillPaymentActivity activity;

    public BillPaymentActivityActionFunction(BillPaymentActivity billPaymentActivity, int caseIndex) {
        this.caseIndex = caseIndex;
        this.activity = billPaymentActivity;
    }

    @Override
    public final Object invoke() {
        BillPaymentActivity billPaymentActivity = this.activity;
        switch (caseIndex) {
            // A missing extras bundle and a missing key both give false. For example, an intent
            // launched with no extras returns Boolean.FALSE instead of throwing.
            case 0: {
                BillPaymentActivity.Companion companion = BillPaymentActivity.Companion;
                Bundle extras = billPaymentActivity.getIntent().getExtras();
                return Boolean.valueOf(extras != null && extras.getBoolean("EXTRA_FROM_UPCOMING_TRANSACTIONS"));
            }
            // Returns the nested Bundle stored under the landing key. The result is null when the
            // intent has no extras or no such key, so callers must accept null.
            case 1: {
                BillPaymentActivity.Companion companion2 = BillPaymentActivity.Companion;
                Bundle extras = billPaymentActivity.getIntent().getExtras();
                if (extras != null) {
                    return extras.getBundle("KEY_PAY_A_BILL_FROM_LANDING");
                } else {
                    return null;
                }
            }
            case 2: {
                BillPaymentActivity.Companion companion3 = BillPaymentActivity.Companion;
                Bundle extras = billPaymentActivity.getIntent().getExtras();
                return Boolean.valueOf(extras != null && extras.getBoolean("KEY_CANCEL_BILL_PAYMENTS_HISTORY_LANDING"));
            }
            case 3: {
                BillPaymentActivity.Companion companion4 = BillPaymentActivity.Companion;
                Bundle extras = billPaymentActivity.getIntent().getExtras();
                return Boolean.valueOf(extras != null && extras.getBoolean("EXTRA_FROM_TRANSFER_FUNDS"));
            }
            case 4: {
                BillPaymentActivity.Companion companion5 = BillPaymentActivity.Companion;
                Bundle extras = billPaymentActivity.getIntent().getExtras();
                return Boolean.valueOf(extras != null && extras.getBoolean("KEY_PAY_A_BILL_PAYEES"));
            }
            case 5: {
                BillPaymentActivity.Companion companion6 = BillPaymentActivity.Companion;
                Bundle extras = billPaymentActivity.getIntent().getExtras();
                return Boolean.valueOf(extras != null && extras.getBoolean("KEY_PAY_A_BILL_ADD_PAYEE "));
            }
            // From here on, each case runs a side effect on the activity and returns Unit.INSTANCE
            // as the Function0 result.
            case 6:
                billPaymentActivity.launchSmartSearch();
                return Unit.INSTANCE;
            case 7:
                BillPaymentActivity._access$launchAutopay(billPaymentActivity);
                return Unit.INSTANCE;
            // Index 8 and index 10 both route to the system back handling, so either index gives
            // the same behaviour.
            case 8:
                BillPaymentActivity._access$onSystemBackButtonPressed(billPaymentActivity);
                return Unit.INSTANCE;
            case 9:
                BillPaymentActivity._access$onCloseButtonClick(billPaymentActivity);
                return Unit.INSTANCE;
            case 10:
                BillPaymentActivity._access$onSystemBackButtonPressed(billPaymentActivity);
                return Unit.INSTANCE;
            case 11:
                billPaymentActivity.disableDrawer();
                return Unit.INSTANCE;
            case 12:
                billPaymentActivity.startMessageCenter();
                return Unit.INSTANCE;
            case 13:
                BillPaymentActivity._access$launchNeedMoreInfo(billPaymentActivity);
                return Unit.INSTANCE;
            case 14:
                BillPaymentActivity._access$launchAccounts(billPaymentActivity);
                return Unit.INSTANCE;
            // Reached for index 15 and for every index not listed above.
            default:
                BillPaymentActivity._access$launchManageTransactions(billPaymentActivity);
                return Unit.INSTANCE;
        }
    }
}
