package com.norledex.ebanking.api;

import java.util.Locale;

/**
 * The environment the services talk to: the base URLs of eBanking, mobile web, online banking, the
 * AEM content server and CAH.
 *
 * Every URL is read from one place, a system property, so a test or a debug run can point the
 * whole app at a stand-in server: {@code norledex.api.baseUrl} moves every service to one host
 * (each keeping its own path), and {@code norledex.api.<name>BaseUrl} (ebanking, mobileWeb,
 * onlineBanking, aem, cah) overrides a single one. Without either the production address is used.
 */
public class ApiProfile {

    public static final String PROPERTY_BASE_URL = "norledex.api.baseUrl";
    public static final String PROPERTY_PREFIX = "norledex.api.";

    public static final String DEFAULT_EBANKING_BASE_URL = "https://www.norledex.com/ebm-mobile";
    public static final String DEFAULT_MOBILE_WEB_BASE_URL = "https://m.norledex.com";
    public static final String DEFAULT_ONLINE_BANKING_BASE_URL = "https://online.norledex.com";
    public static final String DEFAULT_AEM_BASE_URL = "https://www.norledex.com/content";
    public static final String DEFAULT_CAH_BASE_URL = "https://cah.norledex.com";

    public static final ApiProfile instance = new ApiProfile();

    public static ApiProfile getInstance() {
        return instance;
    }

    /**
     * Resolves one base URL. A per-service property wins; then the common base URL followed by
     * the path of the default (so "https://www.norledex.com/ebm-mobile" becomes
     * "http://127.0.0.1:8080/ebm-mobile"); then the default. Trailing slashes are dropped since
     * callers append paths that start with "/".
     */
    public static String resolve(String name, String defaultUrl) {
        String value = System.getProperty(PROPERTY_PREFIX + name + "BaseUrl");
        if (value == null || value.trim().isEmpty()) {
            String common = System.getProperty(PROPERTY_BASE_URL);
            if (common != null && !common.trim().isEmpty()) {
                value = stripSlash(common.trim()) + pathOf(defaultUrl);
            } else {
                value = defaultUrl;
            }
        }
        return stripSlash(value.trim());
    }

    private static String pathOf(String url) {
        int scheme = url.indexOf("://");
        int slash = url.indexOf('/', scheme < 0 ? 0 : scheme + 3);
        return slash < 0 ? "" : url.substring(slash);
    }

    private static String stripSlash(String url) {
        String result = url;
        while (result.endsWith("/")) {
            result = result.substring(0, result.length() - 1);
        }
        return result;
    }

    public String getEBankingBaseUrl() {
        return resolve("ebanking", DEFAULT_EBANKING_BASE_URL);
    }

    public String getMobileWebBaseUrl() {
        return resolve("mobileWeb", DEFAULT_MOBILE_WEB_BASE_URL);
    }

    public String getOnlineBankingBaseUrl() {
        return resolve("onlineBanking", DEFAULT_ONLINE_BANKING_BASE_URL);
    }

    public String getAemBaseUrl() {
        return resolve("aem", DEFAULT_AEM_BASE_URL);
    }

    public String getCahBaseUrl() {
        return resolve("cah", DEFAULT_CAH_BASE_URL);
    }

    /**
     * The host of the eBanking base URL, used as the cookie domain.
     */
    public String getEBankingHost() {
        return hostOf(getEBankingBaseUrl());
    }

    public static String hostOf(String url) {
        try {
            String host = new java.net.URI(url).getHost();
            return host == null ? "" : host.toLowerCase(Locale.ROOT);
        } catch (java.net.URISyntaxException e) {
            return "";
        }
    }

    /**
     * The full URL of a relative service path on the eBanking host.
     */
    public String getEBankingUrl(String path) {
        if (path == null || path.isEmpty()) {
            return getEBankingBaseUrl();
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return getEBankingBaseUrl() + (path.startsWith("/") ? path : "/" + path);
    }
}
