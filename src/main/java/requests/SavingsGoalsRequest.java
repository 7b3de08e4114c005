/*
 * Builds the fetch of all savings goals; parseResult maps the JSON body to SavingsGoals with Gson.
 */
package requests;

import com.google.gson.Gson;
import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.pfm.SavingsGoals;

/** Fetches the client's savings goals, active and completed. */
public class SavingsGoalsRequest extends EBankingRequest<SavingsGoals> {

    public SavingsGoalsRequest() {
        super(RequestName.FETCH_SAVINGS_GOALS);
    }

    @Override
    public Object parseResult(String responseBody) {
        // A null or empty body yields SavingsGoals.empty() instead of null, so a missing body
        // still gives callers an object.
        if (responseBody == null || responseBody.isEmpty()) {
            return SavingsGoals.empty();
        }
        return new Gson().fromJson(responseBody, SavingsGoals.class);
    }
}
