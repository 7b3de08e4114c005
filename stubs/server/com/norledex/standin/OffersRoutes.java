/*
 * The stand-in bank's answers for the marketing content cards (see StandInBank), standing in for
 * the marketing SDK's own service, which can't be had: the app's marketing SDK (the real library)
 * is pointed at the stand-in by the tests (StandInBankRule), syncs the signed-on client's cards
 * from here and sends back what the client did with them. The cards are the store's
 * "contentCards" section, each for one customer (the SDK's user is the profile's brazeId,
 * "braze-" + the customer's id, see Dto.profile): offers shown on the offers screen (captioned
 * image cards whose extras say whose offer they are) and the landing's banners (short news cards).
 * A card the client dismissed is marked so in the store and sent no more; impressions, clicks and
 * the app's own named events are kept in the store's "contentCardEvents".
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OffersRoutes {

    /** Where the SDK's calls go, under the stand-in's address. */
    static final String SDK = "/api/v3/";

    private OffersRoutes() {
    }

    static void register(StandInBank bank) {
        // The client's content cards, all of them each time (a full sync).
        bank.on("POST", SDK + "content_cards/sync", (call, store) -> {
            JsonObject request = call.json().getAsJsonObject();
            JsonObject customer = customerOf(store, request);
            long now = System.currentTimeMillis() / 1000;
            JsonArray cards = new JsonArray();
            if (customer != null) {
                for (JsonElement element : store.list("contentCards")) {
                    JsonObject card = element.getAsJsonObject();
                    if (isFor(card, customer) && !card.has("dismissedAt")) {
                        cards.add(wire(card, call));
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("full_sync", true);
            answer.addProperty("last_full_sync_at", now);
            answer.addProperty("last_card_updated_at", now);
            answer.add("cards", cards);
            return StandInBank.Reply.json(answer);
        });
        // What the client did (the SDK's batched events); when the SDK asks for its
        // configuration, the answer turns content cards on.
        bank.on("POST", SDK + "data", (call, store) -> {
            JsonObject request = call.json().getAsJsonObject();
            JsonObject customer = customerOf(store, request);
            JsonArray events = request.has("events") ? request.getAsJsonArray("events") : new JsonArray();
            for (JsonElement element : events) {
                record(store, customerOf(store, element.getAsJsonObject(), customer), element.getAsJsonObject());
            }
            JsonObject answer = new JsonObject();
            JsonObject respondWith = request.has("respond_with") ? request.getAsJsonObject("respond_with") : new JsonObject();
            if (respondWith.has("config")) {
                JsonObject config = new JsonObject();
                config.addProperty("time", System.currentTimeMillis() / 1000);
                JsonObject contentCards = new JsonObject();
                contentCards.addProperty("enabled", true);
                config.add("content_cards", contentCards);
                answer.add("config", config);
            }
            return StandInBank.Reply.json(answer);
        });
    }

    /** The customer of an event (its own user), else the request's. */
    static JsonObject customerOf(Store store, JsonObject event, JsonObject requestCustomer) {
        JsonObject own = customerOf(store, event);
        return own != null ? own : requestCustomer;
    }

    /**
     * The customer the SDK's user stands for (the request's or an event's user_id, or the user it
     * asks answers for), or null before sign-on (no user yet).
     */
    static JsonObject customerOf(Store store, JsonObject request) {
        JsonElement user = request.get("user_id");
        if ((user == null || user.isJsonNull()) && request.has("respond_with") && request.get("respond_with").isJsonObject()) {
            user = request.getAsJsonObject("respond_with").get("user_id");
        }
        if (user == null || user.isJsonNull()) {
            return null;
        }
        for (JsonElement element : store.list("customers")) {
            JsonObject customer = element.getAsJsonObject();
            if (user.getAsString().equals("braze-" + customer.get("id").getAsString())) {
                return customer;
            }
        }
        return null;
    }

    static boolean isFor(JsonObject card, JsonObject customer) {
        return card.get("customerId").getAsString().equals(customer.get("id").getAsString());
    }

    /** A card of the store as the SDK reads it (its short content-card keys). */
    static JsonObject wire(JsonObject card, StandInBank.Call call) {
        String type = card.get("type").getAsString();
        JsonObject wire = new JsonObject();
        wire.add("id", card.get("id"));
        wire.addProperty("tp", type);
        wire.add("ca", card.get("createdAt"));
        wire.addProperty("ea", card.has("expiresAt") ? card.get("expiresAt").getAsLong() : -1L);
        wire.addProperty("v", card.has("viewedAt"));
        wire.addProperty("cl", card.has("clickedAt"));
        wire.addProperty("d", false);
        wire.addProperty("r", false);
        wire.addProperty("p", card.has("pinned") && card.get("pinned").getAsBoolean());
        wire.addProperty("db", card.has("dismissible") && card.get("dismissible").getAsBoolean());
        wire.addProperty("t", false);
        wire.add("e", card.has("extras") ? card.get("extras") : new JsonObject());
        wire.add("tt", card.get("title"));
        wire.add("ds", card.get("description"));
        wire.addProperty("i", card.has("image") ? card.get("image").getAsString() : "");
        // The card's link: a page of the stand-in's web host for the card, or the seed's own link.
        String url = card.has("url") ? card.get("url").getAsString()
                : "http://" + call.header("host") + "/content-cards/" + card.get("id").getAsString();
        wire.addProperty("u", url);
        if (card.has("linkText")) {
            wire.add("dm", card.get("linkText"));
        }
        if ("captioned_image".equals(type)) {
            wire.addProperty("ar", 1.5);
        }
        return wire;
    }

    /**
     * Keeps an event of the client's; a dismissal ("ccd") marks the client's cards it names as
     * dismissed, so they are sent no more.
     */
    static void record(Store store, JsonObject customer, JsonObject event) {
        JsonObject kept = event.deepCopy();
        if (customer != null) {
            kept.add("customerId", customer.get("id"));
        }
        store.list("contentCardEvents").add(kept);
        String name = event.has("name") ? event.get("name").getAsString() : "";
        if (customer == null || !event.has("data") || !event.get("data").isJsonObject()) {
            return;
        }
        for (JsonElement card : store.list("contentCards")) {
            JsonObject c = card.getAsJsonObject();
            if (isFor(c, customer) && names(event.get("data"), c.get("id").getAsString())) {
                String field = "ccd".equals(name) ? "dismissedAt" : "ccc".equals(name) ? "clickedAt" : "cci".equals(name) ? "viewedAt" : null;
                if (field != null && !c.has(field)) {
                    c.addProperty(field, System.currentTimeMillis() / 1000);
                }
            }
        }
    }

    /** Whether the event's data names the card (as a value, or in an array of values). */
    static boolean names(JsonElement data, String id) {
        if (data.isJsonPrimitive()) {
            return id.equals(data.getAsString());
        }
        if (data.isJsonArray()) {
            for (JsonElement e : data.getAsJsonArray()) {
                if (names(e, id)) {
                    return true;
                }
            }
        }
        if (data.isJsonObject()) {
            for (java.util.Map.Entry<String, JsonElement> e : data.getAsJsonObject().entrySet()) {
                if (names(e.getValue(), id)) {
                    return true;
                }
            }
        }
        return false;
    }
}
