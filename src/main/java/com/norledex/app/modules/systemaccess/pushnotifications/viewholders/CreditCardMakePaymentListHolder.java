/*
 * Shows a title and value row on top of ComponentSubtitleViewHolder, with the subtitle line
 * hidden. The value is drawn in a fixed color, and a forward arrow and a divider take their
 * visibility from the row data. Taps on the box container inside the row are routed to this
 * holder.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.controllers.multiuse.viewholders.ComponentSubtitleViewHolder;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;
import com.norledex.tools.models.TextData;

public class CreditCardMakePaymentListHolder extends ComponentSubtitleViewHolder<TitleSubtitleValueData> {
    public CreditCardMakePaymentListHolder(ViewGroup parent, int viewId) {
        super(parent, viewId);
    }

    /**
     * Sets the child specific click listeners to the row
     *
     * @param listener  The listener to be processed for the row container
     */
    @Override
    public void setClickListener(OnViewHolderItemClickListener listener) {
        super.setClickListener(listener);
        // The listener is first handed to the base class. The box container is then pointed at
        // this holder, so taps on the container go through the same click handling as the row.
        itemView.findViewById(R.id.viewholder_box_container).setOnClickListener(this);
    }

    /**
     * WrongConstant is suppressed because the row data's visibility values are plain ints passed
     * to setVisibility.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onBind(TitleSubtitleValueData viewModel) {
        super.onBind(viewModel);
        if (viewModel != null) {
            // hide the subtitle view
            getComponentView().getSubtitleView().setVisibility(View.GONE);

            // Title and value are written through valueSetter only when the component exposes the
            // matching text view.
            TextView titleTextView = getComponentView().getContentView();
            TextData title = viewModel.getTitle();
            if (titleTextView != null) {
                valueSetter.setText(title.getTextInfo(), titleTextView);
            }

            TextView textViewAttribute1 = getComponentView().getMessageView();
            TextData value = viewModel.getValue();
            if (textViewAttribute1 != null) {
                // The text color is set on every bind, so the value view always uses this color
                // regardless of its earlier state.
                textViewAttribute1.setTextColor(ContextCompat.getColor(getContext(), R.color.cibcBlack));
                valueSetter.setText(value.getTextInfo(), textViewAttribute1);
            }

            getComponentView().setActionIcon(R.drawable.ic_arrow_the_forward);
            getComponentView().getActionView().setVisibility(viewModel.getInfoButtonVisibility());

            // The divider is looked up by id and may be absent, so its visibility is applied only
            // when it exists.
            View divider = getComponentView().findViewById(R.id.divider);
            if (divider != null) {
                divider.setVisibility(viewModel.getDividerVisibility());
            }
        }
    }
}
