package com.norledex.upcomingtransactions;

/**
 * The upcoming transactions navigation resources, under the names the transaction detail and
 * filter screens use them by. Each value is the resource id of the merged R class.
 */
public final class UpcomingTransactionsResources {

    private UpcomingTransactionsResources() {
    }

    public static final class id {
        private id() {
        }

        public static final int upcomingTransactionFragment = R.id.upcomingTransactionFragment;
    }
}
