package servicerequests;

import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.spc.SiteIdType;
import com.norledex.ebanking.requests.GsonRequest;

import externalsession.ExternalSession;

/** Asks the bank for a session for the given partner site (its siteId), answered as an ExternalSession. */
public final class ExternalSessionRequest extends GsonRequest<ExternalSession> {

    public final SiteIdType siteId;

    public ExternalSessionRequest(RequestName requestName, SiteIdType siteId) {
        super(requestName, ExternalSession.class);
        this.siteId = siteId;
        addQueryParameter("siteId", siteId.getCode());
    }
}
