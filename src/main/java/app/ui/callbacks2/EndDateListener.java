/*
 * Works like the effective-date callback but targets the other field. The picker gets the
 * fragment's activity manager, and the chosen date is stored in yyyy-MM-dd form on the home
 * address.
 */
package app.ui.callbacks2;

import androidx.fragment.app.FragmentManager;

import com.norledex.cdi.fragments.EditAddressFragment;
import com.norledex.framework.views.component.BaseComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.tools.basic.DateUtils;

import java.util.Date;

// Stores the picked date as the end date of the active customer's home address.
public final class EndDateListener extends DateComponentView.Listener {

    public final EditAddressFragment fragment;

    public EndDateListener(final EditAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final FragmentManager getSupportFragmentManager() {
        // Needs the fragment attached, since getActivity is dereferenced.
        return fragment.getActivity().getSupportFragmentManager();
    }

    @Override
    public final void onDateSelected(final BaseComponentView view, final Date date) {
        // Overwrites only the end date, leaving the effective date untouched.
        fragment.viewModel
                .getHomeAddressForActiveCustomer()
                .setEndDate(DateUtils.formatDate(date, "yyyy-MM-dd"));
    }
}
