package com.norledex.framework.controllers.multiuse.adapters;

import android.text.TextUtils;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Filters a {@link FilterableAdapter}'s original items by its matches, sorted by its comparator
 * for the term when it has one. An empty term gives back the original items. Publishing shows the
 * result, turns the fast scroll sections off (clearFilter turns them on again) and tells the
 * adapter's results listener.
 */
public class FilterableAdapterFilter extends Filter {

    public final FilterableAdapter adapter;

    public FilterableAdapterFilter(FilterableAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        List<Object> original = new ArrayList<>(adapter.getOriginalItems());
        List<Object> matched;
        if (TextUtils.isEmpty(constraint)) {
            matched = original;
        } else {
            matched = new ArrayList<>();
            for (Object item : original) {
                if (item != null && adapter.matches(item, constraint))
                    matched.add(item);
            }
            Comparator<Object> comparator = adapter.getComparator(constraint);
            if (comparator != null)
                Collections.sort(matched, comparator);
        }
        FilterResults results = new FilterResults();
        results.values = matched;
        results.count = matched.size();
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        List items = results.values instanceof List ? (List) results.values : new ArrayList<>();
        FilterableAdapter.setAdapterItems(adapter, items);
        if (!TextUtils.isEmpty(constraint))
            adapter.fastScroller.disable();
        else
            adapter.fastScroller.enable();
        adapter.notifyDataSetChanged();
        if (adapter.resultsListener != null)
            adapter.resultsListener.resultsPublished();
    }
}
