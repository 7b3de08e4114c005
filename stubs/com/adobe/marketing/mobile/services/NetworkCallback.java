// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by
// the registry): NetworkCallback, told of the connection (null when offline) of a network request.
package com.adobe.marketing.mobile.services;

public interface NetworkCallback {

    void call(HttpConnecting connection);
}
