package com.norledex.android.mobi.banking.modules.globalsearch;

import android.content.Context;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.android.mobi.banking.main.helpers.preferences.models.UserPreferences;
import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.config.solutions.SolutionGroup;
import com.norledex.ebanking.models.config.solutions.SolutionLink;
import com.norledex.ebanking.models.User;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * What Global Search searches and remembers: the links of the app configuration's solution groups
 * that the client may see (signed on or not, by segment, as the solutions screens show them), and
 * the client's recent searches, kept in the user preferences.
 */
public final class GlobalSearchRules {

    /** How many recent searches are kept, the newest first. */
    public static final int MAX_RECENT_SEARCHES = 5;

    private static final GlobalSearchRules INSTANCE = new GlobalSearchRules();

    private GlobalSearchRules() {
    }

    public static GlobalSearchRules getInstance() {
        return INSTANCE;
    }

    /**
     * The links to search: each available link of every solution group once (by id, else by its
     * text), in the configuration's order; links without text are left out, as nothing would show.
     */
    public List<SolutionLink> generateSearchList(@Nullable Context context) {
        Map<String, SolutionLink> links = new LinkedHashMap<>();
        SolutionGroup[] groups = SERVICES.isInitialized() ? SERVICES.getSessionInfo().getSolutionGroups() : null;
        if (groups != null) {
            boolean isUserLoggedIn = BANKING.getSessionInfo().isUserLoggedIn();
            User user = BANKING.getSessionInfo().getUser();
            for (SolutionGroup group : groups) {
                for (SolutionLink link : BANKING.getRules().getSolutionRules().getAvailableItems(
                        group, isUserLoggedIn, user != null ? user.getSegment() : null)) {
                    if (link.getLinkText() == null || link.getLinkText().getLocalizedValue() == null) {
                        continue;
                    }
                    String key = link.getId() != null ? link.getId() : link.getLinkText().getLocalizedValue();
                    if (!links.containsKey(key)) {
                        links.put(key, link);
                    }
                }
            }
        }
        return new ArrayList<>(links.values());
    }

    /**
     * Puts the query first among the recent searches (once, ignoring case) and saves them; blank
     * queries are not kept.
     */
    public void saveSearchQuery(@Nullable List<String> recentSearches, @Nullable String query) {
        if (query == null || query.trim().isEmpty() || "null".equals(query)) {
            return;
        }
        String search = query.trim();
        List<String> searches = new ArrayList<>();
        searches.add(search);
        if (recentSearches != null) {
            for (String recent : recentSearches) {
                if (searches.size() >= MAX_RECENT_SEARCHES) {
                    break;
                }
                if (recent != null && !recent.equalsIgnoreCase(search)) {
                    searches.add(recent);
                }
            }
        }
        UserPreferences preferences = BANKING.getSessionInfo().getUserPreferences();
        if (preferences != null) {
            preferences.setGlobalRecentSearchesEn(searches);
        }
        if (recentSearches != null) {
            try {
                recentSearches.clear();
                recentSearches.addAll(searches);
            } catch (UnsupportedOperationException e) {
                // An unmodifiable list given by the caller; the preferences hold the new order.
            }
        }
    }
}
