package cct;

import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import java.net.URL;

/** One upload of batched log events to the CCT endpoint at url, with an optional API key. */
public final class CctRequest {

    public final URL url;
    public final BatchedLogRequest requestBody;
    public final String apiKey;

    public CctRequest(URL url, BatchedLogRequest requestBody, String apiKey) {
        this.url = url;
        this.requestBody = requestBody;
        this.apiKey = apiKey;
    }
}
