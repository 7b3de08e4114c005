/*
 * Binds a TitleSubtitleButtonHeaderData to a section header. setupView finds the optional views
 * once and makes this holder the click listener of both buttons. Each onBind sets the texts,
 * visibilities, underlines and id, and hooks the title up as a click source only when the item
 * marks it clickable. The underline helper is static and protected so that subclasses can reuse
 * it.
 */
package com.norledex.framework.viewholders;

import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.norledex.framework.R;
import com.norledex.framework.controllers.multiuse.main.SimpleViewHolderImpl;
import com.norledex.framework.viewholders.model.TitleSubtitleButtonHeaderData;

/**
 * A section header: a title, an optional subtitle and up to two text buttons (see
 * {@link TitleSubtitleButtonHeaderData}). A clickable title and the buttons report their taps to
 * the click listener with the tapped view. Views the layout lacks are skipped.
 */
public class TitleSubtitleHeaderViewHolder extends SimpleViewHolderImpl<TitleSubtitleButtonHeaderData> {

    protected TextView titleView;
    protected TextView subtitleView;
    protected TextView buttonView;
    protected TextView secondButtonView;
    protected View topMargin;
    protected View bottomDivider;

    public TitleSubtitleHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public TitleSubtitleHeaderViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void setupView(View view) {
        titleView = view.findViewById(R.id.viewholder_title);
        subtitleView = view.findViewById(R.id.viewholder_subtitle);
        buttonView = view.findViewById(R.id.viewholder_button);
        secondButtonView = view.findViewById(R.id.viewholder_second_button);
        topMargin = view.findViewById(R.id.viewholder_top_margin);
        bottomDivider = view.findViewById(R.id.viewholder_divider);
        // The buttons are wired once here, since they are always tap targets; the title is wired
        // per bind instead because its clickability depends on the item.
        if (buttonView != null) {
            buttonView.setOnClickListener(this);
        }
        if (secondButtonView != null) {
            secondButtonView.setOnClickListener(this);
        }
    }

    @Override
    public void onBind(TitleSubtitleButtonHeaderData item) {
        if (item == null) {
            return;
        }
        // An id of 0 leaves the row's current id in place.
        if (item.getCustomId() != 0) {
            itemView.setId(item.getCustomId());
        }
        if (titleView != null) {
            valueSetter.setText(item.getTitle(), titleView);
            underline(titleView, item.shouldUnderlineData());
            // Setting a listener makes a view clickable, so setClickable must come after it; for a
            // non-clickable title the listener is cleared and clickable is set back to false.
            titleView.setOnClickListener(item.isTitleClickable() ? this : null);
            titleView.setClickable(item.isTitleClickable());
        }
        if (subtitleView != null) {
            valueSetter.setText(item.getSubtitle(), subtitleView);
            subtitleView.setVisibility(item.getSubtitleVisibility());
        }
        if (buttonView != null) {
            valueSetter.setText(item.getButtonText(), buttonView);
            buttonView.setVisibility(item.getButtonVisibility());
            buttonView.setContentDescription(item.getButtonContentDescription());
            // Both buttons share the same underline flag, shouldUnderlineButtonData, while the
            // title uses shouldUnderlineData.
            underline(buttonView, item.shouldUnderlineButtonData());
        }
        if (secondButtonView != null) {
            valueSetter.setText(item.getSecondButtonText(), secondButtonView);
            secondButtonView.setVisibility(item.getSecondButtonVisibility());
            underline(secondButtonView, item.shouldUnderlineButtonData());
        }
        if (topMargin != null) {
            topMargin.setVisibility(item.getTopMarginVisibility());
        }
        if (bottomDivider != null) {
            bottomDivider.setVisibility(item.getBottomDividerVisibility());
        }
    }

    /**
     * Only the underline bit changes and the other paint flags are kept. For example, with flags
     * 0x81 and the underline bit 0x08, turning it on gives 0x89, and turning it off again gives
     * 0x81.
     */
    protected static void underline(TextView view, boolean underline) {
        int flags = view.getPaintFlags();
        view.setPaintFlags(underline ? flags | Paint.UNDERLINE_TEXT_FLAG : flags & ~Paint.UNDERLINE_TEXT_FLAG);
    }
}
