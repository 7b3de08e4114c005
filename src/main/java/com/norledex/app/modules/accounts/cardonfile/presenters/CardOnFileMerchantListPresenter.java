/*
 * Runs the merchant ListView. It builds the adapter, sends row clicks and adapter item selections
 * to the SelectMerchantListener, and remembers the selected merchant so the row can be checked
 * again when the list is reloaded. Row clicks only forward the merchant, while adapter selections
 * also store it in selectedMerchant.
 */
package com.norledex.app.modules.accounts.cardonfile.presenters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.cardonfile.adapters.CardOnFileMerchantListAdapter;
import com.norledex.ebanking.models.accounts.managemycard.CardOnFileMerchant;
import com.norledex.framework.controllers.multiuse.ListBasePresenter;
import com.norledex.tools.basic.Utils;

import java.util.List;

public class CardOnFileMerchantListPresenter
        extends ListBasePresenter<CardOnFileMerchantListAdapter> {

    public SelectMerchantListener listener;
    public final CardOnFileMerchantClickListener merchantClickListener =
            new CardOnFileMerchantClickListener(this);

    /**
     * Assigned only in createAdapter, so getAdapter returns null until that runs; setMerchantList
     * and setSelectedMerchant both depend on it being set.
     */
    public CardOnFileMerchantListAdapter adapter2;
    public CardOnFileMerchant selectedMerchant;

    @NonNull
    @Override
    public CardOnFileMerchantListAdapter createAdapter() {
        adapter2 = new CardOnFileMerchantListAdapter(2131559406,
                R.layout.row_component_merchant_item);
        adapter2.setCardOnFileMerchantClickListener(merchantClickListener);
        return adapter2;
    }

    @Nullable
    @Override
    public CardOnFileMerchantListAdapter getAdapter() {
        return adapter2;
    }

    public void setMerchantList(List<CardOnFileMerchant> list) {
        final CardOnFileMerchantListAdapter adapter = getAdapter();
        adapter.setCardOnFileMerchantsList(list);
        adapter.setListener(new CardOnFileMerchantSelectionListener(this));
        // The adapter itself receives ListView item clicks and reports them through the selection
        // listener set just above.
        getListView().setOnItemClickListener(adapter);

        // Restores a selection made before this list was loaded, so the same merchant is checked
        // again in the new rows.
        if (selectedMerchant != null) {
            setSelectedMerchant(selectedMerchant);
        }
    }

    public void setSelectMerchantListener(SelectMerchantListener listener) {
        this.listener = listener;
    }

    public void setSelectedMerchant(CardOnFileMerchant selectedMerchant) {
        this.selectedMerchant = selectedMerchant;

        final CardOnFileMerchantListAdapter adapter = getAdapter();
        int position = adapter.findItemPosition(selectedMerchant);
        getListView().setItemChecked(position, true);
        getListView().smoothScrollToPosition(position);

        // Selecting a merchant also hides the soft keyboard attached to the list.
        Utils.hideKeyboard(getListView());
    }

    /**
     * The list fragment's host context implements this interface.
     */
    public interface SelectMerchantListener {
        void onMerchantSelected(CardOnFileMerchant cardOnFileMerchant);
    }
}
