/*
 * The stand-in bank's autodeposit registrations (see StandInBank), under
 * api/v1/json/emt/autodeposit/registrations: registering the client's email address or mobile
 * number for deposits into one of the client's accounts (waiting for confirmation), changing a
 * registration's account, and removing (or cancelling) a registration. The list itself is read by
 * EmtRoutes.
 */
package com.norledex.standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AutodepositRoutes {

    private static final String REGISTRATIONS = Routes.EB + "api/v1/json/emt/autodeposit/registrations";

    private AutodepositRoutes() {
    }

    static void register(StandInBank bank) {
        bank.on("POST", REGISTRATIONS, (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject sent = call.json().getAsJsonObject();
            String type = Routes.string(sent, "registrationType");
            String handle = handleOf(sent, type);
            if (handle == null || handle.trim().isEmpty()) {
                throw new Store.Refused(400, "AUTODEPOSIT_HANDLE_REQUIRED", "MOBILE".equals(type) ? "mobileNumber" : "emailAddress");
            }
            JsonObject account = MoneyRoutes.ownAccount(store, customer, EmtRoutes.accountIdOf(sent));
            for (JsonElement e : store.list("autodepositRegistrations")) {
                JsonObject other = e.getAsJsonObject();
                if (handle.equalsIgnoreCase(handleOf(other, Routes.string(other, "registrationType")))) {
                    throw new Store.Refused(409, "AUTODEPOSIT_ALREADY_REGISTERED", "MOBILE".equals(type) ? "mobileNumber" : "emailAddress");
                }
            }
            JsonObject registration = new JsonObject();
            registration.addProperty("registrationId", store.newId("AD"));
            registration.addProperty("registrationType", "MOBILE".equals(type) ? "MOBILE" : "EMAIL");
            registration.addProperty("MOBILE".equals(type) ? "mobileNumber" : "emailAddress", handle.trim());
            registration.add("account", sent.get("account"));
            registration.addProperty("accountId", MoneyRoutes.id(account));
            // A new registration waits until its owner follows the link sent to the address or number.
            registration.addProperty("status", "PENDING_CONFIRMATION");
            registration.add("customerId", customer.get("id"));
            store.list("autodepositRegistrations").add(registration);
            return StandInBank.Reply.json(EmtRoutes.strip(registration));
        });
        bank.on("PUT", REGISTRATIONS + "/{id}", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject registration = own(call, store, customer);
            JsonObject sent = call.json().getAsJsonObject();
            JsonObject account = MoneyRoutes.ownAccount(store, customer, EmtRoutes.accountIdOf(sent));
            registration.add("account", sent.get("account"));
            registration.addProperty("accountId", MoneyRoutes.id(account));
            return StandInBank.Reply.json(EmtRoutes.strip(registration));
        });
        bank.on("DELETE", REGISTRATIONS + "/{id}", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            store.list("autodepositRegistrations").remove(own(call, store, customer));
            return StandInBank.Reply.empty();
        });
    }

    private static String handleOf(JsonObject registration, String type) {
        return Routes.string(registration, "MOBILE".equals(type) ? "mobileNumber" : "emailAddress");
    }

    private static JsonObject own(StandInBank.Call call, Store store, JsonObject customer) {
        JsonObject registration = store.require("autodepositRegistrations", "registrationId", call.param("id"),
                "AUTODEPOSIT_NOT_FOUND");
        if (!MoneyRoutes.owns(customer, registration)) {
            throw new Store.Refused(404, "AUTODEPOSIT_NOT_FOUND", "registrationId");
        }
        return registration;
    }
}
