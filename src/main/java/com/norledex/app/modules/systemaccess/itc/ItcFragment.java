/*
 * Runs the tax-residency form inside a dialog. onCreate reads the ItcInfo argument and creates the
 * spinner listeners. onViewCreated binds the views and seeds the three residency spinners and the
 * two additional-country rows from that ItcInfo. Country picks from the search sheet come back
 * through onTaxCountrySelected, which updates otherTaxCountry1 or otherTaxCountry2 and the
 * matching name and TIN views. The fields are public and the listeners are given this fragment;
 * the static updateDeclineRowVisibility also reads them through the fragment it is passed.
 */
package com.norledex.app.modules.systemaccess.itc;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import com.norledex.app.modules.systemaccess.itc.search.ItcSearchFragment;
import com.norledex.app.modules.systemaccess.itc.tools.ItcValidationRulesImpl;
import com.norledex.component.datadisplay.row.DataDisplayRowComponent;
import com.norledex.ebanking.models.itc.ItcInfo;
import com.norledex.ebanking.types.ItcTaxCountries;
import com.norledex.framework.adapters.SelectSpinnerAdapter;
import com.norledex.framework.fragments.BaseDialogHeaderFragment;
import com.norledex.framework.ui.views.ButtonBarComponent;
import com.norledex.framework.views.component.SimpleComponentView;
import com.norledex.framework.views.component.SpinnerComponentView;

import java.util.Arrays;
import java.util.List;

import listeners.ItcFormClickListener;
import listeners.ItcTaxResidentListener;
import listeners.ItcOtherTaxResidentListener;

/**
 * Responsible for displaying the ITC user inputs along with any
 * info buttons that are relevant to the current country selections.
 */
public class ItcFragment extends BaseDialogHeaderFragment implements ItcSearchFragment.Listener {
    /**
     * Form data read from the "itcInfo" argument; onViewCreated and updateDeclineRowVisibility
     * dereference it directly, so it must be present before the view is built.
     */
    public ItcInfo itcInfo;
    /**
     * Host activity, cast in onAttach and cleared in onDetach, so it is only usable while the
     * fragment is attached.
     */
    public Listener listener;
    public SpinnerComponentView canadaTaxResidentSpinner;
    public SpinnerComponentView usaTaxResidentSpinner;
    public SpinnerComponentView otherTaxResidentSpinner;
    public ItcOtherTaxResidentListener otherSpinnerListener;
    public ItcTaxResidentListener usaSpinnerListener;
    public ItcTaxResidentListener canadaSpinnerListener;
    public SimpleComponentView otherCountry1NameView;
    public SimpleComponentView otherCountry1TinView;
    public SimpleComponentView otherCountry2NameView;
    public SimpleComponentView otherCountry2TinView;
    public SimpleComponentView usaTaxNumberView;
    public LinearLayout otherTaxSection;
    public DataDisplayRowComponent taxDeclineRow;
    /**
     * Current additional-country picks, seeded from itcInfo in onCreate and replaced by
     * onTaxCountrySelected; null means no country chosen.
     */
    public ItcTaxCountries otherTaxCountry1;
    public ItcTaxCountries otherTaxCountry2;
    public LinearLayout otherCountry1Layout;

    public ItcViewProvider viewProvider;
    public ItcValidationRulesImpl validationRules;

    /**
     * Bundle keys for the displayed additional-country names and for whether each TIN field was
     * visible, written in onSaveInstanceState and read back in onViewStateRestored.
     */
    private static final String ADDITIONAL_COUNTRY_NAME_1 = "ADDITIONAL_COUNTRY_NAME_1";
    private static final String ADDITIONAL_COUNTRY_NAME_2 = "ADDITIONAL_COUNTRY_NAME_2";
    private static final String ADDITIONAL_COUNTRY_TIN_1_VISIBILITY = "ADDITIONAL_COUNTRY_TIN_1_VISIBILITY";
    private static final String ADDITIONAL_COUNTRY_TIN_2_VISIBILITY = "ADDITIONAL_COUNTRY_TIN_2_VISIBILITY";

    @Override
    public String getDescriptionTitle() {
        return getString(R.string.itc_form_title);
    }

    @Override
    public void getContentView(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.fragment_itc, parent, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement Listener, or this cast throws ClassCastException at attach time.
        this.listener = (Listener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "itcInfo" key yields null, which the check below tolerates, but getArguments
        // itself must not be null.
        this.itcInfo = (ItcInfo) getArguments().get("itcInfo");

        if (itcInfo != null){
            otherTaxCountry1 = itcInfo.getOtherTaxCountry1();
            otherTaxCountry2 = itcInfo.getOtherTaxCountry2();
        }

        this.viewProvider = new ItcViewProvider();
        this.validationRules = new ItcValidationRulesImpl();
        // The second argument tells the two residency listeners apart: 0 for the Canada spinner, 1
        // for the USA spinner.
        canadaSpinnerListener = new ItcTaxResidentListener(this,0);
        usaSpinnerListener = new ItcTaxResidentListener(this,1);
        otherSpinnerListener = new ItcOtherTaxResidentListener(this);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Relies on onViewCreated having bound these views; names are stored as their displayed
        // text, not as ItcTaxCountries values.
        outState.putString(ADDITIONAL_COUNTRY_NAME_1, otherCountry1NameView.getContent());
        outState.putString(ADDITIONAL_COUNTRY_NAME_2, otherCountry2NameView.getContent());
        outState.putBoolean(ADDITIONAL_COUNTRY_TIN_1_VISIBILITY,
                otherCountry1TinView.getVisibility() == View.VISIBLE);
        outState.putBoolean(ADDITIONAL_COUNTRY_TIN_2_VISIBILITY,
                otherCountry2TinView.getVisibility() == View.VISIBLE);
    }

    @Override
    public void onSetupToolbar(ButtonBarComponent buttonBar) {
        // Toolbar buttons use codes 3 and 4, while onViewCreated uses 0 to 2 for the view clicks,
        // so each code identifies one control.
        setLeftButtonListener(new ItcFormClickListener(this, 3));
        setRightButtonLabel(R.string.itc_save_button);
        setRightButtonListener(new ItcFormClickListener(this, 4));
    }


    @Override
    public void onTaxCountrySelected(String searchKey, ItcTaxCountries selectedTaxCountry) {
        // Any key other than ITC_SEARCH_COUNTRY_1 is handled as country 2.
        if (ItcViewProvider.ITC_SEARCH_COUNTRY_1.equals(searchKey)) {
            this.otherTaxCountry1 = selectedTaxCountry;
            // Clearing country 1 also resets country 2's name and TIN and hides
            // otherCountry1Layout.
            if (null==selectedTaxCountry) {
                otherCountry1NameView.setContent(R.string.itc_select_country);
                otherCountry2NameView.setContent(R.string.itc_select_country);
                otherCountry1TinView.setVisibility(View.GONE);
                otherCountry1TinView.setContent("");
                otherCountry2TinView.setVisibility(View.GONE);
                otherCountry2TinView.setContent("");
                otherCountry1Layout.setVisibility(View.GONE);
            } else if (!otherCountry1NameView.getContent().equals(selectedTaxCountry.toString())) {
                otherCountry1NameView.setContent(String.valueOf(selectedTaxCountry));
                otherCountry1TinView.setContent("");
                otherCountry1TinView.getContentView().requestFocus();
                otherCountry1TinView.setVisibility(View.VISIBLE);
                otherCountry1Layout.setVisibility(View.VISIBLE);
            }
        } else {
            this.otherTaxCountry2 = selectedTaxCountry;
            if (null==selectedTaxCountry) {
                otherCountry2NameView.setContent(R.string.itc_select_country);
                otherCountry2TinView.setVisibility(View.GONE);
                otherCountry2TinView.setContent("");
            } else if (!otherCountry2NameView.getContent().equals(selectedTaxCountry.toString())) {
                otherCountry2NameView.setContent(String.valueOf(selectedTaxCountry));
                otherCountry2TinView.setVisibility(View.VISIBLE);
                otherCountry2TinView.setContent("");
                otherCountry2TinView.getContentView().requestFocus();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        canadaTaxResidentSpinner = view.findViewById(R.id.itc_canada_tax_resident_spinner);
        usaTaxResidentSpinner = view.findViewById(R.id.itc_usa_tax_resident_spinner);
        usaTaxNumberView = view.findViewById(R.id.itc_usa_tax_number);
        // A USA tax number is capped at 9 characters; the additional-country TINs below allow up
        // to 30 alphanumeric characters.
        usaTaxNumberView.setMaxLength(9);
        otherTaxResidentSpinner = view.findViewById(R.id.itc_other_tax_resident_spinner);
        otherTaxSection = view.findViewById(R.id.other_tax_sections);
        otherCountry1NameView = view.findViewById(R.id.itc_additional_country_1_name);
        otherCountry1TinView= view.findViewById(R.id.itc_additional_country_1_tin);
        otherCountry1TinView.setMaxLength(30);
        otherCountry1TinView.setAsAlphanumericField(true);
        otherCountry1Layout = view.findViewById(R.id.other_country_1_field_layout);
        otherCountry2NameView= view.findViewById(R.id.itc_additional_country_2_name);
        otherCountry2TinView= view.findViewById(R.id.itc_additional_country_2_tin);
        otherCountry2TinView.setMaxLength(30);
        otherCountry2TinView.setAsAlphanumericField(true);
        taxDeclineRow = view.findViewById(R.id.itc_optional_question_row);
        // All three spinners share one answer list, so a stored residency code maps to the same
        // position in each.
        final List<String> taxResidentCodes = Arrays.asList(getResources().getStringArray(R.array.itc_tax_resident_answers));

        canadaTaxResidentSpinner.setAdapter(new SelectSpinnerAdapter(taxResidentCodes));
        usaTaxResidentSpinner.setAdapter(new SelectSpinnerAdapter(taxResidentCodes));
        otherTaxResidentSpinner.setAdapter(new SelectSpinnerAdapter(taxResidentCodes));

        // Listeners are attached before the setSelection calls below, so the seeded selections can
        // reach them too.
        canadaTaxResidentSpinner.getSpinner().setOnItemSelectedListener(canadaSpinnerListener);

        usaTaxResidentSpinner.getSpinner().setOnItemSelectedListener(usaSpinnerListener);
        otherTaxResidentSpinner.getSpinner().setOnItemSelectedListener(otherSpinnerListener);

        otherCountry1NameView.setOnClickListener(new ItcFormClickListener(this, 0));
        otherCountry2NameView.setOnClickListener(new ItcFormClickListener(this, 1));
        view.findViewById(R.id.itc_usa_tax_info_button).setOnClickListener(new ItcFormClickListener(this, 2));

        // The stored code doubles as the spinner index, e.g. a code of "1" selects the second
        // entry of itc_tax_resident_answers.
        canadaTaxResidentSpinner.getSpinner().setSelection(toSpinnerPosition(itcInfo.getCanadaTaxResident().getCode()));

        Spinner usaSpinner = usaTaxResidentSpinner.getSpinner();
        usaSpinner.setSelection(toSpinnerPosition(itcInfo.getUsaTaxResident().getCode()));
        // The saved USA number is restored only when validationRules counts the selection as
        // resident and a number exists.
        if (validationRules.isTaxResident(usaSpinner) && (null != itcInfo.getUsaTaxNumber())) {
            usaTaxNumberView.setContent(itcInfo.getUsaTaxNumber());
        }

        Spinner otherSpinner = otherTaxResidentSpinner.getSpinner();
        otherSpinner.setSelection(toSpinnerPosition(itcInfo.getOtherTaxResident().getCode()));
        // Country 2 is restored only when country 1 is set; otherwise both rows fall back to the
        // select-country prompt with their TIN fields left as the layout declares them.
        if (validationRules.isTaxResident(otherSpinner)) {
            if (itcInfo.getOtherTaxCountry1() != null) {
                otherCountry1NameView.setContent(otherTaxCountry1.toString());
                otherCountry1TinView.setContent(itcInfo.getOtherTaxNumber1());
                otherCountry1TinView.setVisibility(View.VISIBLE);
                otherCountry1Layout.setVisibility(View.VISIBLE);
                if (itcInfo.getOtherTaxCountry2() != null) {
                    otherCountry2NameView.setContent(otherTaxCountry2.toString());
                    otherCountry2TinView.setContent(itcInfo.getOtherTaxNumber2());
                    otherCountry2TinView.setVisibility(View.VISIBLE);
                } else {
                    otherCountry2NameView.setContent(R.string.itc_select_country);
                }
            } else {
                otherCountry1NameView.setContent(R.string.itc_select_country);
            }
        } else {
            otherCountry1NameView.setContent(R.string.itc_select_country);
            otherCountry2NameView.setContent(R.string.itc_select_country);
        }
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Null means a fresh start, so the seeding from itcInfo in onViewCreated stands.
        if (savedInstanceState == null) {
            return;
        }
        // Runs after onViewCreated, so the saved name text and TIN visibility override what was
        // seeded from itcInfo.
        otherCountry1NameView.setContent(savedInstanceState.getString(ADDITIONAL_COUNTRY_NAME_1));
        otherCountry2NameView.setContent(savedInstanceState.getString(ADDITIONAL_COUNTRY_NAME_2));
        if (savedInstanceState.getBoolean(ADDITIONAL_COUNTRY_TIN_1_VISIBILITY)) {
            otherCountry1TinView.setVisibility(View.VISIBLE);
            otherCountry2NameView.setVisibility(View.VISIBLE);
            otherCountry1Layout.setVisibility(View.VISIBLE);
        }
        if (savedInstanceState.getBoolean(ADDITIONAL_COUNTRY_TIN_2_VISIBILITY)) {
            otherCountry2TinView.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Shows the optional-question row while any spinner still sits on its first
     * position and the stored answer for it is "decline to answer".
     */
    public static void updateDeclineRowVisibility(ItcFragment itcFragment) {
        String declineToAnswer =  ItcInfo.TaxResident.DECLINE_TO_ANSWER.getCode();
        // Hiding first makes the three checks act as an OR: e.g. Canada at position 0 with a
        // stored decline shows the row even if the USA and other spinners don't match.
        itcFragment.taxDeclineRow.setVisibility(View.GONE);

        if (itcFragment.canadaTaxResidentSpinner.getSpinner().getSelectedItemPosition() == 0 &&
                itcFragment.itcInfo.getCanadaTaxResident().getCode().equals(declineToAnswer)) {
            itcFragment.taxDeclineRow.setVisibility(View.VISIBLE);
        }

        if (itcFragment.usaTaxResidentSpinner.getSpinner().getSelectedItemPosition() == 0 &&
                itcFragment.itcInfo.getUsaTaxResident().getCode().equals(declineToAnswer)) {
            itcFragment.taxDeclineRow.setVisibility(View.VISIBLE);
        }

        if (itcFragment.otherTaxResidentSpinner.getSpinner().getSelectedItemPosition() == 0 &&
                itcFragment.itcInfo.getOtherTaxResident().getCode().equals(declineToAnswer)) {
            itcFragment.taxDeclineRow.setVisibility(View.VISIBLE);
        }
    }


    // A declined answer maps to the "select" position and reveals the optional-question row.
    public final int toSpinnerPosition(String code){
        // This only ever shows taxDeclineRow; hiding it again is left to
        // updateDeclineRowVisibility.
        if(code.equals(ItcInfo.TaxResident.DECLINE_TO_ANSWER.getCode())){
            taxDeclineRow.setVisibility(View.VISIBLE);
            return ItcInfo.TaxResident.SELECT.ordinal();
        }
        // Any other code is taken as the position itself; a non-numeric code throws
        // NumberFormatException.
        return Integer.parseInt(code);
    }

    /**
     * Callbacks the host activity must implement; onAttach enforces this with its cast.
     */
    public interface Listener {
        void usTaxInfoButtonPressed();
        void saveButtonPressed(ItcInfo itcInfo);
        void cancelButtonPressed();
    }
}
