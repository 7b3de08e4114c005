package com.norledex.ebanking.models.etransfers.autodepositsettings;

import com.norledex.ebanking.models.Account;

import java.io.Serializable;

/**
 * An autodeposit registration: e-Transfers sent to this email address or mobile number are
 * deposited into the account without a security question.
 */
public class EmtAutodepositRegistration implements Serializable {

    private static final long serialVersionUID = 1L;

    /** What the registration is keyed by. */
    public enum EmtDirectDepositRegistrationType {
        EMAIL,
        MOBILE
    }

    private String registrationId;
    private EmtDirectDepositRegistrationType registrationType;
    private String emailAddress;
    private String mobileNumber;
    private Account account;
    private EmtAutodepositRegistrationStatusType status;

    public String getRegistrationId() { return registrationId; }
    public void setRegistrationId(String registrationId) { this.registrationId = registrationId; }

    public EmtDirectDepositRegistrationType getRegistrationType() { return registrationType; }
    public void setRegistrationType(EmtDirectDepositRegistrationType registrationType) { this.registrationType = registrationType; }

    public String getEmailAddress() { return emailAddress; }
    public void setEmailAddress(String emailAddress) { this.emailAddress = emailAddress; }

    public String getMobileNumber() { return mobileNumber; }
    public void setMobileNumber(String mobileNumber) { this.mobileNumber = mobileNumber; }

    public Account getAccount() { return account; }
    public void setAccount(Account account) { this.account = account; }

    public EmtAutodepositRegistrationStatusType getStatus() { return status; }
    public void setStatus(EmtAutodepositRegistrationStatusType status) { this.status = status; }

    /** The email address or mobile number, whichever the registration is keyed by. */
    public String getHandle() {
        return registrationType == EmtDirectDepositRegistrationType.MOBILE ? mobileNumber : emailAddress;
    }

    /** Whether the registration works as it is (active): it is edited, others are cancelled or renewed. */
    public boolean isEligibleStatus() {
        return status == EmtAutodepositRegistrationStatusType.ACTIVE;
    }
}
