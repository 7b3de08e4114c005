package com.norledex.ebanking.models;

import java.util.Calendar;
import java.util.Date;

/** Fixed settings of an eBanking session. */
public final class SessionConfig {

    private SessionConfig() {
    }

    /** Defaults used when the server configuration gives none. */
    public static final class Defaults {

        /** The latest date a transaction search may reach: today plus one year (scheduled items). */
        public static final Date MAX_TRANSACTION_SEARCH_DATE;

        /** How many months back a transaction search may reach. */
        public static final int MAX_TRANSACTION_SEARCH_MONTHS = 12;

        static {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.YEAR, 1);
            MAX_TRANSACTION_SEARCH_DATE = calendar.getTime();
        }

        private Defaults() {
        }
    }
}
