/*
 * Sends three kinds of profile request, each under its own request code, and routes their
 * completions to a single callback interface. The two validate and update methods differ only in
 * the optional "flow" query parameter. CustomerRequest carries the EditProfileType through to the
 * completion, so the validate-success and update-error callbacks can tell which part of the
 * profile was involved. The completion switches on the request code. A failed update whose
 * problems include NGA_REQUIRED goes to handleUpdateCustomerNGA instead of the error callback.
 * Without a registered callback, completions are dropped.
 */
package com.norledex.ebanking.helpers;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.SMSPin;
import com.norledex.ebanking.models.systemaccess.cdi.Customer;
import com.norledex.ebanking.models.systemaccess.cdi.CustomerFlowType;
import com.norledex.ebanking.models.systemaccess.profile.EditProfileType;
import com.norledex.ebanking.requests.GsonRequest;
import com.norledex.framework.services.RequestHelper;
import com.norledex.framework.services.models.ErrorModel;
import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.Request;

/**
 * Changes to the client's contact data: validating a change, saving it, and checking the SMS
 * code sent to a new mobile number. A save the device must confirm (not a trusted device) is
 * reported with handleUpdateCustomerNGA. Callback methods have empty defaults.
 */
public class UserProfileRequestHelper extends RequestHelper {

    /**
     * The completion switch relies on these codes staying distinct.
     */
    public static final int REQUEST_CODE_VALIDATE_CUSTOMER = 520;
    public static final int REQUEST_CODE_UPDATE_CUSTOMER = 521;
    public static final int REQUEST_CODE_VALIDATE_SMS_PIN = 522;

    /** The problem code of a save that needs the device's confirmation first. */
    public static final String PROBLEM_NGA_REQUIRED = "NGA_REQUIRED";

    public interface UpdateCustomerCallback {
        default void handleValidateCustomerSuccess(EditProfileType editProfileType) { }

        default void handleValidateCustomerError(Problems problems) { }

        default void handleUpdateCustomerInformationSuccess(Customer customer) { }

        default void handleUpdateCustomerError(Problems problems, EditProfileType editProfileType) { }

        default void handleUpdateCustomerNGA() { }

        default void handleValidateSMSPinSuccess() { }

        default void handleValidateSMSPinError(Problems problems) { }
    }

    /** A request that remembers which part of the profile it changes. */
    public static class CustomerRequest<T> extends GsonRequest<T> {
        /**
         * Returned by the completion handler to the callbacks for this request.
         */
        private final EditProfileType editProfileType;

        public CustomerRequest(RequestName name, java.lang.reflect.Type type, EditProfileType editProfileType) {
            super(name, type);
            this.editProfileType = editProfileType;
        }

        public EditProfileType getEditProfileType() {
            return editProfileType;
        }
    }

    public void validateCustomer(Customer customer, EditProfileType editProfileType) {
        // Validation expects no result object, only a status and possible problems.
        CustomerRequest<Void> request = new CustomerRequest<>(RequestName.VALIDATE_CUSTOMER, Void.class, editProfileType);
        request.setBodyObject(customer);
        makeServiceRequest(request, REQUEST_CODE_VALIDATE_CUSTOMER);
    }

    public void updateCustomer(Customer customer, EditProfileType editProfileType) {
        // Customer is the result type, so the saved customer can be handed to the success
        // callback.
        CustomerRequest<Customer> request = new CustomerRequest<>(RequestName.UPDATE_CUSTOMER, Customer.class, editProfileType);
        request.setBodyObject(customer);
        makeServiceRequest(request, REQUEST_CODE_UPDATE_CUSTOMER);
    }

    /**
     * Validates a change made from [flowType] (the profile screens or the client data integrity
     * review); the flow goes with the request as the "flow" query parameter.
     */
    public void validateCustomer(Customer customer, EditProfileType editProfileType, CustomerFlowType flowType) {
        CustomerRequest<Void> request = new CustomerRequest<>(RequestName.VALIDATE_CUSTOMER, Void.class, editProfileType);
        request.setBodyObject(customer);
        // A null flow sends no parameter, which makes the request the same as the two-argument
        // overload.
        if (flowType != null) {
            request.addQueryParameter("flow", flowType.name());
        }
        makeServiceRequest(request, REQUEST_CODE_VALIDATE_CUSTOMER);
    }

    /** Saves a change made from [flowType]; the flow goes with the request as "flow". */
    public void updateCustomer(Customer customer, EditProfileType editProfileType, CustomerFlowType flowType) {
        CustomerRequest<Customer> request = new CustomerRequest<>(RequestName.UPDATE_CUSTOMER, Customer.class, editProfileType);
        request.setBodyObject(customer);
        if (flowType != null) {
            request.addQueryParameter("flow", flowType.name());
        }
        makeServiceRequest(request, REQUEST_CODE_UPDATE_CUSTOMER);
    }

    /** Checks the four-digit code sent by SMS to the new mobile number. */
    public void validateFourDigitPin(SMSPin smsPin) {
        // A null SMSPin sends a null pin.
        validateSmsPin(smsPin != null ? smsPin.getPin() : null);
    }

    public void validateSmsPin(String pin) {
        GsonRequest<Void> request = new GsonRequest<>(RequestName.VALIDATE_SMS_PIN, Void.class);
        // The body is a map with a single "pin" entry.
        java.util.Map<String, String> body = new java.util.HashMap<>();
        body.put("pin", pin);
        request.setBodyObject(body);
        makeServiceRequest(request, REQUEST_CODE_VALIDATE_SMS_PIN);
    }

    /**
     * Returns true when any model carries the code. Null problems give false, and null models are
     * skipped.
     */
    private static boolean hasProblem(Problems problems, String code) {
        if (problems == null) return false;
        for (ErrorModel model : problems.getModels()) {
            if (model != null && code.equals(model.getCode())) return true;
        }
        return false;
    }

    @Override
    public void onCompleteServiceRequest(int statusCode, int requestCode, Request<?> request, Response response) {
        UpdateCustomerCallback callback = getCallback(UpdateCustomerCallback.class);
        if (callback == null) return;
        // Any status other than STATUS_SUCCESS takes the error path of its request.
        boolean success = statusCode == Response.STATUS_SUCCESS;
        Problems problems = response != null ? response.getProblems() : null;
        // The SMS pin request is a plain GsonRequest, so its type is null.
        EditProfileType type = request instanceof CustomerRequest ? ((CustomerRequest<?>) request).getEditProfileType() : null;
        switch (requestCode) {
            case REQUEST_CODE_VALIDATE_CUSTOMER:
                if (success) callback.handleValidateCustomerSuccess(type);
                else callback.handleValidateCustomerError(problems);
                break;
            case REQUEST_CODE_UPDATE_CUSTOMER:
                if (success) {
                    Object result = response != null ? response.getResult() : null;
                    // A missing or non-Customer result is passed on as null.
                    callback.handleUpdateCustomerInformationSuccess(result instanceof Customer ? (Customer) result : null);
                } else if (hasProblem(problems, PROBLEM_NGA_REQUIRED)) {
                    callback.handleUpdateCustomerNGA();
                } else {
                    callback.handleUpdateCustomerError(problems, type);
                }
                break;
            case REQUEST_CODE_VALIDATE_SMS_PIN:
                if (success) callback.handleValidateSMSPinSuccess();
                else callback.handleValidateSMSPinError(problems);
                break;
            // Other request codes produce no callback.
            default:
                break;
        }
    }
}
