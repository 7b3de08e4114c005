package com.norledex.app.modules.systemaccess.itc.search;

import com.norledex.ebanking.types.ItcTaxCountries;
import com.norledex.tools.basic.StringUtils;

import java.util.List;
import java.util.regex.Pattern;

/**
 * The ItcSearch rules defines how search operates.
 */
public class ItcSearchRules {

    /**
     * Check if the given {@link ItcTaxCountries} starts with the search query
     * @param item The country to check
     * @param query The search query
     * @return boolean if the item starts with the query
     */
    public boolean contains(ItcTaxCountries item, CharSequence query) {
        // Null items and empty or null queries never match.
        if (item == null || StringUtils.isEmpty(query)) {
            return false;
        }
        // This is a case-insensitive prefix test on the item's toString(). For example, query "ca"
        // matches text starting "Ca" but not text that only contains it.
        String lowerCaseQuery = query.toString().toLowerCase();
        // When calling matches() \Q \E makes sure regex does not interpret any special characters
        String regex = "^" + Pattern.quote(lowerCaseQuery) + ".*";

        return item.toString().toLowerCase().matches(regex);
    }

    /**
     * Generates the search list by calling {@link ItcTaxCountries.Companion#getSortedList()}
     */
    public List<ItcTaxCountries> generateSearchList() {
        return ItcTaxCountries.Companion.getSortedList();
    }

}
