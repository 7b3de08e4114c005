/*
 * The stand-in bank's alert subscriptions (see StandInBank): the client's alerts of the purpose
 * codes asked for, with the spending thresholds (the store's "alertThresholds"), the mapping of
 * the alerts the bank offers (its "alertSubscriptionsMapping"), and saving (subscribing, changing delivery
 * channels and threshold) or deleting (unsubscribing) them. The alerts the bank offers and the
 * client's subscriptions are the store's "alertSubscriptions" list: an entry without an "id" is an
 * alert offered but not subscribed to; saving gives it an id and the sent status, channels and
 * amount (an alert sent turned off stays on record, suspended); deleting takes the id away again
 * and turns the alert off.
 * The client's marketing preferences are the store's "marketingPreferences" list: one entry a
 * subtopic, with the channels its messages may come through and whether each is on; turning one
 * on or off changes that channel of that subtopic.
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

final class AlertRoutes {

    private static final String API = Routes.EB + "api/v1/json/alerts/subscriptions";

    private AlertRoutes() {
    }

    private static final String MARKETING = Routes.EB + "alerts/marketing-preferences";

    static void register(StandInBank bank) {
        bank.on("GET", MARKETING, (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            synchronized (store) {
                return StandInBank.Reply.json(marketingPreferences(store, customer));
            }
        });
        bank.on("PUT", MARKETING, (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject sent = call.json().getAsJsonObject();
            String subtopicId = Routes.string(sent, "subtopicId");
            String channelType = Routes.string(sent, "channelType");
            synchronized (store) {
                JsonObject channel = null;
                for (JsonElement e : store.list("marketingPreferences")) {
                    JsonObject subtopic = e.getAsJsonObject();
                    if (MoneyRoutes.owns(customer, subtopic) && equal(subtopicId, Routes.string(subtopic, "id"))) {
                        for (JsonElement c : subtopic.getAsJsonArray("channels")) {
                            if (equal(channelType, Routes.string(c.getAsJsonObject(), "type"))) {
                                channel = c.getAsJsonObject();
                            }
                        }
                    }
                }
                if (channel == null) {
                    throw new Store.Refused(404, "PREFERENCE_NOT_FOUND", "channelType");
                }
                channel.addProperty("on", sent.has("on") && sent.get("on").getAsBoolean());
                return StandInBank.Reply.json(marketingPreferences(store, customer));
            }
        });
        // Which alerts the bank offers, by purpose code, with their channels and titles.
        bank.on("GET", Routes.EB + "api/v1/json/content/alertSubscriptionsMapping",
                (call, store) -> StandInBank.Reply.json(store.section("alertSubscriptionsMapping").deepCopy()));
        bank.on("GET", API, (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            String codes = call.param("purposeCodes");
            Set<String> asked = codes == null ? null : new HashSet<>(Arrays.asList(codes.split(",")));
            JsonArray subscriptions = new JsonArray();
            synchronized (store) {
                for (JsonElement e : store.list("alertSubscriptions")) {
                    JsonObject alert = e.getAsJsonObject();
                    if (MoneyRoutes.owns(customer, alert) && (asked == null || asked.contains(Routes.string(alert, "purposeCode")))) {
                        subscriptions.add(subscription(alert));
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("subscriptions", subscriptions);
            answer.add("thresholds", store.section("alertThresholds").deepCopy());
            return StandInBank.Reply.json(answer);
        });
        bank.on("POST", API, (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonArray saved = new JsonArray();
            synchronized (store) {
                for (JsonElement e : call.json().getAsJsonArray()) {
                    JsonObject sent = e.getAsJsonObject();
                    JsonObject alert = own(store, customer, sent);
                    if (!alert.has("id")) {
                        alert.addProperty("id", store.newId("AS"));
                    }
                    alert.addProperty("status", sent.has("status") && !sent.get("status").isJsonNull()
                            ? sent.get("status").getAsString() : "ACTIVE");
                    // A subscription sent turned off stays on record, suspended.
                    alert.addProperty("selected", sent.has("selected") && sent.get("selected").getAsBoolean());
                    JsonArray channels = new JsonArray();
                    if (sent.has("deliveryChannels") && sent.get("deliveryChannels").isJsonArray()) {
                        for (JsonElement c : sent.getAsJsonArray("deliveryChannels")) {
                            JsonObject channel = c.getAsJsonObject();
                            if (channel.has("selected") && channel.get("selected").getAsBoolean()) {
                                channels.add(channel.get("type").getAsString());
                            }
                        }
                    }
                    alert.add("channels", channels);
                    JsonObject input = sent.has("inputField") && sent.get("inputField").isJsonObject()
                            ? sent.getAsJsonObject("inputField") : null;
                    if (input != null && input.has("value") && !input.get("value").isJsonNull()) {
                        alert.addProperty("threshold", input.get("value").getAsBigDecimal());
                    }
                    saved.add(subscription(alert));
                }
            }
            return StandInBank.Reply.json(saved);
        });
        bank.on("DELETE", API, (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            synchronized (store) {
                for (JsonElement e : call.json().getAsJsonArray()) {
                    JsonObject alert = own(store, customer, e.getAsJsonObject());
                    alert.remove("id");
                    alert.addProperty("selected", false);
                    alert.addProperty("status", "SUSPENDED");
                    alert.add("channels", new JsonArray());
                }
            }
            return StandInBank.Reply.empty();
        });
    }

    /** The client's marketing preferences: {"subtopics": [its subtopics with their channels]}. */
    private static JsonObject marketingPreferences(Store store, JsonObject customer) {
        JsonArray subtopics = new JsonArray();
        for (JsonElement e : store.list("marketingPreferences")) {
            JsonObject subtopic = e.getAsJsonObject();
            if (MoneyRoutes.owns(customer, subtopic)) {
                JsonObject copy = subtopic.deepCopy();
                copy.remove("customerId");
                subtopics.add(copy);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("subtopics", subtopics);
        return answer;
    }

    /** The client's stored alert that a sent subscription names (by id, else by purpose code and product). */
    private static JsonObject own(Store store, JsonObject customer, JsonObject sent) {
        String id = Routes.string(sent, "id");
        for (JsonElement e : store.list("alertSubscriptions")) {
            JsonObject alert = e.getAsJsonObject();
            if (!MoneyRoutes.owns(customer, alert)) {
                continue;
            }
            boolean same = id != null && !id.isEmpty()
                    ? id.equals(Routes.string(alert, "id"))
                    : equal(Routes.string(sent, "purposeCode"), Routes.string(alert, "purposeCode"))
                        && equal(Routes.string(sent, "productType"), Routes.string(alert, "productType"))
                        && equal(Routes.string(sent, "accountId"), Routes.string(alert, "accountId"));
            if (same) {
                return alert;
            }
        }
        throw new Store.Refused(404, "ALERT_NOT_FOUND", "purposeCode");
    }

    private static boolean equal(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * A stored alert in the shape of the app's subscription: every channel the alert may go to,
     * those it goes to selected, and its amount as the input field.
     */
    private static JsonObject subscription(JsonObject alert) {
        JsonObject out = new JsonObject();
        for (String field : new String[]{"id", "purposeCode", "alertType", "accountId", "productType", "status"}) {
            String value = Routes.string(alert, field);
            if (value != null) {
                out.addProperty(field, value);
            }
        }
        out.addProperty("selected", alert.has("selected") && alert.get("selected").getAsBoolean());
        Set<String> chosen = new HashSet<>();
        if (alert.has("channels")) {
            for (JsonElement c : alert.getAsJsonArray("channels")) {
                chosen.add(c.getAsString());
            }
        }
        JsonArray channels = new JsonArray();
        for (JsonElement c : alert.getAsJsonArray("offeredChannels")) {
            JsonObject channel = new JsonObject();
            channel.addProperty("type", c.getAsString());
            channel.addProperty("selected", chosen.contains(c.getAsString()));
            channels.add(channel);
        }
        out.add("deliveryChannels", channels);
        // Every alert carries its amount field; one never set has no value yet.
        JsonObject input = new JsonObject();
        input.addProperty("name", "amount");
        if (alert.has("threshold")) {
            input.addProperty("value", alert.get("threshold").getAsBigDecimal());
        }
        out.add("inputField", input);
        return out;
    }
}
