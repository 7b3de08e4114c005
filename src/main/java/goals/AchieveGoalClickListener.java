package goals;

import com.norledex.app.modules.savingsgoals.SavingsGoalsDialogs;
import com.norledex.ebanking.models.pfm.SavingsGoal;

import dialogs.AlertDialogFragment;

/** The achieve confirmation's buttons: positive marks the goal achieved; either button closes the dialog. */
public class AchieveGoalClickListener extends CancelGoalClickListener {

    public AchieveGoalClickListener(SavingsGoalsDialogs dialogs, AlertDialogFragment dialog, SavingsGoal savingsGoal) {
        super(dialogs, dialog, savingsGoal);
    }

    @Override
    protected void confirmed(SavingsGoalsDialogs.Listener listener, SavingsGoal savingsGoal) {
        listener.achieveSavingsGoal(savingsGoal);
    }
}
