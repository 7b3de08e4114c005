/*
 * Keeps both values in static fields, so INSTANCE and the static methods share one copy. setCache
 * records the time only for a non-null catalogue, and isCacheValid compares that time with one
 * hour. The country codes have no timestamp and stay until they are replaced or cleared.
 */
package com.norledex.ebanking.managers;

import com.norledex.ebanking.models.googlepay.CardProducts;
import com.norledex.ebanking.models.googlepay.CountryCodes;

/**
 * Keeps the Google Pay card catalogue and the country codes for the process. The catalogue is
 * valid for an hour after it was set.
 */
public final class CardProductsManager {

    public static final CardProductsManager INSTANCE = new CardProductsManager();

    /**
     * 60 × 60 × 1000 = 3,600,000 ms.
     */
    public static final long CACHE_VALIDITY_MILLIS = 60L * 60L * 1000L;

    /**
     * Assigning this public field directly leaves cachedAt unchanged; setCache updates both.
     */
    public static CardProducts cache;

    private static long cachedAt;
    private static CountryCodes countryCodes;

    private CardProductsManager() {
    }

    public static CardProductsManager getInstance() {
        return INSTANCE;
    }

    public static CardProducts getCache() {
        return cache;
    }

    public static void setCache(CardProducts cardProducts) {
        cache = cardProducts;
        cachedAt = cardProducts != null ? System.currentTimeMillis() : 0L;
    }

    public static boolean isCacheValid() {
        return cache != null && System.currentTimeMillis() - cachedAt < CACHE_VALIDITY_MILLIS;
    }

    public static CountryCodes getCountryCodes() {
        return countryCodes;
    }

    public static void setCountryCodes(CountryCodes codes) {
        countryCodes = codes;
    }

    public static void clear() {
        cache = null;
        cachedAt = 0L;
        countryCodes = null;
    }
}
