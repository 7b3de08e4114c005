package com.norledex.ebanking.api;

import com.norledex.ebanking.SERVICES;

import java.io.IOException;
import java.net.CookiePolicy;
import java.net.HttpCookie;
import java.net.URI;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The cookies of the eBanking session. Service requests store the cookies the servers set here and
 * send them back; web views get them copied in before they load a page of the bank, so pages open
 * in the same session. Cookies named "eb-..." are eBanking cloud cookies: their values are also
 * kept in the session, where links read them.
 */
public final class CookieManager {

    public static final String CLOUD_COOKIE_PREFIX = "eb-";
    public static final String SESSION_TOKEN_COOKIE = "x-auth-token";

    private static final java.net.CookieManager store =
            new java.net.CookieManager(null, CookiePolicy.ACCEPT_ALL);

    private CookieManager() {
    }

    public static java.net.CookieManager getCookieHandler() {
        return store;
    }

    /**
     * Keeps the cookies of a response's Set-Cookie headers.
     */
    public static void storeCookies(String url, Map<String, List<String>> responseHeaders) {
        if (url == null || responseHeaders == null) {
            return;
        }
        try {
            URI uri = URI.create(url);
            store.put(uri, responseHeaders);
            for (Map.Entry<String, List<String>> header : responseHeaders.entrySet()) {
                if (header.getKey() == null || !header.getKey().equalsIgnoreCase("Set-Cookie")) {
                    continue;
                }
                for (String value : header.getValue()) {
                    for (HttpCookie cookie : HttpCookie.parse(value)) {
                        if (cookie.getName().startsWith(CLOUD_COOKIE_PREFIX) && SERVICES.isInitialized()) {
                            SERVICES.getSessionInfo().putEbankingCloudCookie(cookie.getName(),
                                    cookie.hasExpired() ? null : cookie.getValue());
                        }
                    }
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            // A malformed URL or header keeps no cookie.
        }
    }

    /**
     * The value of the Cookie header to send to the URL, or null when there is no cookie for it.
     */
    public static String getCookieHeader(String url) {
        try {
            Map<String, List<String>> headers = store.get(URI.create(url), Collections.<String, List<String>>emptyMap());
            List<String> cookies = headers.get("Cookie");
            if (cookies == null || cookies.isEmpty()) {
                return null;
            }
            return String.join("; ", cookies);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The cookie jar of the eBanking HTTP client, backed by this store.
     */
    public static okhttp3.CookieJar getCookieJar() {
        return JAR;
    }

    private static final okhttp3.CookieJar JAR = new okhttp3.CookieJar() {
        @Override
        public void saveFromResponse(okhttp3.HttpUrl url, List<okhttp3.Cookie> cookies) {
            List<String> values = new java.util.ArrayList<>();
            for (okhttp3.Cookie cookie : cookies) {
                values.add(cookie.toString());
            }
            Map<String, List<String>> headers = new HashMap<>();
            headers.put("Set-Cookie", values);
            storeCookies(url.toString(), headers);
        }

        @Override
        public List<okhttp3.Cookie> loadForRequest(okhttp3.HttpUrl url) {
            List<okhttp3.Cookie> result = new java.util.ArrayList<>();
            String header = getCookieHeader(url.toString());
            if (header == null) {
                return result;
            }
            for (String pair : header.split(";\\s*")) {
                okhttp3.Cookie cookie = okhttp3.Cookie.parse(url, pair);
                if (cookie != null) {
                    result.add(cookie);
                }
            }
            return result;
        }
    };

    public static void clear() {
        store.getCookieStore().removeAll();
    }

    /**
     * Copies the session cookies into the web view cookie store for the bank's web sites.
     */
    public static void setupWebViewCookies() {
        copyToWebView(null);
    }

    /**
     * Like {@link #setupWebViewCookies()}, and also hands the session token to the web sites.
     */
    public static void setupWebViewCookiesWithSessionToken() {
        String token = SERVICES.isInitialized() ? SERVICES.getSessionInfo().getSessionToken() : null;
        copyToWebView(token);
    }

    private static void copyToWebView(String sessionToken) {
        android.webkit.CookieManager webCookies = android.webkit.CookieManager.getInstance();
        webCookies.setAcceptCookie(true);
        ApiProfile profile = SERVICES.getEnvironment();
        String[] sites = {
                profile.getEBankingBaseUrl(),
                profile.getMobileWebBaseUrl(),
                profile.getOnlineBankingBaseUrl()
        };
        List<HttpCookie> cookies = store.getCookieStore().getCookies();
        for (String site : sites) {
            String host = ApiProfile.hostOf(site);
            for (HttpCookie cookie : cookies) {
                String domain = cookie.getDomain();
                if (domain == null || HttpCookie.domainMatches(domain, host) || host.equals(domain)) {
                    webCookies.setCookie(site, cookie.getName() + "=" + cookie.getValue()
                            + "; path=" + (cookie.getPath() == null ? "/" : cookie.getPath()));
                }
            }
            if (sessionToken != null && !sessionToken.isEmpty()) {
                webCookies.setCookie(site, SESSION_TOKEN_COOKIE + "=" + sessionToken + "; path=/");
            }
        }
        webCookies.flush();
    }

    /**
     * Fills the ${name} placeholders of a link with the eBanking cloud cookies of the session, e.g.
     * "...?site=${eb-target-site}". Placeholders without a cookie (such as ${ott}) stay as they are.
     */
    public static String populateEbankingCloudQueryString(String url) {
        if (url == null || !url.contains("${") || !SERVICES.isInitialized()) {
            return url;
        }
        Map<String, String> cookies = new HashMap<>(SERVICES.getSessionInfo().getEbankingCloudCookies());
        String result = url;
        for (Map.Entry<String, String> cookie : cookies.entrySet()) {
            result = result.replace("${" + cookie.getKey() + "}", cookie.getValue() == null ? "" : cookie.getValue());
        }
        return result;
    }
}
