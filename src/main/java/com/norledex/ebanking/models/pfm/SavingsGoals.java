/*
 * Keeps active and completed goals in separate lists, plus a flag that tells a real answer apart
 * from the placeholder made by empty(). The getters never return null: they hand back a fresh
 * empty list when a setter or deserialization left a field null.
 */
package com.norledex.ebanking.models.pfm;

import java.io.Serializable;
import java.util.ArrayList;

/** The client's savings goals; "empty" when the service answered with no goals object at all. */
public class SavingsGoals implements Serializable {

    private static final long serialVersionUID = 1L;

    private ArrayList<SavingsGoal> activeSavingsGoals = new ArrayList<>();
    private ArrayList<SavingsGoal> completedSavingsGoals = new ArrayList<>();
    /**
     * Transient, so a deserialized copy comes back with the flag false and reads as a real answer
     * with no goals, not as the placeholder.
     */
    private transient boolean emptyObject;

    public SavingsGoals() {
    }

    /** An object that stands for "no goals loaded". */
    public static SavingsGoals empty() {
        SavingsGoals goals = new SavingsGoals();
        goals.emptyObject = true;
        return goals;
    }

    public ArrayList<SavingsGoal> getActiveSavingsGoals() {
        // The fresh list is not stored, so goals added to it are lost unless passed to
        // setActiveSavingsGoals.
        return activeSavingsGoals != null ? activeSavingsGoals : new ArrayList<>();
    }

    public void setActiveSavingsGoals(ArrayList<SavingsGoal> activeSavingsGoals) {
        this.activeSavingsGoals = activeSavingsGoals;
    }

    public ArrayList<SavingsGoal> getCompletedSavingsGoals() {
        return completedSavingsGoals != null ? completedSavingsGoals : new ArrayList<>();
    }

    public void setCompletedSavingsGoals(ArrayList<SavingsGoal> completedSavingsGoals) {
        this.completedSavingsGoals = completedSavingsGoals;
    }

    public boolean isEmptyObject() {
        return emptyObject;
    }
}
