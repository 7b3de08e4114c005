package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtTransfer;

/**
 * The readdress of a sent e-Transfer: first verified (the bank answers with the transfer as it will be),
 * then sent. The request keeps the transfer it was made for, for the verification page.
 */
public class SendReaddressEmtRequest extends EmtRequest<EmtTransfer> {

    private final EmtTransfer transfer;
    private final boolean verification;

    public SendReaddressEmtRequest(EmtTransfer transfer, String referenceNumber, boolean verification) {
        super(verification ? RequestName.VERIFY_READDRESS_EMT_TRANSFER : RequestName.READDRESS_EMT_TRANSFER, EmtTransfer.class);
        this.transfer = transfer;
        this.verification = verification;
        appendPath(referenceNumber);
        setPath(getPath() + "/readdress" + (verification ? "/verification" : ""));
        setBodyObject(transfer);
    }

    public EmtTransfer getTransfer() {
        return transfer;
    }

    public boolean isVerification() {
        return verification;
    }
}
