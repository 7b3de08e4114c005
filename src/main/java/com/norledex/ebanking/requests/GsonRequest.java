package com.norledex.ebanking.requests;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * An eBanking call whose answer is JSON read with Gson into {@link #getResultType()}. An empty
 * body reads as null (a success without a result); an unreadable one as null too, logged.
 */
public class GsonRequest<T> extends EBankingRequest<T> {

    private static final Gson GSON = new Gson();

    private final Type resultType;

    public GsonRequest(RequestName requestName, Type resultType) {
        super(requestName);
        this.resultType = resultType;
    }

    public Type getResultType() {
        return resultType;
    }

    @Override
    public Object parseResult(String responseBody) {
        if (responseBody == null || responseBody.trim().isEmpty() || resultType == null || resultType == Void.class) {
            return null;
        }
        try {
            return GSON.fromJson(responseBody, resultType);
        } catch (JsonParseException e) {
            android.util.Log.w("GsonRequest", getRequestName() + ": unreadable answer", e);
            return null;
        }
    }
}
