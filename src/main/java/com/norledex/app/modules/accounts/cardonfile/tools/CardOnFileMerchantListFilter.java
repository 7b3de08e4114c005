/*
 * Narrows a list of card-on-file merchants to those whose name contains the query text, ignoring
 * case, and hands the result to a listener. As an android.widget.Filter, a call to filter runs
 * performFiltering on a worker thread and then publishResults on the main thread. publishResults
 * forwards the list to Listener.onFilterCompleted. The merchant list is kept by reference and not
 * copied, so later filtering sees any changes the caller makes to it.
 */
package com.norledex.app.modules.accounts.cardonfile.tools;

import android.widget.Filter;

import com.norledex.ebanking.models.accounts.managemycard.CardOnFileMerchant;
import com.norledex.tools.basic.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CardOnFileMerchantListFilter extends Filter {
    public interface Listener {
        void onFilterCompleted(List<CardOnFileMerchant> filteredMerchants);
    }

    public final Listener       listener;
    public final List           merchants;

    public CardOnFileMerchantListFilter(Listener listener, List<CardOnFileMerchant> merchants) {
        this.listener = listener;
        this.merchants = merchants;
    }

    @Override
    public FilterResults performFiltering(CharSequence charSequence) {
        FilterResults results = new FilterResults();
        List unfilteredMerchants = merchants;

        // A null or empty query returns the original list itself rather than a copy, so the
        // listener sees every merchant, null entries included.
        if (charSequence != null && charSequence.length() > 0) {
            ArrayList filteredContacts = new ArrayList();

            for (int i = 0; i < unfilteredMerchants.size(); i++) {
                CardOnFileMerchant item = (CardOnFileMerchant)unfilteredMerchants.get(i);
                if (item != null) {
                    // Both sides are lower-cased with the default locale, so "cafe" matches "Grand
                    // CAFE"; null merchants and merchants with an empty name never match.
                    String filterQuery = charSequence.toString().toLowerCase();
                    String merchantName = item.getName();
                    if (StringUtils.isNotEmpty(merchantName)) {
                        if (merchantName.toLowerCase().contains(filterQuery)) {
                            filteredContacts.add(item);
                        }
                    }
                }
            }
            results.count = filteredContacts.size();
            results.values = filteredContacts;
        }
        else {
            results.count = unfilteredMerchants.size();
            results.values = unfilteredMerchants;
        }

        return results;
    }

    @Override
    public void publishResults(CharSequence charSequence, FilterResults results) {
        List filteredMerchants = (List)results.values;
        listener.onFilterCompleted(filteredMerchants);
    }
}
