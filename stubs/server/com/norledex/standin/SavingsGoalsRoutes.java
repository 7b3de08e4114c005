/*
 * The stand-in bank's calls for the savings goals screens (see StandInBank): the client's goals,
 * kept in the store's "savingsGoals" list with the customer they belong to. A goal is created
 * on one of the client's own accounts (it gets its id and the account's balance as its start
 * balance), changed, and closed as achieved or cancelled; the list answer splits the client's
 * goals into active and completed ones.
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class SavingsGoalsRoutes {

    private static final String PATH = Routes.EB + "api/v1/json/pfm/savingsGoals";

    private SavingsGoalsRoutes() {
    }

    static void register(StandInBank bank) {
        bank.on("GET", PATH, (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonArray active = new JsonArray();
            JsonArray completed = new JsonArray();
            synchronized (store) {
                for (JsonElement element : store.list("savingsGoals")) {
                    JsonObject goal = element.getAsJsonObject();
                    if (!goal.get("customerId").getAsString().equals(customer.get("id").getAsString())) {
                        continue;
                    }
                    ("ACTIVE".equals(goal.get("status").getAsString()) ? active : completed).add(view(goal));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("activeSavingsGoals", active);
            answer.add("completedSavingsGoals", completed);
            return StandInBank.Reply.json(answer);
        });
        bank.on("POST", PATH, (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject goal = call.json().getAsJsonObject();
            JsonObject account = ownAccount(store, customer, goal);
            requireTerms(goal);
            synchronized (store) {
                goal.addProperty("id", store.newId("SG"));
                goal.addProperty("status", "ACTIVE");
                goal.add("startBalance", account.get("balance"));
                goal.add("customerId", customer.get("id"));
                store.list("savingsGoals").add(goal);
            }
            return StandInBank.Reply.json(view(goal));
        });
        bank.on("PUT", PATH + "/{id}", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject changes = call.json().getAsJsonObject();
            JsonObject goal = ownGoal(store, customer, call.pathParams.get("id"));
            ownAccount(store, customer, changes);
            requireTerms(changes);
            synchronized (store) {
                for (String field : new String[]{"name", "accountId", "targetBalance", "targetDate", "monthlyContribution"}) {
                    if (changes.has(field)) {
                        goal.add(field, changes.get(field));
                    }
                }
            }
            return StandInBank.Reply.json(view(goal));
        });
        bank.on("PUT", PATH + "/status/{id}", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject goal = ownGoal(store, customer, call.pathParams.get("id"));
            JsonElement status = call.json().getAsJsonObject().get("status");
            String value = status == null ? "" : status.getAsString();
            if (!value.equals("ACHIEVED") && !value.equals("CANCELLED")) {
                throw new Store.Refused(400, "INVALID_PARAMETER", "status");
            }
            synchronized (store) {
                if (!"ACTIVE".equals(goal.get("status").getAsString())) {
                    throw new Store.Refused(409, "GOAL_CLOSED", "status");
                }
                goal.addProperty("status", value);
            }
            return StandInBank.Reply.json(view(goal));
        });
    }

    /** The goal as the app reads it: without the store's customer field. */
    private static JsonObject view(JsonObject goal) {
        JsonObject copy = goal.deepCopy();
        copy.remove("customerId");
        return copy;
    }

    private static JsonObject ownGoal(Store store, JsonObject customer, String id) {
        JsonObject goal = store.require("savingsGoals", "id", id, "NOT_FOUND");
        if (!goal.get("customerId").getAsString().equals(customer.get("id").getAsString())) {
            throw new Store.Refused(404, "NOT_FOUND", "id");
        }
        return goal;
    }

    /** The client's own account that the goal names. */
    private static JsonObject ownAccount(Store store, JsonObject customer, JsonObject goal) {
        JsonElement accountId = goal.get("accountId");
        JsonObject account = accountId == null ? null : store.find("accounts", "id", accountId.getAsString());
        if (account == null || !account.get("customerId").getAsString().equals(customer.get("id").getAsString())) {
            throw new Store.Refused(400, "INVALID_PARAMETER", "accountId");
        }
        return account;
    }

    /** A name and a target above zero. */
    private static void requireTerms(JsonObject goal) {
        JsonElement name = goal.get("name");
        if (name == null || name.getAsString().trim().isEmpty()) {
            throw new Store.Refused(400, "INVALID_PARAMETER", "name");
        }
        JsonElement target = goal.get("targetBalance");
        if (target == null || target.getAsBigDecimal().signum() <= 0) {
            throw new Store.Refused(400, "INVALID_PARAMETER", "targetBalance");
        }
    }
}
