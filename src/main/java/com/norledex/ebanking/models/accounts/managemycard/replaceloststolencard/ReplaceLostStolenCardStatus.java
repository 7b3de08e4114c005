package com.norledex.ebanking.models.accounts.managemycard.replaceloststolencard;

/** Why a card is replaced: lost or stolen, with the code the replacement call sends. */
public enum ReplaceLostStolenCardStatus {
    LOST("LOST"),
    STOLEN("STOLEN");

    private final String lostStolenCardStatus;

    ReplaceLostStolenCardStatus(String lostStolenCardStatus) {
        this.lostStolenCardStatus = lostStolenCardStatus;
    }

    public String getLostStolenCardStatus() {
        return lostStolenCardStatus;
    }

    public static ReplaceLostStolenCardStatus fromCode(String code) {
        for (ReplaceLostStolenCardStatus status : values()) {
            if (status.lostStolenCardStatus.equalsIgnoreCase(code)) {
                return status;
            }
        }
        return null;
    }
}
