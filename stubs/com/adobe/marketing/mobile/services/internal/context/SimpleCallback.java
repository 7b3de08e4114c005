// Stand-in for the Adobe Experience Platform Mobile SDK (com.adobe.marketing.mobile, not served by
// the registry): SimpleCallback, a one-value callback of the SDK's app-context service.
package com.adobe.marketing.mobile.services.internal.context;

public interface SimpleCallback<T> {

    void call(T value);
}
