package com.norledex.ebanking.models.rallaren.moneystatus;

/**
 * The state of an e-Transfer or money request, with the code the service uses. Transfers go
 * SENT (awaiting the recipient; VALID_SECURITY once the recipient answered the question) to
 * COMPLETE, or end DECLINED, CANCELLED, EXPIRED or RECLAIMED; money requests have their own
 * states.
 */
public enum EmtMoneyStatusType {
    SENT("SENT"),
    VALID_SECURITY("VALID_SECURITY"),
    PENDING("PENDING"),
    COMPLETE("COMPLETE"),
    DEPOSITED("DEPOSITED"),
    DECLINED("DECLINED"),
    CANCELLED("CANCELLED"),
    EXPIRED("EXPIRED"),
    RECLAIMED("RECLAIMED"),
    FAILED("FAILED"),
    INITIATED_MONEY_REQUEST("INITIATED"),
    SENT_MONEY_REQUEST("AVAILABLE"),
    COMPLETED_MONEY_REQUEST("FULFILLED"),
    DECLINED_MONEY_REQUEST("DECLINED_REQUEST"),
    CANCELLED_MONEY_REQUEST("CANCELLED_REQUEST"),
    EXPIRED_MONEY_REQUEST("EXPIRED_REQUEST");

    private final String code;

    EmtMoneyStatusType(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    /** The status with this code or name, ignoring case; null when unknown. */
    public static EmtMoneyStatusType fromCode(String code) {
        if (code == null) return null;
        for (EmtMoneyStatusType type : values()) {
            if (type.code.equalsIgnoreCase(code) || type.name().equalsIgnoreCase(code)) return type;
        }
        return null;
    }
}
