/*
 * Feeds a spinner from a private copy of a list of transaction methods, and a null list gives an
 * empty spinner. getView and getDropDownView both go through bindRow, which differ only in the
 * platform layout they inflate. Each row shows the item's toString.
 */
package com.norledex.app.modules.accounts.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.norledex.ebanking.models.TransactionMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * The transaction methods offered in the search of an account's transactions (how the
 * transaction was made: debit card, cheque, transfer...), one spinner row each, shown by its label.
 */
public class TxMethodAdapter extends BaseAdapter implements SpinnerAdapter {

    public final List<TransactionMethod> items;

    public TxMethodAdapter(List<TransactionMethod> items) {
        // Copying means later changes to the caller's list do not reach the spinner until a new
        // adapter is built.
        this.items = items == null ? new ArrayList<>() : new ArrayList<>(items);
    }

    public List<TransactionMethod> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TransactionMethod getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindRow(android.R.layout.simple_spinner_item, position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bindRow(android.R.layout.simple_spinner_dropdown_item, position, convertView, parent);
    }

    private View bindRow(int layout, int position, View convertView, ViewGroup parent) {
        // A recycled row is reused when it is a TextView. Otherwise the layout is inflated
        // unattached, since the spinner adds the row to its parent itself.
        TextView row = convertView instanceof TextView ? (TextView) convertView
                : (TextView) LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        row.setText(getItem(position).toString());
        return row;
    }
}
