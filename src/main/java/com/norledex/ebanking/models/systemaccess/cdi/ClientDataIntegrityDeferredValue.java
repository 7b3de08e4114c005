package com.norledex.ebanking.models.systemaccess.cdi;

import java.io.Serializable;

/** Whether the client already deferred the client data review as many times as allowed. */
public class ClientDataIntegrityDeferredValue implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean deferredValue;

    public ClientDataIntegrityDeferredValue() {
    }

    public ClientDataIntegrityDeferredValue(boolean deferredValue) {
        this.deferredValue = deferredValue;
    }

    public boolean getDeferredValue() {
        return deferredValue;
    }

    public void setDeferredValue(boolean deferredValue) {
        this.deferredValue = deferredValue;
    }
}
