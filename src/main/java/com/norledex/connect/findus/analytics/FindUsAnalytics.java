package com.norledex.connect.findus.analytics;

/**
 * Analytics hooks for the Find Us screens. Each method records one user action or screen state.
 */
public interface FindUsAnalytics {

    /** The contact tab of a branch's details, with the branch id. */
    void trackFindUsContactState(String branchId);

    /** The features tab of a branch's details, with the branch id. */
    void trackFindUsFeatureState(String branchId);

    /** The location permission / service prompt was shown. */
    void trackFindUsLocationServiceState();

    void trackFindUsBranchFilteredAction();

    void trackFindUsDirectionAction();

    void trackFindUsAddBranchAction();

    void trackFindUsEmailAction();

    void trackFindUsCallAction(String phoneNumber);
}
