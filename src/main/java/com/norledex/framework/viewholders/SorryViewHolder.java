package com.norledex.framework.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norledex.framework.R;

/**
 * The row shown in a list instead of content that could not be loaded: a fixed apology. An item
 * that is a text or a string resource replaces the message.
 */
public class SorryViewHolder extends BaseViewHolder<Object> {

    protected TextView messageView;

    private CharSequence defaultMessage;

    public SorryViewHolder(ViewGroup parent) {
        super(parent, R.layout.viewholder_sorry);
    }

    @Override
    public void setupView(View view) {
        messageView = view.findViewById(R.id.viewholder_text);
        if (messageView != null) {
            defaultMessage = messageView.getText();
        }
    }

    @Override
    public void onBind(Object item) {
        if (messageView == null) {
            return;
        }
        if (item instanceof CharSequence) {
            messageView.setText((CharSequence) item);
        } else if (item instanceof Integer) {
            messageView.setText((Integer) item);
        } else {
            messageView.setText(defaultMessage);
        }
    }
}
