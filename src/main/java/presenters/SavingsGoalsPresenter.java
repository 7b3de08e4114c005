/*
 * Sends savings goal requests through serviceHandler, which passes them to RequestHelper's
 * makeServiceRequest with a request code. onCompleteServiceRequest later uses that code to pick
 * the handling. It finds the screen's Callback with getCallback and drops the outcome when no
 * screen is registered. A failed status becomes showSavingsGoalsError whatever the code. A load
 * stores the goals in SavingsGoalsStore. Every other handled code clears that stored entry before
 * telling the screen.
 */
package presenters;

import com.norledex.app.modules.savingsgoals.SavingsGoalsDialogs;
import com.norledex.ebanking.models.pfm.SavingsGoal;
import com.norledex.ebanking.models.pfm.SavingsGoals;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.framework.services.tasks.Request;
import com.norledex.framework.services.models.Response;

import requests.SavingsGoalsRequest;
import requests.UpdateSavingsGoalStatusRequest;
import store.SavingsGoalsStore;

/**
 * Loads and saves the client's savings goals for the screen it is registered with, and tells the
 * screen (its Callback) what came back: the goals (kept in SavingsGoalsStore), a created goal, a
 * changed goal (the goals are loaded again), or that the bank could not answer.
 */
public class SavingsGoalsPresenter extends RequestHelper {

    /**
     * Distinct codes that match each outcome to its request. Only REQUEST_LOAD is sent here;
     * callers pass the others to serviceHandler.execute.
     */
    public static final int REQUEST_LOAD = 650;
    public static final int REQUEST_CREATE = 651;
    public static final int REQUEST_UPDATE = 652;
    public static final int REQUEST_ACHIEVE = 653;
    public static final int REQUEST_CANCEL = 654;

    /** What the screen hears. */
    public interface Callback {
        void onSavingsGoalsLoaded(SavingsGoals savingsGoals);

        void onSavingsGoalCreated(SavingsGoal savingsGoal);

        void refreshSavingsGoals();

        void showSavingsGoalsError();
    }

    /** Sends the presenter's requests; each outcome comes back to the presenter by its code. */
    public class ServiceHandler {
        public void execute(NetworkRequest<?> request, int requestCode) {
            makeServiceRequest(request, requestCode);
        }
    }

    public final ServiceHandler serviceHandler = new ServiceHandler();

    public void loadSavingsGoals() {
        serviceHandler.execute(new SavingsGoalsRequest(), REQUEST_LOAD);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        Callback callback = getCallback(Callback.class);
        if (callback == null) {
            return;
        }
        // A missing response gives a null result, which the branches below must handle.
        Object result = response != null ? response.getResult() : null;
        if (statusCode != Response.STATUS_SUCCESS) {
            callback.showSavingsGoalsError();
            return;
        }
        switch (requestCode) {
            case REQUEST_LOAD: {
                // Any result that is not a SavingsGoals, null included, becomes
                // SavingsGoals.empty(), so the store and the screen get the empty goals instead of
                // null.
                SavingsGoals goals = result instanceof SavingsGoals ? (SavingsGoals) result : SavingsGoals.empty();
                SavingsGoalsStore.getSavingsGoalsEntry().setValue(goals);
                callback.onSavingsGoalsLoaded(goals);
                break;
            }
            case REQUEST_CREATE:
                SavingsGoalsStore.getSavingsGoalsEntry().clear();
                callback.onSavingsGoalCreated((SavingsGoal) result);
                break;
            case REQUEST_UPDATE:
                SavingsGoalsStore.getSavingsGoalsEntry().clear();
                callback.refreshSavingsGoals();
                break;
            case REQUEST_ACHIEVE:
            case REQUEST_CANCEL: {
                SavingsGoalsStore.getSavingsGoalsEntry().clear();
                // The goal comes from the response when it holds one. Otherwise it comes from the
                // request that was sent, so these two codes need an
                // UpdateSavingsGoalStatusRequest.
                SavingsGoal goal = result instanceof SavingsGoal ? (SavingsGoal) result
                        : ((UpdateSavingsGoalStatusRequest) request).getSavingsGoal();
                callback.refreshSavingsGoals();
                // The confirmation dialog shows only when a dialogs listener is registered, and
                // only after the screen has been asked to refresh.
                SavingsGoalsDialogs.Listener listener = getCallback(SavingsGoalsDialogs.Listener.class);
                if (listener != null) {
                    if (requestCode == REQUEST_CANCEL) {
                        listener.launchCancelConfirmation(goal);
                    } else {
                        listener.launchGoalConfirmation(goal);
                    }
                }
                break;
            }
            // Codes not listed here are ignored, even after a successful status.
            default:
                break;
        }
    }
}
