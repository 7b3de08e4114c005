/*
 * The stand-in bank's money-movement calls (see StandInBank): payees, bill payments, transfers
 * between the customer's accounts, upcoming (scheduled) items and cheque deposits. Each call
 * changes the store as the bank would: a payment or transfer moves money and leaves a
 * transaction, a future or recurring one waits as an upcoming item until cancelled.
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;

final class MoneyRoutes {

    private static final String API = Routes.EB + "api/v1/json/";

    private MoneyRoutes() {
    }

    static void register(StandInBank bank) {
        // ------------------------------------------------------------------ payees
        bank.on("GET", API + "payees", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("payees")) {
                JsonObject payee = e.getAsJsonObject();
                if (owns(customer, payee)) {
                    list.add(payee(payee));
                }
            }
            return StandInBank.Reply.json(list);
        });
        bank.on("POST", API + "payees", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject body = call.json().getAsJsonObject();
            String name = Routes.string(body, "name");
            String account = Routes.string(body, "account");
            if (name == null || name.isEmpty()) {
                throw new Store.Refused(422, "PAYEE_NAME_REQUIRED", "name");
            }
            if (account == null || !account.matches("[0-9A-Za-z-]{4,30}")) {
                throw new Store.Refused(422, "INVALID_PAYEE_ACCOUNT", "account");
            }
            JsonObject payee = new JsonObject();
            payee.addProperty("id", store.newId("P"));
            payee.add("customerId", customer.get("id"));
            payee.addProperty("name", name);
            payee.addProperty("accountNumber", account);
            payee.addProperty("nickname", Routes.string(body, "nickname"));
            payee.addProperty("merchantId", Routes.string(body, "merchantId"));
            store.list("payees").add(payee);
            return StandInBank.Reply.json(payee(payee));
        });
        bank.on("PUT", API + "payees/{id}", (call, store) -> {
            JsonObject payee = ownPayee(call, store);
            JsonObject body = call.json().getAsJsonObject();
            if (body.has("nickname")) {
                payee.add("nickname", body.get("nickname"));
            }
            if (body.has("account")) {
                payee.add("accountNumber", body.get("account"));
            }
            return StandInBank.Reply.json(payee(payee));
        });
        bank.on("DELETE", API + "payees/{id}", (call, store) -> {
            JsonObject payee = ownPayee(call, store);
            store.list("payees").remove(payee);
            return StandInBank.Reply.empty();
        });
        bank.on("GET", API + "merchants", (call, store) -> {
            String search = call.param("search") == null ? "" : call.param("search").toLowerCase();
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("merchants")) {
                if (e.getAsJsonObject().get("name").getAsString().toLowerCase().contains(search)) {
                    list.add(e);
                }
            }
            return StandInBank.Reply.json(list);
        });

        // ------------------------------------------------------------------ bill payments
        bank.on("POST", API + "billPayments", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonArray answer = new JsonArray();
            JsonElement json = call.json();
            JsonArray payments = json.isJsonArray() ? json.getAsJsonArray() : single(json);
            for (JsonElement e : payments) {
                JsonObject payment = e.getAsJsonObject().deepCopy();
                JsonObject account = ownAccount(store, customer, Routes.string(payment, "accountToken"));
                JsonObject payee = store.require("payees", "id", Routes.string(payment, "payeeToken"), "PAYEE_NOT_FOUND");
                if (!owns(customer, payee)) {
                    throw new Store.Refused(404, "PAYEE_NOT_FOUND", "payeeToken");
                }
                BigDecimal amount = amount(payment, "amount");
                String reference = store.newId("BP");
                payment.addProperty("id", reference);
                payment.addProperty("referenceNumber", reference);
                if (isFuture(payment) || isRecurring(payment)) {
                    store.list("upcoming").add(upcoming("BILL_PAYMENT", reference, account, payee.get("id").getAsString(),
                            payee.get("name").getAsString(), payee.get("accountNumber").getAsString(), amount, payment));
                }
                if (!isFuture(payment)) {
                    store.move(account, null, amount);
                    addTransaction(store, account, "Bill payment " + payee.get("name").getAsString(), amount.negate());
                    payee.addProperty("lastPaymentAmount", amount);
                    payee.addProperty("lastPaymentDate", LocalDate.now() + "T00:00:00-0500");
                }
                answer.add(payment);
            }
            return StandInBank.Reply.json(answer);
        });
        bank.on("GET", API + "billPayments", (call, store) -> upcomingOf(call, store, "BILL_PAYMENT"));
        bank.on("DELETE", API + "billPayments/{id}", (call, store) -> cancel(call, store, "BILL_PAYMENT"));
        bank.on("GET", API + "billPayments/history", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            String status = call.param("status");
            String payeeId = call.param("payeeId");
            JsonArray list = new JsonArray();
            if ("UPCOMING".equals(status)) {
                for (JsonElement e : store.list("upcoming")) {
                    JsonObject item = e.getAsJsonObject();
                    if (item.get("kind").getAsString().equals("BILL_PAYMENT") && item.get("customerId").getAsString().equals(id(customer))
                            && (payeeId == null || payeeId.equals(item.get("toId").getAsString()))) {
                        list.add(item);
                    }
                }
            } else {
                for (JsonElement e : store.list("transactions")) {
                    JsonObject t = e.getAsJsonObject();
                    if (t.has("payeeId") && ownsAccount(store, customer, t.get("accountId").getAsString())
                            && (payeeId == null || payeeId.equals(t.get("payeeId").getAsString()))) {
                        list.add(t);
                    }
                }
            }
            return StandInBank.Reply.json(list);
        });

        // ------------------------------------------------------------------ transfers
        bank.on("POST", API + "transfers/verification", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject transfer = call.json().getAsJsonObject();
            checkTransfer(store, customer, transfer);
            return StandInBank.Reply.json(transfer);
        });
        bank.on("POST", API + "transfers", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject transfer = call.json().getAsJsonObject().deepCopy();
            JsonObject[] accounts = checkTransfer(store, customer, transfer);
            BigDecimal amount = amount(transfer, "transferAmount");
            String reference = store.newId("TR");
            transfer.addProperty("id", reference);
            transfer.addProperty("referenceNumber", reference);
            if (isFuture(transfer) || isRecurring(transfer)) {
                store.list("upcoming").add(upcoming("TRANSFER", reference, accounts[0], id(accounts[1]),
                        accounts[1].get("nickname").getAsString(), accounts[1].get("number").getAsString(), amount, transfer));
            }
            if (!isFuture(transfer)) {
                store.move(accounts[0], accounts[1], amount);
                addTransaction(store, accounts[0], "Transfer to " + accounts[1].get("nickname").getAsString(), amount.negate());
                addTransaction(store, accounts[1], "Transfer from " + accounts[0].get("nickname").getAsString(), amount);
            }
            return StandInBank.Reply.json(transfer);
        });
        bank.on("GET", API + "transfers", (call, store) -> upcomingOf(call, store, "TRANSFER"));
        bank.on("DELETE", API + "transfers/{id}", (call, store) -> cancel(call, store, "TRANSFER"));

        // ------------------------------------------------------------------ cheque deposits
        bank.on("POST", API + "rdc/deposits/validation", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject deposit = call.json().getAsJsonObject();
            ownAccount(store, customer, Routes.string(deposit, "accountId"));
            checkImages(deposit);
            JsonObject answer = new JsonObject();
            answer.add("recognizedAmount", deposit.get("amount"));
            return StandInBank.Reply.json(answer);
        });
        bank.on("POST", API + "rdc/deposits", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject deposit = call.json().getAsJsonObject();
            JsonObject account = ownAccount(store, customer, Routes.string(deposit, "accountId"));
            checkImages(deposit);
            BigDecimal amount = amount(deposit, "amount");
            BigDecimal limit = store.section("appConfig").has("maxRDCDeposit")
                    ? store.section("appConfig").get("maxRDCDeposit").getAsBigDecimal() : null;
            if (limit != null && amount.compareTo(limit) > 0) {
                throw new Store.Refused(422, "DEPOSIT_LIMIT_EXCEEDED", "amount");
            }
            account.addProperty("balance", account.get("balance").getAsBigDecimal().add(amount));
            addTransaction(store, account, "Mobile cheque deposit", amount);
            JsonObject answer = new JsonObject();
            answer.addProperty("referenceNumber", store.newId("RDC"));
            answer.addProperty("depositDate", LocalDate.now().toString());
            answer.add("accountId", account.get("id"));
            answer.addProperty("amount", amount.toPlainString());
            answer.addProperty("newBalance", account.get("balance").getAsBigDecimal().toPlainString());
            return StandInBank.Reply.json(answer);
        });
    }

    // ------------------------------------------------------------------ helpers

    static String id(JsonObject o) {
        return o.get("id").getAsString();
    }

    static boolean owns(JsonObject customer, JsonObject item) {
        return item.has("customerId") && item.get("customerId").getAsString().equals(id(customer));
    }

    static boolean ownsAccount(Store store, JsonObject customer, String accountId) {
        JsonObject account = store.find("accounts", "id", accountId);
        return account != null && owns(customer, account);
    }

    static JsonObject ownAccount(Store store, JsonObject customer, String accountId) {
        JsonObject account = accountId == null ? null : store.find("accounts", "id", accountId);
        if (account == null || !owns(customer, account)) {
            throw new Store.Refused(404, "ACCOUNT_NOT_FOUND", "accountId");
        }
        return account;
    }

    static JsonObject ownPayee(StandInBank.Call call, Store store) {
        JsonObject customer = store.customer(call.header("x-auth-token"));
        JsonObject payee = store.require("payees", "id", call.param("id"), "PAYEE_NOT_FOUND");
        if (!owns(customer, payee)) {
            throw new Store.Refused(404, "PAYEE_NOT_FOUND", "id");
        }
        return payee;
    }

    static JsonObject payee(JsonObject payee) {
        JsonObject dto = new JsonObject();
        dto.add("id", payee.get("id"));
        dto.add("name", payee.get("name"));
        dto.add("nickname", payee.has("nickname") ? payee.get("nickname") : null);
        dto.add("account", payee.get("accountNumber"));
        dto.add("merchantId", payee.has("merchantId") ? payee.get("merchantId") : null);
        dto.add("lastPaymentAmount", payee.has("lastPaymentAmount") ? payee.get("lastPaymentAmount") : null);
        dto.add("lastPaymentDate", payee.has("lastPaymentDate") ? payee.get("lastPaymentDate") : null);
        return dto;
    }

    static JsonArray single(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    static BigDecimal amount(JsonObject o, String field) {
        try {
            BigDecimal amount = o.has(field) && !o.get(field).isJsonNull() ? new BigDecimal(o.get(field).getAsString()) : null;
            if (amount == null || amount.signum() <= 0) {
                throw new Store.Refused(422, "INVALID_AMOUNT", field);
            }
            return amount;
        } catch (NumberFormatException e) {
            throw new Store.Refused(422, "INVALID_AMOUNT", field);
        }
    }

    static boolean isFuture(JsonObject o) {
        String start = Routes.string(o, "startDate");
        return start != null && !start.isEmpty() && LocalDate.parse(start.substring(0, 10)).isAfter(LocalDate.now());
    }

    static boolean isRecurring(JsonObject o) {
        String frequency = Routes.string(o, "frequency");
        return frequency != null && !frequency.isEmpty() && !frequency.equalsIgnoreCase("ONCE") && !frequency.equalsIgnoreCase("ONE_TIME");
    }

    static JsonObject upcoming(String kind, String id, JsonObject from, String toId, String toName, String toNumber,
                               BigDecimal amount, JsonObject request) {
        JsonObject item = new JsonObject();
        item.addProperty("kind", kind);
        item.addProperty("id", id);
        item.add("customerId", from.get("customerId"));
        item.add("fromAccountId", from.get("id"));
        item.addProperty("toId", toId);
        item.addProperty("toName", toName);
        item.addProperty("toNumber", toNumber);
        item.addProperty("amount", amount.toPlainString());
        item.add("currency", from.get("currency"));
        String start = Routes.string(request, "startDate");
        item.addProperty("startDate", start == null || start.isEmpty() ? LocalDate.now().toString() : start.substring(0, 10));
        item.addProperty("frequency", Routes.string(request, "frequency") == null ? "ONCE" : Routes.string(request, "frequency"));
        item.addProperty("transfersCount", request.has("transfersCount") && !request.get("transfersCount").isJsonNull()
                ? request.get("transfersCount").getAsString() : "1");
        return item;
    }

    static StandInBank.Reply upcomingOf(StandInBank.Call call, Store store, String kind) {
        JsonObject customer = store.customer(call.header("x-auth-token"));
        JsonArray list = new JsonArray();
        for (JsonElement e : store.list("upcoming")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("kind").getAsString().equals(kind) && owns(customer, item)) {
                list.add(item);
            }
        }
        return StandInBank.Reply.json(list);
    }

    static StandInBank.Reply cancel(StandInBank.Call call, Store store, String kind) {
        JsonObject customer = store.customer(call.header("x-auth-token"));
        for (JsonElement e : store.list("upcoming")) {
            JsonObject item = e.getAsJsonObject();
            if (item.get("kind").getAsString().equals(kind) && item.get("id").getAsString().equals(call.param("id")) && owns(customer, item)) {
                store.list("upcoming").remove(e);
                return StandInBank.Reply.empty();
            }
        }
        throw new Store.Refused(404, "UPCOMING_NOT_FOUND", "id");
    }

    static JsonObject[] checkTransfer(Store store, JsonObject customer, JsonObject transfer) {
        JsonObject from = ownAccount(store, customer, Routes.string(transfer, "fromAccountId"));
        JsonObject to = ownAccount(store, customer, Routes.string(transfer, "toAccountId"));
        if (id(from).equals(id(to))) {
            throw new Store.Refused(422, "SAME_ACCOUNT", "toAccountId");
        }
        BigDecimal amount = amount(transfer, "transferAmount");
        if (!isFuture(transfer) && from.get("balance").getAsBigDecimal().compareTo(amount) < 0) {
            throw new Store.Refused(422, "INSUFFICIENT_FUNDS", "transferAmount");
        }
        return new JsonObject[] {from, to};
    }

    static void checkImages(JsonObject deposit) {
        for (String side : new String[] {"frontImage", "backImage"}) {
            String image = Routes.string(deposit, side);
            if (image == null || image.isEmpty()) {
                throw new Store.Refused(422, "IMAGE_REQUIRED", side);
            }
            try {
                java.util.Base64.getDecoder().decode(image.replaceAll("\\s", ""));
            } catch (IllegalArgumentException e) {
                throw new Store.Refused(422, "IMAGE_UNREADABLE", side);
            }
        }
    }

    static void addTransaction(Store store, JsonObject account, String description, BigDecimal amount) {
        JsonObject t = new JsonObject();
        t.addProperty("id", store.newId("T"));
        t.add("accountId", account.get("id"));
        t.addProperty("date", LocalDate.now().toString());
        t.addProperty("description", description);
        t.addProperty("amount", amount);
        t.addProperty("type", amount.signum() < 0 ? "DEBIT" : "CREDIT");
        store.list("transactions").add(t);
    }
}
