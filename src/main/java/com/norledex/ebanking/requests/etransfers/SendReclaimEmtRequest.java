package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtTransfer;

/**
 * The reclaim of a sent e-Transfer: first verified (the bank answers with the transfer as it will be),
 * then sent. The request keeps the transfer it was made for, for the verification page.
 */
public class SendReclaimEmtRequest extends EmtRequest<EmtTransfer> {

    private final EmtTransfer transfer;
    private final boolean verification;

    public SendReclaimEmtRequest(EmtTransfer transfer, String referenceNumber, boolean verification) {
        super(verification ? RequestName.VERIFY_RECLAIM_EMT_TRANSFER : RequestName.RECLAIM_EMT_TRANSFER, EmtTransfer.class);
        this.transfer = transfer;
        this.verification = verification;
        appendPath(referenceNumber);
        setPath(getPath() + "/reclaim" + (verification ? "/verification" : ""));
        setBodyObject(transfer);
    }

    public EmtTransfer getTransfer() {
        return transfer;
    }

    public boolean isVerification() {
        return verification;
    }
}
