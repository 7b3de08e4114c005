package com.norledex.framework.utils;

/**
 * Keys shared between the framework and the screens that use it.
 */
public final class Constants {

    private Constants() {
    }

    /**
     * The result extra of the one-time verification screen: the id of the verified transaction,
     * sent with the request that asked for the verification when it is made again.
     */
    public static final String TRANSACTION_ID = "TRANSACTION_ID";
}
