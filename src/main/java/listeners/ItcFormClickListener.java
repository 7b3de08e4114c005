package listeners;

import android.view.View;
import android.widget.Spinner;

import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.app.modules.systemaccess.itc.ItcFragment;
import com.norledex.ebanking.models.itc.ItcInfo;

/**
 * The taps of the ITC form, by kind: 0 and 1 open the search of the first and second additional
 * tax country, 2 the US tax information, 3 cancels the form, and 4 saves it. Saving needs an
 * answer to each of the three questions and a taxpayer number for each country that needs one;
 * otherwise a warning shows and nothing is saved.
 */
public final class ItcFormClickListener implements View.OnClickListener {

    public final ItcFragment fragment;
    public final int kind;

    public ItcFormClickListener(ItcFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.viewProvider.showAdditionalTaxCountry1SearchPage(fragment.getParentFragmentManager(), fragment.otherTaxCountry1);
                break;
            case 1:
                fragment.viewProvider.showAdditionalTaxCountry2SearchPage(fragment.getParentFragmentManager(), fragment.otherTaxCountry2);
                break;
            case 2:
                if (fragment.listener != null) {
                    fragment.listener.usTaxInfoButtonPressed();
                }
                break;
            case 3:
                if (fragment.listener != null) {
                    fragment.listener.cancelButtonPressed();
                }
                break;
            default:
                save();
                break;
        }
    }

    private void save() {
        ItcInfo stored = fragment.itcInfo;
        ItcInfo.TaxResident canada = answer(fragment.canadaTaxResidentSpinner.getSpinner(), stored.getCanadaTaxResident());
        ItcInfo.TaxResident usa = answer(fragment.usaTaxResidentSpinner.getSpinner(), stored.getUsaTaxResident());
        ItcInfo.TaxResident other = answer(fragment.otherTaxResidentSpinner.getSpinner(), stored.getOtherTaxResident());
        ParityActivity activity = (ParityActivity) fragment.requireActivity();

        if (!fragment.validationRules.isItcFieldSelected(canada, usa, other)) {
            fragment.viewProvider.showSelectTaxOptionRequiredWarning(activity);
            return;
        }
        boolean otherResident = other == ItcInfo.TaxResident.YES;
        String usaNumber = usa == ItcInfo.TaxResident.YES ? fragment.usaTaxNumberView.getContent() : null;
        String otherNumber1 = otherResident && fragment.otherTaxCountry1 != null ? fragment.otherCountry1TinView.getContent() : null;
        String otherNumber2 = otherResident && fragment.otherTaxCountry1 != null && fragment.otherTaxCountry2 != null ? fragment.otherCountry2TinView.getContent() : null;
        if (fragment.validationRules.isBlankTin(usa, usaNumber,
                otherResident ? fragment.otherTaxCountry1 : null, otherNumber1,
                otherResident && fragment.otherTaxCountry1 != null ? fragment.otherTaxCountry2 : null, otherNumber2)) {
            fragment.viewProvider.showBlankTinWarning(activity);
            return;
        }

        ItcInfo info = new ItcInfo();
        info.setCanadaTaxResident(canada);
        info.setUsaTaxResident(usa);
        info.setUsaTaxNumber(usaNumber);
        info.setOtherTaxResident(other);
        info.setOtherTaxCountry1(otherResident ? fragment.otherTaxCountry1 : null);
        info.setOtherTaxNumber1(otherNumber1);
        info.setOtherTaxCountry2(otherResident && fragment.otherTaxCountry1 != null ? fragment.otherTaxCountry2 : null);
        info.setOtherTaxNumber2(otherNumber2);
        if (fragment.listener != null) {
            fragment.listener.saveButtonPressed(info);
        }
    }

    /**
     * The answer the spinner shows: the answer whose code is its position. The "select" prompt
     * keeps a declined stored answer (the client declined and did not answer since).
     */
    private static ItcInfo.TaxResident answer(Spinner spinner, ItcInfo.TaxResident stored) {
        String position = Integer.toString(spinner.getSelectedItemPosition());
        for (ItcInfo.TaxResident value : ItcInfo.TaxResident.values()) {
            if (value.getCode().equals(position)) {
                if (value == ItcInfo.TaxResident.SELECT && stored == ItcInfo.TaxResident.DECLINE_TO_ANSWER) {
                    return stored;
                }
                return value;
            }
        }
        return ItcInfo.TaxResident.SELECT;
    }
}
