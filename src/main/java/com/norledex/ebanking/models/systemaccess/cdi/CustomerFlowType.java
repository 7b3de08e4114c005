package com.norledex.ebanking.models.systemaccess.cdi;

/**
 * Where a change of the client's details comes from: the profile screens, or the client data
 * integrity review asked for at sign-on.
 */
public enum CustomerFlowType {
    PROFILE,
    CDI
}
