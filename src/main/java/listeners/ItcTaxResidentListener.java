package listeners;

import android.view.View;
import android.widget.AdapterView;

import com.norledex.app.modules.systemaccess.itc.ItcFragment;

/**
 * The tax residence answers of Canada (kind 0) and of the United States (kind 1) on the ITC form.
 * A new answer updates the optional-question row; the US taxpayer number shows only while the
 * US answer is "yes", and is cleared when it goes.
 */
public final class ItcTaxResidentListener implements AdapterView.OnItemSelectedListener {

    public final ItcFragment fragment;
    public final int kind;

    public ItcTaxResidentListener(ItcFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (kind == 1 && fragment.usaTaxNumberView != null) {
            boolean resident = fragment.validationRules.isTaxResident(fragment.usaTaxResidentSpinner.getSpinner());
            if (resident) {
                fragment.usaTaxNumberView.setVisibility(View.VISIBLE);
            } else {
                fragment.usaTaxNumberView.setVisibility(View.GONE);
                fragment.usaTaxNumberView.setContent("");
            }
        }
        ItcFragment.updateDeclineRowVisibility(fragment);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // The form keeps what it shows.
    }
}
