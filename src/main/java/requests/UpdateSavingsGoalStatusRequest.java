/*
 * Builds a status change for one goal: the goal's id is appended to the path, the body carries
 * only its status, and parseResult turns the answer back into a SavingsGoal with Gson.
 */
package requests;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.pfm.SavingsGoal;

/** Sets a goal's status (achieved or cancelled) as the goal now reads; the goal comes back. */
public class UpdateSavingsGoalStatusRequest extends EBankingRequest<SavingsGoal> {

    private final SavingsGoal savingsGoal;

    public UpdateSavingsGoalStatusRequest(SavingsGoal savingsGoal) {
        super(RequestName.UPDATE_SAVINGS_GOAL_STATUS);
        this.savingsGoal = savingsGoal;
        appendPath(savingsGoal.getId());
        JsonObject body = new JsonObject();
        // The body is a JSON object with one "status" property holding the enum constant's name; a
        // goal whose status is null throws here.
        body.addProperty("status", savingsGoal.getStatus().name());
        setBodyObject(body);
    }

    public SavingsGoal getSavingsGoal() {
        return savingsGoal;
    }

    @Override
    public Object parseResult(String responseBody) {
        if (responseBody == null || responseBody.isEmpty()) {
            // An empty answer gives null, so callers must handle the goal being absent.
            return null;
        }
        return new Gson().fromJson(responseBody, SavingsGoal.class);
    }
}
