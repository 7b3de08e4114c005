/*
 * Creates the view holders for installment payment screens from three view types, numbered 501 to
 * 503, which lie outside the 400 range used by the account factories. getViewHolderForType builds
 * the matching holder and passes anything else to ViewHolderFactoryImpl.
 */
package com.norledex.app.modules.accounts.holders.factories;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.norledex.app.R;
import com.norledex.app.modules.systemaccess.pushnotifications.viewholders.ActiveInstallmentRowHolder;
import com.norledex.framework.controllers.multiuse.main.ViewHolderFactoryImpl;
import com.norledex.framework.viewholders.TitleSubtitleHeaderViewHolder;
import com.norledex.framework.viewholders.TitleSubtitleValueViewHolder;

public class InstallmentPaymentViewHolderFactory extends ViewHolderFactoryImpl {

    public static final int INSTALLMENT_PAYMENT_MORE_INFO = 501;
    public static final int INSTALLMENT_PAYMENT_ROW = 502;
    public static final int ACTIVE_INSTALLMENT_PAYMENT_ROW = 503;

    @Override public RecyclerView.ViewHolder getViewHolderForType(ViewGroup parent, int viewType) {
        switch (viewType) {
            case INSTALLMENT_PAYMENT_MORE_INFO:
                // The more-info header enables the default listener setup, as does the active
                // installment row; the plain row does not.
                TitleSubtitleHeaderViewHolder titleSubtitleHeaderViewHolder = new TitleSubtitleHeaderViewHolder(parent, 2131558997);
                titleSubtitleHeaderViewHolder.setUseDefaultListenerSetup(true);
                return titleSubtitleHeaderViewHolder;
            case INSTALLMENT_PAYMENT_ROW:
                return new TitleSubtitleValueViewHolder(parent, 2131559013);
            case ACTIVE_INSTALLMENT_PAYMENT_ROW:
                // The active row holder class comes from the push notifications module and is
                // built with the active installment payment row layout.
                ActiveInstallmentRowHolder activeInstallmentRowHolder = new ActiveInstallmentRowHolder(parent, R.layout.row_active_installment_payment);
                activeInstallmentRowHolder.setUseDefaultListenerSetup(true);
                return activeInstallmentRowHolder;
        }
        return super.getViewHolderForType(parent, viewType);
    }
}
