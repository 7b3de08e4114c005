package spcrequests;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.dtos.spc.DtoStudentPriceCardEligibility;
import com.norledex.ebanking.models.spc.SiteIdType;
import com.google.gson.Gson;

import eligibility.StudentPriceCardEligibility;

/**
 * Asks the bank whether the signed-on client may register for the site's card (the student price
 * card for SiteIdType.SPC): the site's code travels as the siteId parameter, and the answer (a
 * DtoStudentPriceCardEligibility) is read into a StudentPriceCardEligibility.
 */
public class StudentPriceCardEligibilityRequest extends EBankingRequest<StudentPriceCardEligibility> {

    private final SiteIdType siteId;

    public StudentPriceCardEligibilityRequest(RequestName requestName, SiteIdType siteId) {
        super(requestName);
        this.siteId = siteId;
        addQueryParameter("siteId", siteId.getCode());
    }

    public SiteIdType getSiteId() {
        return siteId;
    }

    @Override
    public Object parseResult(String responseBody) {
        if (responseBody == null || responseBody.isEmpty()) {
            return null;
        }
        return StudentPriceCardEligibility.from(new Gson().fromJson(responseBody, DtoStudentPriceCardEligibility.class));
    }
}
