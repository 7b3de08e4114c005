/*
 * The stand-in bank's e-Transfer profile and limits (see StandInBank), as the shared services'
 * e-Transfer client (RallarenApiServiceImpl) calls them under api/v1/json/emt: the client's
 * e-Transfer profile (read, registration, update) and the client's e-Transfer limits, what is
 * left of them computed from the transfers sent today. Those calls carry the session in the
 * Authorization header; the app's older request layer sends x-auth-token.
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;

final class RallarenRoutes {

    private static final String EMT = Routes.EB + "api/v1/json/emt/";

    private RallarenRoutes() {
    }

    static void register(StandInBank bank) {
        // A one-time recipient's transfer options: it has no id at the bank, so it is named by the
        // email address or mobile number the money goes to. An address that an active autodeposit
        // registration holds is paid into that account (no security question), with the legal
        // name of its owner; any other gets a regular transfer, which needs a security question.
        bank.on("GET", EMT + "recipients/transferOptions", (call, store) -> {
            customer(call, store);
            String email = call.param("email");
            String phone = call.param("phone");
            if ((email == null || email.isEmpty()) && (phone == null || phone.isEmpty())) {
                throw new Store.Refused(422, "RECIPIENT_CONTACT_REQUIRED", "email");
            }
            JsonObject options = new JsonObject();
            options.addProperty("transferType", "REGULAR_PAYMENT");
            options.addProperty("oneTimeRecipient", true);
            options.addProperty("maxAmount", EmtRoutes.limit(store).toPlainString());
            JsonObject registration = autodepositOf(store, email, phone);
            if (registration != null) {
                JsonObject owner = store.find("customers", "id", registration.get("customerId").getAsString());
                options.addProperty("transferType", "ACCOUNT_ALIAS_PAYMENT");
                if (owner != null) {
                    options.add("recipientFirstName", owner.get("firstName"));
                    options.add("recipientLastName", owner.get("lastName"));
                }
            }
            return StandInBank.Reply.json(options);
        });
        bank.on("GET", EMT + "profile", (call, store) -> {
            JsonObject profile = profileOf(store, customer(call, store));
            if (profile == null) {
                throw new Store.Refused(404, "EMT_PROFILE_NOT_FOUND", null);
            }
            return StandInBank.Reply.json(EmtRoutes.strip(profile));
        });
        bank.on("POST", EMT + "profile", (call, store) -> {
            JsonObject customer = customer(call, store);
            if (profileOf(store, customer) != null) {
                throw new Store.Refused(409, "EMT_PROFILE_EXISTS", null);
            }
            JsonObject profile = checkProfile(call.json().getAsJsonObject()).deepCopy();
            profile.addProperty("registered", true);
            profile.add("customerId", customer.get("id"));
            store.list("emtProfiles").add(profile);
            JsonArray entitlements = customer.has("entitlements") ? customer.getAsJsonArray("entitlements") : new JsonArray();
            if (!entitlements.contains(new com.google.gson.JsonPrimitive("EMT_REGISTERED"))) {
                entitlements.add("EMT_REGISTERED");
            }
            customer.add("entitlements", entitlements);
            return StandInBank.Reply.json(EmtRoutes.strip(profile));
        });
        bank.on("PUT", EMT + "profile", (call, store) -> {
            JsonObject profile = profileOf(store, customer(call, store));
            if (profile == null) {
                throw new Store.Refused(404, "EMT_PROFILE_NOT_FOUND", null);
            }
            JsonObject changes = checkProfile(call.json().getAsJsonObject());
            for (String field : new String[] {"name", "email", "mobileNumber", "notificationPreference"}) {
                if (changes.has(field)) {
                    profile.add(field, changes.get(field));
                } else {
                    profile.remove(field);
                }
            }
            return StandInBank.Reply.json(EmtRoutes.strip(profile));
        });
        // An e-Transfer offered to the client: read it, deposit it (the answer to its security
        // question checked; the account chosen is credited) or decline it. Either way it leaves
        // the transfers waiting for the client.
        bank.on("GET", EMT + "incoming/{ref}", (call, store) ->
                StandInBank.Reply.json(incomingView(pendingIncoming(call, store))));
        bank.on("PUT", EMT + "incoming/{ref}/deposit", (call, store) -> {
            JsonObject customer = customer(call, store);
            JsonObject transfer = pendingIncoming(call, store);
            JsonObject answer = call.json().getAsJsonObject();
            checkSecurityAnswer(transfer, Routes.string(answer, "securityAnswer"));
            JsonObject account = MoneyRoutes.ownAccount(store, customer, EmtRoutes.accountIdOf(answer));
            BigDecimal amount = EmtRoutes.amountOf(transfer);
            account.addProperty("balance", account.get("balance").getAsBigDecimal().add(amount));
            MoneyRoutes.addTransaction(store, account, "e-Transfer from " + EmtRoutes.name(transfer.getAsJsonObject("recipient")), amount);
            transfer.addProperty("statusType", "DEPOSITED");
            transfer.addProperty("accountId", Routes.string(account, "id"));
            return StandInBank.Reply.json(incomingView(transfer));
        });
        bank.on("PUT", EMT + "incoming/{ref}/decline", (call, store) -> {
            JsonObject transfer = pendingIncoming(call, store);
            JsonObject answer = call.json().getAsJsonObject();
            transfer.addProperty("statusType", "DECLINED");
            if (Routes.string(answer, "reason") != null) {
                transfer.addProperty("reason", Routes.string(answer, "reason"));
            }
            return StandInBank.Reply.json(incomingView(transfer));
        });
        bank.on("GET", EMT + "limits", (call, store) -> {
            JsonObject customer = customer(call, store);
            BigDecimal limit = EmtRoutes.limit(store);
            BigDecimal sentToday = BigDecimal.ZERO;
            String today = LocalDate.now().toString();
            for (JsonElement e : store.list("eTransferHistory")) {
                JsonObject transfer = e.getAsJsonObject();
                if (MoneyRoutes.owns(customer, transfer) && "SENT".equals(Routes.string(transfer, "status"))
                        && (transfer.has("date") ? today.equals(Routes.string(transfer, "date")) : true)) {
                    sentToday = sentToday.add(EmtRoutes.amountOf(transfer));
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("eTransferLimits", limits(limit, sentToday));
            answer.add("bankAccountLimits", limits(limit, sentToday));
            return StandInBank.Reply.json(answer);
        });
    }

    /** The signed-on customer, by the session in the Authorization header or in x-auth-token. */
    static JsonObject customer(StandInBank.Call call, Store store) {
        String token = call.header("Authorization");
        return store.customer(token != null && !token.isEmpty() ? token : call.header("x-auth-token"));
    }

    /** The client's incoming transfer named in the path, while it waits to be deposited or declined. */
    static JsonObject pendingIncoming(StandInBank.Call call, Store store) {
        JsonObject customer = customer(call, store);
        JsonObject transfer = store.find("incomingTransfers", "referenceNumber", call.param("ref"));
        if (transfer == null || !MoneyRoutes.owns(customer, transfer)) {
            throw new Store.Refused(404, "TRANSFER_NOT_FOUND", "referenceNumber");
        }
        if (!"PENDING".equals(Routes.string(transfer, "statusType"))) {
            throw new Store.Refused(422, "TRANSFER_NOT_AVAILABLE", "referenceNumber");
        }
        return transfer;
    }

    /** The answer matches the sender's, ignoring case and spaces around it. */
    static void checkSecurityAnswer(JsonObject transfer, String given) {
        String expected = Routes.string(transfer, "securityAnswer");
        if (expected == null) {
            return;
        }
        if (given == null || !expected.trim().equalsIgnoreCase(given.trim())) {
            throw new Store.Refused(422, "INVALID_SECURITY_ANSWER", "securityAnswer");
        }
    }

    /** An incoming transfer as the client sees it: without the sender's answer. */
    static JsonObject incomingView(JsonObject transfer) {
        JsonObject view = EmtRoutes.strip(transfer);
        view.remove("securityAnswer");
        return view;
    }

    static JsonObject profileOf(Store store, JsonObject customer) {
        for (JsonElement e : store.list("emtProfiles")) {
            if (MoneyRoutes.owns(customer, e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A profile names the client and gives an email address or a mobile number to be reached at. */
    static JsonObject checkProfile(JsonObject profile) {
        String name = Routes.string(profile, "name");
        String email = Routes.string(profile, "email");
        String mobile = Routes.string(profile, "mobileNumber");
        if (name == null || name.trim().isEmpty()) {
            throw new Store.Refused(422, "EMT_NAME_REQUIRED", "name");
        }
        if ((email == null || email.isEmpty()) && (mobile == null || mobile.isEmpty())) {
            throw new Store.Refused(422, "EMT_CONTACT_REQUIRED", "email");
        }
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Store.Refused(422, "INVALID_EMAIL", "email");
        }
        return profile;
    }

    /** The daily limit and what is left of it. */
    static JsonArray limits(BigDecimal limit, BigDecimal used) {
        JsonObject daily = new JsonObject();
        daily.addProperty("period", "DAILY");
        daily.addProperty("limit", limit);
        daily.addProperty("remaining", limit.subtract(used).max(BigDecimal.ZERO));
        JsonArray list = new JsonArray();
        list.add(daily);
        return list;
    }

    /** The active autodeposit registration that holds this email address or mobile number, or null. */
    static JsonObject autodepositOf(Store store, String email, String phone) {
        for (JsonElement e : store.list("autodepositRegistrations")) {
            JsonObject registration = e.getAsJsonObject();
            String registeredEmail = Routes.string(registration, "emailAddress");
            String registeredPhone = Routes.string(registration, "mobileNumber");
            boolean same = email != null && !email.isEmpty() && email.equalsIgnoreCase(registeredEmail)
                    || phone != null && !phone.isEmpty() && registeredPhone != null
                    && phone.replaceAll("[^0-9]", "").equals(registeredPhone.replaceAll("[^0-9]", ""));
            if (same && "ACTIVE".equals(Routes.string(registration, "status"))) {
                return registration;
            }
        }
        return null;
    }

    /**
     * A transfer to a one-time recipient: an email address or mobile number to reach it (a name is
     * optional), and, unless that address is registered for autodeposit, a security question and
     * an answer that the recipient will give (typed twice alike).
     */
    static void checkOneTimeTransfer(Store store, JsonObject transfer) {
        JsonObject recipient = transfer.getAsJsonObject("recipient");
        String email = Routes.string(recipient, "email");
        String phone = Routes.string(recipient, "phone");
        if ((email == null || email.isEmpty()) && (phone == null || phone.isEmpty())) {
            throw new Store.Refused(422, "RECIPIENT_CONTACT_REQUIRED", "email");
        }
        if (email != null && !email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Store.Refused(422, "INVALID_EMAIL", "email");
        }
        if (autodepositOf(store, email, phone) != null) {
            return;
        }
        String question = Routes.string(transfer, "securityQuestion");
        String answer = Routes.string(transfer, "securityAnswer");
        if (question == null || question.trim().isEmpty()) {
            throw new Store.Refused(422, "SECURITY_QUESTION_REQUIRED", "securityQuestion");
        }
        if (answer == null || answer.trim().isEmpty()) {
            throw new Store.Refused(422, "SECURITY_ANSWER_REQUIRED", "securityAnswer");
        }
        if (!answer.equals(Routes.string(transfer, "securityAnswerConfirm"))) {
            throw new Store.Refused(422, "SECURITY_ANSWER_MISMATCH", "securityAnswerConfirm");
        }
    }
}
