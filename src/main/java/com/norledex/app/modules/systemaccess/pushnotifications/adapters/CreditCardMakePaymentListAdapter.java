/*
 * Builds the cell list for a credit card payment-amount screen: one type-400 header cell whose
 * title is read through the held Context's resources, then one type-401 cell per supplied
 * title/subtitle/value entry, shown through the payment view holder factory.
 */
package com.norledex.app.modules.systemaccess.pushnotifications.adapters;

import android.content.Context;

import com.norledex.app.modules.systemaccess.pushnotifications.holders.factories.CreditCardMakePaymentViewHolderFactory;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;
import com.norledex.framework.viewholders.model.TitleSubtitleValueData;

import java.util.List;

public class CreditCardMakePaymentListAdapter extends BaseFactoryRecyclerAdapter {

    public final List titleSubtitleValues;
    public final Context context;

    public CreditCardMakePaymentListAdapter(Context context, List<TitleSubtitleValueData> titleSubtitleValues) {
        this.context = context;
        this.titleSubtitleValues = titleSubtitleValues;
        factory = new CreditCardMakePaymentViewHolderFactory();
    }

    @Override
    public void prepare(List<ViewHolderModel> cells) {
        String title = context.getResources().getString(R.string.notification_settings_payment_amounts);
        cells.add(new ViewHolderModelImpl(400, title));
        // A null or empty list still yields the header cell on its own, so the list never comes
        // out empty.
        if (titleSubtitleValues != null && !titleSubtitleValues.isEmpty()) {
            for (Object titleSubtitleValue : titleSubtitleValues) {
                cells.add(new ViewHolderModelImpl(401, titleSubtitleValue));
            }
        }
    }
}
