package com.norledex.app.modules.savingsgoals;

import androidx.fragment.app.Fragment;

import com.norledex.ebanking.models.pfm.SavingsGoal;

import analytics.SavingsGoalsAnalytics;

/**
 * The savings goals screen's confirmation dialogs: their button listeners hand the answer to the
 * screen that shows the dialog (its Listener).
 */
public class SavingsGoalsDialogs {

    /** What the confirmation dialogs ask of the screen. */
    public interface Listener {
        void cancelSavingsGoal(SavingsGoal savingsGoal);

        void achieveSavingsGoal(SavingsGoal savingsGoal);

        void launchCancelConfirmation(SavingsGoal savingsGoal);

        void launchGoalConfirmation(SavingsGoal savingsGoal);

        void showSavingsGoalsList();

        void showGoalDetails(SavingsGoal savingsGoal);
    }

    public SavingsGoalsAnalytics getAnalytics() {
        return SavingsGoalsAnalytics.getInstance();
    }

    /** The screen hosting the dialog, when it listens; null once the dialog has left it. */
    public Listener listenerOf(Fragment dialog) {
        return dialog.getActivity() instanceof Listener ? (Listener) dialog.getActivity() : null;
    }
}
