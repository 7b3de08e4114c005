package com.norledex.android.mobi.banking.modules.globalsearch

import androidx.appcompat.widget.SearchView

/**
 * Used to populate search bar with selected suggestion query
 * from recent Searches.
 */
class SuggestionClickListener(private val fragment: GlobalSearchFragment) :
    SearchView.OnSuggestionListener {

    /**
     * Returning true keeps SearchView from rewriting the query when a suggestion is highlighted.
     */
    override fun onSuggestionSelect(position: Int): Boolean {
        return true
    }

    override fun onSuggestionClick(position: Int): Boolean {
        fragment.searchView?.let { searchView ->
            searchView.setQuery(fragment.recentSearches?.get(position) ?: "", true)
        }
        return true
    }
}
