package com.norledex.framework.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norledex.framework.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a select spinner, one text row each (the item's toString() unless a subclass
 * shows it otherwise); the open list shows the same rows as the closed spinner unless
 * setupDropdownView is overridden.
 */
public class SelectSpinnerAdapter<T> extends BaseAdapter {

    private final List<T> items;

    public SelectSpinnerAdapter(List<T> items) {
        this.items = new ArrayList<>(items);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflate(parent);
        setupView(view, getItem(position));
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflate(parent);
        setupDropdownView(view, getItem(position));
        return view;
    }

    /** Shows the item in the closed spinner's row. */
    public void setupView(View v, T item) {
        TextView text = v.findViewById(R.id.text);
        if (text != null) {
            String label = item == null ? "" : item.toString();
            text.setText(label);
            v.setContentDescription(label);
        }
    }

    /** Shows the item in a row of the open list. */
    public void setupDropdownView(View v, T item) {
        setupView(v, item);
    }

    private View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.row_select_spinner_item, parent, false);
    }
}
