/*
 * The stand-in bank's support content (see StandInBank): the FAQ sets of a brand, under the
 * eBanking base path as the FAQ screens' service asks for them (faq/{brand}/{type}), from the
 * store's "faq" section (brand -> set key -> categories with their questions and answers).
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ChatRoutes {

    private ChatRoutes() {
    }

    static void register(StandInBank bank) {
        // One FAQ set of a brand: its categories that hold questions, each with its questions.
        bank.on("GET", Routes.EB + "faq/{brand}/{type}", (call, store) -> {
            JsonElement brand = store.section("faq").get(call.param("brand"));
            if (brand == null) {
                throw new Store.Refused(404, "BRAND_NOT_FOUND", "brand");
            }
            JsonElement set = brand.getAsJsonObject().get(call.param("type"));
            if (set == null) {
                throw new Store.Refused(404, "FAQ_NOT_FOUND", "type");
            }
            JsonArray categories = new JsonArray();
            for (JsonElement e : set.getAsJsonArray()) {
                JsonObject category = e.getAsJsonObject();
                if (category.has("questions") && category.getAsJsonArray("questions").size() > 0) {
                    categories.add(category);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("categories", categories);
            return StandInBank.Reply.json(answer);
        });
    }
}
