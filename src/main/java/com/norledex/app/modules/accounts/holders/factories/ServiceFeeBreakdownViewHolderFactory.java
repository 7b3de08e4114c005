package com.norledex.app.modules.accounts.holders.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;
import com.norledex.framework.controllers.multiuse.viewholders.TextViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleValueViewHolder;

/**
 * Rows of the service charge breakdown of the fee transparency sheet: the section title (600),
 * then one titled amount per fee (601). Other types go to the base factory.
 */
public class ServiceFeeBreakdownViewHolderFactory extends ViewHolderFactoryImpl {

    public static final int SERVICE_FEE_TITLE = 600;
    public static final int SERVICE_FEE_ROW = 601;

    @Override
    public RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewType) {
        switch (viewType) {
            case SERVICE_FEE_TITLE:
                return new TextViewHolder(parent, R.layout.holder_service_fee_breakdown_title);
            case SERVICE_FEE_ROW:
                return new TitleSubtitleValueViewHolder(parent, R.layout.holder_service_fee_breakdown_row);
        }
        return super.getViewHolderForType(parent, viewType);
    }
}
