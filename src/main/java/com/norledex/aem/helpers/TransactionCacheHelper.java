package com.norledex.aem.helpers;

/**
 * Marks the cached transaction data stale after money moved, so screens reload it: a bill
 * payment sets {@link #isPaymentStale}; {@link #flush()} marks everything stale.
 */
public final class TransactionCacheHelper {

    public static boolean isPaymentStale;
    public static boolean isTransferStale;
    public static boolean isEtransferStale;

    private TransactionCacheHelper() {
    }

    public static void flush() {
        isPaymentStale = true;
        isTransferStale = true;
        isEtransferStale = true;
    }

    /** Called once the screens have reloaded. */
    public static void reset() {
        isPaymentStale = false;
        isTransferStale = false;
        isEtransferStale = false;
    }
}
