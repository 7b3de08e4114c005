/*
 * The stand-in bank's branch locator filters (Find Us): which filter asks for which of a location's
 * services, features or languages, as the store's branch entries hold them.
 */
package com.norledex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

final class HomeRoutes {

    /** Filter name (a query parameter set to true) -> the branch flag it asks for. */
    private static final Map<String, String> FLAGS = new LinkedHashMap<>();
    /** Filter name -> the language it asks for. */
    private static final Map<String, String> LANGUAGES = new LinkedHashMap<>();

    static {
        FLAGS.put("abmAudioAccess", "hasABMAudioAccess");
        FLAGS.put("abmDeposit", "hasABMDeposit");
        FLAGS.put("abmDriveThru", "hasABMDriveThru");
        FLAGS.put("abmWheelchair", "hasABMWheelChairAccess");
        FLAGS.put("abmWithdrawUS", "hasABMUSDWithdrawal");
        FLAGS.put("branchesExtendedHours", "hasExtendedHours");
        FLAGS.put("branchesFreeParking", "hasFreeParking");
        FLAGS.put("branchesHandicap", "hasHandicappedParking");
        FLAGS.put("branchesMortgageAdvisor", "hasMortgageAdvisor");
        FLAGS.put("branchesSundayHours", "hasSundayHours");
        FLAGS.put("branchesTeletype", "hasPhoneDeaf");
        FLAGS.put("branchesWheelchair", "hasWheelchairAccess");
        FLAGS.put("pavilionBankAccount", "hasPavilionBankAccount");
        FLAGS.put("pavilionCreditCard", "hasPavilionCreditCard");
        FLAGS.put("pavilionInvestment", "hasPavilionInvestmentProduct");
        FLAGS.put("pavilionMortgage", "hasPavilionMortgage");
        FLAGS.put("pavilionCardDispenser", "hasPavilionCardDispenser");
        FLAGS.put("pavilionBorrowing", "hasPavilionBorrowingProduct");
        FLAGS.put("pavilionMutual", "hasPavilionMutualFund");
        // The languages as the branch entries list them, by their codes (as the app's LANG_ strings name them).
        String[][] languages = {{"English", "EN"}, {"Hindi", "HI"}, {"Urdu", "UR"}, {"Punjabi", "PA"}, {"Mandarin", "ZH"},
                {"Arabic", "AR"}, {"Tagalog", "TL"}, {"French", "FR"}, {"Farsi", "FA"}, {"Cantonese", "YUE"}};
        for (String[] language : languages) {
            LANGUAGES.put("lang" + language[0], language[1]);
        }
    }

    private HomeRoutes() {
    }

    /**
     * True when the branch offers everything the call's filters ask for: each flag filter its
     * flag, each language filter its language, weekend hours a Saturday or Sunday opening.
     */
    static boolean offersFilters(JsonObject branch, StandInBank.Call call) {
        for (Map.Entry<String, String> filter : FLAGS.entrySet()) {
            if (asked(call, filter.getKey()) && !(branch.has(filter.getValue()) && branch.get(filter.getValue()).getAsBoolean())) {
                return false;
            }
        }
        for (Map.Entry<String, String> filter : LANGUAGES.entrySet()) {
            if (asked(call, filter.getKey()) && !listHas(branch, "languages", filter.getValue())) {
                return false;
            }
        }
        if (asked(call, "branchesWeekendHours") && !opensOn(branch, "Saturday") && !opensOn(branch, "Sunday")) {
            return false;
        }
        return true;
    }

    private static boolean asked(StandInBank.Call call, String filter) {
        return "true".equals(call.param(filter));
    }

    private static boolean listHas(JsonObject branch, String list, String value) {
        if (!branch.has(list)) {
            return false;
        }
        for (JsonElement e : branch.getAsJsonArray(list)) {
            if (value.equalsIgnoreCase(e.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean opensOn(JsonObject branch, String day) {
        if (!branch.has("listOfBranchTime")) {
            return false;
        }
        for (JsonElement e : branch.getAsJsonArray("listOfBranchTime")) {
            if (day.equalsIgnoreCase(e.getAsJsonObject().get("day").getAsString())) {
                return true;
            }
        }
        return false;
    }
}
