package forgotpassword;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.Phone;
import com.norledex.ebanking.models.User;

import java.util.LinkedHashMap;
import java.util.Map;

import models.CardInformation;
import okhttp3.OkHttpClient;

/**
 * The first step of a forgotten password: the bank identifies the client from the card and the
 * phone number it has on file (POST api/v1/json/forgotPassword/identify, or .../otvc when the
 * identification goes on with a one-time code). The answer is the identified client, and the
 * x-auth-token header carries the session in which the new password may be set.
 */
public class IdentifyCardRequest extends EBankingRequest<User> {

    /** Identification by the card's details alone (1) or followed by a one-time code (0). */
    public final int identificationType;

    private volatile String sessionToken;

    public IdentifyCardRequest(RequestName requestName, CardInformation cardInformation, Phone phone,
            String sensorData, int identificationType) {
        super(requestName);
        this.identificationType = identificationType;
        Map<String, Object> body = new LinkedHashMap<>();
        if (cardInformation != null) {
            body.put("cardNumber", cardInformation.cardNumber);
            if (cardInformation.expiryMonth != null && cardInformation.expiryYear != null) {
                body.put("expiryMonth", cardInformation.expiryMonth);
                body.put("expiryYear", cardInformation.expiryYear);
            }
        }
        if (phone != null) {
            body.put("phoneNumber", phone.getPhoneNumber());
        }
        body.put("detailsOnly", identificationType == 1);
        setBodyObject(body);
        if (sensorData != null && !sensorData.isEmpty()) {
            addHeader("x-sensor-data", sensorData);
        }
    }

    /** The session token the bank returned with the identification, or null. */
    public String getSessionToken() {
        return sessionToken;
    }

    @Override
    public OkHttpClient getHttpClient() {
        return super.getHttpClient().newBuilder()
                .addNetworkInterceptor(chain -> {
                    okhttp3.Response response = chain.proceed(chain.request());
                    String token = response.header(HEADER_SESSION_TOKEN);
                    if (token != null && !token.isEmpty()) {
                        sessionToken = token;
                    }
                    return response;
                })
                .build();
    }
}
