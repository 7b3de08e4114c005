// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by
// the registry): the Edge Identity extension. The Experience Cloud ID (ECID) is
// made on this device, once per process, as 38 random digits.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.AdobeCallback;
import java.security.SecureRandom;

public final class Identity {

    private static String ecid;

    private Identity() {
    }

    /** Answers with this device's ECID. */
    public static void getExperienceCloudId(AdobeCallback<String> callback) {
        if (callback != null) {
            callback.call(ecid());
        }
    }

    private static synchronized String ecid() {
        if (ecid == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder b = new StringBuilder(38);
            while (b.length() < 38) {
                b.append(random.nextInt(10));
            }
            ecid = b.toString();
        }
        return ecid;
    }
}
