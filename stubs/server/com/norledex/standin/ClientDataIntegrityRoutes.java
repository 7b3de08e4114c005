/*
 * The stand-in bank's client data review (see StandInBank), as ClientDataIntegrityActivity's
 * presenter calls it: the review of the signed-on customer (GET profile/cdi: the customer's
 * address, phones, e-mail and occupation from the store, and which of them the bank asks the
 * client to confirm, from the store's "clientDataIntegrity" entry by customer id), whether the
 * review may still be put off (GET profile/cdi/deferred: the deferrals used against the most the
 * entry allows), putting it off (PUT profile/cdi/defer: one more deferral, refused once none is
 * left), the check of the details typed (POST profile/customer/validation: an e-mail address that
 * is one, an address with a street and a postal code of the Canadian form) and the confirmed details
 * (PUT profile/customer: written back into the store's customer and "profiles" entries; a review
 * confirmed asks nothing more).
 */
package com.norledex.standin;

import com.google.gson.JsonObject;

final class ClientDataIntegrityRoutes {

    private static final String API = Routes.EB + "api/v1/json/profile";

    private ClientDataIntegrityRoutes() {
    }

    static void register(StandInBank bank) {
        bank.on("GET", API + "/cdi", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            synchronized (store) {
                JsonObject review = review(store, customer);
                JsonObject answer = new JsonObject();
                answer.add("customer", customerOf(customer, profile(store, customer)));
                JsonObject fields = new JsonObject();
                fields.addProperty("isTriggerAddress", bool(review, "triggerAddress"));
                fields.addProperty("isTriggerPhone", bool(review, "triggerPhone"));
                fields.addProperty("isTriggerEmail", bool(review, "triggerEmail"));
                fields.addProperty("isTriggerNoSkip", bool(review, "noSkip") || !deferrable(review));
                answer.add("fields", fields);
                return StandInBank.Reply.json(answer);
            }
        });
        bank.on("GET", API + "/cdi/deferred", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            synchronized (store) {
                JsonObject answer = new JsonObject();
                answer.addProperty("deferredValue", !deferrable(review(store, customer)));
                return StandInBank.Reply.json(answer);
            }
        });
        bank.on("PUT", API + "/cdi/defer", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            synchronized (store) {
                JsonObject review = review(store, customer);
                if (bool(review, "noSkip") || !deferrable(review)) {
                    throw new Store.Refused(422, "CDI_DEFERRAL_LIMIT", null);
                }
                review.addProperty("deferrals", number(review, "deferrals") + 1);
                JsonObject answer = new JsonObject();
                answer.addProperty("deferredValue", !deferrable(review));
                return StandInBank.Reply.json(answer);
            }
        });
        bank.on("POST", API + "/customer/validation", (call, store) -> {
            store.customer(call.header("x-auth-token"));
            JsonObject body = call.json().getAsJsonObject();
            String email = path(body, "emails", "email", "value");
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw new Store.Refused(422, "INVALID_EMAIL", "email");
            }
            JsonObject main = object(object(body, "addresses"), "mainAddress");
            if (main != null) {
                String postalCode = Routes.string(main, "postalCode");
                if (Routes.string(main, "street") == null || Routes.string(main, "street").isBlank()
                        || postalCode == null || !postalCode.trim().toUpperCase().matches("[A-Z]\\d[A-Z] ?\\d[A-Z]\\d")) {
                    throw new Store.Refused(422, "INVALID_ADDRESS", "postalCode");
                }
            }
            return StandInBank.Reply.empty();
        });
        bank.on("PUT", API + "/customer", (call, store) -> {
            JsonObject customer = store.customer(call.header("x-auth-token"));
            JsonObject body = call.json().getAsJsonObject();
            synchronized (store) {
                JsonObject profile = profile(store, customer);
                String email = path(body, "emails", "email", "value");
                if (email != null) {
                    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                        throw new Store.Refused(422, "INVALID_EMAIL", "email");
                    }
                    customer.addProperty("email", email.trim());
                }
                String home = path(body, "phones", "homePhone", "phoneNumber");
                if (home != null) {
                    customer.addProperty("phone", home.replaceAll("\\D", ""));
                }
                JsonObject main = object(object(body, "addresses"), "mainAddress");
                if (main != null) {
                    JsonObject address = object(customer, "address");
                    if (address == null) {
                        address = new JsonObject();
                        customer.add("address", address);
                    }
                    copy(main, "street", address, "line1");
                    copy(main, "city", address, "city");
                    copy(main, "province", address, "province");
                    copy(main, "postalCode", address, "postalCode");
                    copy(main, "residentialStatus", profile, "residentialStatus");
                }
                String occupation = path(body, "employment", "occupationCode");
                if (occupation != null) {
                    profile.addProperty("occupationCode", occupation);
                }
                if ("CDI".equals(call.query.get("flow"))) {
                    JsonObject review = review(store, customer);
                    review.addProperty("triggerAddress", false);
                    review.addProperty("triggerPhone", false);
                    review.addProperty("triggerEmail", false);
                    review.addProperty("confirmed", true);
                }
                return StandInBank.Reply.json(customerOf(customer, profile));
            }
        });
    }

    /** The customer as the app's Customer reads it (phones, emails, addresses, employment). */
    private static JsonObject customerOf(JsonObject customer, JsonObject profile) {
        JsonObject answer = new JsonObject();
        JsonObject phones = new JsonObject();
        if (Routes.string(customer, "phone") != null) {
            JsonObject home = new JsonObject();
            home.addProperty("phoneNumber", Routes.string(customer, "phone"));
            phones.add("homePhone", home);
        }
        JsonObject mobile = object(profile, "mobilePhone");
        if (mobile != null && Routes.string(mobile, "number") != null) {
            JsonObject phone = new JsonObject();
            phone.addProperty("phoneNumber", Routes.string(mobile, "number"));
            phones.add("mobilePhone", phone);
        }
        answer.add("phones", phones);
        JsonObject emails = new JsonObject();
        if (Routes.string(customer, "email") != null) {
            JsonObject email = new JsonObject();
            email.addProperty("value", Routes.string(customer, "email"));
            emails.add("email", email);
        }
        answer.add("emails", emails);
        JsonObject addresses = new JsonObject();
        JsonObject address = object(customer, "address");
        if (address != null) {
            JsonObject main = new JsonObject();
            copy(address, "line1", main, "street");
            copy(address, "city", main, "city");
            copy(address, "province", main, "province");
            copy(address, "postalCode", main, "postalCode");
            copy(profile, "residentialStatus", main, "residentialStatus");
            addresses.add("mainAddress", main);
        }
        answer.add("addresses", addresses);
        JsonObject employment = new JsonObject();
        copy(profile, "occupationCode", employment, "occupationCode");
        answer.add("employment", employment);
        return answer;
    }

    /** The customer's review entry; a customer with none has nothing to confirm. */
    private static JsonObject review(Store store, JsonObject customer) {
        JsonObject reviews = store.section("clientDataIntegrity");
        String id = Routes.string(customer, "id");
        if (!reviews.has(id)) {
            reviews.add(id, new JsonObject());
        }
        return reviews.getAsJsonObject(id);
    }

    private static JsonObject profile(Store store, JsonObject customer) {
        JsonObject profiles = store.section("profiles");
        String id = Routes.string(customer, "id");
        if (!profiles.has(id)) {
            profiles.add(id, new JsonObject());
        }
        return profiles.getAsJsonObject(id);
    }

    private static boolean deferrable(JsonObject review) {
        return number(review, "deferrals") < number(review, "maxDeferrals");
    }

    private static boolean bool(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() && o.get(name).getAsBoolean();
    }

    private static int number(JsonObject o, String name) {
        return o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsInt() : 0;
    }

    private static JsonObject object(JsonObject o, String name) {
        return o != null && o.has(name) && o.get(name).isJsonObject() ? o.getAsJsonObject(name) : null;
    }

    private static String path(JsonObject o, String... names) {
        JsonObject current = o;
        for (int i = 0; i < names.length - 1; i++) {
            current = object(current, names[i]);
        }
        return current == null ? null : Routes.string(current, names[names.length - 1]);
    }

    private static void copy(JsonObject from, String name, JsonObject to, String as) {
        String value = from == null ? null : Routes.string(from, name);
        if (value != null) {
            to.addProperty(as, value);
        }
    }
}
