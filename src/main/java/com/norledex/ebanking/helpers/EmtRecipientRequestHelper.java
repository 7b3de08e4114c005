/*
 * Builds the recipient calls, each under its own request code. On completion it looks up one of
 * four callback interfaces by the code's group, so a screen implements only the ones it uses. The
 * fetch carries the caller's navigation action id as its tag and hands it back with the list.
 * Adding and changing are each two calls, verify then commit, that share one interface and are
 * told apart by code. The helper keeps nothing between the two calls, so the caller sends the
 * commit itself after the verify success. Only the fetch reports failures.
 */
package com.norledex.ebanking.helpers;

import androidx.annotation.IdRes;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.EmtRecipient;
import com.norledex.ebanking.requests.etransfers.EmtListResponses;
import com.norledex.ebanking.requests.etransfers.EmtRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

import java.util.ArrayList;

/**
 * The client's e-Transfer contacts: the list, and adding, changing and removing a contact. Adding
 * and changing are made in two calls, a verification and then the change itself.
 */
public class EmtRecipientRequestHelper extends RequestHelper {

    /**
     * Verify and commit codes are grouped in pairs (701 and 702, 703 and 704), and the completion
     * handler switches on each one.
     */
    public static final int REQUEST_CODE_FETCH_RECIPIENTS = 700;
    public static final int REQUEST_CODE_ADD_RECIPIENT_VERIFY = 701;
    public static final int REQUEST_CODE_ADD_RECIPIENT = 702;
    public static final int REQUEST_CODE_UPDATE_RECIPIENT_VERIFY = 703;
    public static final int REQUEST_CODE_UPDATE_RECIPIENT = 704;
    public static final int REQUEST_CODE_DELETE_RECIPIENT = 705;

    public interface FetchCallback {
        /** The contacts, and the navigation action the fetch was made for. */
        void handleFetchEmtRecipientSuccess(ArrayList<EmtRecipient> recipients, @IdRes int rallaRenAction);

        void handleFetchEmtRecipientError();
    }

    public interface AddCallback {
        void handleAddRecipientVerifySuccess(EmtRecipient emtRecipient);

        void handleAddRecipientSuccess(EmtRecipient emtRecipient);
    }

    public interface UpdateCallback {
        void handleUpdateRecipientVerifySuccess(EmtRecipient emtRecipient);

        void handleUpdateRecipientSuccess(EmtRecipient emtRecipient);
    }

    public interface DeleteCallback {
        void handleDeleteRecipientSuccess();
    }

    /** Fetches the contacts; [rallaRenAction] is handed back with them. */
    public void fetchRecipients(@IdRes int rallaRenAction) {
        // The action id is stored as the request's tag as an Integer, and is read back on
        // completion.
        makeServiceRequest(new EmtRequest<EmtListResponses.Recipients>(RequestName.FETCH_EMT_RECIPIENTS, EmtListResponses.Recipients.class)
                .withTag(rallaRenAction), REQUEST_CODE_FETCH_RECIPIENTS);
    }

    public void addRecipientVerify(EmtRecipient recipient) {
        makeServiceRequest(new EmtRequest<EmtRecipient>(RequestName.VERIFY_ADD_EMT_RECIPIENT, EmtRecipient.class)
                .withBody(recipient), REQUEST_CODE_ADD_RECIPIENT_VERIFY);
    }

    public void addRecipient(EmtRecipient recipient) {
        makeServiceRequest(new EmtRequest<EmtRecipient>(RequestName.ADD_EMT_RECIPIENT, EmtRecipient.class)
                .withBody(recipient), REQUEST_CODE_ADD_RECIPIENT);
    }

    public void updateRecipientVerify(EmtRecipient recipient) {
        // Calls getId directly, so recipient must be non-null here, unlike in updateRecipient. The
        // path is the id followed by "verification".
        makeServiceRequest(new EmtRequest<EmtRecipient>(RequestName.VERIFY_UPDATE_EMT_RECIPIENT, EmtRecipient.class)
                .withPathSegment(recipient.getId()).withPathSuffix("verification")
                .withBody(recipient), REQUEST_CODE_UPDATE_RECIPIENT_VERIFY);
    }

    public void updateRecipient(EmtRecipient recipient) {
        // A null recipient gives a null path segment and a null body instead of a
        // NullPointerException at this point.
        makeServiceRequest(new EmtRequest<EmtRecipient>(RequestName.UPDATE_EMT_RECIPIENT, EmtRecipient.class)
                .withPathSegment(recipient == null ? null : recipient.getId())
                .withBody(recipient), REQUEST_CODE_UPDATE_RECIPIENT);
    }

    public void deleteRecipient(EmtRecipient recipient) {
        makeServiceRequest(new EmtRequest<String>(RequestName.DELETE_EMT_RECIPIENT, String.class)
                .withPathSegment(recipient == null ? null : recipient.getId()), REQUEST_CODE_DELETE_RECIPIENT);
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        boolean success = statusCode == Response.STATUS_SUCCESS && response != null;
        // The result is read even on failure, so each branch below also checks success.
        Object result = response == null ? null : response.getResult();
        switch (requestCode) {
            case REQUEST_CODE_FETCH_RECIPIENTS: {
                FetchCallback callback = getCallback(FetchCallback.class);
                if (callback == null) {
                    return;
                }
                if (success && result instanceof EmtListResponses.Recipients) {
                    // A tag that is not an Integer gives action 0.
                    int action = ((EmtRequest<?>) request).getTag() instanceof Integer ? (Integer) ((EmtRequest<?>) request).getTag() : 0;
                    callback.handleFetchEmtRecipientSuccess(new ArrayList<>(((EmtListResponses.Recipients) result).recipients), action);
                } else {
                    callback.handleFetchEmtRecipientError();
                }
                break;
            }
            case REQUEST_CODE_ADD_RECIPIENT_VERIFY:
            case REQUEST_CODE_ADD_RECIPIENT: {
                AddCallback callback = getCallback(AddCallback.class);
                // Both verify and commit need a successful EmtRecipient result; otherwise nothing
                // is called.
                if (callback != null && success && result instanceof EmtRecipient) {
                    if (requestCode == REQUEST_CODE_ADD_RECIPIENT_VERIFY) {
                        callback.handleAddRecipientVerifySuccess((EmtRecipient) result);
                    } else {
                        callback.handleAddRecipientSuccess((EmtRecipient) result);
                    }
                }
                break;
            }
            case REQUEST_CODE_UPDATE_RECIPIENT_VERIFY:
            case REQUEST_CODE_UPDATE_RECIPIENT: {
                UpdateCallback callback = getCallback(UpdateCallback.class);
                // Same rule as adding: the code picks between the verify and commit success
                // methods.
                if (callback != null && success && result instanceof EmtRecipient) {
                    if (requestCode == REQUEST_CODE_UPDATE_RECIPIENT_VERIFY) {
                        callback.handleUpdateRecipientVerifySuccess((EmtRecipient) result);
                    } else {
                        callback.handleUpdateRecipientSuccess((EmtRecipient) result);
                    }
                }
                break;
            }
            case REQUEST_CODE_DELETE_RECIPIENT: {
                DeleteCallback callback = getCallback(DeleteCallback.class);
                // A delete succeeds whatever the body holds.
                if (callback != null && success) {
                    callback.handleDeleteRecipientSuccess();
                }
                break;
            }
            default:
                break;
        }
    }
}
