package com.norledex.ebanking.types;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The names of Canadian financial institutions by institution number (the three digits of a
 * bank account's routing information), used to name a linked account at another bank that has no
 * product name.
 */
public final class ExternalAccountMap {

    private static final ExternalAccountMap INSTANCE = new ExternalAccountMap();

    private final Map<String, String> banks;

    private ExternalAccountMap() {
        Map<String, String> map = new HashMap<>();
        map.put("001", "BMO Bank of Montreal");
        map.put("002", "Scotiabank");
        map.put("003", "RBC Royal Bank");
        map.put("004", "TD Canada Trust");
        map.put("006", "National Bank of Canada");
        map.put("010", "CIBC");
        map.put("016", "HSBC Bank Canada");
        map.put("030", "Canadian Western Bank");
        map.put("039", "Laurentian Bank of Canada");
        map.put("177", "Bank of Canada");
        map.put("219", "ATB Financial");
        map.put("260", "Citibank Canada");
        map.put("320", "PC Financial");
        map.put("540", "Manulife Bank of Canada");
        map.put("614", "Tangerine");
        map.put("815", "Desjardins");
        map.put("828", "Central 1 Credit Union");
        map.put("829", "Desjardins Ontario Credit Union");
        map.put("837", "Meridian Credit Union");
        map.put("839", "Credit Union Heritage");
        map.put("865", "Caisse populaire acadienne");
        map.put("879", "Credit Union Central of Manitoba");
        map.put("889", "Credit Union Central of Saskatchewan");
        map.put("899", "Credit Union Central Alberta");
        banks = Collections.unmodifiableMap(map);
    }

    public static ExternalAccountMap getInstance() {
        return INSTANCE;
    }

    /**
     * The institution's name; the number itself for an institution not in the list, and "" for
     * no number. Numbers written with fewer than three digits are padded ("4" is "004").
     */
    public String getBankName(String bankNumber) {
        if (bankNumber == null || bankNumber.trim().isEmpty()) {
            return "";
        }
        String number = bankNumber.trim();
        if (number.length() < 3 && number.matches("\\d+")) {
            number = String.format(java.util.Locale.ROOT, "%03d", Integer.parseInt(number));
        }
        String name = banks.get(number);
        return name == null ? bankNumber : name;
    }
}
