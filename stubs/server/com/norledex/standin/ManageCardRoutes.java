/*
 * The stand-in bank's card management calls (see StandInBank): a credit card locked or unlocked
 * from card management (the account's details changed, as the app's UPDATE_ACCOUNT_DETAILS sends
 * them: the account in the query, details.creditCardStatus in the body). The store's account
 * keeps the status.
 */
package com.norledex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ManageCardRoutes {

    private ManageCardRoutes() {
    }

    static void register(StandInBank bank) {
        bank.on("PUT", Routes.EB + "api/v1/json/accounts/details", (call, store) -> {
            JsonObject account = AccountsRoutes.ownedAccount(call, store);
            JsonElement body = call.json();
            JsonObject details = body.isJsonObject() && body.getAsJsonObject().has("details")
                    ? body.getAsJsonObject().getAsJsonObject("details") : null;
            if (details == null || !details.has("creditCardStatus") || details.get("creditCardStatus").isJsonNull()) {
                return StandInBank.Reply.problem(400, "INVALID_REQUEST", "creditCardStatus");
            }
            String status = details.get("creditCardStatus").getAsString();
            if (!"CREDIT_CARD".equals(account.get("type").getAsString())) {
                return StandInBank.Reply.problem(400, "NOT_A_CREDIT_CARD", "accountId");
            }
            if (!status.equals("BLOCKED") && !status.equals("UNBLOCKED")) {
                return StandInBank.Reply.problem(400, "INVALID_CARD_STATUS", "creditCardStatus");
            }
            account.addProperty("creditCardStatus", status);
            return StandInBank.Reply.empty();
        });
    }
}
