package com.norledex.ebanking.models;

import com.norledex.ebanking.models.rallaren.EmtBaseMoneyTransfer;
import com.norledex.ebanking.models.rallaren.moneystatus.EmtMoneyStatusType;
import com.norledex.ebanking.models.rallaren.remittancedata.RemittanceInfo;

/**
 * An Interac e-Transfer: the shared transfer data plus how it is delivered (the transfer type:
 * "REGULAR_PAYMENT" with a security question, or an autodeposit/alias payment), whether the
 * recipient is a one-time contact, its schedule, and any remittance data it carries.
 */
public class EmtTransfer extends EmtBaseMoneyTransfer {

    private String reason;
    private static final long serialVersionUID = 1L;

    private String transferType = "REGULAR_PAYMENT";
    private Boolean oneTimeRecipient;
    private String securityQuestion;
    private String securityAnswer;
    private String securityAnswerConfirm;
    private String emtProfilingId;
    private EmtTransferSchedule emtTransferSchedule;
    private RemittanceInfo remittanceInfo;
    private String remittanceId;
    /** The client's own choice to decline (or accept) an incoming transfer; null: none made. */
    private Boolean declined;

    public EmtTransfer() {
    }

    public EmtTransfer(EmtTransfer other) {
        super(other);
        if (other != null) {
            transferType = other.transferType;
            oneTimeRecipient = other.oneTimeRecipient;
            securityQuestion = other.securityQuestion;
            securityAnswer = other.securityAnswer;
            securityAnswerConfirm = other.securityAnswerConfirm;
            emtProfilingId = other.emtProfilingId;
            emtTransferSchedule = other.emtTransferSchedule;
            remittanceInfo = other.remittanceInfo;
            remittanceId = other.remittanceId;
            declined = other.declined;
            reason = other.reason;
        }
    }

    public String getTransferType() { return transferType; }
    public void setTransferType(String transferType) { this.transferType = transferType; }

    public Boolean getOneTimeRecipient() { return oneTimeRecipient; }
    public void setOneTimeRecipient(Boolean oneTimeRecipient) { this.oneTimeRecipient = oneTimeRecipient; }

    public String getSecurityQuestion() { return securityQuestion; }
    public void setSecurityQuestion(String securityQuestion) { this.securityQuestion = securityQuestion; }

    public String getSecurityAnswer() { return securityAnswer; }
    public void setSecurityAnswer(String securityAnswer) { this.securityAnswer = securityAnswer; }

    /** The answer typed a second time, sent so the service can check both match. */
    public String getSecurityAnswerConfirm() { return securityAnswerConfirm; }
    public void setSecurityAnswerConfirm(String securityAnswerConfirm) { this.securityAnswerConfirm = securityAnswerConfirm; }

    /** The device profiling session id sent with the transfer for fraud screening. */
    public String getEmtProfilingId() { return emtProfilingId; }
    public void setEmtProfilingId(String emtProfilingId) { this.emtProfilingId = emtProfilingId; }

    public EmtTransferSchedule getEmtTransferSchedule() { return emtTransferSchedule; }
    public void setEmtTransferSchedule(EmtTransferSchedule emtTransferSchedule) { this.emtTransferSchedule = emtTransferSchedule; }

    public RemittanceInfo getRemittanceInfo() { return remittanceInfo; }
    public void setRemittanceInfo(RemittanceInfo remittanceInfo) { this.remittanceInfo = remittanceInfo; }

    public String getRemittanceId() { return remittanceId; }
    public void setRemittanceId(String remittanceId) { this.remittanceId = remittanceId; }

    /** Whether the recipient declined (or, receiving it, chose to decline) the transfer. */
    public boolean isDeclined() {
        if (declined != null) return declined;
        return getStatusType() == EmtMoneyStatusType.DECLINED;
    }

    /** Records the client's choice to decline (true) or accept (false) an incoming transfer. */
    public void setIsDeclined(boolean declined) { this.declined = declined; }

    /** Why the client declines an incoming transfer, as picked from the decline reasons. */
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }

    public boolean isAutoDeposit() {
        return "ACCOUNT_ALIAS_PAYMENT".equals(transferType) || "REALTIME_ACCOUNT_ALIAS_PAYMENT".equals(transferType);
    }
}
