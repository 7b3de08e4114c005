package goals;

import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.pfm.SavingsGoal;
import com.norledex.ebanking.models.pfm.SavingsGoals;

import java.math.BigDecimal;
import java.math.RoundingMode;

import providers.SavingsGoalsRules;
import store.SavingsGoalsStore;

/** Whether the client has savings goals, the goals loaded, and how far each goal is. */
public class SavingsGoalsRulesImpl implements SavingsGoalsRules {

    /** Goals come with goal planning (the GoalPlanner feature, for the clients it is offered to). */
    public boolean isAvailable() {
        return BANKING.getRules().getDrawerItemRules().hasGoalPlanner();
    }

    /** The goals last loaded; empty before the first load. */
    public SavingsGoals getSavingsGoals() {
        Object value = SavingsGoalsStore.getSavingsGoalsEntry().getValue();
        return value instanceof SavingsGoals ? (SavingsGoals) value : SavingsGoals.empty();
    }

    /**
     * The goal's account balance as a whole percentage of its target (0 when the account or
     * target is unknown); 100 or more once the target is reached.
     */
    public int getProgress(SavingsGoal goal) {
        Account account = goal.getAccount();
        BigDecimal target = goal.getTargetBalance();
        if (account == null || account.getBalance() == null || target == null || target.signum() <= 0) {
            return 0;
        }
        return account.getBalance().getAmount().multiply(BigDecimal.valueOf(100))
                .divide(target, 0, RoundingMode.DOWN).intValue();
    }
}
