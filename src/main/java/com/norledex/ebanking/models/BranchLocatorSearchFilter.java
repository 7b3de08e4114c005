package com.norledex.ebanking.models;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * What a branch locator search asks for: only branches (no stand-alone ABMs) when
 * locationBranchOnly is set, at most pageSize results per page, and the services, features and
 * languages a location must offer (the Find Us filters; each one set narrows the search).
 */
public class BranchLocatorSearchFilter implements Serializable {

    public boolean locationBranchOnly;

    public int pageSize = 20;

    public boolean abmAudioAccess;
    public boolean abmDeposit;
    public boolean abmDriveThru;
    public boolean abmWheelchair;
    public boolean abmWithdrawUS;

    public boolean branchesExtendedHours;
    public boolean branchesFreeParking;
    public boolean branchesHandicap;
    public boolean branchesMortgageAdvisor;
    public boolean branchesWeekendHours;
    public boolean branchesSundayHours;
    public boolean branchesTeletype;
    public boolean branchesWheelchair;

    public boolean pavilionBankAccount;
    public boolean pavilionCreditCard;
    public boolean pavilionInvestement;
    public boolean pavilionMortgage;
    public boolean pavilionCardDespenser;
    public boolean pavilionBorrowing;
    public boolean pavilionMutual;

    public boolean langEnglish;
    public boolean langHindi;
    public boolean langUrdu;
    public boolean langPunjabi;
    public boolean langMandarin;
    public boolean langArabic;
    public boolean langTagalog;
    public boolean langFrench;
    public boolean langFarsi;
    public boolean langCantonese;

    /**
     * The filters that are set, each under its name, as the branch locator takes them (a service,
     * feature or language the location must offer).
     */
    public Map<String, Boolean> getSelectedFilters() {
        Map<String, Boolean> all = new LinkedHashMap<>();
        all.put("abmAudioAccess", abmAudioAccess);
        all.put("abmDeposit", abmDeposit);
        all.put("abmDriveThru", abmDriveThru);
        all.put("abmWheelchair", abmWheelchair);
        all.put("abmWithdrawUS", abmWithdrawUS);
        all.put("branchesExtendedHours", branchesExtendedHours);
        all.put("branchesFreeParking", branchesFreeParking);
        all.put("branchesHandicap", branchesHandicap);
        all.put("branchesMortgageAdvisor", branchesMortgageAdvisor);
        all.put("branchesWeekendHours", branchesWeekendHours);
        all.put("branchesSundayHours", branchesSundayHours);
        all.put("branchesTeletype", branchesTeletype);
        all.put("branchesWheelchair", branchesWheelchair);
        all.put("pavilionBankAccount", pavilionBankAccount);
        all.put("pavilionCreditCard", pavilionCreditCard);
        all.put("pavilionInvestment", pavilionInvestement);
        all.put("pavilionMortgage", pavilionMortgage);
        all.put("pavilionCardDispenser", pavilionCardDespenser);
        all.put("pavilionBorrowing", pavilionBorrowing);
        all.put("pavilionMutual", pavilionMutual);
        all.put("langEnglish", langEnglish);
        all.put("langHindi", langHindi);
        all.put("langUrdu", langUrdu);
        all.put("langPunjabi", langPunjabi);
        all.put("langMandarin", langMandarin);
        all.put("langArabic", langArabic);
        all.put("langTagalog", langTagalog);
        all.put("langFrench", langFrench);
        all.put("langFarsi", langFarsi);
        all.put("langCantonese", langCantonese);
        all.values().removeIf(set -> !set);
        return all;
    }
}
