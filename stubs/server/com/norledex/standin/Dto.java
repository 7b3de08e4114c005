/*
 * Shapes the stand-in bank's store (see StandInBank) into the JSON models the app parses:
 * ebanking's User, UserProfile and DtoAccount(s).
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Dto {

    private Dto() {
    }

    static JsonObject user(JsonObject customer) {
        JsonObject user = new JsonObject();
        user.addProperty("displayName", customer.get("firstName").getAsString() + " " + customer.get("lastName").getAsString());
        user.addProperty("segment", customer.has("segment") ? customer.get("segment").getAsString() : "PERSONAL_BANKING");
        user.addProperty("smallBusiness", false);
        user.add("entitlements", customer.has("entitlements") ? customer.get("entitlements") : new JsonArray());
        user.add("clientFeatures", customer.has("clientFeatures") ? customer.get("clientFeatures") : new JsonArray());
        for (String flag : new String[] {"kycRequired", "cdccRequired", "cdccProcessed", "dcoProcessed", "frmRequired", "skipCdcc"}) {
            user.addProperty(flag, customer.has(flag) && customer.get(flag).getAsBoolean());
        }
        user.add("encryptedValue", customer.get("encryptedValue"));
        // No profile here: the app loads it from the profile service once signed on.
        return user;
    }

    static JsonObject profile(JsonObject customer) {
        JsonObject profile = new JsonObject();
        profile.add("id", customer.get("id"));
        profile.add("cifNumber", customer.get("id"));
        profile.add("firstName", customer.get("firstName"));
        profile.add("lastName", customer.get("lastName"));
        profile.add("knownAsName", customer.get("firstName"));
        profile.addProperty("poaUser", false);
        profile.addProperty("brazeId", "braze-" + customer.get("id").getAsString());
        profile.add("contactInfo", contactInfos(customer));
        return profile;
    }

    /** ebanking's ContactInfo: each phone as a Phone (id, number, formatted number), the email as an Email. */
    static JsonObject contactInfos(JsonObject customer) {
        JsonObject contact = new JsonObject();
        contact.add("mobilePhone", phone(customer, "phone", "MOBILE"));
        contact.add("homePhone", phone(customer, "homePhone", "HOME"));
        contact.add("workPhone", phone(customer, "workPhone", "WORK"));
        JsonObject email = null;
        if (customer.has("email") && !customer.get("email").isJsonNull()) {
            email = new JsonObject();
            email.add("value", customer.get("email"));
        }
        contact.add("email", email);
        return contact;
    }

    /** A Phone of the customer's number under the field, or null when the customer has none. */
    static JsonObject phone(JsonObject customer, String field, String kind) {
        if (!customer.has(field) || customer.get(field).isJsonNull()) {
            return null;
        }
        String digits = customer.get(field).getAsString().replaceAll("[^0-9]", "");
        JsonObject phone = new JsonObject();
        phone.addProperty("id", customer.get("id").getAsString() + "-" + kind);
        phone.addProperty("number", digits);
        phone.addProperty("formattedNumber", digits.length() == 10
                ? digits.substring(0, 3) + "-" + digits.substring(3, 6) + "-" + digits.substring(6) : digits);
        return phone;
    }

    /** The customer's accounts as DtoAccounts: {"accounts": [...]}. */
    static JsonObject accounts(Store store, JsonObject customer) {
        JsonArray list = new JsonArray();
        int order = 0;
        for (JsonElement e : store.list("accounts")) {
            JsonObject account = e.getAsJsonObject();
            if (account.get("customerId").getAsString().equals(customer.get("id").getAsString())) {
                JsonObject dto = account(account, order++);
                // A card that earns cash back (its creditCardRewards entry) is cash-back eligible.
                JsonObject rewards = store.find("creditCardRewards", "accountId", account.get("id").getAsString());
                if (rewards != null && "CASHBACK_DOLLARS".equals(rewards.get("type").getAsString())) {
                    dto.getAsJsonArray("capabilities").add("CASH_BACK_ELIGIBLE");
                }
                // An account whose debit card Google Pay takes (its "googlePay" card) has Google Pay debit.
                for (JsonObject card : CardsRoutes.googlePayCards(store, customer)) {
                    if (card.get("accountId").equals(account.get("id")) && "DEBIT".equals(card.get("cardType").getAsString())) {
                        dto.getAsJsonArray("capabilities").add("G_PAY_DEBIT");
                    }
                }
                list.add(dto);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("accounts", list);
        return answer;
    }

    static JsonObject account(JsonObject account, int order) {
        JsonObject dto = new JsonObject();
        String type = account.get("type").getAsString();
        String number = account.get("number").getAsString();
        dto.add("id", account.get("id"));
        dto.addProperty("number", number);
        dto.addProperty("displayNumber", type.equals("CREDIT_CARD") ? "**** " + number.substring(number.length() - 4) : number);
        dto.add("nickname", account.get("nickname"));
        dto.add("balance", funds(account, "balance"));
        dto.add("displayBalance", funds(account, "balance"));
        dto.add("available", available(account));
        dto.addProperty("type", type);
        dto.addProperty("status", account.has("status") ? account.get("status").getAsString() : "ACTIVE");
        dto.addProperty("ownership", "SOLE");
        dto.addProperty("group", group(type));
        // The product the account is of: its code and name (the seed's, else its type's), kind and group.
        JsonObject product = new JsonObject();
        product.addProperty("code", account.has("productCode") ? account.get("productCode").getAsString() : type);
        product.addProperty("name", account.has("productName") ? account.get("productName").getAsString() : account.get("nickname").getAsString());
        product.add("fullName", product.get("name"));
        product.addProperty("type", productType(type));
        product.addProperty("group", group(type));
        dto.add("product", product);
        dto.addProperty("displayOrder", order);
        dto.addProperty("default", order == 0);
        dto.add("capabilities", capabilities(type));
        // The quick details every account carries; a card names its holder (the client holds
        // the cards of the seed as their primary holder).
        JsonObject details = new JsonObject();
        if (type.equals("CREDIT_CARD")) {
            details.addProperty("cardHolderType", account.has("cardHolderType") ? account.get("cardHolderType").getAsString() : "PRIMARY");
            details.addProperty("accessLevel", account.has("accessLevel") ? account.get("accessLevel").getAsString() : "ACCOUNT");
            // Locked or unlocked from card management (ManageCardRoutes).
            if (account.has("creditCardStatus")) {
                details.add("creditCardStatus", account.get("creditCardStatus"));
            }
        }
        dto.add("details", details);
        return dto;
    }

    static JsonObject funds(JsonObject account, String field) {
        JsonObject funds = new JsonObject();
        funds.add("currency", account.get("currency"));
        funds.add("amount", account.get(field));
        return funds;
    }

    static JsonObject available(JsonObject account) {
        JsonObject funds = new JsonObject();
        funds.add("currency", account.get("currency"));
        if (account.has("creditLimit")) {
            funds.addProperty("amount", account.get("creditLimit").getAsBigDecimal().subtract(account.get("balance").getAsBigDecimal()));
        } else {
            funds.add("amount", account.get("balance"));
        }
        return funds;
    }

    /** ebanking's ProductType of an account type. */
    static String productType(String type) {
        switch (type) {
            case "CREDIT_CARD":
            case "GIC":
            case "MUTUAL_FUND":
            case "LOAN":
            case "MORTGAGE":
                return type;
            default:
                return "DEPOSIT";
        }
    }

    static String group(String type) {
        switch (type) {
            case "CREDIT_CARD":
            case "LOAN":
            case "MORTGAGE":
            case "PLC":
            case "SECURED_BORROWING":
                return "CREDIT";
            case "INVESTMENT":
            case "TFSA":
            case "MUTUAL_FUND":
                return "REGISTERED_INVESTMENT";
            case "GIC":
                return "NON_REGISTERED_INVESTMENT";
            default:
                return "DEPOSIT";
        }
    }

    static JsonArray capabilities(String type) {
        JsonArray capabilities = new JsonArray();
        // Every account shows its details; those with a running history list their transactions.
        capabilities.add("SHOW_ACCOUNT_DETAILS");
        if (!type.equals("GIC") && !type.equals("INVESTMENT") && !type.equals("MUTUAL_FUND")) {
            capabilities.add("VIEW_TRANSACTIONS_MONTHLY");
        }
        if (type.equals("CHEQUING") || type.equals("SAVINGS")) {
            capabilities.add("TRANSFER_FROM");
            capabilities.add("TRANSFER_TO");
            capabilities.add("BILL_PAYMENT");
            // The app's capability of paying bills from the account.
            capabilities.add("PAY_BILL");
            capabilities.add("ETRANSFER");
            if (type.equals("CHEQUING")) {
                // e-Transfers go out of and into the chequing account.
                capabilities.add("EMT_FROM");
                capabilities.add("EMT_TO");
            }
            capabilities.add("RDC");
        } else if (type.equals("CREDIT_CARD")) {
            capabilities.add("TRANSFER_TO");
            capabilities.add("BILL_PAYMENT");
        }
        return capabilities;
    }
}
