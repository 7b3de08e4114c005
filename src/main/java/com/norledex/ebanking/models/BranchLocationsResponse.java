/*
 * Gson fills the list from the "branchLocations" key; without that key it stays null.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/** One page of branch locator results, nearest first. */
public class BranchLocationsResponse implements Serializable {

    @SerializedName("branchLocations")
    private ArrayList<BranchLocation> branchLocations;

    public ArrayList<BranchLocation> getBranchLocations() {
        // Hands out the stored list itself, not a copy.
        return branchLocations;
    }
}
