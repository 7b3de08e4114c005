package com.norledex.ebanking.requests.etransfers;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * A call to one of the Interac e-Transfer services (contacts, transfers, money requests,
 * autodeposit, remittance data). The request name gives the method and path; the path may get the
 * id of the contact or transfer it is about, the body is the model sent as JSON, and the answer is
 * read into the result type with Gson (an empty answer gives no result).
 *
 * @param <T> the type the JSON answer is read into
 */
public class EmtRequest<T> extends EBankingRequest<T> {

    private final Type resultType;
    /** What the caller wants done once the answer is in, for the helper that made the call. */
    private Object tag;

    public EmtRequest(RequestName requestName, Type resultType) {
        super(requestName);
        this.resultType = resultType;
    }

    /** The request with [segment] (an id) added to its path. */
    public EmtRequest<T> withPathSegment(String segment) {
        appendPath(segment);
        return this;
    }

    /** The request with [suffix] (such as "verification") added to its path. */
    public EmtRequest<T> withPathSuffix(String suffix) {
        setPath(getPath() + "/" + suffix);
        return this;
    }

    public EmtRequest<T> withBody(Object body) {
        setBodyObject(body);
        return this;
    }

    public EmtRequest<T> withQuery(String name, String value) {
        addQueryParameter(name, value);
        return this;
    }

    public EmtRequest<T> withTag(Object tag) {
        this.tag = tag;
        return this;
    }

    public Object getTag() {
        return tag;
    }

    @Override
    public Type getResultType() {
        return resultType;
    }

    @Override
    public Object parseResult(String responseBody) {
        if (responseBody == null || responseBody.trim().isEmpty()) {
            return null;
        }
        if (resultType == String.class) {
            return responseBody;
        }
        return new Gson().fromJson(responseBody, resultType);
    }
}
