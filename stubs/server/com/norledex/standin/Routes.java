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
