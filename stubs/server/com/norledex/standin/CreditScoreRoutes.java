package com.norledex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Credit score: the terms of the credit score service (the store's "creditScore" section holds
 * their version), the client's acceptance of them (a registration with the site CREDITSCORE in
 * the store's "externalSiteRegistrations", as the student price card's site registrations), and
 * the score page of online banking, opened with a one-time token (from sessions/asrToken) by a
 * client who accepted the terms; it shows the client's score from the section's "scores".
 */
final class CreditScoreRoutes {

    static final String SITE = "CREDITSCORE";
    static final String PAGES = "/ebm-resources/public/credit-score/";

    private CreditScoreRoutes() {
    }

    static void register(StandInBank bank) {
        // The client accepts a version of a site's terms: only the version in force is taken.
        bank.on("POST", Routes.EB + "api/v1/json/externalSites/registration", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject body = call.json().getAsJsonObject();
            String siteId = body.has("siteId") ? body.get("siteId").getAsString() : "";
            if (!SITE.equals(siteId)) {
                throw new Store.Refused(400, "INVALID_PARAMETER", "siteId");
            }
            String version = body.has("termsVersion") ? body.get("termsVersion").getAsString() : "";
            if (!version.equals(store.section("creditScore").get("termsVersion").getAsString())) {
                throw new Store.Refused(400, "TERMS_VERSION_MISMATCH", "termsVersion");
            }
            String customerId = customer.get("id").getAsString();
            JsonObject registration;
            synchronized (store) {
                registration = CardsRoutes.siteRegistration(store, customerId, siteId);
                if (registration == null) {
                    registration = new JsonObject();
                    registration.addProperty("customerId", customerId);
                    registration.addProperty("siteId", siteId);
                    registration.addProperty("termsVersion", version);
                    registration.addProperty("acceptanceDate", java.time.LocalDate.now().toString());
                    store.list("externalSiteRegistrations").add(registration);
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("siteId", siteId);
            answer.addProperty("registered", true);
            answer.add("acceptanceDate", registration.get("acceptanceDate"));
            return StandInBank.Reply.json(answer);
        });

        // The terms page: its buttons call the app's CreditScoreTerms interface.
        bank.on("GET", PAGES + "terms.html", (call, store) -> {
            String version = store.section("creditScore").get("termsVersion").getAsString();
            return StandInBank.Reply.text("<html><body><h1>Credit score terms (version " + version + ")</h1>"
                    + "<p>Your credit score is provided by a credit bureau. Checking it does not affect it.</p>"
                    + "<button onclick=\"CreditScoreTerms.agree()\">I agree</button>"
                    + "<button onclick=\"CreditScoreTerms.cancel()\">Cancel</button></body></html>", "text/html");
        });

        // The score page, opened once per one-time token by a client registered with the site.
        bank.on("GET", PAGES + "score.html", (call, store) -> {
            JsonObject token;
            synchronized (store) {
                token = store.find("exitTokens", "token", call.param("ott"));
                if (token == null || token.has("usedBy")) {
                    throw new Store.Refused(403, "INVALID_TOKEN", "ott");
                }
                token.addProperty("usedBy", SITE);
            }
            String customerId = token.get("customerId").getAsString();
            if (CardsRoutes.siteRegistration(store, customerId, SITE) == null) {
                throw new Store.Refused(403, "TERMS_NOT_ACCEPTED", "siteId");
            }
            for (JsonElement e : store.section("creditScore").getAsJsonArray("scores")) {
                JsonObject score = e.getAsJsonObject();
                if (customerId.equals(score.get("customerId").getAsString())) {
                    return StandInBank.Reply.text("<html><body><h1>Your credit score: " + score.get("score").getAsInt()
                            + "</h1><p>As of " + score.get("asOf").getAsString() + "</p></body></html>", "text/html");
                }
            }
            return StandInBank.Reply.text("<html><body><h1>No credit score on file</h1></body></html>", "text/html");
        });
    }
}
