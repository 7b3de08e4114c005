package cct;

import java.net.URL;

/**
 * The answer to one CctRequest: the HTTP status, the URL to retry at when the server redirected
 * (else null), and how long to wait before the next upload.
 */
public final class CctResponse {

    public final int code;
    public final URL redirectUrl;
    public final long nextRequestMillis;

    public CctResponse(int code, URL redirectUrl, long nextRequestMillis) {
        this.code = code;
        this.redirectUrl = redirectUrl;
        this.nextRequestMillis = nextRequestMillis;
    }
}
