/*
 * Groups resource ids used by the upcoming transactions screens into nested id, string and
 * drawable holders. Each holder field is a static final int equal to the R field of the same name,
 * so callers write ResourceIds.string.not_available and similar. Neither the outer class nor the
 * holders can be instantiated, because each has only a private constructor.
 */
package com.norledex.upcomingtransactions;

/**
 * The upcoming transactions resources, under the names the upcoming transactions screens use them
 * by. Each value is the resource id of the merged R class.
 */
public final class ResourceIds {

    /**
     * Private, so the class serves only as a namespace for its nested holders.
     */
    private ResourceIds() {
    }

    /**
     * Navigation action ids; action_problemDialog is the one ActionProblemDialog reads as its
     * actionId.
     */
    public static final class id {
        private id() {
        }

        public static final int action_deleteTransaction = R.id.action_deleteTransaction;
        public static final int action_problemDialog = R.id.action_problemDialog;
        public static final int action_openTransactionDetails = R.id.action_openTransactionDetails;
    }

    /**
     * Each field keeps the name of its R string, so renaming that resource breaks compilation
     * here.
     */
    public static final class string {
        private string() {
        }

        public static final int subtitle_no_upcoming_transactions = R.string.subtitle_no_upcoming_transactions;
        public static final int label_to_account_name_number = R.string.label_to_account_name_number;
        public static final int label_from_account_name_number = R.string.label_from_account_name_number;
        public static final int label_from_account_not_available = R.string.label_from_account_not_available;
        public static final int label_frequency_once = R.string.label_frequency_once;
        public static final int label_frequency_multi = R.string.label_frequency_multi;
        public static final int not_available = R.string.not_available;
        public static final int failed_reason_title = R.string.failed_reason_title;
        public static final int failed_transaction_detailed_reason_multiple_transactions_deleted = R.string.failed_transaction_detailed_reason_multiple_transactions_deleted;
        public static final int failed_transaction_reason_user_none_label = R.string.failed_transaction_reason_user_none_label;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int ic_failed_emt = R.drawable.ic_failed_emt;
        public static final int ic_failed_emt_blue_dot_alert = R.drawable.ic_failed_emt_blue_dot_alert;
    }
}
