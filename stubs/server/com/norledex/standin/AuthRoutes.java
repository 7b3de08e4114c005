/*
 * The stand-in bank's sign-on related calls (see StandInBank): the catalogue of the services'
 * error messages that the app shows for a refusal (its "apiErrors" content, by language), read
 * from the store's "apiErrors" section; a forgotten password's identification (the card and the
 * phone number on file open a reset session, listed in the store's "passwordResets") and the
 * password change (signed on: with the current password; in a reset session: without it), which
 * sets the customer's password in the store.
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(StandInBank bank) {
        // Error code to message, in the language asked for ("en" or "fr"; English otherwise).
        bank.on("GET", Routes.EB + "api/v1/json/content/apiErrors", (call, store) -> {
            JsonObject catalogues = store.section("apiErrors");
            String language = call.param("language");
            JsonElement catalogue = catalogues.get("fr".equals(language) ? "fr" : "en");
            return StandInBank.Reply.json(catalogue == null ? new JsonObject() : catalogue);
        });

        // A forgotten password: the card and the phone number on file identify the client. An
        // unknown card is refused with 611 (card not registered), a phone number that isn't the
        // client's with 612; else a reset session opens (its token in x-auth-token).
        StandInBank.Handler identify = (call, store) -> {
            JsonObject body = call.json().getAsJsonObject();
            String card = digits(body, "cardNumber");
            JsonObject customer = card.isEmpty() ? null : store.find("customers", "cardNumber", card);
            if (customer == null) {
                throw new Store.Refused(403, "611", "cardNumber");
            }
            String phone = digits(body, "phoneNumber");
            if (phone.isEmpty() || !phone.equals(customer.get("phone").getAsString().replaceAll("[^0-9]", ""))) {
                throw new Store.Refused(403, "612", "phoneNumber");
            }
            String token = store.signOn(card, customer.get("password").getAsString());
            JsonObject reset = new JsonObject();
            reset.addProperty("token", token);
            reset.addProperty("customerId", customer.get("id").getAsString());
            store.list("passwordResets").add(reset);
            return StandInBank.Reply.json(Dto.user(customer)).header("x-auth-token", token);
        };
        bank.on("POST", Routes.EB + "api/v1/json/forgotPassword/identify", identify);
        bank.on("POST", Routes.EB + "api/v1/json/forgotPassword/otvc", identify);

        // A new password: 8 to 32 characters with letters and digits, typed twice alike. Signed on,
        // the current password must be right (403 "INVALID_CURRENT_PASSWORD"); a reset session
        // needs none and ends with the change.
        bank.on("PUT", Routes.EB + "api/v1/json/profile/password", (call, store) -> {
            String token = call.header("x-auth-token");
            JsonObject customer = store.customer(token);
            JsonObject body = call.json().getAsJsonObject();
            String current = string(body, "currentPassword");
            String next = string(body, "newPassword");
            JsonElement reset = resetOf(store, token);
            if (reset == null && (current == null || !current.equals(customer.get("password").getAsString()))) {
                throw new Store.Refused(403, "INVALID_CURRENT_PASSWORD", "currentPassword");
            }
            if (next == null || next.length() < 8 || next.length() > 32
                    || !next.matches(".*[A-Za-z].*") || !next.matches(".*[0-9].*")) {
                throw new Store.Refused(422, "INVALID_NEW_PASSWORD", "newPassword");
            }
            if (!next.equals(string(body, "confirmPassword"))) {
                throw new Store.Refused(422, "PASSWORD_MISMATCH", "confirmPassword");
            }
            customer.addProperty("password", next);
            if (reset != null) {
                store.list("passwordResets").remove(reset);
                store.signOff(token);
            }
            return StandInBank.Reply.empty();
        });
    }

    private static JsonElement resetOf(Store store, String token) {
        JsonArray resets = store.list("passwordResets");
        for (JsonElement reset : resets) {
            if (reset.getAsJsonObject().get("token").getAsString().equals(token)) {
                return reset;
            }
        }
        return null;
    }

    private static String string(JsonObject body, String field) {
        return body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsString() : null;
    }

    private static String digits(JsonObject body, String field) {
        String value = string(body, field);
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }
}
