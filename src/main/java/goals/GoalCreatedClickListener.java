package goals;

import android.view.View;

import com.norledex.app.modules.savingsgoals.SavingsGoalsDialogs;

import dialogs.AlertDialogFragment;

/** The OK of the goal-created message: closes it, leaving the new goal's details on screen. */
public class GoalCreatedClickListener implements View.OnClickListener {

    private final SavingsGoalsDialogs dialogs;
    private final AlertDialogFragment dialog;

    public GoalCreatedClickListener(SavingsGoalsDialogs dialogs, AlertDialogFragment dialog) {
        this.dialogs = dialogs;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View button) {
        dialog.dismiss();
        dialogs.getAnalytics().trackAction(dialogs.getAnalytics().config.getGoalConfirmation().getInteractionAnalyticsData(), false);
    }
}
