// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by
// the registry): AdobeCallback, a one-value answer to an SDK request.
package com.adobe.marketing.mobile;

public interface AdobeCallback<T> {

    void call(T value);
}
