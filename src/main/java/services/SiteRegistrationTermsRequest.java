package services;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.models.creditscore.SiteRegistrationTermsAcceptanceStatus;
import com.norledex.ebanking.models.spc.SiteIdType;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The credit score screen's request about the client's registration with the credit score site:
 * without arguments it asks whether the client has accepted the site's terms; with a site and a
 * terms version it records the client's acceptance of that version. Either way the answer is the
 * client's SiteRegistrationTermsAcceptanceStatus for the site.
 */
public class SiteRegistrationTermsRequest extends EBankingRequest<SiteRegistrationTermsAcceptanceStatus> {

    private final String siteId;
    private final String termsVersion;

    public SiteRegistrationTermsRequest() {
        super(RequestName.FETCH_EXTERNAL_SITE_REGISTRATION);
        this.siteId = SiteIdType.CREDIT_SCORE.getCode();
        this.termsVersion = null;
        addQueryParameter("siteId", siteId);
    }

    public SiteRegistrationTermsRequest(String siteId, String termsVersion) {
        super(RequestName.ACCEPT_EXTERNAL_SITE_TERMS);
        this.siteId = siteId;
        this.termsVersion = termsVersion;
        Map<String, String> body = new LinkedHashMap<>();
        body.put("siteId", siteId);
        body.put("termsVersion", termsVersion);
        setBodyObject(body);
    }

    public String getSiteId() {
        return siteId;
    }

    /** The terms version accepted; null for the status question. */
    public String getTermsVersion() {
        return termsVersion;
    }
}
