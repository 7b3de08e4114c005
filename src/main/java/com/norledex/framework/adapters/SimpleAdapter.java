package com.norledex.framework.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

/**
 * A list adapter over a plain list of items: every row is the mainLayoutId layout, filled by
 * setupItemView. Rows are reused as the list scrolls.
 */
public abstract class SimpleAdapter<T> extends BaseAdapter {

    /** The items shown, in order. */
    public List listItems;
    /** The layout of each row; a single text line unless a subclass sets its own. */
    @LayoutRes
    public int mainLayoutId = android.R.layout.simple_list_item_1;

    public SimpleAdapter(@NonNull List<T> items) {
        this.listItems = items;
    }

    /**
     * Fills one row with its item; the row may be a reused one showing another item before.
     */
    public abstract void setupItemView(View view, T item);

    @Override
    public int getCount() {
        return listItems == null ? 0 : listItems.size();
    }

    @SuppressWarnings("unchecked")
    @Override
    public T getItem(int position) {
        return (T) listItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    public List<T> getItems() {
        return listItems;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null)
            view = LayoutInflater.from(parent.getContext()).inflate(mainLayoutId, parent, false);
        setupItemView(view, getItem(position));
        return view;
    }

    /**
     * Redraws the rows after their items or the adapter's state changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setItems(@NonNull List<T> items) {
        this.listItems = items;
        notifyDataSetChanged();
    }
}
