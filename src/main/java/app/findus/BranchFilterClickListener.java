/*
 * Copies checkbox states from a BranchFilterFragment into its shared filters object and hands that
 * object back. It chooses between a listener callback and an activity result. Four groups of
 * checkboxes are read, each only when the fragment's matching flag is set, so filters in a
 * disabled group keep whatever values they already held. Only the apply path records an analytics
 * event, and it does so after the filters have been delivered.
 */
package app.findus;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.norledex.connect.findus.fragments.BranchFilterFragment;
import com.norledex.connect.integration.CONNECT;

//Click listener of the branch filter screen: mode 0 cancels, any other mode applies the checked filters

//The selected filters are passed to the listener, or returned to the calling activity when there is none
public final class BranchFilterClickListener implements View.OnClickListener {
    public final int mode;
    public final BranchFilterFragment fragment;

    public BranchFilterClickListener(BranchFilterFragment branchFilterFragment, int mode) {
        this.mode = mode;
        this.fragment = branchFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                BranchFilterFragment branchFilterFragment = this.fragment;
                BranchFilterFragment.Listener listener = branchFilterFragment.listener;
                // With no listener, the host activity gets RESULT_CANCELED (0) with no data and is
                // finished, so the caller sees a cancel.
                if (listener == null) {
                    branchFilterFragment.getActivity().setResult(0);
                    branchFilterFragment.getActivity().finish();
                    return;
                } else {
                    // A listener receives the cancel instead, and this code does not finish the
                    // activity.
                    listener.onFiltersCancelled();
                    return;
                }
            }
            default: {
                BranchFilterFragment branchFilterFragment = this.fragment;
                // Each ABM checkbox is checked for null on its own. A null checkbox leaves its
                // filter value unchanged rather than resetting it.
                if (branchFilterFragment.hasAbmFilters) {
                    CompoundButton compoundButton = branchFilterFragment.abmAudioAccessCheckbox;
                    if (compoundButton != null) {
                        branchFilterFragment.filters.abmAudioAccess = compoundButton.isChecked();
                    }
                    CompoundButton compoundButton2 = branchFilterFragment.abmDepositCheckbox;
                    if (compoundButton2 != null) {
                        branchFilterFragment.filters.abmDeposit = compoundButton2.isChecked();
                    }
                    CompoundButton compoundButton3 = branchFilterFragment.abmDriveThruCheckbox;
                    if (compoundButton3 != null) {
                        branchFilterFragment.filters.abmDriveThru = compoundButton3.isChecked();
                    }
                    CompoundButton compoundButton4 = branchFilterFragment.abmWheelchairCheckbox;
                    if (compoundButton4 != null) {
                        branchFilterFragment.filters.abmWheelchair = compoundButton4.isChecked();
                    }
                    CompoundButton compoundButton5 = branchFilterFragment.abmWithdrawUsCheckbox;
                    if (compoundButton5 != null) {
                        branchFilterFragment.filters.abmWithdrawUS = compoundButton5.isChecked();
                    }
                }
                // These checkboxes are read without null checks, so all eight must exist whenever
                // hasBranchesFilters is set.
                if (branchFilterFragment.hasBranchesFilters) {
                    branchFilterFragment.filters.branchesExtendedHours = branchFilterFragment.branchesExtendedHoursCheckbox.isChecked();
                    branchFilterFragment.filters.branchesFreeParking = branchFilterFragment.branchesFreeParkingCheckbox.isChecked();
                    branchFilterFragment.filters.branchesHandicap = branchFilterFragment.branchesHandicapCheckbox.isChecked();
                    branchFilterFragment.filters.branchesMortgageAdvisor = branchFilterFragment.branchesMortgageAdvisorCheckbox.isChecked();
                    branchFilterFragment.filters.branchesWeekendHours = branchFilterFragment.branchesWeekendHoursCheckbox.isChecked();
                    branchFilterFragment.filters.branchesSundayHours = branchFilterFragment.branchesSundayHoursCheckbox.isChecked();
                    branchFilterFragment.filters.branchesTeletype = branchFilterFragment.branchesTeletypeCheckbox.isChecked();
                    branchFilterFragment.filters.branchesWheelchair = branchFilterFragment.branchesWheelchairCheckbox.isChecked();
                }
                // Pavilion filters follow the same rule: all seven checkboxes are required when
                // hasPavilionFilters is true.
                if (branchFilterFragment.hasPavilionFilters) {
                    branchFilterFragment.filters.pavilionBankAccount = branchFilterFragment.pavilionBankAccountCheckbox.isChecked();
                    branchFilterFragment.filters.pavilionCreditCard = branchFilterFragment.pavilionCreditCardCheckbox.isChecked();
                    branchFilterFragment.filters.pavilionInvestement = branchFilterFragment.pavilionInvestmentCheckbox.isChecked();
                    branchFilterFragment.filters.pavilionMortgage = branchFilterFragment.pavilionMortgageCheckbox.isChecked();
                    branchFilterFragment.filters.pavilionCardDespenser = branchFilterFragment.pavilionCardDispenserCheckbox.isChecked();
                    branchFilterFragment.filters.pavilionBorrowing = branchFilterFragment.pavilionBorrowingCheckbox.isChecked();
                    branchFilterFragment.filters.pavilionMutual = branchFilterFragment.pavilionMutualCheckbox.isChecked();
                }
                // All ten language checkboxes are required when hasLanguageFilters is true, and
                // each one sets exactly one boolean on the filters.
                if (branchFilterFragment.hasLanguageFilters) {
                    branchFilterFragment.filters.langEnglish = branchFilterFragment.langEnglishCheckbox.isChecked();
                    branchFilterFragment.filters.langHindi = branchFilterFragment.langHindiCheckbox.isChecked();
                    branchFilterFragment.filters.langUrdu = branchFilterFragment.langUrduCheckbox.isChecked();
                    branchFilterFragment.filters.langPunjabi = branchFilterFragment.langPunjabiCheckbox.isChecked();
                    branchFilterFragment.filters.langMandarin = branchFilterFragment.langMandarinCheckbox.isChecked();
                    branchFilterFragment.filters.langArabic = branchFilterFragment.langArabicCheckbox.isChecked();
                    branchFilterFragment.filters.langTagalog = branchFilterFragment.langTagalogCheckbox.isChecked();
                    branchFilterFragment.filters.langFrench = branchFilterFragment.langFrenchCheckbox.isChecked();
                    branchFilterFragment.filters.langFarsi = branchFilterFragment.langFarsiCheckbox.isChecked();
                    branchFilterFragment.filters.langCantonese = branchFilterFragment.langCantoneseCheckbox.isChecked();
                }
                // Delivery mirrors the cancel path. Without a listener, the filters travel under
                // EXTRA_FINDUS_FILTERS with RESULT_OK (-1) and the activity finishes. With a
                // listener, the same filters object is passed straight to onFiltersApplied.
                BranchFilterFragment.Listener listener = branchFilterFragment.listener;
                if (listener == null) {
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_FINDUS_FILTERS", branchFilterFragment.filters);
                    branchFilterFragment.getActivity().setResult(-1, intent);
                    branchFilterFragment.getActivity().finish();
                } else {
                    listener.onFiltersApplied(branchFilterFragment.filters);
                }
                // The filtered event is tracked on both delivery routes but never on cancel.
                CONNECT.getTracking().getFindUsAnalytics().trackFindUsBranchFilteredAction();
                return;
            }
        }
    }
}
