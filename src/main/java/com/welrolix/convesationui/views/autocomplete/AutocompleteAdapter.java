/*
 * Backs an autocomplete dropdown with its own suggestions list instead of ArrayAdapter's internal
 * list, so getCount, getItem and clear all work on that list. New suggestions arrive through
 * update, which replaces the list contents and then notifies observers. The filter does no
 * matching and just hands back whatever the list holds. Row views come from the current uiConfig's
 * override factory.
 */
package com.welrolix.convesationui.views.autocomplete;

import android.content.Context;
import android.text.Spannable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AutocompleteAdapter extends ArrayAdapter<Spannable> {

    /**
     * Only source of rows; items added through ArrayAdapter's own add methods are not counted by
     * getCount.
     */
    private ArrayList<Spannable> suggestions;

    @NotNull
    private CustomedAutocompleteUIConfig.SuggestionUIConfig uiConfig;

    public AutocompleteAdapter(@NotNull Context context, int index) {
        super(context, index);
        this.uiConfig = new CustomedAutocompleteUIConfig.SuggestionUIConfig(context);
        this.suggestions = new ArrayList();
    }

    /**
     * Swaps in another list object without any change notification, unlike update.
     */
    public static final void access$setSuggestions$p(AutocompleteAdapter adapter, ArrayList suggestions) {
        adapter.suggestions = suggestions;
    }

    @Override
    public void clear() {
        suggestions.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return suggestions.size();
    }

    @NotNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @NotNull
            @Override
            public FilterResults performFiltering(@Nullable CharSequence constraint) {
                final FilterResults res = new FilterResults();
                // A null constraint yields empty results with count 0, which publishResults turns
                // into an invalidation; any other text, even empty, returns the whole current
                // list.
                if (constraint != null) {
                    res.values = suggestions;
                    res.count = suggestions.size();
                }
                return res;
            }

            @Override
            public void publishResults(@Nullable CharSequence constraint, @Nullable final FilterResults results) {
                Log.v("autocomplete", Thread.currentThread().getName() +": publishResults: results: "+
                        (results != null ? results.count : "no results"));
                if (((results != null) && results.count > 0)) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }

            }
        };
    }

    @Nullable
    @Override
    public Spannable getItem(int i) {
        int size = suggestions.size();
        // Out-of-range positions give null instead of throwing: with three suggestions, getItem(3)
        // and getItem(-1) both return null.
        return (i < 0 || size <= i) ? null : suggestions.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the position, so ids shift whenever update replaces the list.
        return i;
    }

    /**
     * Access the UI configuration that is manageing and configuring this adapter's UI-view.
     */
    @NotNull
    public final CustomedAutocompleteUIConfig.SuggestionUIConfig getUiConfig$ui_release() {
        return this.uiConfig;
    }

    @NotNull
    @Override
    public View getView(int position, @Nullable View convertView, @NotNull ViewGroup parent) {
        Spannable suggestion = getItem(position);

        if (convertView == null) {
            convertView = uiConfig.getOverrideFactory().create(getContext(), parent);
        }

        // suggestion is null when position is outside the list, and the factory's update receives
        // it as is.
        uiConfig.getOverrideFactory().update(convertView, suggestion, uiConfig.getRowStyleConfig());

        return convertView;
    }

    public final void setUiConfig$ui_release(@NotNull CustomedAutocompleteUIConfig.SuggestionUIConfig configValue) {
        this.uiConfig = configValue;
    }

    /**
     * Synchronized so two update calls cannot interleave their clear and addAll steps; the items
     * are copied into the adapter's own list.
     */
    public final synchronized void update(@NotNull List<? extends Spannable> suggestions) {
        Log.v("autocomplete", Thread.currentThread().getName() +":update: got new "+ suggestions.size() +" suggestions");
        this.suggestions.clear();
        this.suggestions.addAll(suggestions);
        // An empty batch invalidates the data set, matching publishResults for zero results; a
        // non-empty one only signals a change.
        if (suggestions.isEmpty()) notifyDataSetInvalidated();
        else notifyDataSetChanged();
    }
}
