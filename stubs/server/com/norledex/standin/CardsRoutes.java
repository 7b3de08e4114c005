/*
 * The stand-in bank's calls for the cards-and-offers screens (see StandInBank): the one-time
 * tokens with which the app leaves for a signed-on web page of the bank (the ${ott} of an
 * "Apps and Sites" link), each kept in the store's "exitTokens" list with the customer it was
 * issued to; and the spending insights a client who opted in reads: the insights service issues
 * the address of a widget page (kept in the store's "insightsWidgets" list), and that page shows
 * the client's spending from their accounts' transactions; the cards Google Pay may take (the
 * store's "googlePay" section) and the opaque payment card issued for a wallet (kept in the
 * store's "googlePayProvisioning" list); the student price card's eligibility and the client's
 * registrations with external sites (see the routes).
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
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

        // Google Pay: the client's cards that may be added (the store's "googlePay" section names,
        // for each account, the card Google Pay takes), and the opaque payment card of one of them
        // issued for a wallet, recorded in the store's "googlePayProvisioning" list.
        bank.on("GET", Routes.EB + "api/v1/json/googlePay/eligibleCards", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonArray paymentCards = new JsonArray();
            JsonArray debitCards = new JsonArray();
            for (JsonObject card : googlePayCards(store, customer)) {
                if (!eligible(card)) {
                    continue;
                }
                JsonObject account = store.find("accounts", "id", card.get("accountId").getAsString());
                String number = account.get("number").getAsString().replaceAll("[^0-9]", "");
                boolean debit = "DEBIT".equals(card.get("cardType").getAsString());
                JsonObject payment = new JsonObject();
                payment.add("id", card.get("id"));
                payment.addProperty("cardSuffix", number.substring(number.length() - 4));
                // A debit card is offered as a Visa Debit payment card with its debit card entry.
                payment.addProperty("cardType", debit ? "VISA_DEBIT" : card.get("cardType").getAsString());
                payment.add("cardSubType", card.get("cardSubType"));
                payment.add("cardDisclosureGroup", card.get("cardDisclosureGroup"));
                payment.addProperty("isVisaDebit", debit);
                paymentCards.add(payment);
                if (debit) {
                    JsonObject debitCard = payment.deepCopy();
                    debitCard.remove("isVisaDebit");
                    debitCard.addProperty("cardType", "DEBIT");
                    debitCards.add(debitCard);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("paymentCards", paymentCards);
            answer.add("debitCards", debitCards);
            return StandInBank.Reply.json(answer);
        });
        bank.on("POST", Routes.EB + "api/v1/json/googlePay/opc", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject body = call.json().getAsJsonObject();
            for (String field : new String[] {"cardId", "walletId", "deviceId"}) {
                if (!body.has(field) || body.get(field).isJsonNull() || body.get(field).getAsString().isEmpty()) {
                    throw new Store.Refused(400, "INVALID_PARAMETER", field);
                }
            }
            JsonObject card = null;
            for (JsonObject c : googlePayCards(store, customer)) {
                if (c.get("id").getAsString().equals(body.get("cardId").getAsString()) && eligible(c)) {
                    card = c;
                }
            }
            if (card == null) {
                throw new Store.Refused(404, "CARD_NOT_ELIGIBLE", "cardId");
            }
            JsonObject account = store.find("accounts", "id", card.get("accountId").getAsString());
            String number = account.get("number").getAsString().replaceAll("[^0-9]", "");
            JsonObject provisioning = new JsonObject();
            synchronized (store) {
                String opc = store.newId("OPC") + "-" + card.get("id").getAsString() + "-" + body.get("walletId").getAsString();
                provisioning.addProperty("opaquePaymentCard", java.util.Base64.getEncoder()
                        .encodeToString(opc.getBytes(java.nio.charset.StandardCharsets.UTF_8)));
                provisioning.add("cardId", card.get("id"));
                provisioning.add("customerId", customer.get("id"));
                provisioning.add("walletId", body.get("walletId"));
                provisioning.add("deviceId", body.get("deviceId"));
                store.list("googlePayProvisioning").add(provisioning);
            }
            JsonObject answer = new JsonObject();
            answer.add("opaquePaymentCard", provisioning.get("opaquePaymentCard"));
            answer.add("network", card.get("cardType"));
            answer.addProperty("lastDigits", number.substring(number.length() - 4));
            answer.add("displayName", account.get("nickname"));
            return StandInBank.Reply.json(answer);
        });

        // Student price card: whether the client may register (the store's "studentPriceCard"
        // section lists, per client, whether the card's service takes them), and the client's
        // registration with an external site (the store's "externalSiteRegistrations" list), which
        // the site's sign-on page records once the client comes back from the app with a one-time
        // token (the app's sso_submit_url, on the eBanking host).
        bank.on("GET", Routes.EB + "api/v1/json/spc/eligibility", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            requireSite(call, "SPC");
            JsonObject answer = new JsonObject();
            answer.addProperty("id", "SPC-" + customer.get("id").getAsString());
            answer.addProperty("serviceEligible", spcEligible(store, customer.get("id").getAsString()));
            return StandInBank.Reply.json(answer);
        });
        bank.on("GET", Routes.EB + "api/v1/json/externalSites/registration", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            String siteId = requireSite(call, null);
            JsonObject registration = siteRegistration(store, customer.get("id").getAsString(), siteId);
            JsonObject answer = new JsonObject();
            answer.addProperty("siteId", siteId);
            answer.addProperty("registered", registration != null);
            if (registration != null) {
                answer.add("acceptanceDate", registration.get("acceptanceDate"));
            }
            return StandInBank.Reply.json(answer);
        });
        bank.on("GET", Routes.EB + "sso/submit", (call, store) -> {
            String siteId = requireSite(call, null);
            JsonObject token;
            synchronized (store) {
                token = store.find("exitTokens", "token", call.param("ott"));
                if (token == null || token.has("usedBy")) {
                    throw new Store.Refused(403, "INVALID_TOKEN", "ott");
                }
                token.addProperty("usedBy", siteId);
            }
            String customerId = token.get("customerId").getAsString();
            if ("SPC".equals(siteId) && !spcEligible(store, customerId)) {
                throw new Store.Refused(403, "NOT_ELIGIBLE", "siteId");
            }
            synchronized (store) {
                if (siteRegistration(store, customerId, siteId) == null) {
                    JsonObject registration = new JsonObject();
                    registration.addProperty("customerId", customerId);
                    registration.addProperty("siteId", siteId);
                    registration.addProperty("channel", call.param("channel"));
                    registration.addProperty("acceptanceDate", java.time.LocalDate.now().toString());
                    store.list("externalSiteRegistrations").add(registration);
                }
            }
            return StandInBank.Reply.text("<html><body><h1>You're registered</h1></body></html>", "text/html");
        });
    }

    /** The call's siteId parameter, which must be given (and be the one named, when one is). */
    static String requireSite(StandInBank.Call call, String only) {
        String siteId = call.param("siteId");
        if (siteId == null || siteId.isEmpty() || (only != null && !only.equals(siteId))) {
            throw new Store.Refused(400, "INVALID_PARAMETER", "siteId");
        }
        return siteId;
    }

    /** Whether the store's "studentPriceCard" section marks the client eligible. */
    static boolean spcEligible(Store store, String customerId) {
        JsonObject section = store.section("studentPriceCard");
        if (section.has("eligibility")) {
            for (JsonElement e : section.getAsJsonArray("eligibility")) {
                JsonObject entry = e.getAsJsonObject();
                if (customerId.equals(entry.get("customerId").getAsString())) {
                    return entry.get("serviceEligible").getAsBoolean();
                }
            }
        }
        return false;
    }

    /** The client's registration with the site, or null. */
    static JsonObject siteRegistration(Store store, String customerId, String siteId) {
        for (JsonElement e : store.list("externalSiteRegistrations")) {
            JsonObject registration = e.getAsJsonObject();
            if (customerId.equals(registration.get("customerId").getAsString())
                    && siteId.equals(registration.get("siteId").getAsString())) {
                return registration;
            }
        }
        return null;
    }

    /** The Google Pay cards (the store's "googlePay" section) of the customer's accounts. */
    static java.util.List<JsonObject> googlePayCards(Store store, JsonObject customer) {
        java.util.List<JsonObject> cards = new java.util.ArrayList<>();
        JsonObject googlePay = store.section("googlePay");
        if (googlePay.has("cards")) {
            for (JsonElement e : googlePay.getAsJsonArray("cards")) {
                JsonObject card = e.getAsJsonObject();
                JsonObject account = store.find("accounts", "id", card.get("accountId").getAsString());
                if (account != null && account.get("customerId").getAsString().equals(customer.get("id").getAsString())) {
                    cards.add(card);
                }
            }
        }
        return cards;
    }

    /** A card Google Pay takes: one the store does not mark "eligible": false. */
    static boolean eligible(JsonObject card) {
        return !card.has("eligible") || card.get("eligible").getAsBoolean();
    }

    static final String INSIGHTS = "/ebm-resources/public/insights/";
}
