package com.norledex.cdi.viewholders;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.norledex.framework.controllers.multiuse.main.BaseViewHolderV2Impl;
import com.norledex.framework.viewholders.model.TitleSubtitleDescriptionActionIconData;
import com.norledex.framework.views.component.RadioSelectableComponentView;
import com.norledex.tools.models.ValueGetter;

/**
 * One address row of the address validation list: the address (street, then city, province and
 * postal code on a second line, written as HTML with a line break) beside a radio button that
 * shows whether the row is the chosen address.
 */
public class EditAddressValidationSelectableAddressViewHolder extends BaseViewHolderV2Impl<TitleSubtitleDescriptionActionIconData> {

    private RadioSelectableComponentView radioSelectableComponentView;

    public EditAddressValidationSelectableAddressViewHolder(ViewGroup parent) {
        super(createRow(parent));
    }

    private static View createRow(ViewGroup parent) {
        RadioSelectableComponentView row = new RadioSelectableComponentView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    public void setupView(View view) {
        radioSelectableComponentView = (RadioSelectableComponentView) view;
    }

    @Override
    public void onBind(TitleSubtitleDescriptionActionIconData item) {
        ValueGetter.TextGetterImpl title = item.getTitle();
        CharSequence address = title == null || title.getTextInfo() == null ? null : title.getTextInfo().getText();
        radioSelectableComponentView.setTitle(address == null ? null
                : HtmlCompat.fromHtml(address.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY));
        radioSelectableComponentView.changeCheckedState(item.isSelected());
        itemView.setClickable(item.isClickable());
    }

    /** The row's view, which the screen checks and unchecks as the choice changes. */
    public RadioSelectableComponentView getRadioSelectableComponentView() {
        return radioSelectableComponentView;
    }
}
