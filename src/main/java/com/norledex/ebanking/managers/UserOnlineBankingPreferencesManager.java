package com.norledex.ebanking.managers;

import com.norledex.ebanking.models.UserOnlineBankingPreferences;

/**
 * The client's online banking preferences as last read from (or written to) the server, for the
 * length of the session.
 */
public class UserOnlineBankingPreferencesManager {

    private static final UserOnlineBankingPreferencesManager INSTANCE = new UserOnlineBankingPreferencesManager();

    private UserOnlineBankingPreferences cache = new UserOnlineBankingPreferences();
    private boolean cacheValid;

    public static UserOnlineBankingPreferencesManager getInstance() {
        return INSTANCE;
    }

    /**
     * Never null: empty preferences until the server's are known (see isCacheValid).
     */
    public synchronized UserOnlineBankingPreferences getCache() {
        return cache;
    }

    public synchronized void setCache(UserOnlineBankingPreferences preferences) {
        this.cache = preferences == null ? new UserOnlineBankingPreferences() : preferences;
        this.cacheValid = preferences != null;
    }

    /**
     * True once the server's preferences were read in this session.
     */
    public synchronized boolean isCacheValid() {
        return cacheValid;
    }

    public synchronized void clear() {
        cache = new UserOnlineBankingPreferences();
        cacheValid = false;
    }
}
