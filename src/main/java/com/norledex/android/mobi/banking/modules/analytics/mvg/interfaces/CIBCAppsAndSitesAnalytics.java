package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

/**
 * Hits of the "CIBC apps and sites" screen (the solutions list): the screen shown, and a link of
 * it opened (named by its English link text, lowercased).
 */
public interface CIBCAppsAndSitesAnalytics {

    void trackCibcAppsAndSitesState();

    void trackCibcAppsAndSitesAction(String linkName);
}
