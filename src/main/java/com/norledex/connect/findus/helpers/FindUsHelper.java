package com.norledex.connect.findus.helpers;

import androidx.annotation.Nullable;

import com.norledex.ebanking.models.BranchLocation;

/**
 * Checks on branch locations shared by the find us screens.
 */
public class FindUsHelper {

    /** True when the location is known and temporarily closed. */
    public boolean isBranchClosed(@Nullable BranchLocation branchLocation) {
        return branchLocation != null && branchLocation.isBranchClosed();
    }
}
