/*
 * Shows the filter check boxes for a search filter and hands the result to its host. newInstance
 * puts the filter into the arguments, onCreate reads it back or falls back to a default filter,
 * and onViewCreated checks each box from the matching filter field. Cancel and Apply each get a
 * BranchFilterClickListener built from this fragment and a code, 0 or 1. The box fields and the
 * listener are public and readable through that fragment reference, and the listener is found on
 * attach and cleared on detach.
 */
package com.norledex.connect.findus.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.connect.R;
import com.norledex.ebanking.models.BranchLocatorSearchFilter;
import com.norledex.tools.basic.Utils;

import app.findus.BranchFilterClickListener;

/**
 * The Find Us filters: the ABM services, branch features, pavilion services and languages a
 * location must offer, as check boxes grouped by kind. Apply hands the checked filters to the
 * screen (or back to the calling activity when no screen listens); Cancel leaves them as they were.
 */
public class BranchFilterFragment extends Fragment {

    /**
     * Key of the filter in the arguments; newInstance writes it and onCreate reads it.
     */
    public static final String ARG_FILTERS = "ARG_FILTERS";

    /** The screen that applies the filters. */
    public interface Listener {
        void onFiltersApplied(BranchLocatorSearchFilter filters);

        void onFiltersCancelled();
    }

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    public Listener listener;
    /**
     * The filter the boxes start from; set in onCreate and never null after it, since a default
     * filter stands in when the arguments give none.
     */
    public BranchLocatorSearchFilter filters;

    public boolean hasAbmFilters = true;
    public boolean hasBranchesFilters = true;
    public boolean hasPavilionFilters = true;
    public boolean hasLanguageFilters = true;

    /**
     * The box fields are null until onViewCreated fills them, and are filled again each time the
     * view is created.
     */
    public CompoundButton abmAudioAccessCheckbox;
    public CompoundButton abmDepositCheckbox;
    public CompoundButton abmDriveThruCheckbox;
    public CompoundButton abmWheelchairCheckbox;
    public CompoundButton abmWithdrawUsCheckbox;

    public CompoundButton branchesExtendedHoursCheckbox;
    public CompoundButton branchesFreeParkingCheckbox;
    public CompoundButton branchesHandicapCheckbox;
    public CompoundButton branchesMortgageAdvisorCheckbox;
    public CompoundButton branchesWeekendHoursCheckbox;
    public CompoundButton branchesSundayHoursCheckbox;
    public CompoundButton branchesTeletypeCheckbox;
    public CompoundButton branchesWheelchairCheckbox;

    public CompoundButton pavilionBankAccountCheckbox;
    public CompoundButton pavilionCreditCardCheckbox;
    public CompoundButton pavilionInvestmentCheckbox;
    public CompoundButton pavilionMortgageCheckbox;
    public CompoundButton pavilionCardDispenserCheckbox;
    public CompoundButton pavilionBorrowingCheckbox;
    public CompoundButton pavilionMutualCheckbox;

    public CompoundButton langEnglishCheckbox;
    public CompoundButton langHindiCheckbox;
    public CompoundButton langUrduCheckbox;
    public CompoundButton langPunjabiCheckbox;
    public CompoundButton langMandarinCheckbox;
    public CompoundButton langArabicCheckbox;
    public CompoundButton langTagalogCheckbox;
    public CompoundButton langFrenchCheckbox;
    public CompoundButton langFarsiCheckbox;
    public CompoundButton langCantoneseCheckbox;

    /** The filters screen starting from the filters in use (a copy is edited). */
    public static BranchFilterFragment newInstance(BranchLocatorSearchFilter filters) {
        // The filter goes in as a Serializable, so BranchLocatorSearchFilter must stay
        // Serializable for the arguments to be saved with the fragment.
        Bundle args = new Bundle();
        args.putSerializable(ARG_FILTERS, filters);
        BranchFilterFragment fragment = new BranchFilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments may be absent or lack the key, as when the fragment was built with its default
        // constructor; either case yields null here.
        BranchLocatorSearchFilter given = getArguments() == null ? null
                : (BranchLocatorSearchFilter) getArguments().getSerializable(ARG_FILTERS);
        filters = given != null ? given : new BranchLocatorSearchFilter();
    }

    @Override
    public void onAttach(@NonNull android.content.Context context) {
        super.onAttach(context);
        // Looked up on every attach, so after the host is recreated the listener points to the new
        // one.
        listener = Utils.findAssignableParentListener(this, Listener.class);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps a detached fragment from holding on to a host that may be
        // gone.
        listener = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container gives layout params only; the fragment manager adds the view itself, so
        // attach is false.
        return inflater.inflate(R.layout.fragment_findus_filter, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each box starts from one field of filters, so the screen shows the filters it was opened
        // with; for example, with langFrench true the French box starts checked.
        abmAudioAccessCheckbox = box(view, R.id.filter_abm_audio_access, filters.abmAudioAccess);
        abmDepositCheckbox = box(view, R.id.filter_abm_deposit, filters.abmDeposit);
        abmDriveThruCheckbox = box(view, R.id.filter_abm_drive_thru, filters.abmDriveThru);
        abmWheelchairCheckbox = box(view, R.id.filter_abm_wheelchair, filters.abmWheelchair);
        abmWithdrawUsCheckbox = box(view, R.id.filter_abm_withdraw_us, filters.abmWithdrawUS);

        branchesExtendedHoursCheckbox = box(view, R.id.filter_branches_extended_hours, filters.branchesExtendedHours);
        branchesFreeParkingCheckbox = box(view, R.id.filter_branches_free_parking, filters.branchesFreeParking);
        branchesHandicapCheckbox = box(view, R.id.filter_branches_handicap, filters.branchesHandicap);
        branchesMortgageAdvisorCheckbox = box(view, R.id.filter_branches_mortgage_advisor, filters.branchesMortgageAdvisor);
        branchesWeekendHoursCheckbox = box(view, R.id.filter_branches_weekend_hours, filters.branchesWeekendHours);
        branchesSundayHoursCheckbox = box(view, R.id.filter_branches_sunday_hours, filters.branchesSundayHours);
        branchesTeletypeCheckbox = box(view, R.id.filter_branches_teletype, filters.branchesTeletype);
        branchesWheelchairCheckbox = box(view, R.id.filter_branches_wheelchair, filters.branchesWheelchair);

        pavilionBankAccountCheckbox = box(view, R.id.filter_pavilion_bank_account, filters.pavilionBankAccount);
        pavilionCreditCardCheckbox = box(view, R.id.filter_pavilion_credit_card, filters.pavilionCreditCard);
        pavilionInvestmentCheckbox = box(view, R.id.filter_pavilion_investment, filters.pavilionInvestement);
        pavilionMortgageCheckbox = box(view, R.id.filter_pavilion_mortgage, filters.pavilionMortgage);
        pavilionCardDispenserCheckbox = box(view, R.id.filter_pavilion_card_dispenser, filters.pavilionCardDespenser);
        pavilionBorrowingCheckbox = box(view, R.id.filter_pavilion_borrowing, filters.pavilionBorrowing);
        pavilionMutualCheckbox = box(view, R.id.filter_pavilion_mutual, filters.pavilionMutual);

        langEnglishCheckbox = box(view, R.id.filter_lang_english, filters.langEnglish);
        langHindiCheckbox = box(view, R.id.filter_lang_hindi, filters.langHindi);
        langUrduCheckbox = box(view, R.id.filter_lang_urdu, filters.langUrdu);
        langPunjabiCheckbox = box(view, R.id.filter_lang_punjabi, filters.langPunjabi);
        langMandarinCheckbox = box(view, R.id.filter_lang_mandarin, filters.langMandarin);
        langArabicCheckbox = box(view, R.id.filter_lang_arabic, filters.langArabic);
        langTagalogCheckbox = box(view, R.id.filter_lang_tagalog, filters.langTagalog);
        langFrenchCheckbox = box(view, R.id.filter_lang_french, filters.langFrench);
        langFarsiCheckbox = box(view, R.id.filter_lang_farsi, filters.langFarsi);
        langCantoneseCheckbox = box(view, R.id.filter_lang_cantonese, filters.langCantonese);

        // Both buttons share one listener class, told apart by the code: 0 for filter_cancel, 1
        // for filter_apply.
        view.findViewById(R.id.filter_cancel).setOnClickListener(new BranchFilterClickListener(this, 0));
        view.findViewById(R.id.filter_apply).setOnClickListener(new BranchFilterClickListener(this, 1));
    }

    /**
     * Looks up a box by id and sets its state; an id missing from the layout makes findViewById
     * return null and setChecked throw NullPointerException.
     */
    private static CompoundButton box(View view, int id, boolean checked) {
        CompoundButton box = view.findViewById(id);
        box.setChecked(checked);
        return box;
    }
}
