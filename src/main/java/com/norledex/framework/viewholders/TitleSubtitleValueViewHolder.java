/*
 * Binds a TitleSubtitleValueData to a row with a side value. setupView finds the optional views
 * once and routes info-button taps to this holder. Each onBind applies the item's id, selection,
 * texts, content descriptions, typefaces, colours and visibilities to whichever views exist.
 * Several settings apply only when the item supplies them, so a recycled row keeps its earlier
 * style where the item is silent.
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
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;

/**
 * A row with a title, an optional subtitle and a value on the side (see
 * {@link TitleSubtitleValueData}). Views the layout lacks are skipped. A tap on the info button
 * goes to the click listener with the button as the view.
 */
public class TitleSubtitleValueViewHolder extends SimpleViewHolderImpl<TitleSubtitleValueData> {

    protected TextView titleView;
    protected TextView subtitleView;
    protected TextView valueView;
    protected ImageView infoButton;
    protected TextView infoTextView;
    protected View divider;

    public TitleSubtitleValueViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public TitleSubtitleValueViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void setupView(View view) {
        titleView = view.findViewById(R.id.viewholder_title);
        subtitleView = view.findViewById(R.id.viewholder_subtitle);
        valueView = view.findViewById(R.id.viewholder_value);
        infoButton = view.findViewById(R.id.viewholder_info_button);
        infoTextView = view.findViewById(R.id.viewholder_info_text);
        divider = view.findViewById(R.id.viewholder_divider);
        // The info button is the only view wired to this holder's click handling.
        if (infoButton != null) {
            infoButton.setOnClickListener(this);
        }
    }

    @Override
    public void onBind(TitleSubtitleValueData item) {
        // A null item changes nothing, so the row keeps its last bound content.
        if (item == null) {
            return;
        }
        if (item.getCustomId() != 0) {
            itemView.setId(item.getCustomId());
        }
        itemView.setSelected(item.isSelected());
        if (titleView != null) {
            valueSetter.setText(item.getTitle(), titleView);
            // A string resource id wins over a plain text. If the id is 0 and the text is null,
            // the title's existing description stays unchanged.
            if (item.getTitleContentDescription() != 0) {
                titleView.setContentDescription(titleView.getContext().getString(item.getTitleContentDescription()));
            } else if (item.getTitleContentDescriptionText() != null) {
                titleView.setContentDescription(item.getTitleContentDescriptionText());
            }
            // A null typeface or a style of 0 leaves the title's current typeface or appearance
            // untouched.
            if (item.getTitleTypeface() != null) {
                titleView.setTypeface(item.getTitleTypeface());
            }
            if (item.getPrimaryTextStyle() != 0) {
                titleView.setTextAppearance(item.getPrimaryTextStyle());
            }
        }
        if (subtitleView != null) {
            valueSetter.setText(item.getSubtitle(), subtitleView);
            subtitleView.setVisibility(item.getSubtitleVisibility());
        }
        if (valueView != null) {
            valueSetter.setText(item.getValue(), valueView);
            valueView.setContentDescription(item.getValueContentDescription());
            if (item.getValueTypeface() != null) {
                valueView.setTypeface(item.getValueTypeface());
            }
            // Only an item that has a value colour recolours the value; otherwise the value keeps
            // its current text colour.
            if (item.hasValueColor()) {
                valueView.setTextColor(item.getValueColor());
            }
        }
        if (infoButton != null) {
            infoButton.setVisibility(item.getInfoButtonVisibility());
            // An icon id of 0 sets no image, so the button keeps its current one.
            if (item.getInfoButtonIcon() != 0) {
                infoButton.setImageResource(item.getInfoButtonIcon());
            }
            infoButton.setContentDescription(item.getInfoButtonContentDescription());
        }
        if (infoTextView != null) {
            // A null info text clears the view rather than leaving old text; otherwise the text is
            // read through getTextInfo().getText().
            infoTextView.setText(item.getInfoText() == null ? null : item.getInfoText().getTextInfo().getText());
            infoTextView.setVisibility(item.getInfoTextVisibility());
        }
        if (divider != null) {
            divider.setVisibility(item.getDividerVisibility());
        }
    }
}
