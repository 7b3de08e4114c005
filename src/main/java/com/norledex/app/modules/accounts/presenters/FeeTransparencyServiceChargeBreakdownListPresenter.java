/*
 * Supplies the recycler adapter for a service-charge fee breakdown, built from the title, subtitle
 * and value rows passed to the constructor.
 */
package com.norledex.app.modules.accounts.presenters;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.modules.accounts.adapters.ServiceChargeFeeListAdapter;
import com.norledex.framework.controllers.multiuse.RecyclerBasePresenter;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;

import java.util.List;

public class FeeTransparencyServiceChargeBreakdownListPresenter extends RecyclerBasePresenter {

    public final Context context;
    public final List feeItems;

    public FeeTransparencyServiceChargeBreakdownListPresenter(Context context, List<TitleSubtitleValueData> feeItems) {
        this.context = context;
        this.feeItems = feeItems;
    }

    @Override
    public RecyclerView.Adapter createAdapter() {
        // A null list yields no adapter; otherwise the adapter is prepared before it is returned.
        if(feeItems == null) {
            return null;
        }
        ServiceChargeFeeListAdapter adapter = new ServiceChargeFeeListAdapter(context,feeItems);
        adapter.prepare();
        return adapter;
    }

    @Override
    public ServiceChargeFeeListAdapter getAdapter() {
        // Narrows the base class's adapter to the type that createAdapter builds.
        return (ServiceChargeFeeListAdapter)super.getAdapter();
    }

}
