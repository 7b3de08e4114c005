/*
 * Nested holders named after the Android resource types (bool, drawable, string) let the bill
 * payment code write BillPaymentResources.string.label_amount the way it would write
 * R.string.label_amount. Each field holds the same int as its R counterpart, so it can go anywhere
 * an R id goes, such as getString, getBoolean or a drawable lookup.
 */
package com.norledex.billpayment;

/**
 * The bill payment resources, under the names the bill payment screens use them by. Each value is
 * the resource id of the merged R class.
 */
public final class BillPaymentResources {

    /**
     * Private and never called: the class only groups the holders, and the holders carry no
     * instance state either.
     */
    private BillPaymentResources() {
    }

    public static final class bool {
        /**
         * Like the other holders, private so the nested class serves only as a namespace for its
         * constants.
         */
        private bool() {
        }

        /**
         * BillPaymentActivity.isCIBC reads this through resources.getBoolean, so the answer comes
         * from whichever resource set the build and configuration resolve.
         */
        public static final int build_variant_cibc = R.bool.build_variant_cibc;
    }

    public static final class drawable {
        private drawable() {
        }

        /**
         * There is one icon per payment state here, so a new state shown on these screens needs
         * its own drawable id added beside these.
         */
        public static final int ic_bill_payment_cancelled = R.drawable.ic_bill_payment_cancelled;
        public static final int ic_bill_payment_completed = R.drawable.ic_bill_payment_completed;
        public static final int ic_bill_payment_pending = R.drawable.ic_bill_payment_pending;
        public static final int ic_status_completed_large = R.drawable.ic_status_completed_large;
    }

    public static final class string {
        private string() {
        }

        public static final int accessibility_reference_number = R.string.accessibility_reference_number;
        public static final int bill_payment_cancel_frequency_after = R.string.bill_payment_cancel_frequency_after;
        public static final int bill_payment_cancel_frequency_ends = R.string.bill_payment_cancel_frequency_ends;
        public static final int bill_payment_cancel_frequency_once = R.string.bill_payment_cancel_frequency_once;
        public static final int bill_payment_cancel_from_account_label = R.string.bill_payment_cancel_from_account_label;
        public static final int bill_payment_cancel_how_often = R.string.bill_payment_cancel_how_often;
        public static final int bill_payment_cancel_label_ref_num = R.string.bill_payment_cancel_label_ref_num;
        public static final int bill_payment_cancel_review_payments_button = R.string.bill_payment_cancel_review_payments_button;
        public static final int bill_payment_payee_label = R.string.bill_payment_payee_label;
        public static final int billpayment_masthead_title = R.string.billpayment_masthead_title;
        public static final int cancel_bill_payment_amount_not_available = R.string.cancel_bill_payment_amount_not_available;
        public static final int cancel_payment_pending_confirmed_message = R.string.cancel_payment_pending_confirmed_message;
        public static final int cancel_payment_processing_confirmed_message = R.string.cancel_payment_processing_confirmed_message;
        public static final int confirmation_title = R.string.confirmation_title;
        public static final int label_amount = R.string.label_amount;
        public static final int label_date = R.string.label_date;
        /**
         * A generic label with no bill payment prefix, listed here so the screens reach all their
         * strings through this one class.
         */
        public static final int select = R.string.select;
    }
}
