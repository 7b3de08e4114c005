package com.norledex.connect.findus.fragments;

import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

/**
 * Keeps a branch's details screen state across recreation: the expanded groups of the hours list.
 */
public class BranchDetailsViewModel extends ViewModel {

    @Nullable
    private Parcelable branchHoursListSaveState;

    @Nullable
    public Parcelable getBranchHoursListSaveState() {
        return branchHoursListSaveState;
    }

    public void setBranchHoursListSaveState(@Nullable Parcelable branchHoursListSaveState) {
        this.branchHoursListSaveState = branchHoursListSaveState;
    }
}
