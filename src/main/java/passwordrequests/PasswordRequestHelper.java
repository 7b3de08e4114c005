/*
 * This helper routes the password screens' network completions, by request code, to handlers that
 * update the session and call back whichever host interfaces are registered. The app configuration
 * answer is stored, and then the host is asked to go on with the forgotten-password request. The
 * card identification answer stores the session token and hands the User back through
 * onActivityResult, as a sign-on would. The password change answer either keeps the new password
 * or signs the client out, and it feeds the shared view model. Refusals end in the error
 * listener's dialog.
 */
package passwordrequests;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.norledex.ebanking.SERVICES;
import com.norledex.ebanking.models.AppConfig;
import com.norledex.ebanking.models.User;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import changepassword.ChangePasswordRequest;
import forgotpassword.IdentifyCardRequest;
import passwordlisteners.PasswordListener;
import locator.AppServiceLocator;
import requesthelpers.RequestHelperRegistry;
import viewmodels.PasswordChangeViewModel;

/**
 * The password screens' calls to the bank and their answers: the app configuration (request code
 * 1), the card identification of a forgotten password (500) and the password change (910).
 */
public class PasswordRequestHelper extends RequestHelperRegistry {

    public static final int REQUEST_APP_CONFIG = 1;
    public static final int REQUEST_IDENTIFY_CARD = 500;
    public static final int REQUEST_CHANGE_PASSWORD = 910;

    /** The host of the password screens. */
    public interface ActivityCallback extends PasswordListener {
        /**
         * The request code under which the client's identification comes back, as a sign-on does:
         * a User under "ARG_RESPONSE".
         */
        int loginRequestCode = REQUEST_IDENTIFY_CARD;

        void requestForgotPassword();

        void onActivityResult(int requestCode, int responseCode, Intent data);

        void showAppUnavailableError();
    }

    /** Shows the bank's refusal of a call. */
    public interface ErrorListener {
        void showProblemsDialog(Problems problems);

        /** Writes the refusal's error codes to the log. */
        default void logProblems(Problems problems) {
            android.util.Log.w("PasswordRequestHelper", "refused: " + problems.generateErrorCodeList());
        }
    }

    /** Follows a password change. */
    public interface ChangePasswordListener {
        void onPasswordChangeError(Problems problems);

        void storePassword(String enteredPassword);

        void logoutUser();
    }

    /**
     * Any request code other than the three constants is ignored.
     */
    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        switch (requestCode) {
            case REQUEST_APP_CONFIG:
                onAppConfig(statusCode, response);
                break;
            case REQUEST_IDENTIFY_CARD:
                onCardIdentified(statusCode, request, response);
                break;
            case REQUEST_CHANGE_PASSWORD:
                onPasswordChanged(statusCode, request, response);
                break;
            default:
                break;
        }
    }

    private void onAppConfig(int statusCode, Response response) {
        // When no registered callback implements ActivityCallback, nothing happens, not even
        // storing the configuration.
        ActivityCallback activityCallback = getCallback(ActivityCallback.class);
        if (activityCallback == null) {
            return;
        }
        // Success needs all three: the success status, a response, and an AppConfig result. A
        // success status with any other result still counts as unavailable.
        if (statusCode == Response.STATUS_SUCCESS && response != null && response.getResult() instanceof AppConfig) {
            AppServiceLocator.getSession().setAppConfig((AppConfig) response.getResult());
            // With the configuration in place the identification goes on.
            activityCallback.requestForgotPassword();
        } else {
            activityCallback.showAppUnavailableError();
        }
    }

    private void onCardIdentified(int statusCode, Request<?> request, Response response) {
        ActivityCallback activityCallback = getCallback(ActivityCallback.class);
        if (activityCallback == null) {
            return;
        }
        if (statusCode == Response.STATUS_SUCCESS && response != null && response.getResult() instanceof User) {
            // The identification opened the session in which the new password is set.
            String token = request instanceof IdentifyCardRequest ? ((IdentifyCardRequest) request).getSessionToken() : null;
            // The token is read only from an IdentifyCardRequest. Any other request type, or an
            // uninitialised SERVICES, leaves the session token unchanged.
            if (token != null && SERVICES.isInitialized()) {
                SERVICES.getSessionInfo().setSessionToken(token);
            }
            Intent data = new Intent();
            data.putExtra("ARG_RESPONSE", (User) response.getResult());
            // The User goes back under ARG_RESPONSE with RESULT_OK, reusing the activity-result
            // path that a sign-on answer takes.
            activityCallback.onActivityResult(ActivityCallback.loginRequestCode, Activity.RESULT_OK, data);
        } else {
            // On a refusal the activity callback hears nothing; only the error dialog is shown.
            showProblems(response);
        }
    }

    private void onPasswordChanged(int statusCode, Request<?> request, Response response) {
        // The view model comes from the activity's ViewModelProvider, so it is the same instance
        // the screens of that activity get. It is null when the host is not a FragmentActivity.
        PasswordChangeViewModel viewModel = viewModel();
        if (statusCode == Response.STATUS_SUCCESS) {
            ChangePasswordListener listener = getCallback(ChangePasswordListener.class);
            // The signed-on state picks the branch: a signed-on client keeps the new password, and
            // anyone else is logged out.
            if (listener != null && AppServiceLocator.getSession().isSignedOn()) {
                // Signed on: the session goes on with the new password.
                if (request instanceof ChangePasswordRequest) {
                    // The password is taken from the request's parameters, so a request of any
                    // other type stores nothing.
                    listener.storePassword(((ChangePasswordRequest) request).parameters.getNewPassword());
                }
            } else if (listener != null) {
                // The reset session ends with the change; the client signs on anew.
                listener.logoutUser();
            }
            if (viewModel != null) {
                viewModel.loading.setValue(false);
                // Loading is cleared before the response is set. The new-password step's observer
                // moves on to the confirmation once it sees a successful response here.
                viewModel.changePasswordServiceResponse.setValue(response);
            }
        } else {
            if (viewModel != null) {
                viewModel.loading.setValue(false);
            }
            ChangePasswordListener listener = getCallback(ChangePasswordListener.class);
            // problems may be null for the change listener. showProblems instead substitutes a
            // fresh Problems before showing the dialog.
            Problems problems = response == null ? null : response.getProblems();
            if (listener != null) {
                listener.onPasswordChangeError(problems);
            }
            // A failed change is reported twice: once to the change listener and once to the error
            // dialog.
            showProblems(response);
        }
    }

    private void showProblems(Response response) {
        ErrorListener errorListener = getCallback(ErrorListener.class);
        if (errorListener != null) {
            // The dialog never receives null: a missing response or missing problems becomes new
            // Problems().
            Problems problems = response == null || response.getProblems() == null ? new Problems() : response.getProblems();
            errorListener.showProblemsDialog(problems);
        }
    }

    private PasswordChangeViewModel viewModel() {
        return activity instanceof FragmentActivity
                ? new ViewModelProvider((FragmentActivity) activity).get(PasswordChangeViewModel.class)
                : null;
    }
}
