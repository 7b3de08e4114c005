/*
 * Binds one alert category row on top of ComponentSubtitleViewHolder. It shows a title, a subtitle
 * whose visibility comes from the data, and an upper-case action tag. The tag is styled as active
 * or inactive by comparing its resolved text with the "active" string. Taps on the box container
 * inside the row are routed to this holder.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.norledex.framework.controllers.multiuse.main.OnViewHolderItemClickListener;
import com.norledex.framework.controllers.multiuse.viewholders.ComponentSubtitleViewHolder;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.tools.models.TextData;

public class ManageAlertSubscriptionsCategoryListHolder extends ComponentSubtitleViewHolder<TitleSubtitleDescriptionActionIconData> {
    public ManageAlertSubscriptionsCategoryListHolder(ViewGroup parent, int viewId) {
        super(parent, viewId);
    }

    /**
     * Sets the child specific click listeners to the row
     *
     * @param mListener  The listener to be processed for the row container
     */
    @Override
    public void setClickListener(OnViewHolderItemClickListener mListener) {
        super.setClickListener(mListener);
        // The listener goes to the base class, and the box container then reports its taps through
        // this holder, just like taps on the row.
        itemView.findViewById(R.id.viewholder_box_container).setOnClickListener(this);
    }

    @Override
    public void onBind(TitleSubtitleDescriptionActionIconData viewModel) {
        super.onBind(viewModel);
        if (viewModel != null) {
            // Set accessibility ID (shared tags for list items)
            setCustomId(viewModel.getCustomId());

            TextView titleTextView = getComponentView().getContentView();
            TextData title = viewModel.getTitle();

            if (titleTextView != null) {
                valueSetter.setText(title.getTextInfo(), titleTextView);
                // The component hides its content and message views while they are empty.
                titleTextView.setVisibility(View.VISIBLE);
            }

            TextView subtitleView = getComponentView().getSubtitleView();
            TextData subtitle = viewModel.getSubtitle();

            if (subtitleView != null) {
                valueSetter.setText(subtitle.getTextInfo(), subtitleView);
                // Visibility comes from the row data and is applied after the text, so a hidden
                // subtitle still holds its text.
                subtitleView.setVisibility(viewModel.getSubtitleVisibility());
            }

            TextView actionText = getComponentView().getMessageView();

            TextData actionIconText = viewModel.getActionIconText();
            if (actionText != null) {
                // The tag's string resource is resolved to text, and the decision is made on that
                // text rather than on the resource id. For example, a resource whose text equals
                // R.string.active gets Tag_J_Active. Any other text, including a missing match,
                // gets Tag_J_Inactive.
                String actionText1 = getContext().getString(actionIconText.getTextInfo().getTextRes());

                valueSetter.setText(actionIconText.getTextInfo(), actionText);
                actionText.setVisibility(View.VISIBLE);
                // The tag is forced visible and upper case on every bind before its style is
                // applied.
                actionText.setAllCaps(true);

                if (actionText1.equals(getString(R.string.active))) {
                    TextViewCompat.setTextAppearance(actionText, R.style.Tag_J_Active);
                } else {
                    TextViewCompat.setTextAppearance(actionText, R.style.Tag_J_Inactive);
                }
            }
        }
    }
}
