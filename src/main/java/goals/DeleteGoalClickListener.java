package goals;

import com.norledex.app.modules.savingsgoals.SavingsGoalsDialogs;
import com.norledex.ebanking.models.pfm.SavingsGoal;

import dialogs.AlertDialogFragment;

/** The delete confirmation's buttons: positive deletes the goal (the bank closes it: cancelled). */
public class DeleteGoalClickListener extends CancelGoalClickListener {

    public DeleteGoalClickListener(SavingsGoalsDialogs dialogs, AlertDialogFragment dialog, SavingsGoal savingsGoal) {
        super(dialogs, dialog, savingsGoal);
    }
}
