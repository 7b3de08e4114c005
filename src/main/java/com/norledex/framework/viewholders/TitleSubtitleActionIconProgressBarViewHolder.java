/*
 * Binds a TitleSubtitleActionIconProgressBarData to a row. setupView looks up the optional child
 * views once, and each onBind copies the icons, texts, visibilities and the progress indicator's
 * visibility onto whichever views exist. The holder adds no click wiring of its own.
 */
package com.norledex.framework.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.framework.viewholders.model.TitleSubtitleActionIconProgressBarData;

/**
 * A row with a description icon, a title and an optional subtitle, an action icon, and a progress
 * bar shown while the row's state is fetched (see {@link TitleSubtitleActionIconProgressBarData}).
 * Views the layout lacks are skipped.
 */
public class TitleSubtitleActionIconProgressBarViewHolder extends SimpleViewHolderImpl<TitleSubtitleActionIconProgressBarData> {

    protected ImageView descriptionIcon;
    protected TextView titleView;
    protected TextView subtitleView;
    protected ImageView actionIcon;
    /**
     * Held as a plain View, so any view type with this id works; only its visibility is changed.
     */
    protected View progressBar;

    public TitleSubtitleActionIconProgressBarViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public TitleSubtitleActionIconProgressBarViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void setupView(View view) {
        descriptionIcon = view.findViewById(R.id.viewholder_description_icon);
        titleView = view.findViewById(R.id.viewholder_title);
        subtitleView = view.findViewById(R.id.viewholder_subtitle);
        actionIcon = view.findViewById(R.id.viewholder_action_icon);
        progressBar = view.findViewById(R.id.viewholder_progress);
    }

    @Override
    public void onBind(TitleSubtitleActionIconProgressBarData item) {
        // A null item changes nothing, so the row keeps showing its last bound content.
        if (item == null) {
            return;
        }
        if (descriptionIcon != null) {
            // An icon id of 0 sets no image and keeps the current one. The visibility from the
            // item is still applied, so a row can hide its icon without naming one.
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
        }
        // Only the item's visibility drives the indicator. For example, VISIBLE while the state is
        // fetched and GONE afterwards, both set by rebinding.
        if (progressBar != null) {
            progressBar.setVisibility(item.getProgressBarVisibility());
        }
    }
}
