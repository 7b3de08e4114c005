package com.norledex.ebanking.requests;

import com.norledex.ebanking.EBankingRequest;
import com.norledex.ebanking.api.RequestName;

/**
 * The eBanking call that fetches an image (a cheque image) by its absolute URL, with the
 * session's headers; the body is the image's bytes, which the file download stores.
 */
public class FetchImageRequest extends EBankingRequest<byte[]> {

    private String url;

    public FetchImageRequest() {
        super(RequestName.FETCH_CHEQUE_IMAGE);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url != null ? url : super.getUrl();
    }
}
