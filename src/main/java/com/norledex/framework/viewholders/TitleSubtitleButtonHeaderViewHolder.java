package com.norledex.framework.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.norledex.framework.viewholders.model.TitleSubtitleButtonHeaderData;

/**
 * The section header whose button is an icon button beside the title: same data and taps as
 * {@link TitleSubtitleHeaderViewHolder}, with the button's text read as its content description
 * when none is given.
 */
public class TitleSubtitleButtonHeaderViewHolder extends TitleSubtitleHeaderViewHolder {

    public TitleSubtitleButtonHeaderViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public TitleSubtitleButtonHeaderViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        super(parent, layoutId);
    }

    @Override
    public void onBind(TitleSubtitleButtonHeaderData item) {
        super.onBind(item);
        if (item != null && buttonView != null && item.getButtonContentDescription() == null) {
            buttonView.setContentDescription(buttonView.getText());
        }
    }
}
