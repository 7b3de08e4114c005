package com.norledex.ebanking.models.mmi;

import java.io.Serializable;

/** Where an insight's call to action leads in the app: a deep link, or a web page. */
public class MicroMobileInsightsDeeplink implements Serializable {

    private static final long serialVersionUID = 1L;

    private String deeplink;
    private String webUrl;
    private String feature;

    public String getDeeplink() { return deeplink; }
    public void setDeeplink(String deeplink) { this.deeplink = deeplink; }

    public String getWebUrl() { return webUrl; }
    public void setWebUrl(String webUrl) { this.webUrl = webUrl; }

    public String getFeature() { return feature; }
    public void setFeature(String feature) { this.feature = feature; }
}
