/*
 * Builds the rows for a service charge fee breakdown list: one title row, then one row for each
 * fee item. The view holders are created by a ServiceFeeBreakdownViewHolderFactory.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;

import com.norledex.app.modules.accounts.holders.factories.ServiceFeeBreakdownViewHolderFactory;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;

import java.util.List;

/**
 * Adapter to handle the different types of service charge fee rows
 */

public class ServiceChargeFeeListAdapter extends BaseFactoryRecyclerAdapter {

    public final Context context;
    public final List feeItems;

    public ServiceChargeFeeListAdapter(Context context, List<TitleSubtitleValueData> feeItems) {
        this.context = context;
        this.feeItems = feeItems;

        factory = new ServiceFeeBreakdownViewHolderFactory();
    }

    @Override
    public void prepare(List<ViewHolderModel> viewHolderModelItems) {
        // The title row is always added first, with key 600 and a string read from resources. Each
        // fee item follows in list order with key 601. A null or empty list leaves only the title
        // row.
        String title = context.getResources().getString(2132021444);
        viewHolderModelItems.add(new ViewHolderModelImpl(600, title));

        if (feeItems != null && !feeItems.isEmpty()) {
            for (Object feeItem : feeItems) {
                ViewHolderModel model = new ViewHolderModelImpl(601, feeItem);
                viewHolderModelItems.add(model);
            }
        }
    }
}
