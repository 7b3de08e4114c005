package com.norledex.ebanking.models;

import java.io.Serializable;

/**
 * What a branch locator search asks for: only branches (no stand-alone ABMs) when
 * locationBranchOnly is set, and at most pageSize results per page.
 */
public class BranchLocatorSearchFilter implements Serializable {

    public boolean locationBranchOnly;

    public int pageSize = 20;
}
