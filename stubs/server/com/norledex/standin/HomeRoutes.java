/*
 * The stand-in bank's calls of the home part: the branch locator filters (Find Us: which filter asks
 * for which of a location's services, features or languages, as the store's branch entries hold
 * them) and the landing's contextual insights (the store's "contextualInsights" section).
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

    static void register(StandInBank bank) {
        // The client's insights opt-in (the insights screen asks for it as it opens), and opting
        // in or out, kept in the store's "contextualInsights" section.
        bank.on("GET", Routes.EB + "api/v1/json/insights/status", (call, store) -> {
            JsonObject answer = new JsonObject();
            answer.addProperty("optInStatus", insightsClient(store, call).has("optedIn")
                    && insightsClient(store, call).get("optedIn").getAsBoolean());
            return StandInBank.Reply.json(answer);
        });
        StandInBank.Handler optIn = (call, store) -> {
            JsonElement body = call.json();
            if (body == null || !body.isJsonObject() || !body.getAsJsonObject().has("optIn")) {
                throw new Store.Refused(400, "INVALID_PARAMETER", "optIn");
            }
            insightsClient(store, call).addProperty("optedIn", body.getAsJsonObject().get("optIn").getAsBoolean());
            return StandInBank.Reply.empty();
        };
        bank.on("POST", Routes.EB + "api/v1/json/insights/optIn", optIn);
        bank.on("POST", Routes.EB + "api/v1/json/insights/optOut", optIn);
        // The contextual insights widget of one place of the app (?location=home, ...): a client who
        // has not opted in gets the place's invitations ("PRE"), one who has gets their own insights
        // for the place ("POST").
        bank.on("GET", Routes.EB + "ebm-anp/api/v1/json/insights/contextual", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            String location = call.param("location");
            if (location == null || location.isEmpty()) {
                throw new Store.Refused(400, "INVALID_PARAMETER", "location");
            }
            JsonObject insights = store.section("contextualInsights");
            JsonObject client = insightsClient(store, call);
            boolean optedIn = client.has("optedIn") && client.get("optedIn").getAsBoolean();
            com.google.gson.JsonArray pre = new com.google.gson.JsonArray();
            com.google.gson.JsonArray post = new com.google.gson.JsonArray();
            if (insights.has("insights")) {
                for (JsonElement e : insights.getAsJsonArray("insights")) {
                    JsonObject insight = e.getAsJsonObject();
                    if (!location.equalsIgnoreCase(insight.get("location").getAsString())) {
                        continue;
                    }
                    JsonObject shown = new JsonObject();
                    for (String field : new String[] {"title", "description", "linkDescription", "action"}) {
                        if (insight.has(field)) {
                            shown.add(field, insight.get(field));
                        }
                    }
                    if (!insight.has("customer")) {
                        pre.add(shown);
                    } else if (customer.get("id").getAsString().equals(insight.get("customer").getAsString())) {
                        post.add(shown);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("status", optedIn ? "POST" : "PRE");
            answer.addProperty("mxRegistered", client.has("mxRegistered") && client.get("mxRegistered").getAsBoolean());
            answer.add("preOptInInsights", optedIn ? new com.google.gson.JsonArray() : pre);
            answer.add("postInsights", optedIn ? post : new com.google.gson.JsonArray());
            return StandInBank.Reply.json(answer);
        });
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

    /** The signed-on client's insights entry (opt-in, registration), made when missing. */
    static JsonObject insightsClient(Store store, StandInBank.Call call) {
        String id = store.customer(call.header("x-auth-token")).get("id").getAsString();
        JsonObject insights = store.section("contextualInsights");
        if (!insights.has("clients")) {
            insights.add("clients", new JsonObject());
        }
        JsonObject clients = insights.getAsJsonObject("clients");
        if (!clients.has(id)) {
            clients.add(id, new JsonObject());
        }
        return clients.getAsJsonObject(id);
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
