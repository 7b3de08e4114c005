/*
 * The calls the stand-in bank (see StandInBank) answers, as the app's request classes send them:
 * the content documents of the AEM server, the app configuration, and the eBanking services.
 * Paths follow the app's own request table (com.norledex.ebanking.api.RequestName) under the
 * eBanking base path, and the content paths its helpers name under the AEM base path.
 */
package com.norledex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Routes {

    static final String EB = "/ebm-mobile/";
    static final String AEM = "/content";

    private Routes() {
    }

    static void register(StandInBank bank) {
        registerDiscovery(bank);
        MoneyRoutes.register(bank);
        EmtRoutes.register(bank);
        RallarenRoutes.register(bank);
        RallarenFulfilRoutes.register(bank);
        MessageRoutes.register(bank);
        AuthRoutes.register(bank);
        CardsRoutes.register(bank);
        SavingsGoalsRoutes.register(bank);
        ChatRoutes.register(bank);
        ChatServiceRoutes.register(bank);
        LiveChatRoutes.register(bank);
        BotServiceRoutes.register(bank);
        AccountsRoutes.register(bank);
        AlertRoutes.register(bank);
        HomeRoutes.register(bank);
        ProfileRoutes.register(bank);
        ClientDataIntegrityRoutes.register(bank);
        OffersRoutes.register(bank);
        AutodepositRoutes.register(bank);
        CreditScoreRoutes.register(bank);
        ManageCardRoutes.register(bank);
        // Content documents: /content/mobile/app/<name>.json from the store's "content" section.
        bank.on("GET", AEM + "/mobile/app/{document}", (call, store) -> {
            String name = call.param("document").replaceFirst("\\.json$", "");
            JsonElement document = store.section("content").get(name);
            if (document == null) {
                return StandInBank.Reply.problem(404, "CONTENT_NOT_FOUND", null);
            }
            return StandInBank.Reply.json(localized(document, call));
        });

        // The e-banking app configuration, in the language the app asks for.
        bank.on("GET", EB + "api/v1/json/config/appConfig", (call, store) ->
                StandInBank.Reply.json(localized(store.section("appConfig"), call)));

        // Sign-on: a card number and password (or the saved card's encrypted value) open a session.
        bank.on("POST", EB + "api/v1/json/sessions", (call, store) -> {
            JsonObject body = call.json().getAsJsonObject();
            String card = string(body, "cardNumber");
            String password = string(body, "password");
            JsonObject customer;
            String token;
            if (body.has("hashed") && body.get("hashed").getAsBoolean()) {
                customer = store.find("customers", "encryptedValue", card);
                if (customer == null) {
                    throw new Store.Refused(401, "INVALID_CREDENTIALS", "cardNumber");
                }
                token = store.signOn(customer.get("cardNumber").getAsString(), password);
            } else {
                // A secure token the bank sent with a sign-on link stands for its card.
                JsonObject secureToken = store.find("secureTokens", "token", card);
                if (secureToken != null) {
                    // An expired one is refused with the bank's code for it.
                    if (secureToken.has("expired") && secureToken.get("expired").getAsBoolean()) {
                        throw new Store.Refused(401, "6214", "cardNumber");
                    }
                    card = secureToken.get("cardNumber").getAsString();
                }
                token = store.signOn(card, password);
                customer = store.customer(token);
            }
            StandInBank.Reply challenge = AuthRoutes.otvcChallenge(store, customer, token);
            if (challenge != null) {
                return challenge;
            }
            if (!customer.has("encryptedValue")) {
                customer.addProperty("encryptedValue", store.newId("ENC"));
            }
            return StandInBank.Reply.json(Dto.user(customer)).header("x-auth-token", token);
        });
        bank.on("DELETE", EB + "api/v1/json/sessions", (call, store) -> {
            store.signOff(call.header("x-auth-token"));
            return StandInBank.Reply.empty();
        });

        // The signed-on customer's accounts (the request table's path and the Retrofit service's).
        StandInBank.Handler accounts = (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            return StandInBank.Reply.json(Dto.accounts(store, customer));
        };
        bank.on("GET", EB + "api/v1/json/accounts", accounts);
        bank.on("GET", EB + "ebm-anp/api/v1/json/accounts", accounts);

        // Profile.
        bank.on("GET", EB + "api/v1/json/profile", (call, store) ->
                StandInBank.Reply.json(Dto.profile(store.customer(call.header("x-auth-token")))));
        bank.on("GET", EB + "api/v1/json/profile/contactInfos", (call, store) ->
                StandInBank.Reply.json(Dto.contactInfos(store.customer(call.header("x-auth-token")))));
        bank.on("GET", EB + "api/v1/json/profile/address", (call, store) -> {
            JsonObject address = store.customer(call.header("x-auth-token")).getAsJsonObject("address");
            JsonObject answer = new JsonObject();
            answer.add("street", address.get("line1"));
            answer.add("city", address.get("city"));
            answer.add("province", address.get("province"));
            answer.add("postalCode", address.get("postalCode"));
            return StandInBank.Reply.json(answer);
        });
        // The session check of the banking screens (on the time-out warning): the entitlements of a
        // session still open; an ended one is refused (401), on which the app leaves the session.
        bank.on("GET", EB + "api/v1/json/profile/entitlements", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject answer = new JsonObject();
            answer.add("entitlements", customer.has("entitlements") ? customer.get("entitlements") : new com.google.gson.JsonArray());
            return StandInBank.Reply.json(answer);
        });
        bank.on("GET", EB + "api/v1/json/profile/featureEligibilities", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject answer = new JsonObject();
            answer.add("eligibleFeatures", customer.has("eligibleFeatures") ? customer.get("eligibleFeatures") : new com.google.gson.JsonArray());
            return StandInBank.Reply.json(answer);
        });
    }

    /** The calls of the first screens after the start and sign-on: configuration-like documents. */
    static void registerDiscovery(StandInBank bank) {
        // The features the rollout service turns on for the signed-on client.
        bank.on("GET", EB + "api/v1/json/config/rolloutServices", (call, store) -> {
            JsonObject answer = new JsonObject();
            answer.add("featuresToShow", store.list("rolloutFeatures"));
            return StandInBank.Reply.json(answer);
        });
        // The brand's table of universal links (web addresses of the bank the app opens itself), by
        // the address's path and fragment.
        bank.on("GET", EB + "api/v1/json/content/universalDeeplinks", (call, store) -> {
            String brand = call.param("brand");
            JsonElement table = brand == null ? null : store.section("universalDeeplinks").get(brand);
            if (table == null) {
                throw new Store.Refused(404, "BRAND_NOT_FOUND", "brand");
            }
            return StandInBank.Reply.json(table);
        });
        // The sign-on carousel, as the content server lists it.
        bank.on("GET", EB + "api/v1/json/content/loginCarousel", (call, store) ->
                StandInBank.Reply.json(store.list("loginCarousel")));
        // Visa exchange rates: the store's rates out of dollars, and each one the other way (its
        // inverse), since the converter reads rates into dollars.
        bank.on("GET", EB + "api/v1/json/fx/visaRates", (call, store) -> {
            com.google.gson.JsonArray rates = new com.google.gson.JsonArray();
            for (JsonElement e : store.list("exchangeRates")) {
                JsonObject rate = e.getAsJsonObject();
                JsonObject inverse = rate.deepCopy();
                inverse.addProperty("sourceCurrency", rate.get("destinationCurrency").getAsString());
                inverse.addProperty("destinationCurrency", rate.get("sourceCurrency").getAsString());
                inverse.addProperty("rate", 1.0 / rate.get("rate").getAsDouble());
                rates.add(rate);
                rates.add(inverse);
            }
            JsonObject answer = new JsonObject();
            answer.add("exchangeRates", rates);
            return StandInBank.Reply.json(answer);
        });
        // Branches nearest to a point, nearest first, a page at a time.
        bank.on("GET", EB + "api/v1/json/branchLocations", (call, store) -> {
            double latitude = number(call.param("latitude"), 0);
            double longitude = number(call.param("longitude"), 0);
            int page = (int) number(call.param("page"), 0);
            int size = (int) number(call.param("pageSize"), 10);
            java.util.List<JsonObject> branches = new java.util.ArrayList<>();
            for (JsonElement e : store.list("branches")) {
                JsonObject branch = e.getAsJsonObject().deepCopy();
                if (!HomeRoutes.offersFilters(branch, call)) {
                    continue;
                }
                branch.addProperty("distance", distanceKm(latitude, longitude,
                        branch.get("latitude").getAsDouble(), branch.get("longitude").getAsDouble()));
                branches.add(branch);
            }
            branches.sort(java.util.Comparator.comparingDouble(b -> b.get("distance").getAsDouble()));
            com.google.gson.JsonArray list = new com.google.gson.JsonArray();
            for (int i = page * size; i < Math.min(branches.size(), (page + 1) * size); i++) {
                list.add(branches.get(i));
            }
            JsonObject answer = new JsonObject();
            answer.add("branchLocations", list);
            return StandInBank.Reply.json(answer);
        });
        // Reviews the client still owes (client data confirmation and the like).
        bank.on("GET", EB + "ebm-anp/api/v1/json/cdcc/actionItems", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject answer = new JsonObject();
            answer.addProperty("cdccRequired", customer.has("cdccRequired") && customer.get("cdccRequired").getAsBoolean());
            answer.addProperty("ccFraudReviewRequired", false);
            answer.addProperty("investmentKycReviewDue", customer.has("kycRequired") && customer.get("kycRequired").getAsBoolean());
            return StandInBank.Reply.json(answer);
        });
    }

    static double number(String value, double fallback) {
        try {
            return value == null ? fallback : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            throw new Store.Refused(400, "INVALID_PARAMETER", null);
        }
    }

    /** Great-circle distance in kilometres. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String string(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString() : null;
    }

    /**
     * A document whose top level holds "en" and "fr" versions answers the one of the call's
     * Accept-Language; any other document answers as it is.
     */
    static JsonElement localized(JsonElement document, StandInBank.Call call) {
        if (document.isJsonObject()) {
            JsonObject o = document.getAsJsonObject();
            if (o.has("en") && o.has("fr") && o.size() == 2) {
                String language = call.header("Accept-Language");
                return o.get(language != null && language.startsWith("fr") ? "fr" : "en");
            }
        }
        return document;
    }
}
