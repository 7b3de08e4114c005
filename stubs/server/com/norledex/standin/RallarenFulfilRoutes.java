/*
 * The stand-in bank's money requests made to the client (see StandInBank): a request read by its
 * reference number while it waits, fulfilled (the requested amount sent from the client's account:
 * the account is debited and the transfer joins the client's sent e-Transfers) or declined with a
 * reason. Either way it no longer waits.
 */
package com.norledex.standin;

import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class RallarenFulfilRoutes {

    private static final String REQUESTS = Routes.EB + "api/v1/json/emt/requests/incoming/";

    private RallarenFulfilRoutes() {
    }

    static void register(StandInBank bank) {
        bank.on("GET", REQUESTS + "{ref}", (call, store) ->
                StandInBank.Reply.json(EmtRoutes.strip(pendingRequest(call, store))));
        bank.on("PUT", REQUESTS + "{ref}/fulfill", (call, store) -> {
            JsonObject customer = RallarenRoutes.customer(call, store);
            JsonObject request = pendingRequest(call, store);
            JsonObject answer = call.json().getAsJsonObject();
            JsonObject account = MoneyRoutes.ownAccount(store, customer, EmtRoutes.accountIdOf(answer));
            BigDecimal amount = EmtRoutes.amountOf(request);
            if (amount.compareTo(EmtRoutes.limit(store)) > 0) {
                throw new Store.Refused(422, "LIMIT_EXCEEDED", "amount");
            }
            if (account.get("balance").getAsBigDecimal().compareTo(amount) < 0) {
                throw new Store.Refused(422, "INSUFFICIENT_FUNDS", "amount");
            }
            store.move(account, null, amount);
            JsonObject recipient = new JsonObject();
            recipient.add("name", request.get("requesterName"));
            recipient.add("email", request.get("requesterEmail"));
            JsonObject transfer = new JsonObject();
            transfer.addProperty("referenceNumber", store.newId("CA"));
            transfer.addProperty("status", "SENT");
            transfer.add("customerId", customer.get("id"));
            transfer.addProperty("accountId", Routes.string(account, "id"));
            transfer.add("recipient", recipient);
            transfer.addProperty("amount", amount);
            transfer.addProperty("moneyRequestReference", Routes.string(request, "referenceNumber"));
            if (Routes.string(answer, "message") != null) {
                transfer.addProperty("memo", Routes.string(answer, "message"));
            }
            if (Routes.string(answer, "transferDate") != null) {
                transfer.addProperty("date", Routes.string(answer, "transferDate"));
            }
            store.list("eTransferHistory").add(transfer);
            MoneyRoutes.addTransaction(store, account, "e-Transfer to " + EmtRoutes.name(recipient), amount.negate());
            request.addProperty("status", "FULFILLED");
            request.addProperty("accountId", Routes.string(account, "id"));
            request.add("transferReference", transfer.get("referenceNumber"));
            return StandInBank.Reply.json(EmtRoutes.strip(request));
        });
        bank.on("PUT", REQUESTS + "{ref}/decline", (call, store) -> {
            JsonObject request = pendingRequest(call, store);
            String reason = Routes.string(call.json().getAsJsonObject(), "declineReason");
            if (reason == null || reason.trim().isEmpty()) {
                throw new Store.Refused(422, "DECLINE_REASON_REQUIRED", "declineReason");
            }
            request.addProperty("status", "DECLINED");
            request.addProperty("declineReason", reason);
            return StandInBank.Reply.json(EmtRoutes.strip(request));
        });
    }

    /** The client's money request named in the path, while it waits to be fulfilled or declined. */
    static JsonObject pendingRequest(StandInBank.Call call, Store store) {
        JsonObject customer = RallarenRoutes.customer(call, store);
        JsonObject request = store.find("incomingMoneyRequests", "referenceNumber", call.param("ref"));
        if (request == null || !MoneyRoutes.owns(customer, request)) {
            throw new Store.Refused(404, "REQUEST_NOT_FOUND", "referenceNumber");
        }
        if (!"PENDING".equals(Routes.string(request, "status"))) {
            throw new Store.Refused(422, "REQUEST_NOT_AVAILABLE", "referenceNumber");
        }
        return request;
    }
}
