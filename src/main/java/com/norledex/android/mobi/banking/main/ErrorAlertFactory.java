/*
 * Turns service error codes into text and shows it in one error alert per screen. Each public
 * entry point first finds the screen, from its context or its argument. It builds messages through
 * formatMessage: the ErrorManager text, then the screen's own callback if the screen implements
 * one. It then checks that the screen is not finishing and its state is not saved, dismisses any
 * alert under TAG_ERROR, and shows a new one under that tag. Several messages are joined with a
 * blank line between them. A path that finds no usable screen returns null and shows nothing.
 */
package com.norledex.android.mobi.banking.main;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.norledex.ebanking.managers.ErrorManager;
import com.norledex.framework.fragments.alert.AlertFragmentFactory;
import com.norledex.framework.fragments.alert.SimpleAlertFragment;
import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Problems;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the messages of service error codes. A screen implementing
 * {@link FormatErrorMessageCallback} can fill in the arguments of a message from the error's
 * details.
 */
public final class ErrorAlertFactory {

    /**
     * The one tag all error alerts share; each show dismisses the fragment under it first, so a
     * new error replaces an older alert rather than stacking on it.
     */
    public static final String TAG_ERROR = "dialog_error";

    private ErrorAlertFactory() {
    }

    /**
     * Fills in a message whose text has arguments taken from the error's details.
     */
    public interface FormatErrorMessageCallback {
        String formatErrorMessage(String errorCode, String message, ErrorModel errorModel);
    }

    public static SimpleAlertFragment showSingleErrorMessage(Context context, String errorCode) {
        return showSingleErrorMessage(context, errorCode, null, null);
    }

    /**
     * Shows the message of one error code, with an optional title and dismiss listener, replacing
     * an error alert already shown. Returns null when the context is no screen that can show it.
     */
    public static SimpleAlertFragment showSingleErrorMessage(Context context, String errorCode, String title,
                                                             SimpleAlertFragment.DismissListener dismissListener) {
        // The context may wrap the screen, so findActivity unwraps it before any check.
        FragmentActivity activity = findActivity(context);
        // A finishing screen, or one whose state is already saved, gets no alert; the check comes
        // before formatting and before any fragment transaction.
        if (activity == null || activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return null;
        }
        // A single code carries no server details, so the model passed to the callback is built
        // from the code alone.
        String message = formatMessage(activity, errorCode, new ErrorModel(errorCode));
        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), TAG_ERROR);
        SimpleAlertFragment alert = AlertFragmentFactory.displayAlert(activity, TAG_ERROR, title == null ? "" : title, message);
        // The listener is attached only when an alert was actually returned.
        if (alert != null && dismissListener != null) {
            alert.setDismissListener(dismissListener);
        }
        return alert;
    }

    /**
     * Shows the messages of several error codes in one alert, one per line.
     */
    public static SimpleAlertFragment showMultipleErrorMessage(FragmentActivity activity, List<String> errorCodes) {
        if (activity == null || errorCodes == null || errorCodes.isEmpty()) {
            return null;
        }
        // A list of one goes through showSingleErrorMessage, so it gets the same checks and no
        // joining.
        if (errorCodes.size() == 1) {
            return showSingleErrorMessage(activity, errorCodes.get(0));
        }
        List<String> messages = new ArrayList<>();
        for (String code : errorCodes) {
            // Messages are formatted in list order before the screen check; codes A and B give A's
            // text, a blank line, then B's text.
            messages.add(formatMessage(activity, code, new ErrorModel(code)));
        }
        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return null;
        }
        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), TAG_ERROR);
        return AlertFragmentFactory.displayAlert(activity, TAG_ERROR, "", TextUtils.join("\n\n", messages));
    }

    /**
     * Shows the problems of a failed request: each problem's message, formatted with its details.
     */
    public static SimpleAlertFragment handleDefaultError(FragmentActivity activity, Problems problems) {
        if (activity == null) {
            return null;
        }
        // Null or empty problems still show an alert, with the message of the generic error code.
        if (problems == null || !problems.hasProblems()) {
            return showSingleErrorMessage(activity, Problems.GENERIC_ERROR_CODE);
        }
        // A single problem passes its own model, so the callback can read that problem's details.
        if (problems.size() == 1) {
            ErrorModel model = problems.get(0);
            String message = formatMessage(activity, model.getCode(), model);
            if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
                return null;
            }
            AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), TAG_ERROR);
            return AlertFragmentFactory.displayAlert(activity, TAG_ERROR, "", message);
        }
        List<String> messages = new ArrayList<>();
        for (int i = 0; i < problems.size(); i++) {
            ErrorModel problem = problems.get(i);
            messages.add(formatMessage(activity, problem.getCode(), problem));
        }
        if (activity.isFinishing() || activity.getSupportFragmentManager().isStateSaved()) {
            return null;
        }
        AlertFragmentFactory.dismissPreviousMessage(activity.getSupportFragmentManager(), TAG_ERROR);
        return AlertFragmentFactory.displayAlert(activity, TAG_ERROR, "", TextUtils.join("\n\n", messages));
    }

    /**
     * Starts from ErrorManager's text for the code; a screen implementing
     * FormatErrorMessageCallback may replace it, and the callback is skipped when the code is
     * null.
     */
    static String formatMessage(FragmentActivity activity, String errorCode, ErrorModel model) {
        String message = ErrorManager.getInstance().getFormattedApiError(errorCode);
        if (activity instanceof FormatErrorMessageCallback && errorCode != null) {
            message = ((FormatErrorMessageCallback) activity).formatErrorMessage(errorCode, message, model);
        }
        return message;
    }

    /**
     * Walks through ContextWrapper base contexts until a FragmentActivity appears; a null context,
     * or a context that is neither a wrapper nor an activity, ends the walk with null.
     */
    static FragmentActivity findActivity(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof FragmentActivity) {
                return (FragmentActivity) current;
            }
            current = current instanceof ContextWrapper ? ((ContextWrapper) current).getBaseContext() : null;
        }
        return null;
    }
}
