package changepassword;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;

import models.ChangePasswordParameters;

/**
 * Sets a new password (PUT api/v1/json/profile/password) in the session: with the current password
 * when signed on, without it in the session a password reset opened.
 */
public class ChangePasswordRequest extends EBankingRequest<String> {

    public final ChangePasswordParameters parameters;

    public ChangePasswordRequest(RequestName requestName, ChangePasswordParameters parameters, String sensorData) {
        super(requestName);
        this.parameters = parameters;
        setBodyObject(parameters);
        if (sensorData != null && !sensorData.isEmpty()) {
            addHeader("x-sensor-data", sensorData);
        }
    }
}
