package com.norledex.ebanking.managers;

import com.norledex.ebanking.models.Payee;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the client's payees for the session, valid for five minutes after they were loaded;
 * {@link #flush()} drops them so the next screen loads them again (after a payee changed).
 */
public final class PayeesManager {

    public static final long CACHE_VALIDITY_MILLIS = 5L * 60L * 1000L;

    private static final PayeesManager INSTANCE = new PayeesManager();

    private List<Payee> cache;
    private long cachedAt;

    private PayeesManager() {
    }

    public static PayeesManager getInstance() {
        return INSTANCE;
    }

    public synchronized List<Payee> getCache() {
        return cache;
    }

    public synchronized void setCache(List<Payee> payees) {
        cache = payees != null ? new ArrayList<>(payees) : null;
        cachedAt = payees != null ? System.currentTimeMillis() : 0L;
    }

    public synchronized boolean isCacheValid() {
        return cache != null && System.currentTimeMillis() - cachedAt < CACHE_VALIDITY_MILLIS;
    }

    public synchronized void flush() {
        cache = null;
        cachedAt = 0L;
    }
}
