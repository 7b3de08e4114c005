/*
 * Shows the dialogs and info screens used by the ITC form and holds no state. Two bottom-sheet
 * country searches are keyed by ITC_SEARCH_COUNTRY_1 and ITC_SEARCH_COUNTRY_2. The same key goes
 * to ItcSearchFragment.createArgs and is what ItcFragment.onTaxCountrySelected compares against.
 * The class also shows a blank-TIN confirmation and a required-option alert, and opens two info
 * screens through ParityDfaLauncher.
 */
package com.norledex.app.modules.systemaccess.itc;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.norledex.android.mobi.banking.main.fragments.InfoFragment;
import com.norledex.android.mobi.banking.modules.base.ParityActivity;
import com.norledex.android.mobi.banking.modules.base.ParityDfaLauncher;
import com.norledex.app.modules.systemaccess.itc.search.ItcSearchFragment;
import com.norledex.ebanking.types.ItcTaxCountries;
import com.norledex.rallaren.settings.SimpleAlertButtonClickListener;
import com.norledex.framework.controllers.dfa.ActivityArgsBuilder;
import com.norledex.framework.controllers.dfa.BaseDFALauncher;
import com.norledex.framework.controllers.multiuse.BaseFragment;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;

/**
 * Responsible for displaying dialogs and informative datasets
 * for the ITC and related sub-fragments.
 */
public class ItcViewProvider {
    /**
     * Each key serves both as the FragmentManager tag and as the search key; ItcFragment routes
     * any key other than COUNTRY_1 to country 2.
     */
    public static final String ITC_SEARCH_COUNTRY_1 = "COUNTRY_1";
    public static final String ITC_SEARCH_COUNTRY_2 = "COUNTRY_2";

    public void showAdditionalTaxCountry1SearchPage(FragmentManager fragmentManager, ItcTaxCountries currentSelection) {
        // Looking up the tag first keeps a repeated tap from stacking a second search sheet while
        // one is already added; an existing sheet is left as is.
        ItcSearchFragment additionalCountrySearchFragment = (ItcSearchFragment)fragmentManager.findFragmentByTag(ITC_SEARCH_COUNTRY_1);
        if (null == additionalCountrySearchFragment) {
            Bundle args = ItcSearchFragment.createArgs(ITC_SEARCH_COUNTRY_1, currentSelection);
            additionalCountrySearchFragment = new ItcSearchFragment();
            additionalCountrySearchFragment.setArguments(args);
            additionalCountrySearchFragment.setFragmentMode(BaseFragment.Mode.BOTTOM_SHEET);
            additionalCountrySearchFragment.setTheme(R.style.ItcSearchBottomSheetTheme);
            additionalCountrySearchFragment.show(fragmentManager, ITC_SEARCH_COUNTRY_1);
        }
    }

    /**
     * Same flow as the country-1 method but under ITC_SEARCH_COUNTRY_2, so the two sheets are
     * tracked by separate tags.
     */
    public void showAdditionalTaxCountry2SearchPage(FragmentManager fragmentManager, ItcTaxCountries currentSelection) {
        ItcSearchFragment additionalCountrySearchFragment = (ItcSearchFragment)fragmentManager.findFragmentByTag(ITC_SEARCH_COUNTRY_2);
        if (null == additionalCountrySearchFragment) {
            Bundle args = ItcSearchFragment.createArgs(ITC_SEARCH_COUNTRY_2, currentSelection);
            additionalCountrySearchFragment = new ItcSearchFragment();
            additionalCountrySearchFragment.setArguments(args);
            additionalCountrySearchFragment.setFragmentMode(BaseFragment.Mode.BOTTOM_SHEET);
            additionalCountrySearchFragment.setTheme(R.style.ItcSearchBottomSheetTheme);
            additionalCountrySearchFragment.show(fragmentManager, ITC_SEARCH_COUNTRY_2);
        }
    }

    public void showBlankTinWarning(ParityActivity activity) {
        SimpleAlertFragment fragment = new AlertFragmentFactory.Builder()
                .addTitle(null)
                .addMessage(R.string.itc_blank_tin_warning)
                .addButton(R.id.fragmentRightButton, R.string.itc_blank_tin_continue, 0)
                .addButton(R.id.fragmentLeftButton, R.string.itc_blank_tin_go_back, 0)
                .spannableMessage(false)
                .create();

        // A single listener instance is shared by the left and right buttons.
        SimpleAlertButtonClickListener buttonClickListener
                = new SimpleAlertButtonClickListener(fragment, 24);


        fragment.setLeftButtonListener(buttonClickListener);
        fragment.setRightButtonListener(buttonClickListener);
        // Any alert already under "WARNING_CONFIRM" is passed to dismissPreviousMessage before
        // this one is shown under the same tag.
        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(),
                "WARNING_CONFIRM");
        fragment.show(activity.getSupportFragmentManager(),
                "WARNING_CONFIRM");
    }

    public void showSelectTaxOptionRequiredWarning(ParityActivity baseActivity) {
        // Passes an empty string as the title, with the required-option text as the message.
        AlertFragmentFactory.displayAlert(
                baseActivity,
                "", baseActivity.getString(R.string.itc_select_tax_option_required));
    }

    public void showTaxResidencyInfo(ParityActivity activity) {
        // Builds alert arguments rather than a fragment, flagged for DFA use, and the launcher
        // opens InfoFragment with them, passing the activity's current drawer selection as the
        // module.
        Bundle args = new AlertFragmentFactory.Builder()
                .addSecondaryTitle(R.string.itc_tax_residency_info_title)
                .addMessage(R.string.itc_tax_residency_info_message)
                .addButton(R.id.fragmentRightButton, R.string.itc_tax_residency_info_close, 0)
                .setupButtons()
                .enableFlagIsDfa()
                .getArgs();
        BaseDFALauncher launcher = new ParityDfaLauncher<>();
        launcher.setup(InfoFragment.class, args, new ActivityArgsBuilder().setModule(activity.getDrawerSelection()).setLayoutId(2131558478));
        launcher.start(activity);
    }

    public void showUSTaxInfo(ParityActivity baseActivity) {
        // Same launch path as showTaxResidencyInfo, but the close button is placed in the left
        // slot.
        Bundle args = new AlertFragmentFactory.Builder()
                .addSecondaryTitle(R.string.itc_us_tax_info_title)
                .addMessage(R.string.itc_us_tax_info_message)
                .addButton(R.id.fragmentLeftButton, R.string.itc_us_tax_info_close, 0)
                .setupButtons()
                .enableFlagIsDfa()
                .getArgs();
        BaseDFALauncher launcher = new ParityDfaLauncher<>();
        launcher.setup(InfoFragment.class, args, new ActivityArgsBuilder().setModule(baseActivity.getDrawerSelection()).setLayoutId(2131558478));
        launcher.start(baseActivity);
    }
}
