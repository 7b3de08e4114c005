package com.norledex.ebanking.models.systemaccess.cdi;

import java.io.Serializable;

/**
 * Which contact data the client data review asks the client to confirm (phone, email, address),
 * and whether the review may be skipped; plus which parts the client changed.
 */
public class ClientDataIntegrityFields implements Serializable {

    private static final long serialVersionUID = 1L;

    public boolean isTriggerPhone;
    public boolean isTriggerEmail;
    public boolean isTriggerAddress;
    public boolean isTriggerNoSkip;

    public boolean phoneChanged;
    public boolean emailChanged;
    public boolean addressChanged;
    public boolean employmentChanged;
    public boolean otherChanged;

    public boolean editing;

    public boolean isTriggerPhone() { return isTriggerPhone; }
    public boolean isTriggerEmail() { return isTriggerEmail; }
    public boolean isTriggerAddress() { return isTriggerAddress; }
    public boolean isTriggerNoSkip() { return isTriggerNoSkip; }

    public boolean hasChanges() {
        return phoneChanged || emailChanged || addressChanged || employmentChanged || otherChanged;
    }
}
