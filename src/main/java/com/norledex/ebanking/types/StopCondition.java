package com.norledex.ebanking.types;

/**
 * When a repeating payment or transfer stops: never, on an end date, or after a number of
 * occurrences; [code] is what the servers use.
 */
public enum StopCondition {

    NEVER("NEVER"),
    DATE("DATE"),
    NUMBER("NUMBER");

    public final String code;

    StopCondition(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
