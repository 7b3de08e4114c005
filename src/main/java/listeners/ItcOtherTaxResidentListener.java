package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.norledex.app.modules.systemaccess.itc.ItcFragment;

/**
 * The "other countries" tax residence answer of the ITC form: the section of the other countries
 * shows only while the answer is "yes"; a new answer also updates the optional-question row.
 */
public final class ItcOtherTaxResidentListener implements AdapterView.OnItemSelectedListener {

    public final ItcFragment fragment;

    public ItcOtherTaxResidentListener(ItcFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.otherTaxSection != null) {
            boolean resident = fragment.validationRules.isTaxResident(fragment.otherTaxResidentSpinner.getSpinner());
            fragment.otherTaxSection.setVisibility(resident ? View.VISIBLE : View.GONE);
        }
        ItcFragment.updateDeclineRowVisibility(fragment);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // The form keeps what it shows.
    }
}
