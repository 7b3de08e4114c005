/*
 * The stand-in bank's message centre (see StandInBank): the customer's message feed in pages, the
 * deletion of messages, and the counts of messages. Messages come from the store's "messages"
 * list; a deletion removes them from it.
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

final class MessageRoutes {

    private static final String API = Routes.EB + "api/v1/json/messageCentre/";

    private MessageRoutes() {
    }

    static void register(StandInBank bank) {
        bank.on("GET", API + "alerts", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            int offset = (int) Routes.number(call.param("offset"), 0);
            int limit = (int) Routes.number(call.param("limit"), Integer.MAX_VALUE);
            JsonArray page = new JsonArray();
            int index = 0;
            for (JsonElement e : store.list("messages")) {
                JsonObject message = e.getAsJsonObject();
                if (!MoneyRoutes.owns(customer, message)) {
                    continue;
                }
                if (index >= offset && page.size() < limit) {
                    page.add(alert(message));
                }
                index++;
            }
            return StandInBank.Reply.json(page);
        });
        bank.on("DELETE", API + "alerts", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            Set<String> ids = new HashSet<>();
            for (JsonElement id : call.json().getAsJsonArray()) {
                ids.add(id.getAsString());
            }
            synchronized (store) {
                for (Iterator<JsonElement> it = store.list("messages").iterator(); it.hasNext(); ) {
                    JsonObject message = it.next().getAsJsonObject();
                    if (MoneyRoutes.owns(customer, message) && ids.contains(Routes.string(message, "id"))) {
                        it.remove();
                    }
                }
            }
            return StandInBank.Reply.empty();
        });
        bank.on("GET", API + "counts", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            int total = 0;
            int unread = 0;
            for (JsonElement e : store.list("messages")) {
                JsonObject message = e.getAsJsonObject();
                if (MoneyRoutes.owns(customer, message)) {
                    total++;
                    if (!message.has("read") || !message.get("read").getAsBoolean()) {
                        unread++;
                    }
                }
            }
            JsonObject counts = new JsonObject();
            counts.addProperty("totalMessageCount", total);
            counts.addProperty("newMessageCount", unread);
            counts.addProperty("unreadMessageCount", unread);
            return StandInBank.Reply.json(counts);
        });
    }

    /** A stored message in the shape of the app's message-centre alert. */
    private static JsonObject alert(JsonObject message) {
        JsonObject alert = new JsonObject();
        alert.addProperty("messageId", Routes.string(message, "id"));
        String category = Routes.string(message, "category");
        alert.addProperty("categoryCode", category == null ? "REMINDER" : category);
        alert.addProperty("subject", Routes.string(message, "subject"));
        alert.addProperty("receivedDate", Routes.string(message, "date"));
        alert.addProperty("read", message.has("read") && message.get("read").getAsBoolean());
        alert.addProperty("allowedToDelete", true);
        return alert;
    }
}
