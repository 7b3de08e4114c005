/*
 * The stand-in bank's sign-on related calls (see StandInBank): the catalogue of the services'
 * error messages that the app shows for a refusal (its "apiErrors" content, by language), read
 * from the store's "apiErrors" section; a forgotten password's identification (the card and the
 * phone number on file open a reset session, listed in the store's "passwordResets") and the
 * password change (signed on: with the current password; in a reset session: without it), which
 * sets the customer's password in the store; the one-time verification code that a client the
 * store flags ("otvcRequired") is asked for at sign-on: sent to a channel (kept in the store's
 * "otvcTransactions") and checked when typed back; the 3-D Secure approval of a pending purchase
 * (the store's "threeDsRequests"): the client signs on for the request and approves or declines it.
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AuthRoutes {

    private AuthRoutes() {
    }

    static void register(StandInBank bank) {
        registerOtvc(bank);
        registerThreeDs(bank);
        registerOtvcPush(bank);
        // Error code to message, in the language asked for ("en" or "fr"; English otherwise).
        bank.on("GET", Routes.EB + "api/v1/json/content/apiErrors", (call, store) -> {
            JsonObject catalogues = store.section("apiErrors");
            String language = call.param("language");
            JsonElement catalogue = catalogues.get("fr".equals(language) ? "fr" : "en");
            return StandInBank.Reply.json(catalogue == null ? new JsonObject() : catalogue);
        });

        // A forgotten password: the card and the phone number on file identify the client. An
        // unknown card is refused with 611 (card not registered), a phone number that isn't the
        // client's with 612; else a reset session opens (its token in x-auth-token).
        StandInBank.Handler identify = (call, store) -> {
            JsonObject body = call.json().getAsJsonObject();
            String card = digits(body, "cardNumber");
            JsonObject customer = card.isEmpty() ? null : store.find("customers", "cardNumber", card);
            if (customer == null) {
                throw new Store.Refused(403, "611", "cardNumber");
            }
            String phone = digits(body, "phoneNumber");
            if (phone.isEmpty() || !phone.equals(customer.get("phone").getAsString().replaceAll("[^0-9]", ""))) {
                throw new Store.Refused(403, "612", "phoneNumber");
            }
            String token = store.signOn(card, customer.get("password").getAsString());
            JsonObject reset = new JsonObject();
            reset.addProperty("token", token);
            reset.addProperty("customerId", customer.get("id").getAsString());
            store.list("passwordResets").add(reset);
            return StandInBank.Reply.json(Dto.user(customer)).header("x-auth-token", token);
        };
        bank.on("POST", Routes.EB + "api/v1/json/forgotPassword/identify", identify);
        bank.on("POST", Routes.EB + "api/v1/json/forgotPassword/otvc", identify);

        // The signed-on client's password confirmed (before biometric sign-on is turned on): the
        // answer is the bank's value for the client's card (the "encryptedValue" a saved card
        // signs on with); a wrong password is refused.
        bank.on("POST", Routes.EB + "api/v1/json/sessions/authenticate", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            String password = string(call.json().getAsJsonObject(), "password");
            if (password == null || !password.equals(customer.get("password").getAsString())) {
                throw new Store.Refused(401, "INVALID_CREDENTIALS", "password");
            }
            if (!customer.has("encryptedValue")) {
                customer.addProperty("encryptedValue", store.newId("ENC"));
            }
            return StandInBank.Reply.text(customer.get("encryptedValue").getAsString(), "text/plain");
        });

        // A new password: 8 to 32 characters with letters and digits, typed twice alike. Signed on,
        // the current password must be right (403 "INVALID_CURRENT_PASSWORD"); a reset session
        // needs none and ends with the change.
        bank.on("PUT", Routes.EB + "api/v1/json/profile/password", (call, store) -> {
            String token = call.header("x-auth-token");
            JsonObject customer = store.customer(token);
            JsonObject body = call.json().getAsJsonObject();
            String current = string(body, "currentPassword");
            String next = string(body, "newPassword");
            JsonElement reset = resetOf(store, token);
            if (reset == null && (current == null || !current.equals(customer.get("password").getAsString()))) {
                throw new Store.Refused(403, "INVALID_CURRENT_PASSWORD", "currentPassword");
            }
            if (next == null || next.length() < 8 || next.length() > 32
                    || !next.matches(".*[A-Za-z].*") || !next.matches(".*[0-9].*")) {
                throw new Store.Refused(422, "INVALID_NEW_PASSWORD", "newPassword");
            }
            if (!next.equals(string(body, "confirmPassword"))) {
                throw new Store.Refused(422, "PASSWORD_MISMATCH", "confirmPassword");
            }
            customer.addProperty("password", next);
            if (reset != null) {
                store.list("passwordResets").remove(reset);
                store.signOff(token);
            }
            return StandInBank.Reply.empty();
        });
    }

    /**
     * A client the store asks for a one-time code at sign-on ("otvcRequired"): the session the
     * password opened is closed again and the sign-on is answered with the verification challenge
     * (problem 5062, its details the transaction and the client's phone and e-mail as delivery
     * channels), kept in the store's "otvcTransactions". Null for any other client.
     */
    static StandInBank.Reply otvcChallenge(Store store, JsonObject customer, String token) {
        if (!customer.has("otvcRequired") || !customer.get("otvcRequired").getAsBoolean()) {
            return null;
        }
        store.signOff(token);
        JsonObject transaction = new JsonObject();
        transaction.addProperty("id", store.newId("OTVC"));
        transaction.addProperty("customerId", customer.get("id").getAsString());
        transaction.addProperty("purpose", "signOn");
        transaction.addProperty("attempts", 0);
        JsonArray channels = new JsonArray();
        String phone = customer.get("phone").getAsString();
        channels.add(channel(transaction.get("id").getAsString() + "-1", "SMS", phone,
                "***-***-" + phone.substring(Math.max(0, phone.length() - 4)), true));
        String email = customer.get("email").getAsString();
        channels.add(channel(transaction.get("id").getAsString() + "-2", "EMAIL", email,
                email.charAt(0) + "***" + email.substring(email.indexOf('@')), false));
        transaction.add("deliveryChannels", channels);
        store.list("otvcTransactions").add(transaction);

        JsonObject details = new JsonObject();
        details.add("transactionId", transaction.get("id"));
        details.add("deliveryChannels", channels);
        JsonObject problem = new JsonObject();
        problem.addProperty("code", "5062");
        problem.add("details", details);
        JsonArray problems = new JsonArray();
        problems.add(problem);
        JsonObject answer = new JsonObject();
        answer.add("problems", problems);
        return StandInBank.Reply.json(401, answer);
    }

    private static JsonObject channel(String id, String type, String value, String masked, boolean preferred) {
        JsonObject channel = new JsonObject();
        channel.addProperty("id", id);
        channel.addProperty("type", type);
        channel.addProperty("value", value);
        channel.addProperty("maskedValue", masked);
        channel.addProperty("preferred", preferred);
        return channel;
    }

    /** The one-time code calls: a code sent to a channel of the transaction, and the code checked. */
    static void registerOtvc(StandInBank bank) {
        // A new 6-digit code for the transaction, "sent" to the chosen channel (kept in the store).
        bank.on("POST", Routes.EB + "api/v1/json/otvc/send", (call, store) -> {
            JsonObject body = call.json().getAsJsonObject();
            JsonObject transaction = store.require("otvcTransactions", "id", string(body, "transactionId"), "OTVC_TRANSACTION_NOT_FOUND");
            String channelId = string(body, "deliveryChannelId");
            JsonObject channel = null;
            for (JsonElement e : transaction.getAsJsonArray("deliveryChannels")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(channelId)) {
                    channel = e.getAsJsonObject();
                }
            }
            if (channel == null) {
                throw new Store.Refused(422, "INVALID_DELIVERY_CHANNEL", "deliveryChannelId");
            }
            String code = String.format(java.util.Locale.ROOT, "%06d", new java.util.Random().nextInt(1000000));
            transaction.addProperty("code", code);
            transaction.addProperty("sentTo", channelId);
            JsonObject answer = new JsonObject();
            answer.add("transactionId", transaction.get("id"));
            answer.add("maskedValue", channel.get("maskedValue"));
            return StandInBank.Reply.json(answer);
        });
        // The code typed back: a wrong one is refused (OTVC_INVALID_CODE; after 3 wrong ones the
        // transaction is closed, OTVC_LOCKED); the right one completes the transaction: a sign-on
        // opens its session (the user, the token in x-auth-token).
        bank.on("POST", Routes.EB + "api/v1/json/otvc/validate", (call, store) -> {
            JsonObject body = call.json().getAsJsonObject();
            JsonObject transaction = store.require("otvcTransactions", "id", string(body, "transactionId"), "OTVC_TRANSACTION_NOT_FOUND");
            if (!transaction.has("code") || transaction.has("verified")) {
                throw new Store.Refused(409, "OTVC_CODE_NOT_SENT", "transactionId");
            }
            if (!transaction.get("code").getAsString().equals(string(body, "code"))) {
                int attempts = transaction.get("attempts").getAsInt() + 1;
                transaction.addProperty("attempts", attempts);
                if (attempts >= 3) {
                    store.list("otvcTransactions").remove(transaction);
                    throw new Store.Refused(403, "OTVC_LOCKED", "code");
                }
                throw new Store.Refused(403, "OTVC_INVALID_CODE", "code");
            }
            transaction.addProperty("verified", true);
            JsonObject customer = store.require("customers", "id", transaction.get("customerId").getAsString(), "CUSTOMER_NOT_FOUND");
            if ("signOn".equals(transaction.get("purpose").getAsString())) {
                String token = store.signOn(customer.get("cardNumber").getAsString(), customer.get("password").getAsString());
                if (!customer.has("encryptedValue")) {
                    customer.addProperty("encryptedValue", store.newId("ENC"));
                }
                return StandInBank.Reply.json(Dto.user(customer)).header("x-auth-token", token);
            }
            JsonObject answer = new JsonObject();
            answer.add("transactionId", transaction.get("id"));
            return StandInBank.Reply.json(answer);
        });
    }

    /**
     * 3-D Secure: the server's time (the app counts the request's expiry against it); the sign-on
     * for a pending request, with the typed card number or a saved card's bank value and the
     * password, by the client the request was made for (a wrong card or password: "0008"); the
     * client's answer, "approved" or "declined", kept on the request, refused once the request is
     * answered or past its "expiryTime" (epoch milliseconds, set when its push was sent).
     */
    static void registerThreeDs(StandInBank bank) {
        bank.on("GET", Routes.EB + "threeds/config", (call, store) -> {
            JsonObject config = new JsonObject();
            config.addProperty("serverTime", System.currentTimeMillis());
            return StandInBank.Reply.json(config);
        });
        bank.on("POST", Routes.EB + "threeds/sessions", (call, store) -> {
            JsonObject body = call.json().getAsJsonObject();
            JsonObject request = pendingThreeDs(store, string(body, "uuid"));
            boolean saved = body.has("savedCard") && body.get("savedCard").getAsBoolean();
            String card = saved ? string(body, "cardNumber") : digits(body, "cardNumber");
            JsonObject customer = card == null || card.isEmpty() ? null
                    : store.find("customers", saved ? "encryptedValue" : "cardNumber", card);
            String password = string(body, "password");
            if (customer == null || !customer.get("id").getAsString().equals(request.get("customerId").getAsString())
                    || password == null || !password.equals(customer.get("password").getAsString())) {
                throw new Store.Refused(401, "0008", "password");
            }
            String token = store.signOn(customer.get("cardNumber").getAsString(), password);
            return StandInBank.Reply.empty().header("x-auth-token", token).header("x-uci", customer.get("id").getAsString());
        });
        bank.on("PUT", Routes.EB + "threeds/transactions", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject body = call.json().getAsJsonObject();
            JsonObject request = pendingThreeDs(store, string(body, "uuid"));
            if (!customer.get("id").getAsString().equals(request.get("customerId").getAsString())) {
                throw new Store.Refused(403, "NOT_AUTHORIZED", "uuid");
            }
            String status = string(body, "status");
            if (!"approved".equals(status) && !"declined".equals(status)) {
                throw new Store.Refused(422, "INVALID_STATUS", "status");
            }
            request.addProperty("status", status);
            return StandInBank.Reply.empty();
        });
    }

    /** The request of a uuid while it waits for an answer; else refused. */
    private static JsonObject pendingThreeDs(Store store, String uuid) {
        JsonObject request = uuid == null ? null : store.find("threeDsRequests", "uuid", uuid);
        if (request == null) {
            throw new Store.Refused(404, "REQUEST_NOT_FOUND", "uuid");
        }
        if (!"pending".equals(request.get("status").getAsString())
                || (request.has("expiryTime") && request.get("expiryTime").getAsLong() < System.currentTimeMillis())) {
            throw new Store.Refused(410, "REQUEST_EXPIRED", "uuid");
        }
        return request;
    }

    /**
     * The device that takes the client's one-time codes by push notification ("otvcPushDevices":
     * one per client: its id, the client, its nickname). The device named by "nickname" reads its
     * status: DEVICE_PUSH_ENABLED when it is the client's registered one, CUSTOMER_MUST_UNENROLL
     * (with the other device's nickname) when another one is, else DEVICE_AVAILABLE. Registering
     * it makes it the client's device; with another one registered, only with "replace" (else
     * 409 "OTVC_PUSH_DEVICE_REGISTERED"), which removes the other.
     */
    static void registerOtvcPush(StandInBank bank) {
        bank.on("GET", Routes.EB + "api/v1/json/otvc/push/device", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            String nickname = call.param("nickname");
            if (nickname == null || nickname.trim().isEmpty()) {
                throw new Store.Refused(422, "INVALID_DEVICE_NICKNAME", "nickname");
            }
            JsonObject registered = store.find("otvcPushDevices", "customerId", customer.get("id").getAsString());
            JsonObject answer = new JsonObject();
            answer.addProperty("nickname", nickname);
            if (registered == null) {
                answer.addProperty("status", "DEVICE_AVAILABLE");
            } else if (registered.get("nickname").getAsString().equals(nickname)) {
                answer.add("deviceId", registered.get("id"));
                answer.addProperty("status", "DEVICE_PUSH_ENABLED");
            } else {
                answer.add("nickname", registered.get("nickname"));
                answer.addProperty("status", "CUSTOMER_MUST_UNENROLL");
            }
            return StandInBank.Reply.json(answer);
        });
        bank.on("POST", Routes.EB + "api/v1/json/otvc/push/device", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject body = call.json().getAsJsonObject();
            String nickname = string(body, "nickname");
            if (nickname == null || nickname.trim().isEmpty()) {
                throw new Store.Refused(422, "INVALID_DEVICE_NICKNAME", "nickname");
            }
            boolean replace = body.has("replace") && body.get("replace").getAsBoolean();
            String customerId = customer.get("id").getAsString();
            JsonObject registered = store.find("otvcPushDevices", "customerId", customerId);
            if (registered != null && !registered.get("nickname").getAsString().equals(nickname) && !replace) {
                throw new Store.Refused(409, "OTVC_PUSH_DEVICE_REGISTERED", "replace");
            }
            if (registered != null) {
                store.list("otvcPushDevices").remove(registered);
            }
            JsonObject device = new JsonObject();
            device.addProperty("id", store.newId("DEV"));
            device.addProperty("customerId", customerId);
            device.addProperty("nickname", nickname);
            store.list("otvcPushDevices").add(device);
            JsonObject answer = new JsonObject();
            answer.add("deviceId", device.get("id"));
            answer.addProperty("nickname", nickname);
            answer.addProperty("status", "DEVICE_PUSH_ENABLED");
            return StandInBank.Reply.json(answer);
        });
        // The client's registered device removed (404 "OTVC_PUSH_DEVICE_NOT_FOUND" when the id
        // is not the client's device).
        bank.on("DELETE", Routes.EB + "api/v1/json/otvc/push/device/{deviceId}", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject registered = store.find("otvcPushDevices", "customerId", customer.get("id").getAsString());
            if (registered == null || !registered.get("id").getAsString().equals(call.pathParams.get("deviceId"))) {
                throw new Store.Refused(404, "OTVC_PUSH_DEVICE_NOT_FOUND", "deviceId");
            }
            store.list("otvcPushDevices").remove(registered);
            return StandInBank.Reply.json(new JsonObject());
        });
    }

    private static JsonElement resetOf(Store store, String token) {
        JsonArray resets = store.list("passwordResets");
        for (JsonElement reset : resets) {
            if (reset.getAsJsonObject().get("token").getAsString().equals(token)) {
                return reset;
            }
        }
        return null;
    }

    private static String string(JsonObject body, String field) {
        return body.has(field) && !body.get(field).isJsonNull() ? body.get(field).getAsString() : null;
    }

    private static String digits(JsonObject body, String field) {
        String value = string(body, field);
        return value == null ? "" : value.replaceAll("[^0-9]", "");
    }
}
