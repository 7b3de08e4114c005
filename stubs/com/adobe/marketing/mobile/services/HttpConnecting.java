// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by
// the registry): HttpConnecting, one open HTTP connection handed to a NetworkCallback.
package com.adobe.marketing.mobile.services;

public interface HttpConnecting {

    int getResponseCode();

    void close();
}
