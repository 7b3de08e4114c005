package com.norledex.ebanking.types;

/**
 * The Aeroplan credit card products, by product code. A code matches when it equals the
 * product's code or starts with it followed by a variant suffix ("AEV-2").
 */
public enum AeroplanProductCode {
    AEROPLAN_VISA_INFINITE("AEV"),
    AEROPLAN_VISA_INFINITE_PRIVILEGE("AVP"),
    AEROPLAN_VISA_BUSINESS("AVB"),
    AEROPLAN_VISA_CLASSIC("AVC");

    private final String code;

    AeroplanProductCode(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public boolean matches(String productCode) {
        if (productCode == null) return false;
        String p = productCode.trim().toUpperCase(java.util.Locale.ROOT);
        return p.equals(code) || p.startsWith(code + "-");
    }

    public static AeroplanProductCode fromCode(String productCode) {
        for (AeroplanProductCode value : values()) {
            if (value.matches(productCode)) return value;
        }
        return null;
    }
}
