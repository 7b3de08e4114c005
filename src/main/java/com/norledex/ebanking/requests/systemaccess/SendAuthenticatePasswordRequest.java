package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Confirms the signed-on client's password (before biometric sign-on is turned on), with the
 * device's sensor data for fraud checks. Success has no body.
 */
public class SendAuthenticatePasswordRequest extends EBankingRequest<Void> {

    public SendAuthenticatePasswordRequest(RequestName requestName, String password, String sensorData) {
        super(requestName);
        Map<String, String> body = new LinkedHashMap<>();
        body.put("password", password);
        if (sensorData != null) {
            body.put("sensorData", sensorData);
        }
        setBodyObject(body);
    }

    @Override
    public Object parseResult(String responseBody) {
        return null;
    }
}
