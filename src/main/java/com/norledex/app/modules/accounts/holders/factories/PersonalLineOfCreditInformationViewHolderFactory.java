package com.norledex.app.modules.accounts.holders.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;
import com.norledex.framework.controllers.multiuse.viewholders.TextViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleButtonHeaderViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleValueViewHolder;

/**
 * View types for the personal line of credit information list: the section headers (with an
 * optional button, as the eStatement header has), the tablet title row and the value rows. They
 * use the same row layouts as the deposit account information list.
 */
public class PersonalLineOfCreditInformationViewHolderFactory extends ViewHolderFactoryImpl {
    public static final int PLC_HEADER = 400;
    public static final int PLC_MAIN_HEADER = 402;
    public static final int PLC_ROW = 403;
    public static final int PLC_ESTATEMENT_HEADER = 404;

    @Override public RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewType) {
        switch (viewType) {
            case PLC_HEADER:
            case PLC_ESTATEMENT_HEADER:
                return new TitleSubtitleButtonHeaderViewHolder(parent, 2131558999);
            case PLC_MAIN_HEADER:
                return new TextViewHolder(parent, 2131558996);
            case PLC_ROW:
                return new TitleSubtitleValueViewHolder(parent, R.layout.holder_information_value_row);
        }
        // Other types go to the base factory.
        return super.getViewHolderForType(parent, viewType);
    }
}
