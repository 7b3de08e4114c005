package com.norledex.ebanking.requests.systemaccess;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Confirms the signed-on client's password (before biometric sign-on is turned on), with the
 * device's sensor data for fraud checks. The answer is the bank's value for the client's card (as
 * text), which the biometric set-up keeps as the card profile's hashed card.
 */
public class SendAuthenticatePasswordRequest extends EBankingRequest<String> {

    public SendAuthenticatePasswordRequest(RequestName requestName, String password, String sensorData) {
        super(requestName);
        Map<String, String> body = new LinkedHashMap<>();
        body.put("password", password);
        if (sensorData != null) {
            body.put("sensorData", sensorData);
        }
        setBodyObject(body);
    }
}
