/*
 * The stand-in bank's calls for the cards-and-offers screens (see StandInBank): the one-time
 * tokens with which the app leaves for a signed-on web page of the bank (the ${ott} of an
 * "Apps and Sites" link). Each token is kept in the store's "exitTokens" list with the customer it
 * was issued to.
 */
package com.norledex.standin;

import com.google.gson.JsonObject;

final class CardsRoutes {

    private CardsRoutes() {
    }

    static void register(StandInBank bank) {
        // A one-time token for the signed-on customer, recorded in the store.
        bank.on("POST", Routes.EB + "api/v1/json/sessions/asrToken", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject token = new JsonObject();
            synchronized (store) {
                token.addProperty("token", store.newId("OTT"));
                token.add("customerId", customer.get("id"));
                store.list("exitTokens").add(token);
            }
            JsonObject answer = new JsonObject();
            answer.add("oneTimeToken", token.get("token"));
            return StandInBank.Reply.json(answer);
        });
    }
}
