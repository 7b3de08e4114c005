/*
 * Binds a TitleSubtitleDescriptionActionIconData to a settings-style row. setupView looks up the
 * optional child views once and routes switch taps to this holder. Each onBind copies the item's
 * id, selection, clickability, icons, texts and visibilities onto whichever views exist. A null
 * item leaves the row showing whatever it was last bound to.
 */
package com.norledex.framework.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;

/**
 * A row with a description icon, a title and an optional subtitle, and an action icon (or action
 * text, or a switch) at the end (see {@link TitleSubtitleDescriptionActionIconData}). A row that
 * is not clickable reports no taps. Views the layout lacks are skipped.
 */
public class TitleDescriptionActionIconViewHolder extends SimpleViewHolderImpl<TitleSubtitleDescriptionActionIconData> {

    protected ImageView descriptionIcon;
    protected TextView titleView;
    protected TextView subtitleView;
    protected ImageView actionIcon;
    protected TextView actionText;
    protected CompoundButton switchView;
    protected View divider;

    public TitleDescriptionActionIconViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public TitleDescriptionActionIconViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void setupView(View view) {
        descriptionIcon = view.findViewById(R.id.viewholder_description_icon);
        titleView = view.findViewById(R.id.viewholder_title);
        subtitleView = view.findViewById(R.id.viewholder_subtitle);
        actionIcon = view.findViewById(R.id.viewholder_action_icon);
        actionText = view.findViewById(R.id.viewholder_action_text);
        switchView = view.findViewById(R.id.viewholder_switch);
        divider = view.findViewById(R.id.viewholder_divider);
        // A click listener is used rather than a checked-change listener, so the setChecked call
        // in onBind does not report a tap.
        if (switchView != null) {
            switchView.setOnClickListener(this);
        }
    }

    @Override
    public void onBind(TitleSubtitleDescriptionActionIconData item) {
        if (item == null) {
            return;
        }
        // An id of 0 leaves the row's current id as it is.
        if (item.getCustomId() != 0) {
            itemView.setId(item.getCustomId());
        }
        itemView.setSelected(item.isSelected());
        // Clickable and enabled follow the same flag, so a row that cannot be tapped is also drawn
        // in its disabled state.
        itemView.setClickable(item.isClickable());
        itemView.setEnabled(item.isClickable());
        if (descriptionIcon != null) {
            // A resource id of 0 sets no image, so the view keeps the image it already has; only
            // the visibility below changes.
            if (item.getDescriptionIcon() != 0) {
                descriptionIcon.setImageResource(item.getDescriptionIcon());
            }
            descriptionIcon.setVisibility(item.getDescriptionIconVisibility());
        }
        if (titleView != null) {
            valueSetter.setText(item.getTitle(), titleView);
            titleView.setContentDescription(item.getTitleContentDescription());
        }
        if (subtitleView != null) {
            valueSetter.setText(item.getSubtitle(), subtitleView);
            subtitleView.setVisibility(item.getSubtitleVisibility());
        }
        if (actionIcon != null) {
            if (item.getActionIcon() != 0) {
                actionIcon.setImageResource(item.getActionIcon());
            }
            actionIcon.setVisibility(item.getActionIconVisibility());
            actionIcon.setContentDescription(item.getActionIconContentDescription());
        }
        if (actionText != null) {
            valueSetter.setText(item.getActionIconText(), actionText);
            // Visibility follows the text that was actually set. For example, an empty action text
            // leaves length 0, so the view becomes GONE and frees its space.
            actionText.setVisibility(actionText.getText().length() > 0 ? View.VISIBLE : View.GONE);
        }
        if (switchView != null) {
            switchView.setChecked(item.isSwitchOn());
            // The switch is disabled together with a non-clickable row, so it cannot be toggled
            // while the row reports no taps.
            switchView.setEnabled(item.isClickable());
        }
        if (divider != null) {
            divider.setVisibility(item.getDividerVisibility());
        }
    }
}
