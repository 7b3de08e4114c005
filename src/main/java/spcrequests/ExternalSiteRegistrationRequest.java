package spcrequests;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus;
import com.norledex.ebanking.models.spc.SiteIdType;

/**
 * Asks the bank whether the signed-on client is registered with an external site (has accepted
 * its terms): the site's code travels as the siteId parameter; the answer is a
 * SiteRegistrationTermsAcceptanceStatus.
 */
public class ExternalSiteRegistrationRequest extends EBankingRequest<SiteRegistrationTermsAcceptanceStatus> {

    private final SiteIdType siteId;

    public ExternalSiteRegistrationRequest(RequestName requestName, SiteIdType siteId) {
        super(requestName);
        this.siteId = siteId;
        addQueryParameter("siteId", siteId.getCode());
    }

    public SiteIdType getSiteId() {
        return siteId;
    }
}
