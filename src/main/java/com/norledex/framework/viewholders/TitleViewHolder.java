package com.norledex.framework.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.norledex.framework.R;

import java.io.Serializable;

/**
 * A list row showing one text: a heading, or an entry of a plain list. The layout holds the text
 * in viewholder_title, or is itself the text view.
 */
public class TitleViewHolder extends BaseViewHolder<Serializable> {

    protected TextView titleView;

    public TitleViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void setupView(View view) {
        View title = view.findViewById(R.id.viewholder_title);
        titleView = title instanceof TextView ? (TextView) title : (view instanceof TextView ? (TextView) view : null);
    }

    @Override
    public void onBind(Serializable item) {
        if (titleView != null) {
            titleView.setText(item == null ? null : item.toString());
        }
    }
}
