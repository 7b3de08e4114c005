/*
 * Handles selection changes on the installment term tiles of InstallmentPaymentOptionsFragment. It
 * stores the chosen term and position in the fragment's view model, refreshes the presenter's
 * adapter, and marks each tile as selected or not.
 */
package com.norledex.app.modules.accounts.fragments;

import android.view.View;

import com.norledex.app.R;
import com.norledex.app.modules.accounts.tools.InstallmentPaymentOptionsPresenter;
import com.norledex.component.ComponentState;
import com.norledex.component.tile.TileComponent;
import com.norledex.ebanking.models.accounts.installmentpayment.InstallmentPaymentTerm;

public final class InstallmentTermSelectionListener implements TileComponent.SelectionListener {
    public final InstallmentPaymentOptionsFragment fragment;
    public final InstallmentPaymentOptionsPresenter presenter;

    public InstallmentTermSelectionListener(InstallmentPaymentOptionsFragment fragment, InstallmentPaymentOptionsPresenter presenter) {
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    public void onSelected(View v, int position) {

        // Work is skipped only when an initial selection exists and the same position is chosen
        // again. Any other case resets the tile state and reloads the active term.
        if (!fragment.hasInitialSelection || position != fragment.viewModel.getCurrentPosition()) {
            fragment.binding.tileComponent.getModel().setComponentState(ComponentState.DEFAULT);
            View tagView = v.findViewById(R.id.tileContent);
            // The term code is the tag of the tile's content view, converted with String.valueOf,
            // so a null tag becomes the text "null".
            fragment.viewModel.setActiveTermCode(String.valueOf(tagView.getTag()));
            fragment.viewModel.setCurrentPosition(position);
            InstallmentPaymentTerm activeTerm = fragment.viewModel.getActiveInstallmentPayment().getActiveTerm();
            presenter.getAdapter().updateInstallmentTerms(activeTerm);
        }
        // The tile is marked selected whether or not the term was reloaded.
        InstallmentPaymentOptionsFragment.setTileSelected(fragment, v, true);
    }

    @Override
    public void onDeselected(View v, int position) {
        InstallmentPaymentOptionsFragment.setTileSelected(fragment, v, false);
    }
}
