/*
 * The stand-in bank's e-Transfer calls (see StandInBank), under api/v1/json/emt: contacts
 * (recipients), sending money (debits the account and shows in the sent history), requesting
 * money, reminders, stopping or reclaiming a transfer (credits the money back), autodeposit
 * registrations and remittance details.
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

final class EmtRoutes {

    private static final String EMT = Routes.EB + "api/v1/json/emt/";

    private EmtRoutes() {
    }

    static void register(StandInBank bank) {
        // ------------------------------------------------------------------ contacts
        bank.on("GET", EMT + "recipients", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("contacts")) {
                if (MoneyRoutes.owns(customer, e.getAsJsonObject())) {
                    list.add(recipient(e.getAsJsonObject()));
                }
            }
            return wrap("recipients", list);
        });
        bank.on("POST", EMT + "recipients/verification", (call, store) -> {
            store.customer(call.header("x-auth-token"));
            return StandInBank.Reply.json(checkRecipient(call.json().getAsJsonObject()));
        });
        bank.on("POST", EMT + "recipients", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject contact = checkRecipient(call.json().getAsJsonObject()).deepCopy();
            contact.addProperty("id", store.newId("R"));
            contact.add("customerId", customer.get("id"));
            store.list("contacts").add(contact);
            return StandInBank.Reply.json(recipient(contact));
        });
        StandInBank.Handler verifyUpdate = (call, store) -> {
            ownContact(call, store);
            return StandInBank.Reply.json(checkRecipient(call.json().getAsJsonObject()));
        };
        bank.on("PUT", EMT + "recipients/{id}/verification", verifyUpdate);
        bank.on("PUT", EMT + "recipients/{id}", (call, store) -> {
            JsonObject contact = ownContact(call, store);
            JsonObject changes = checkRecipient(call.json().getAsJsonObject());
            for (String field : new String[] {"name", "email", "phone", "transferMethod", "languagePreference"}) {
                if (changes.has(field)) {
                    contact.add(field, changes.get(field));
                }
            }
            return StandInBank.Reply.json(recipient(contact));
        });
        bank.on("DELETE", EMT + "recipients/{id}", (call, store) -> {
            store.list("contacts").remove(ownContact(call, store));
            return StandInBank.Reply.empty();
        });
        bank.on("GET", EMT + "recipients/{id}/transferOptions", (call, store) -> {
            JsonObject contact = ownContact(call, store);
            JsonObject options = new JsonObject();
            options.add("recipient", recipient(contact));
            options.addProperty("transferMethod", call.param("transferMethod") != null ? call.param("transferMethod")
                    : (contact.has("email") ? "EMAIL" : "PHONE"));
            options.addProperty("autodepositEnabled", contact.has("autodeposit") && contact.get("autodeposit").getAsBoolean());
            options.addProperty("securityQuestionRequired", !(contact.has("autodeposit") && contact.get("autodeposit").getAsBoolean()));
            options.add("limit", funds(limit(store), "CAD"));
            return StandInBank.Reply.json(options);
        });

        // ------------------------------------------------------------------ sending money
        bank.on("POST", EMT + "transfers/verification", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject transfer = call.json().getAsJsonObject();
            checkTransfer(store, customer, transfer);
            return StandInBank.Reply.json(transfer);
        });
        bank.on("POST", EMT + "transfers", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject transfer = call.json().getAsJsonObject().deepCopy();
            JsonObject account = checkTransfer(store, customer, transfer);
            BigDecimal amount = amountOf(transfer);
            store.move(account, null, amount);
            String reference = store.newId("CA");
            transfer.addProperty("referenceNumber", reference);
            transfer.addProperty("status", "SENT");
            transfer.add("customerId", customer.get("id"));
            store.list("eTransferHistory").add(transfer);
            MoneyRoutes.addTransaction(store, account, "e-Transfer to " + name(transfer.getAsJsonObject("recipient")), amount.negate());
            return StandInBank.Reply.json(strip(transfer));
        });
        bank.on("GET", EMT + "transfers", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("eTransferHistory")) {
                if (MoneyRoutes.owns(customer, e.getAsJsonObject())) {
                    list.add(strip(e.getAsJsonObject()));
                }
            }
            return wrap("transfers", list);
        });
        bank.on("GET", EMT + "incoming", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("incomingTransfers")) {
                if (MoneyRoutes.owns(customer, e.getAsJsonObject())) {
                    list.add(RallarenRoutes.incomingView(e.getAsJsonObject()));
                }
            }
            return wrap("transfers", list);
        });
        bank.on("POST", EMT + "transfers/{ref}/reminder", (call, store) -> {
            ownTransfer(call, store);
            return StandInBank.Reply.empty();
        });
        for (String action : new String[] {"stop", "reclaim", "readdress"}) {
            bank.on("PUT", EMT + "transfers/{ref}/" + action + "/verification", (call, store) ->
                    StandInBank.Reply.json(strip(ownTransfer(call, store))));
            bank.on("PUT", EMT + "transfers/{ref}/" + action, (call, store) -> {
                JsonObject transfer = ownTransfer(call, store);
                // A transfer that still waits can be stopped or readdressed; one the recipient
                // declined or let expire can be reclaimed.
                String status = Routes.string(transfer, "status");
                boolean allowed = action.equals("reclaim")
                        ? "DECLINED".equals(status) || "EXPIRED".equals(status)
                        : "SENT".equals(status);
                if (!allowed) {
                    throw new Store.Refused(422, "TRANSFER_NOT_CANCELLABLE", "referenceNumber");
                }
                if (action.equals("readdress")) {
                    JsonObject changes = call.json().getAsJsonObject();
                    if (changes.has("recipient")) {
                        transfer.add("recipient", changes.get("recipient"));
                    }
                } else {
                    JsonObject account = store.find("accounts", "id", accountIdOf(transfer));
                    BigDecimal amount = amountOf(transfer);
                    account.addProperty("balance", account.get("balance").getAsBigDecimal().add(amount));
                    MoneyRoutes.addTransaction(store, account, "e-Transfer " + (action.equals("stop") ? "stopped" : "reclaimed"), amount);
                    transfer.addProperty("status", action.equals("stop") ? "CANCELLED" : "RECLAIMED");
                }
                return StandInBank.Reply.json(strip(transfer));
            });
        }

        // ------------------------------------------------------------------ requesting money
        bank.on("GET", EMT + "moneyRequests", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("moneyRequests")) {
                if (MoneyRoutes.owns(customer, e.getAsJsonObject())) {
                    list.add(strip(e.getAsJsonObject()));
                }
            }
            return wrap("moneyRequests", list);
        });
        bank.on("POST", EMT + "moneyRequests/verification", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject request = call.json().getAsJsonObject();
            checkRequest(store, customer, request);
            return StandInBank.Reply.json(request);
        });
        bank.on("POST", EMT + "moneyRequests", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject request = call.json().getAsJsonObject().deepCopy();
            checkRequest(store, customer, request);
            request.addProperty("referenceNumber", store.newId("RQ"));
            request.addProperty("status", "SENT_MONEY_REQUEST");
            request.add("customerId", customer.get("id"));
            store.list("moneyRequests").add(request);
            return StandInBank.Reply.json(strip(request));
        });
        bank.on("POST", EMT + "moneyRequests/{ref}/reminder", (call, store) -> {
            ownRequest(call, store);
            return StandInBank.Reply.empty();
        });
        bank.on("DELETE", EMT + "moneyRequests/{ref}", (call, store) -> {
            JsonObject request = ownRequest(call, store);
            request.addProperty("status", "CANCELLED_MONEY_REQUEST");
            return StandInBank.Reply.empty();
        });

        // ------------------------------------------------------------------ autodeposit, remittance
        bank.on("GET", EMT + "autodeposit/registrations", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("autodepositRegistrations")) {
                if (MoneyRoutes.owns(customer, e.getAsJsonObject())) {
                    list.add(strip(e.getAsJsonObject()));
                }
            }
            return wrap("registrations", list);
        });
        bank.on("GET", EMT + "remittances", (call, store) -> {
            store.customer(call.header("x-auth-token"));
            JsonObject remittance = store.find("remittances", "referenceNumber", call.param("referenceNumber"));
            if (remittance == null) {
                throw new Store.Refused(404, "REMITTANCE_NOT_FOUND", "referenceNumber");
            }
            return StandInBank.Reply.json(remittance);
        });
    }

    // ------------------------------------------------------------------ helpers

    static StandInBank.Reply wrap(String name, JsonArray list) {
        JsonObject answer = new JsonObject();
        answer.add(name, list);
        return StandInBank.Reply.json(answer);
    }

    /** A stored item without the store's own bookkeeping fields. */
    static JsonObject strip(JsonObject item) {
        JsonObject copy = item.deepCopy();
        copy.remove("customerId");
        return copy;
    }

    /** A contact as the app reads it: with the ways a transfer can reach it (email, text message). */
    static JsonObject recipient(JsonObject contact) {
        JsonObject recipient = strip(contact);
        JsonObject methods = new JsonObject();
        if (contact.has("email")) {
            methods.add("EMAIL", contact.get("email"));
        }
        if (contact.has("phone")) {
            methods.add("SMS", contact.get("phone"));
        }
        recipient.add("availableTransferMethods", methods);
        return recipient;
    }

    static String name(JsonObject recipient) {
        return recipient == null || !recipient.has("name") ? "" : recipient.get("name").getAsString();
    }

    static JsonObject checkRecipient(JsonObject recipient) {
        String name = Routes.string(recipient, "name");
        String email = Routes.string(recipient, "email");
        String phone = Routes.string(recipient, "phone");
        if (name == null || name.trim().isEmpty()) {
            throw new Store.Refused(422, "RECIPIENT_NAME_REQUIRED", "name");
        }
        if ((email == null || email.isEmpty()) && (phone == null || phone.isEmpty())) {
            throw new Store.Refused(422, "RECIPIENT_CONTACT_REQUIRED", "email");
        }
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Store.Refused(422, "INVALID_EMAIL", "email");
        }
        if (phone != null && !phone.isEmpty() && !phone.replaceAll("[^0-9]", "").matches("1?[0-9]{10}")) {
            throw new Store.Refused(422, "INVALID_PHONE", "phone");
        }
        return recipient;
    }

    static JsonObject ownContact(StandInBank.Call call, Store store) {
        JsonObject customer = store.customer(call.header("x-auth-token"));
        JsonObject contact = store.require("contacts", "id", call.param("id"), "RECIPIENT_NOT_FOUND");
        if (!MoneyRoutes.owns(customer, contact)) {
            throw new Store.Refused(404, "RECIPIENT_NOT_FOUND", "id");
        }
        return contact;
    }

    static JsonObject ownTransfer(StandInBank.Call call, Store store) {
        JsonObject customer = store.customer(call.header("x-auth-token"));
        JsonObject transfer = store.require("eTransferHistory", "referenceNumber", call.param("ref"), "TRANSFER_NOT_FOUND");
        if (!MoneyRoutes.owns(customer, transfer)) {
            throw new Store.Refused(404, "TRANSFER_NOT_FOUND", "referenceNumber");
        }
        return transfer;
    }

    static JsonObject ownRequest(StandInBank.Call call, Store store) {
        JsonObject customer = store.customer(call.header("x-auth-token"));
        JsonObject request = store.require("moneyRequests", "referenceNumber", call.param("ref"), "REQUEST_NOT_FOUND");
        if (!MoneyRoutes.owns(customer, request)) {
            throw new Store.Refused(404, "REQUEST_NOT_FOUND", "referenceNumber");
        }
        return request;
    }

    /** The amount of a transfer: an amount object {currency, amount} or a plain number. */
    static BigDecimal amountOf(JsonObject transfer) {
        JsonElement amount = transfer.get("amount");
        JsonObject holder = new JsonObject();
        holder.add("amount", amount != null && amount.isJsonObject() ? amount.getAsJsonObject().get("amount") : amount);
        return MoneyRoutes.amount(holder, "amount");
    }

    static String accountIdOf(JsonObject transfer) {
        if (transfer.has("account") && transfer.get("account").isJsonObject()) {
            JsonObject account = transfer.getAsJsonObject("account");
            // The app's account names its id "accountId"
            return Routes.string(account, account.has("id") ? "id" : "accountId");
        }
        return Routes.string(transfer, "accountId");
    }

    static BigDecimal limit(Store store) {
        JsonObject config = store.section("appConfig");
        return config.has("thresholdAmountForSendInterac") ? config.get("thresholdAmountForSendInterac").getAsBigDecimal() : new BigDecimal("3000");
    }

    static JsonObject funds(BigDecimal amount, String currency) {
        JsonObject funds = new JsonObject();
        funds.addProperty("currency", currency);
        funds.addProperty("amount", amount);
        return funds;
    }

    static JsonObject checkTransfer(Store store, JsonObject customer, JsonObject transfer) {
        JsonObject account = MoneyRoutes.ownAccount(store, customer, accountIdOf(transfer));
        if (!transfer.has("recipient") || !transfer.get("recipient").isJsonObject()) {
            throw new Store.Refused(422, "RECIPIENT_REQUIRED", "recipient");
        }
        JsonObject recipient = transfer.getAsJsonObject("recipient");
        if (recipient.has("oneTimeRecipient") && recipient.get("oneTimeRecipient").getAsBoolean()) {
            RallarenRoutes.checkOneTimeTransfer(store, transfer);
        } else {
            checkRecipient(recipient);
        }
        BigDecimal amount = amountOf(transfer);
        if (amount.compareTo(limit(store)) > 0) {
            throw new Store.Refused(422, "LIMIT_EXCEEDED", "amount");
        }
        if (account.get("balance").getAsBigDecimal().compareTo(amount) < 0) {
            throw new Store.Refused(422, "INSUFFICIENT_FUNDS", "amount");
        }
        return account;
    }

    static void checkRequest(Store store, JsonObject customer, JsonObject request) {
        MoneyRoutes.ownAccount(store, customer, accountIdOf(request));
        if (!request.has("recipient") || !request.get("recipient").isJsonObject()) {
            throw new Store.Refused(422, "RECIPIENT_REQUIRED", "recipient");
        }
        checkRecipient(request.getAsJsonObject("recipient"));
        amountOf(request);
    }
}
