/*
 * Keeps merchant lists per account id in one shared instance, behind synchronized methods and with
 * one timestamp for all accounts. Callers check isCacheValid, read with getCardOnFileMerchantList,
 * store fetched lists with setCardOnFileMerchantList, and call flush to drop everything.
 */
package com.norledex.ebanking.managers;

import com.norledex.ebanking.models.accounts.managemycard.CardOnFileMerchant;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the card-on-file merchants of each card account (by account id) for the session, valid
 * for ten minutes after the last load.
 */
public final class CardOnFileMerchantsManager {

    /**
     * 10 × 60 × 1000 = 600,000 ms, computed in long arithmetic.
     */
    public static final long CACHE_VALIDITY_MILLIS = 10L * 60L * 1000L;

    private static final CardOnFileMerchantsManager INSTANCE = new CardOnFileMerchantsManager();

    private final HashMap<String, ArrayList<CardOnFileMerchant>> cache = new HashMap<>();
    /**
     * Set by any store, so loading one account restarts the window for all accounts; 0 means
     * nothing was stored since start or since flush.
     */
    private long cachedAt;

    private CardOnFileMerchantsManager() {
    }

    public static CardOnFileMerchantsManager getInstance() {
        return INSTANCE;
    }

    public synchronized HashMap<String, ArrayList<CardOnFileMerchant>> getCache() {
        return cache;
    }

    public synchronized boolean isCacheValid() {
        return cachedAt != 0L && System.currentTimeMillis() - cachedAt < CACHE_VALIDITY_MILLIS;
    }

    public synchronized ArrayList<CardOnFileMerchant> getCardOnFileMerchantList(String accountId) {
        ArrayList<CardOnFileMerchant> merchants = cache.get(accountId);
        // An unknown account gets a new empty list that is not kept, so adding to it changes
        // nothing in the cache.
        return merchants != null ? merchants : new ArrayList<>();
    }

    public synchronized void setCardOnFileMerchantList(String accountId, ArrayList<CardOnFileMerchant> merchants) {
        cache.put(accountId, merchants != null ? merchants : new ArrayList<>());
        cachedAt = System.currentTimeMillis();
    }

    public synchronized void flush() {
        cache.clear();
        cachedAt = 0L;
    }
}
