package goals;

import android.content.DialogInterface;

import com.norledex.app.modules.savingsgoals.SavingsGoalsDialogs;

/** When the delete confirmation closes, the analytics go back to the goal's details page. */
public class DeleteGoalDismissListener implements DialogInterface.OnDismissListener {

    private final SavingsGoalsDialogs dialogs;

    public DeleteGoalDismissListener(SavingsGoalsDialogs dialogs) {
        this.dialogs = dialogs;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialogs.getAnalytics().setPage("savings-goals:details");
        dialogs.getAnalytics().trackState();
    }
}
