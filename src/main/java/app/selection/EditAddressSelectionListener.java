/*
 * Handles spinner selections for the home address through an EditAddressPresenter. Kind 0 handles
 * the province spinner. Any other kind maps the chosen row to a residential-status string on the
 * active customer's home address.
 */
package app.selection;

import android.view.View;
import android.widget.AdapterView;

import com.norledex.cdi.presenters.EditAddressPresenter;
import com.norledex.ebanking.types.ResidentialStatus;
import com.norledex.tools.system.AccessibilityUtils;

public final class EditAddressSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    public final EditAddressPresenter presenter;

    public EditAddressSelectionListener(EditAddressPresenter editAddressPresenter, int kind) {
        this.kind = kind;
        this.presenter = editAddressPresenter;
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int kind = this.kind;
        EditAddressPresenter editAddressPresenter = this.presenter;
        switch (kind) {
            case 0:
                // The raw position goes to the presenter, which decides what that row means.
                editAddressPresenter.provinceSpinnerSelected(position);
                if (view != null) {
                    // Set only when a row view exists. The label is read from the presenter's
                    // province adapter.
                    view.setContentDescription(AccessibilityUtils.toCharactersReadIndividually(editAddressPresenter.provinceAdapter.getItem(position)));
                    return;
                }
                return;
            default:
                // Position 0 is the spinner's blank row: it stores an empty status.
                if (position == 0) {
                    editAddressPresenter.getActiveModel().getHomeAddressForActiveCustomer().setResidentialStatus("");
                    return;
                } else {
                    // The rows after the blank one follow ResidentialStatus declaration order, so
                    // row n is the constant of ordinal n - 1 (row 1 is OWN).
                    editAddressPresenter.getActiveModel().getHomeAddressForActiveCustomer().setResidentialStatus(ResidentialStatus.values()[position - 1].toString());
                    return;
                }
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        switch (this.kind) {
            case 0:
                // Kind 0 clears the province here.
                this.presenter.getActiveModel().getHomeAddressForActiveCustomer().setProvince(null);
                return;
            default:
                // Clearing stores an empty string, the same value as the blank row, unlike the
                // province, which is set to null.
                this.presenter.getActiveModel().getHomeAddressForActiveCustomer().setResidentialStatus("");
                return;
        }
    }
}
