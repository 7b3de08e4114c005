/*
 * The stand-in bank's in-memory store (see StandInBank): the customers, their accounts and
 * transactions, payees, e-Transfer contacts and requests, alerts and messages, branches, offers,
 * the app configuration and the content documents, seeded from bank.json and changed by what the
 * app does.
 */
package com.norledex.standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Store {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final JsonObject data;

    /** Session token -> customer id, for the sessions the stand-in handed out. */
    private final Map<String, String> sessions = new HashMap<>();

    private long nextId = 1000;

    public Store(JsonObject data) {
        this.data = data;
    }

    /** A store seeded from bank.json (on the test class path beside this class). */
    public static Store seeded() {
        try (InputStream in = Store.class.getResourceAsStream("/com/norledex/standin/bank.json")) {
            if (in == null) {
                throw new IllegalStateException("bank.json is not on the class path");
            }
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonElement parse(String text) {
        return JsonParser.parseString(text);
    }

    /** A top-level section of the store (created empty when missing). */
    public JsonObject section(String name) {
        if (!data.has(name) || !data.get(name).isJsonObject()) {
            data.add(name, new JsonObject());
        }
        return data.getAsJsonObject(name);
    }

    /** A top-level list of the store (created empty when missing). */
    public JsonArray list(String name) {
        if (!data.has(name) || !data.get(name).isJsonArray()) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first object of a list whose field equals the value, or null. */
    public JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** Like find, but an unknown value is refused with 404 and the given problem code. */
    public JsonObject require(String list, String field, String value, String problemCode) {
        JsonObject found = value == null ? null : find(list, field, value);
        if (found == null) {
            throw new Refused(404, problemCode, field);
        }
        return found;
    }

    public String newId(String prefix) {
        return prefix + (nextId++);
    }

    // ------------------------------------------------------------------ sessions

    /** Signs a customer on: a new session token for a matching card number and password. */
    public String signOn(String cardNumber, String password) {
        JsonObject customer = cardNumber == null ? null : find("customers", "cardNumber", cardNumber.replace(" ", ""));
        if (customer == null || password == null || !password.equals(customer.get("password").getAsString())) {
            throw new Refused(401, "INVALID_CREDENTIALS", "password");
        }
        String token = UUID.randomUUID().toString();
        sessions.put(token, customer.get("id").getAsString());
        return token;
    }

    public void signOff(String token) {
        if (token != null) {
            sessions.remove(token);
        }
    }

    /** Whether the token names a session the stand-in handed out and that was not ended. */
    public synchronized boolean hasSession(String token) {
        return token != null && sessions.containsKey(token);
    }

    /** The customer of a session token; a missing or ended session is refused with 401. */
    public JsonObject customer(String token) {
        String id = token == null ? null : sessions.get(token);
        if (id == null) {
            throw new Refused(401, "SESSION_EXPIRED", null);
        }
        return find("customers", "id", id);
    }

    // ------------------------------------------------------------------ money

    /** Moves an amount between two accounts' balances, refusing an unknown account or short funds. */
    public void move(JsonObject from, JsonObject to, BigDecimal amount) {
        if (amount == null || amount.signum() <= 0) {
            throw new Refused(422, "INVALID_AMOUNT", "amount");
        }
        BigDecimal available = from.get("balance").getAsBigDecimal();
        if (available.compareTo(amount) < 0) {
            throw new Refused(422, "INSUFFICIENT_FUNDS", "amount");
        }
        from.addProperty("balance", available.subtract(amount));
        if (to != null) {
            to.addProperty("balance", to.get("balance").getAsBigDecimal().add(amount));
        }
    }

    /** A refusal the stand-in answers with a 4xx status and a problem code. */
    public static final class Refused extends RuntimeException {
        final int status;
        final String code;
        final String field;

        public Refused(int status, String code, String field) {
            super(code);
            this.status = status;
            this.code = code;
            this.field = field;
        }
    }
}
