/*
 * The stand-in bank's customer profile (see StandInBank), as the profile screens' service
 * (com.norledex.profile.data.ProfileService) calls it: the signed-on customer (names, home address,
 * phones, e-mail, occupation) built from the store's customer entry and its "profiles" entry (the
 * residential status and occupation code by customer id), the occupation list (the store's
 * "occupations"), and the edits, each written back into the store: a later read shows it. The
 * postal check knows the addresses of the store's customers. A new mobile number is confirmed
 * with the code the stand-in "sends" by SMS (kept in the customer's "profiles" entry).
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class ProfileRoutes {

    private static final String API = Routes.EB + "api/v1/json/customer";

    private ProfileRoutes() {
    }

    static void register(StandInBank bank) {
        bank.on("GET", API, (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            synchronized (store) {
                return StandInBank.Reply.json(profileOf(customer, profile(store, customer)));
            }
        });
        bank.on("GET", API + "/occupations", (call, store) ->
                StandInBank.Reply.json(store.section("occupations").deepCopy()));
        bank.on("PUT", API + "/emails", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject main = object(call.json().getAsJsonObject(), "mainHomeEmail");
            String email = main == null ? null : Routes.string(main, "emailAddress");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Store.Refused(422, "INVALID_EMAIL", "emailAddress");
            }
            synchronized (store) {
                customer.addProperty("email", email.trim());
            }
            return StandInBank.Reply.empty();
        });
        bank.on("PUT", API + "/addresses", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject main = object(call.json().getAsJsonObject(), "mainHomeAddress");
            if (main == null || Routes.string(main, "street") == null || !postalCode(Routes.string(main, "postalCode"))) {
                throw new Store.Refused(422, "INVALID_ADDRESS", "postalCode");
            }
            synchronized (store) {
                JsonObject address = new JsonObject();
                address.addProperty("line1", Routes.string(main, "street"));
                address.addProperty("city", Routes.string(main, "city"));
                address.addProperty("province", Routes.string(main, "province"));
                address.addProperty("postalCode", Routes.string(main, "postalCode").toUpperCase());
                customer.add("address", address);
                if (Routes.string(main, "residentialStatus") != null) {
                    profile(store, customer).addProperty("residentialStatus", Routes.string(main, "residentialStatus"));
                }
            }
            return StandInBank.Reply.empty();
        });
        bank.on("PUT", API + "/phones", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject phones = call.json().getAsJsonObject();
            synchronized (store) {
                JsonObject home = object(phones, "mainHomePhone");
                customer.addProperty("phone", home == null ? null : Routes.string(home, "number"));
                JsonObject profile = profile(store, customer);
                JsonObject mobile = object(phones, "mainMobilePhone");
                // A new mobile number waits for the code sent to it by SMS.
                if (mobile != null && !mobile.equals(object(profile, "mobilePhone"))) {
                    profile.addProperty("smsCode", String.format("%04d", new java.util.Random().nextInt(10000)));
                    profile.addProperty("mobilePhoneConfirmed", false);
                }
                profile.add("mobilePhone", mobile);
                profile.add("workPhone", object(phones, "mainWorkPhone"));
            }
            return StandInBank.Reply.empty();
        });
        // The code sent by SMS to a new mobile number confirms it.
        bank.on("POST", API + "/phones/smsValidation", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            String pin = Routes.string(call.json().getAsJsonObject(), "pin");
            synchronized (store) {
                JsonObject profile = profile(store, customer);
                if (pin == null || !pin.equals(Routes.string(profile, "smsCode"))) {
                    throw new Store.Refused(422, "INVALID_SMS_CODE", "pin");
                }
                profile.remove("smsCode");
                profile.addProperty("mobilePhoneConfirmed", true);
            }
            return StandInBank.Reply.empty();
        });
        bank.on("PUT", API + "/employment", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            String code = Routes.string(call.json().getAsJsonObject(), "occupationCode");
            synchronized (store) {
                if (code == null || !knownOccupation(store, code)) {
                    throw new Store.Refused(422, "INVALID_OCCUPATION", "occupationCode");
                }
                profile(store, customer).addProperty("occupationCode", code);
            }
            return StandInBank.Reply.empty();
        });
        // The postal records: the known addresses of the same postal code (none when it is unknown).
        bank.on("POST", API + "/addresses/validation", (call, store) -> {
            String code = Routes.string(call.json().getAsJsonObject(), "postalCode");
            if (!postalCode(code)) {
                throw new Store.Refused(422, "INVALID_POSTAL_CODE", "postalCode");
            }
            JsonArray known = new JsonArray();
            synchronized (store) {
                for (JsonElement e : store.list("customers")) {
                    JsonObject address = object(e.getAsJsonObject(), "address");
                    if (address != null && samePostalCode(code, Routes.string(address, "postalCode"))) {
                        known.add(customerAddress(address, null));
                    }
                }
            }
            return StandInBank.Reply.json(known);
        });
    }

    /** The customer as the profile service gives it. */
    private static JsonObject profileOf(JsonObject customer, JsonObject profile) {
        JsonObject answer = new JsonObject();
        answer.addProperty("id", Routes.string(customer, "id"));
        JsonObject names = new JsonObject();
        names.addProperty("firstName", Routes.string(customer, "firstName"));
        names.addProperty("lastName", Routes.string(customer, "lastName"));
        answer.add("personalInfo", names);
        JsonObject addresses = new JsonObject();
        JsonObject address = object(customer, "address");
        if (address != null) {
            addresses.add("mainHomeAddress", customerAddress(address, Routes.string(profile, "residentialStatus")));
        }
        addresses.add("otherAddresses", new JsonArray());
        answer.add("addresses", addresses);
        JsonObject phones = new JsonObject();
        if (Routes.string(customer, "phone") != null) {
            JsonObject home = new JsonObject();
            home.addProperty("number", Routes.string(customer, "phone"));
            phones.add("mainHomePhone", home);
        }
        if (object(profile, "mobilePhone") != null) {
            phones.add("mainMobilePhone", object(profile, "mobilePhone").deepCopy());
        }
        if (object(profile, "workPhone") != null) {
            phones.add("mainWorkPhone", object(profile, "workPhone").deepCopy());
        }
        answer.add("phones", phones);
        JsonObject emails = new JsonObject();
        if (Routes.string(customer, "email") != null) {
            JsonObject email = new JsonObject();
            email.addProperty("emailAddress", Routes.string(customer, "email"));
            emails.add("mainHomeEmail", email);
        }
        answer.add("emails", emails);
        JsonObject employment = new JsonObject();
        employment.addProperty("occupationCode", Routes.string(profile, "occupationCode"));
        answer.add("employment", employment);
        return answer;
    }

    private static JsonObject customerAddress(JsonObject address, String residentialStatus) {
        JsonObject answer = new JsonObject();
        answer.addProperty("type", "MAIN_HOME");
        answer.addProperty("street", Routes.string(address, "line1"));
        answer.addProperty("city", Routes.string(address, "city"));
        answer.addProperty("province", Routes.string(address, "province"));
        answer.addProperty("postalCode", Routes.string(address, "postalCode"));
        answer.addProperty("country", "CA");
        answer.addProperty("residentialStatus", residentialStatus);
        return answer;
    }

    /** The customer's entry of the store's "profiles" (made when the customer has none). */
    private static JsonObject profile(Store store, JsonObject customer) {
        JsonObject profiles = store.section("profiles");
        String id = Routes.string(customer, "id");
        if (!profiles.has(id)) {
            profiles.add(id, new JsonObject());
        }
        return profiles.getAsJsonObject(id);
    }

    private static boolean knownOccupation(Store store, String code) {
        for (JsonElement category : store.section("occupations").getAsJsonArray("data")) {
            for (JsonElement description : category.getAsJsonObject().getAsJsonArray("occupationDescriptions")) {
                for (JsonElement detail : description.getAsJsonObject().getAsJsonArray("occupationDetailedDescriptions")) {
                    if (code.equals(Routes.string(detail.getAsJsonObject(), "occupationCode"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** A Canadian postal code: letter, digit, letter, an optional space, digit, letter, digit. */
    private static boolean postalCode(String code) {
        return code != null && code.trim().matches("(?i)[A-Z][0-9][A-Z] ?[0-9][A-Z][0-9]");
    }

    private static boolean samePostalCode(String a, String b) {
        return a != null && b != null && a.replace(" ", "").equalsIgnoreCase(b.replace(" ", ""));
    }

    private static JsonObject object(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }
}
