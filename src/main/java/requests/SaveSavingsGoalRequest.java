package requests;

import com.google.gson.Gson;
import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.pfm.SavingsGoal;

/**
 * Saves a savings goal: mode 0 creates it (the bank gives it its id), mode 1 updates the goal of
 * that id. The goal as the bank keeps it comes back.
 */
public class SaveSavingsGoalRequest extends EBankingRequest<SavingsGoal> {

    public static final int MODE_CREATE = 0;
    public static final int MODE_UPDATE = 1;

    private final SavingsGoal savingsGoal;

    public SaveSavingsGoalRequest(SavingsGoal savingsGoal, int mode) {
        super(mode == MODE_CREATE ? RequestName.CREATE_SAVINGS_GOAL : RequestName.UPDATE_SAVINGS_GOAL);
        this.savingsGoal = savingsGoal;
        if (mode != MODE_CREATE) {
            appendPath(savingsGoal.getId());
        }
        setBodyObject(savingsGoal);
    }

    public SavingsGoal getSavingsGoal() {
        return savingsGoal;
    }

    @Override
    public Object parseResult(String responseBody) {
        if (responseBody == null || responseBody.isEmpty()) {
            return null;
        }
        return new Gson().fromJson(responseBody, SavingsGoal.class);
    }
}
