/*
 * The stand-in bank's calls for the cards-and-offers screens (see StandInBank): the one-time
 * tokens with which the app leaves for a signed-on web page of the bank (the ${ott} of an
 * "Apps and Sites" link), each kept in the store's "exitTokens" list with the customer it was
 * issued to; and the spending insights a client who opted in reads: the insights service issues
 * the address of a widget page (kept in the store's "insightsWidgets" list), and that page shows
 * the client's spending from their accounts' transactions.
 */
package com.norledex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class CardsRoutes {

    private CardsRoutes() {
    }

    static void register(StandInBank bank) {
        // A one-time token for the signed-on customer, recorded in the store.
        bank.on("POST", Routes.EB + "api/v1/json/sessions/asrToken", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject token = new JsonObject();
            synchronized (store) {
                token.addProperty("token", store.newId("OTT"));
                token.add("customerId", customer.get("id"));
                store.list("exitTokens").add(token);
            }
            JsonObject answer = new JsonObject();
            answer.add("oneTimeToken", token.get("token"));
            return StandInBank.Reply.json(answer);
        });

        // The address of an insights widget (?type=pulse_widget, ...) for a client who opted in to
        // insights; one who has not is refused. The page's one-time key is recorded in the store.
        bank.on("GET", Routes.EB + "api/v1/json/insights/widgetUrl", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            String type = call.param("type");
            if (type == null || type.isEmpty()) {
                throw new Store.Refused(400, "INVALID_PARAMETER", "type");
            }
            JsonObject client = HomeRoutes.insightsClient(store, call);
            if (!client.has("optedIn") || !client.get("optedIn").getAsBoolean()) {
                throw new Store.Refused(403, "NOT_OPTED_IN", null);
            }
            JsonObject widget = new JsonObject();
            synchronized (store) {
                widget.addProperty("key", store.newId("MXW"));
                widget.add("customerId", customer.get("id"));
                widget.addProperty("type", type);
                store.list("insightsWidgets").add(widget);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("url", bank.baseUrl() + INSIGHTS + type + ".html?key=" + widget.get("key").getAsString());
            return StandInBank.Reply.json(answer);
        });
        // The widget page: the client's spending (debits of their accounts) by description.
        bank.on("GET", INSIGHTS + "{page}", (call, store) -> {
            JsonObject widget = store.find("insightsWidgets", "key", call.param("key"));
            if (widget == null) {
                throw new Store.Refused(404, "NOT_FOUND", "key");
            }
            String customerId = widget.get("customerId").getAsString();
            Map<String, Double> spent = new TreeMap<>();
            for (JsonElement e : store.list("transactions")) {
                JsonObject transaction = e.getAsJsonObject();
                JsonObject account = store.find("accounts", "id", transaction.get("accountId").getAsString());
                double amount = transaction.get("amount").getAsDouble();
                if (account != null && customerId.equals(account.get("customerId").getAsString()) && amount < 0) {
                    spent.merge(transaction.get("description").getAsString(), -amount, Double::sum);
                }
            }
            StringBuilder page = new StringBuilder("<html><body><h1>Your spending</h1><ul>");
            spent.forEach((what, amount) -> page.append("<li>").append(what).append(": $")
                    .append(String.format(Locale.CANADA, "%.2f", amount)).append("</li>"));
            return StandInBank.Reply.text(page.append("</ul></body></html>").toString(), "text/html");
        });
    }

    static final String INSIGHTS = "/ebm-resources/public/insights/";
}
