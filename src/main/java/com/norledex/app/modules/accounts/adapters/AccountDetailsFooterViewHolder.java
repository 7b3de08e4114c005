/*
 * Shows a loading-more footer row that is visible only while the owning adapter's loadingEnabled
 * flag is set. setupView keeps the row view and sets its text, and onBind reads that kept view, so
 * setupView must run first.
 */
package com.norledex.app.modules.accounts.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.app.R;
import com.norledex.framework.viewholders.BaseViewHolder;

/**
 * Special footer for {@link AccountDetailsBaseAdapter}.
 */
public final class AccountDetailsFooterViewHolder extends BaseViewHolder
{
    public final AccountDetailsBaseAdapter adapter;
    public View view;

    public AccountDetailsFooterViewHolder(final AccountDetailsBaseAdapter adapter, final ViewGroup parent)
    {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.holder_account_details_payments_footer, parent, false));
        this.adapter = adapter;
    }

    @Override
    public final void onBind(final Object data)
    {
        // Uses GONE rather than INVISIBLE, so the footer takes up no space when loading is off.
        view.setVisibility(adapter.loadingEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void setupView(final View view)
    {
        this.view = view;
        ((TextView)view.findViewById(R.id.payments_footer_text)).setText(getString(R.string.layouts_payments_loading_more));
    }
}
