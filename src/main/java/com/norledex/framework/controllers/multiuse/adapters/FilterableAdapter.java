/*
 * Wraps a list adapter with text filtering and fast-scroll sections. The list given to a
 * constructor is kept as originalItems and the fast scroller is built once during construction.
 * clearFilter points the shown items back at originalItems, re-enables the fast scroller and
 * redraws the list.
 */
package com.norledex.framework.controllers.multiuse.adapters;

import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.framework.adapters.SimpleAdapter;
import com.norledex.framework.helpers.AlphabeticalFastScroller;
import com.norledex.framework.helpers.FastScrollInterface;
import com.norledex.framework.helpers.FastScroller;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Adapter which can receive and filter on a standard list of objects
 */
public abstract class FilterableAdapter<T> extends SimpleAdapter<T> implements Filterable, FastScrollInterface {

    public final List originalItems;
    public final FastScroller fastScroller;
    public FilterResultsListener resultsListener;

    public FilterableAdapter(@NonNull List<T> items, @Nullable FilterResultsListener listener) {
        super(items);
        this.resultsListener = listener;
        originalItems = items;
        // getFastScroller and getItemsForFastScroll run inside the constructor, so subclass
        // overrides execute before the subclass's own fields are initialised; by default the
        // scroller is built from an empty list.
        fastScroller = getFastScroller(getItemsForFastScroll());
    }

    /**
     * This form leaves resultsListener null.
     */
    public FilterableAdapter(@NonNull List<T> items) {
        super(items);
        originalItems = items;
        fastScroller = getFastScroller(getItemsForFastScroll());
    }

    /**
     * Replaces the items currently displayed by the given adapter.
     */
    public static void setAdapterItems(FilterableAdapter adapter, List listItems) {
        adapter.listItems = listItems;
    }

    /**
     * Returns the items currently displayed by the given adapter.
     */
    public static List getAdapterItems(FilterableAdapter adapter) {
        return adapter.listItems;
    }

    public void addToOriginalItems(int index, @NonNull T item) {
        // Changes the same list object clearFilter restores, so an item added here shows once the
        // filter is cleared.
        originalItems.add(index, item);
    }

    /**
     * This function should be called to revert the adapter back to its original state.
     */
    public void clearFilter() {
        if (originalItems != null) {
            this.listItems = originalItems;
            fastScroller.enable();
            notifyDataSetChanged();
        }
    }

    @Nullable
    public Comparator<T> getComparator(@Nullable CharSequence searchTerm) {
        return null;
    }

    @Override
    public FastScroller getFastScroller(@NonNull List<String> items) {
        return new AlphabeticalFastScroller(items);
    }

    @Override
    public Filter getFilter() {
        // Each call creates a new filter object bound to this adapter.
        return new FilterableAdapterFilter(this);
    }

    @NonNull
    @Override
    public List<String> getItemsForFastScroll() {
        return new ArrayList<>();
    }

    public List<T> getOriginalItems() {
        return originalItems;
    }

    @Override
    public int getPositionForSection(int section) {
        return fastScroller.getPositionForSection(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        return fastScroller.getSectionForPosition(position);
    }

    @Override
    public Object[] getSections() {
        return fastScroller.getSections();
    }

    @Override
    public boolean isFastScrollEnabled() {
        // Always false here, whatever sections the fast scroller holds.
        return false;
    }

    /**
     * Returns whether the item's text contains the search term, ignoring case.
     */
    public boolean matches(@NonNull T source, @NonNull CharSequence searchTerm) {
        // Both strings are lowercased in the default locale before the substring test, so an item
        // reading "Apple Pie" matches "pie", and an empty search term matches every item.
        return source.toString().toLowerCase().contains(searchTerm.toString().toLowerCase());
    }

    /**
     * Notified once filter results have been published.
     */
    public interface FilterResultsListener {
        void resultsPublished();
    }

}
