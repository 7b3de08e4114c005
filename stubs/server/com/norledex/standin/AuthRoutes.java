/*
 * The stand-in bank's sign-on related calls (see StandInBank): the catalogue of the services'
 * error messages that the app shows for a refusal (its "apiErrors" content, by language), read
 * from the store's "apiErrors" section.
 */
package com.norledex.standin;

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
    }
}
