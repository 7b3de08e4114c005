/*
 * Turns a list of installment payment histories into one row per entry for a factory-driven
 * recycler list. The list is given at construction or replaced through updateInstallmentTerms,
 * which then calls the inherited reset.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.holders.factories.InstallmentPaymentViewHolderFactory;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentHistory;
import com.norledex.framework.controllers.multiuse.main.BaseFactoryRecyclerAdapter;

import java.util.List;

public class InstallmentPaymentHistoryAdapter extends BaseFactoryRecyclerAdapter {

    /**
     * Stored as a raw List; prepare casts it back to List<InstallmentPaymentHistory> before
     * iterating.
     */
    public List installments;

    public InstallmentPaymentHistoryAdapter(Context context, List<InstallmentPaymentHistory> installments) {
       this.installments = installments;

        this.factory = new InstallmentPaymentViewHolderFactory();
    }

    public void updateInstallmentTerms(List<InstallmentPaymentHistory> installments) {
        this.installments = installments;
        reset();
    }

    @Override
    public void prepare(List<ViewHolderModel> result) {
        // A null or empty list adds nothing, and prepare never clears result itself.
        if (installments != null && installments.size() > 0) {
            for (InstallmentPaymentHistory history : (List<InstallmentPaymentHistory>)installments) {
                // Each history object is the row's data, with type 503, and all rows share the
                // card_history id.
                result.add(new ViewHolderModelImpl(503, R.id.card_history, history));
            }
        }
    }
}
