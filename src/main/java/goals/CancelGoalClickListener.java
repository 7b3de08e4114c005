package goals;

import android.view.View;

import com.norledex.app.modules.savingsgoals.SavingsGoalsDialogs;
import com.norledex.ebanking.models.pfm.SavingsGoal;
import com.pcfinancial.mobile.R;

import dialogs.AlertDialogFragment;

/**
 * The confirmation's buttons: positive cancels the goal; either button closes the dialog. The delete
 * and achieve confirmations are the same but for what positive does (confirmed).
 */
public class CancelGoalClickListener implements View.OnClickListener {

    private final SavingsGoalsDialogs dialogs;
    private final AlertDialogFragment dialog;
    private final SavingsGoal savingsGoal;

    public CancelGoalClickListener(SavingsGoalsDialogs dialogs, AlertDialogFragment dialog, SavingsGoal savingsGoal) {
        this.dialogs = dialogs;
        this.dialog = dialog;
        this.savingsGoal = savingsGoal;
    }

    @Override
    public void onClick(View button) {
        SavingsGoalsDialogs.Listener listener = dialogs.listenerOf(dialog);
        dialog.dismiss();
        if (button.getId() == R.id.positive && listener != null) {
            confirmed(listener, savingsGoal);
        }
    }

    protected void confirmed(SavingsGoalsDialogs.Listener listener, SavingsGoal savingsGoal) {
        listener.cancelSavingsGoal(savingsGoal);
    }
}
