/*
 * Handles spinner selection for the province of the active customer's other address. Only kind 0
 * acts: it writes the chosen province, or a placeholder for the first row, through an
 * AlternateAddressPresenter and sets the selected row's content description. All other kinds
 * return without doing anything.
 */
package app.selection;

import android.view.View;
import android.widget.AdapterView;

import com.norledex.cdi.presenters.AlternateAddressPresenter;
import com.norledex.ebanking.models.Address;
import com.norledex.tools.system.AccessibilityUtils;

public final class AlternateAddressSelectionListener implements AdapterView.OnItemSelectedListener {
    public final int kind;
    /**
     * Cast to AlternateAddressPresenter only in kind 0 branches, so for kind 0 it must be that
     * type.
     */
    public final Object target;

    public AlternateAddressSelectionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void onFirstSelectionIgnored(AdapterView<?> adapterView) {
    }

    private final void onSecondSelectionIgnored(AdapterView<?> adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                AlternateAddressPresenter alternateAddressPresenter = (AlternateAddressPresenter) target;
                // Row 0 is treated as the blank entry and stores an empty province instead of the
                // adapter item.
                if (position == 0) {
                    Address otherAddressForActiveCustomer = alternateAddressPresenter.activeModel.getOtherAddressForActiveCustomer();
                    // With no other address, nothing is stored, but the content description is
                    // still set below.
                    if (otherAddressForActiveCustomer != null) {
                        otherAddressForActiveCustomer.setProvince("");
                    }
                } else {
                    String province = (String) alternateAddressPresenter.provinceAdapter.getItem(position);
                    Address otherAddressForActiveCustomer2 = alternateAddressPresenter.activeModel.getOtherAddressForActiveCustomer();
                    if (otherAddressForActiveCustomer2 != null) {
                        otherAddressForActiveCustomer2.setProvince(province);
                    }
                }
                if (view != null) {
                    // The description reads the adapter item at the same position, even for row 0.
                    view.setContentDescription(AccessibilityUtils.toCharactersReadIndividually((String) alternateAddressPresenter.provinceAdapter.getItem(position)));
                    return;
                }
                return;
            // case 1: dropdown list selection is AppCompat (ListPopupWindow) internals, held by that library.
            // default: query suggestion selection is AppCompat (SearchView) internals, held by that library.
            default:
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView<?> adapterView) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Address otherAddressForActiveCustomer = ((AlternateAddressPresenter) target).activeModel.getOtherAddressForActiveCustomer();
                if (otherAddressForActiveCustomer != null) {
                    otherAddressForActiveCustomer.setProvince(null);
                    return;
                }
                return;
            default:
                return;
        }
    }
}
