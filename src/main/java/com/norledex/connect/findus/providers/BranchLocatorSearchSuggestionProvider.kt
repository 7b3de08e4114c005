package com.norledex.connect.findus.providers

import android.content.SearchRecentSuggestionsProvider

/**
 * Keeps the recent searches of the branch locator, offered as suggestions when the user searches
 * again (the queries only).
 */
class BranchLocatorSearchSuggestionProvider : SearchRecentSuggestionsProvider() {

    init {
        setupSuggestions(AUTHORITY, MODE)
    }

    companion object {
        const val AUTHORITY = "com.norledex.app.BranchLocatorSearchSuggestionProvider"
        const val MODE = DATABASE_MODE_QUERIES
    }
}
