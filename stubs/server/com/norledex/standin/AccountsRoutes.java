/*
 * The stand-in bank's account calls (see StandInBank): the details of one of the customer's
 * accounts, by kind, and an account's transactions, newest first, a page at a time and filtered
 * by the screen's search (dates, keyword, amounts). Everything is read from the store's accounts
 * and transactions, so what the money calls add shows here too.
 */
package com.norledex.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

final class AccountsRoutes {

    private static final String API = Routes.EB + "api/v1/json/";
    private static final int PAGE = 25;

    private AccountsRoutes() {
    }

    static void register(StandInBank bank) {
        // A mortgage's or loan's payments made so far, newest first, a page at a time (offset and
        // count from the screen): the store's mortgagePayments entries for the account, each with
        // its total (principal and interest), and whether more follow.
        bank.on("GET", API + "accounts/mortgagePayments", (call, store) -> {
            JsonObject account = ownedAccount(call, store);
            List<JsonObject> made = new ArrayList<>();
            for (JsonElement e : store.list("mortgagePayments")) {
                JsonObject p = e.getAsJsonObject();
                if (p.get("accountId").getAsString().equals(account.get("id").getAsString())) {
                    made.add(p);
                }
            }
            made.sort((a, b) -> b.get("paymentDate").getAsString().compareTo(a.get("paymentDate").getAsString()));
            int offset = (int) Routes.number(call.param("offset"), 0);
            int count = (int) Routes.number(call.param("count"), PAGE);
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(made.size(), offset + count); i++) {
                JsonObject p = made.get(i);
                BigDecimal principal = p.get("principal").getAsBigDecimal();
                BigDecimal interest = p.get("interest").getAsBigDecimal();
                JsonObject payment = new JsonObject();
                payment.add("paymentDate", p.get("paymentDate"));
                payment.add("principalAmount", amount(account, principal));
                payment.add("interestAmount", amount(account, interest));
                payment.add("totalAmount", amount(account, principal.add(interest)));
                payment.add("accountNumber", p.get("fromAccount"));
                page.add(payment);
            }
            JsonObject answer = new JsonObject();
            answer.add("payments", page);
            answer.addProperty("hasNext", offset + count < made.size());
            return StandInBank.Reply.json(answer);
        });

        // The details of one account: what every kind has, and what its kind adds.
        bank.on("GET", API + "accounts/details", (call, store) -> {
            JsonObject account = ownedAccount(call, store);
            JsonObject detail = new JsonObject();
            detail.add("accountId", account.get("id"));
            String type = account.get("type").getAsString();
            JsonObject balance = Dto.funds(account, "balance");
            switch (type) {
                case "CHEQUING":
                case "SAVINGS":
                    detail.add("fundsOnHold", amount(account, BigDecimal.ZERO));
                    detail.add("overdraftLimit", amount(account, number(account, "overdraftLimit")));
                    break;
                case "CREDIT_CARD": {
                    BigDecimal owing = account.get("balance").getAsBigDecimal();
                    detail.add("balanceOwing", balance);
                    detail.add("statementBalance", balance);
                    detail.add("creditLimitAmount", amount(account, number(account, "creditLimit")));
                    detail.add("availableCredit", Dto.available(account));
                    detail.add("minimumPaymentDueAmount", amount(account, owing.multiply(new BigDecimal("0.03")).max(BigDecimal.TEN.min(owing))
                            .setScale(2, java.math.RoundingMode.HALF_UP)));
                    detail.add("amountDue", balance);
                    // The card's rewards: the store's creditCardRewards entry for it (points, or
                    // dollars of cash back), else none.
                    JsonObject rewards = store.find("creditCardRewards", "accountId", account.get("id").getAsString());
                    detail.addProperty("hasPoints", rewards != null);
                    if (rewards != null) {
                        detail.add("creditPointType", rewards.get("type"));
                        detail.addProperty("creditPoints", rewards.get("balance").getAsBigDecimal().intValue());
                        detail.add("pointBalance", rewards.get("balance"));
                    }
                    break;
                }
                case "LOAN":
                case "MORTGAGE": {
                    detail.add("balance", balance);
                    if (account.has("interestRate")) {
                        detail.addProperty("interestRate", account.get("interestRate").getAsString());
                    }
                    // Monthly payments of the principal over the seed's remaining months (else
                    // five years), the next one on the first of next month.
                    int months = account.has("remainingMonths") ? account.get("remainingMonths").getAsInt() : 60;
                    BigDecimal owing = account.get("balance").getAsBigDecimal();
                    BigDecimal rate = number(account, "interestRate").divide(new BigDecimal("1200"), 10, java.math.RoundingMode.HALF_UP);
                    BigDecimal interest = owing.multiply(rate).setScale(2, java.math.RoundingMode.HALF_UP);
                    BigDecimal principal = owing.divide(BigDecimal.valueOf(months), 2, java.math.RoundingMode.HALF_UP);
                    String next = LocalDate.now().withDayOfMonth(1).plusMonths(1).toString();
                    // The rate's kind: the seed's, else fixed for the term.
                    detail.addProperty("interestRateType", account.has("interestRateType") ? account.get("interestRateType").getAsString() : "FIXED");
                    detail.addProperty("paymentFrequency", "MONTHLY");
                    detail.addProperty("remainingAmortizationMonths", months);
                    detail.addProperty("amortizationPeriod", months);
                    detail.addProperty("nextPaymentDate", next);
                    detail.addProperty("dateAsOf", LocalDate.now().toString());
                    detail.add("paymentAmount", amount(account, principal.add(interest)));
                    detail.add("principalAndInterestAmount", amount(account, principal.add(interest)));
                    // What the payment carries besides principal and interest: the seed's
                    // property taxes and life insurance, none when it names none.
                    detail.add("propertyTaxes", amount(account, number(account, "propertyTaxes")));
                    detail.add("mortgageLifeInsuranceAmount", amount(account, number(account, "lifeInsurance")));
                    JsonObject payment = new JsonObject();
                    payment.addProperty("paymentDate", next);
                    payment.add("totalAmount", amount(account, principal.add(interest)));
                    payment.add("principalAmount", amount(account, principal));
                    payment.add("interestAmount", amount(account, interest));
                    payment.add("accountNumber", account.get("number"));
                    detail.add("nextPayment", payment);
                    JsonArray payments = new JsonArray();
                    payments.add(payment);
                    detail.add("payments", payments);
                    break;
                }
                case "MUTUAL_FUND":
                case "INVESTMENT": {
                    // The fund account's holdings: the store's mutualFundHoldings entries for it
                    // (an investment account's: its investmentHoldings entries), each valued at its
                    // units times its price per unit, and their totals.
                    JsonArray holdings = new JsonArray();
                    BigDecimal marketTotal = BigDecimal.ZERO;
                    BigDecimal costTotal = BigDecimal.ZERO;
                    boolean investment = "INVESTMENT".equals(type);
                    for (JsonElement e : store.list(investment ? "investmentHoldings" : "mutualFundHoldings")) {
                        JsonObject h = e.getAsJsonObject();
                        if (!h.get("accountId").getAsString().equals(account.get("id").getAsString())) {
                            continue;
                        }
                        BigDecimal units = h.get("units").getAsBigDecimal();
                        BigDecimal price = h.get("pricePerUnit").getAsBigDecimal();
                        BigDecimal cost = h.get("averageCost").getAsBigDecimal();
                        BigDecimal value = units.multiply(price).setScale(2, java.math.RoundingMode.HALF_UP);
                        JsonObject holding = new JsonObject();
                        holding.add("description", h.get("description"));
                        holding.add("assetClassCode", h.get("assetClassCode"));
                        holding.addProperty("units", units.toPlainString());
                        holding.add("averageCost", amount(account, cost));
                        holding.add("averageCostPerUnit", amount(account, cost.divide(units, 4, java.math.RoundingMode.HALF_UP)));
                        holding.add("currentPricePerUnit", amount(account, price));
                        holding.add("marketValue", amount(account, value));
                        holdings.add(holding);
                        marketTotal = marketTotal.add(value);
                        costTotal = costTotal.add(cost);
                    }
                    detail.add("description", account.get("nickname"));
                    detail.add("cadHoldings", holdings);
                    detail.add("usdHoldings", new JsonArray());
                    detail.add("totalMarketValue", amount(account, marketTotal));
                    detail.add("totalAverageCost", amount(account, costTotal));
                    detail.add("totalAverageCostInCAD", amount(account, costTotal));
                    detail.add("convertedTotalMarketValueInCAD", amount(account, marketTotal));
                    detail.add("convertedTotalAverageCostInCAD", amount(account, costTotal));
                    detail.addProperty("exchangeRate", BigDecimal.ONE);
                    detail.addProperty("noHoldings", holdings.size() == 0);
                    if (investment) {
                        // What an investment account holds besides its investments: its cash (the
                        // balance less the investments' market value), its dealer and whether it
                        // is locked in.
                        detail.add("cash", amount(account, account.get("balance").getAsBigDecimal().subtract(marketTotal)));
                        detail.add("dealer", account.get("dealer"));
                        detail.addProperty("lockedIn", account.has("lockedIn") && account.get("lockedIn").getAsBoolean());
                    }
                    break;
                }
                default:
                    break;
            }
            return StandInBank.Reply.json(detail);
        });

        // A GIC account's details: its balance and its one certificate (the seed's rate and
        // maturity), and its transactions within the dates asked.
        bank.on("GET", API + "accounts/{accountId}/gic", (call, store) -> {
            JsonObject account = ownedAccount(call, store);
            String balance = account.get("balance").getAsBigDecimal().setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
            JsonObject gic = new JsonObject();
            gic.add("accountNumber", account.get("number"));
            JsonObject typeInfo = new JsonObject();
            typeInfo.addProperty("accountType", "GIC");
            typeInfo.add("accountTypeDescription", account.get("nickname"));
            gic.add("accountTypeInfo", typeInfo);
            gic.addProperty("accountBalance", balance);
            JsonObject investment = new JsonObject();
            investment.addProperty("principalAmount", balance);
            investment.addProperty("currentMarketValue", balance);
            if (account.has("interestRate")) {
                investment.add("effectiveInterestRate", account.get("interestRate"));
            }
            gic.add("depositInvestment", investment);
            JsonArray certificates = new JsonArray();
            JsonObject certificate = new JsonObject();
            certificate.addProperty("certificateNumber", account.get("number").getAsString() + "-1");
            certificate.add("productName", account.get("nickname"));
            certificate.addProperty("principalAmount", balance);
            certificate.addProperty("currentMarketValue", balance);
            if (account.has("interestRate")) {
                certificate.add("interestRate", account.get("interestRate"));
            }
            if (account.has("maturityDate")) {
                certificate.add("maturityDate", account.get("maturityDate"));
            }
            addCertificateTerms(certificate, store.find("gicTerms", "accountId", account.get("id").getAsString()));
            certificates.add(certificate);
            gic.add("certificates", certificates);
            return StandInBank.Reply.json(gic);
        });
        bank.on("GET", API + "accounts/{accountId}/gic/transactions", (call, store) -> {
            JsonObject account = ownedAccount(call, store);
            JsonArray list = new JsonArray();
            for (JsonElement e : store.list("transactions")) {
                JsonObject t = e.getAsJsonObject();
                if (t.get("accountId").getAsString().equals(account.get("id").getAsString())) {
                    JsonObject g = new JsonObject();
                    g.add("valueDate", t.get("date"));
                    g.add("description", t.get("description"));
                    g.addProperty("amount", t.get("amount").getAsBigDecimal().abs().toPlainString());
                    g.add("type", t.get("type"));
                    list.add(g);
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("transactions", list);
            return StandInBank.Reply.json(answer);
        });

        // A card account's gift certificates (the store's giftCertificates of that account), the
        // newest rebate year first; a redeemed one carries where and when it was redeemed.
        bank.on("GET", Routes.EB + "ebm-ai/api/v1/json/accounts/{accountId}/gift-certificates", (call, store) -> {
            JsonObject account = ownedAccount(call, store);
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("giftCertificates")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("accountId").getAsString().equals(account.get("id").getAsString())) {
                    JsonObject dto = c.deepCopy();
                    dto.remove("accountId");
                    found.add(dto);
                }
            }
            found.sort((a, b) -> b.get("rebateYear").getAsString().compareTo(a.get("rebateYear").getAsString()));
            JsonArray list = new JsonArray();
            found.forEach(list::add);
            return StandInBank.Reply.json(list);
        });

        // An account's transactions, newest first, a page at a time ("offset"), within the
        // search's dates (milliseconds) and matching its keyword and amounts.
        bank.on("GET", API + "transactions", (call, store) -> {
            JsonObject account = ownedAccount(call, store);
            LocalDate from = date(call.param("fromDate"));
            LocalDate to = date(call.param("toDate"));
            if (from != null && to != null && from.isAfter(to)) {
                throw new Store.Refused(400, "INVALID_DATE_RANGE", "fromDate");
            }
            String keyword = call.param("keyword");
            // The search form sends 0 for an amount left empty: no bound on that side.
            BigDecimal lower = limit(call.param("lowerLimit"));
            BigDecimal upper = limit(call.param("upperLimit"));
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : store.list("transactions")) {
                JsonObject t = e.getAsJsonObject();
                if (!t.get("accountId").getAsString().equals(account.get("id").getAsString())) {
                    continue;
                }
                LocalDate day = LocalDate.parse(t.get("date").getAsString());
                BigDecimal amount = t.get("amount").getAsBigDecimal().abs();
                if ((from != null && day.isBefore(from)) || (to != null && day.isAfter(to))
                        || (keyword != null && !t.get("description").getAsString().toLowerCase().contains(keyword.toLowerCase()))
                        || (lower != null && amount.compareTo(lower) < 0) || (upper != null && amount.compareTo(upper) > 0)) {
                    continue;
                }
                found.add(t);
            }
            found.sort((a, b) -> b.get("date").getAsString().compareTo(a.get("date").getAsString()));
            int offset = (int) Routes.number(call.param("offset"), 0);
            JsonArray page = new JsonArray();
            for (int i = offset; i < Math.min(found.size(), offset + PAGE); i++) {
                page.add(transaction(account, found.get(i)));
            }
            JsonObject answer = new JsonObject();
            answer.add("transactions", page);
            answer.addProperty("hasNext", found.size() > offset + PAGE);
            if (from != null) {
                answer.addProperty("fromDate", from.toString());
            }
            if (to != null) {
                answer.addProperty("toDate", to.toString());
            }
            return StandInBank.Reply.json(answer);
        });
    }

    /** The account of the call's "accountId", which must be the signed-on customer's. */
    static JsonObject ownedAccount(StandInBank.Call call, Store store) {
        JsonObject customer = store.customer(call.header("x-auth-token"));
        String accountId = call.param("accountId");
        JsonObject account = accountId == null ? null : store.find("accounts", "id", accountId);
        if (account == null || !account.get("customerId").getAsString().equals(MoneyRoutes.id(customer))) {
            throw new Store.Refused(404, "ACCOUNT_NOT_FOUND", "accountId");
        }
        return account;
    }

    /** A stored transaction as the app's Transaction: a debit or a credit in the account's currency. */
    static JsonObject transaction(JsonObject account, JsonObject t) {
        JsonObject dto = new JsonObject();
        dto.add("id", t.get("id"));
        dto.add("accountId", t.get("accountId"));
        dto.add("date", t.get("date"));
        dto.add("postedDate", t.get("date"));
        dto.add("description", t.get("description"));
        dto.add("descriptionLine1", t.get("description"));
        BigDecimal amount = t.get("amount").getAsBigDecimal();
        JsonObject funds = new JsonObject();
        funds.add("currency", account.get("currency"));
        funds.addProperty("amount", amount.abs());
        dto.add(amount.signum() < 0 ? "debit" : "credit", funds);
        dto.addProperty("pending", t.has("pending") && t.get("pending").getAsBoolean());
        return dto;
    }

    static JsonObject amount(JsonObject account, BigDecimal value) {
        JsonObject funds = new JsonObject();
        funds.add("currency", account.get("currency"));
        funds.addProperty("amount", value);
        return funds;
    }

    static BigDecimal number(JsonObject o, String field) {
        return o.has(field) ? o.get(field).getAsBigDecimal() : BigDecimal.ZERO;
    }

    /** An amount bound of the search, or null when none (absent, or zero or less). */
    static BigDecimal limit(String value) {
        if (value == null) {
            return null;
        }
        BigDecimal amount = new BigDecimal(value);
        return amount.signum() > 0 ? amount : null;
    }

    /** A date sent as milliseconds since the epoch, as a day here. */
    static LocalDate date(String millis) {
        if (millis == null) {
            return null;
        }
        return Instant.ofEpochMilli((long) Routes.number(millis, 0)).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    /**
     * A GIC certificate's terms from the store's gicTerms (its term, rate type, purchase date, what
     * happens at maturity and the renewal offered), and its value at maturity: the principal with
     * the interest of each year of the term compounded (the escalating rates year by year, else the
     * certificate's rate every year).
     */
    private static void addCertificateTerms(JsonObject certificate, JsonObject terms) {
        if (terms == null) {
            return;
        }
        for (String field : new String[] {"certificateType", "productCode", "term", "interestRateType", "rates",
                "escalating", "interestPaymentFrequency", "purchaseDate", "maturityInstruction", "renewalOffer"}) {
            if (terms.has(field)) {
                certificate.add(field, terms.get(field));
            }
        }
        int years = terms.has("termYears") ? terms.get("termYears").getAsInt() : 1;
        java.math.BigDecimal value = certificate.get("principalAmount").getAsBigDecimal();
        for (int year = 0; year < years; year++) {
            JsonElement rate = terms.has("rates") && terms.getAsJsonArray("rates").size() > year
                    ? terms.getAsJsonArray("rates").get(year) : certificate.get("interestRate");
            if (rate == null) {
                return;
            }
            value = value.add(value.multiply(rate.getAsBigDecimal()).movePointLeft(2));
        }
        certificate.addProperty("maturityValue", value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
    }
}
