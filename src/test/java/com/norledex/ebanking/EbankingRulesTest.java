/*
 * Tests ApiProfile's URL resolution from system properties, ApiLoader's overlay of request
 * defaults, GsonRequest's URL encoding, and one real HTTP round trip to a JDK HttpServer.
 * ApiProfile and ApiLoader are reached through getInstance, so properties and loaded overlays
 * would otherwise carry over between tests. tearDown clears the three properties and resets the
 * loader after every test. The tests that expect the defaults depend on that cleanup.
 */
package com.norledex.ebanking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.norledex.ebanking.api.ApiLoader;
import com.norledex.ebanking.api.ApiProfile;
import com.norledex.ebanking.api.RequestName;
import com.norledex.ebanking.api.UrlDefaults;
import com.norledex.ebanking.requests.GsonRequest;
import com.norledex.framework.services.models.Response;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;

public class EbankingRulesTest {

    @After
    public void tearDown() {
        System.clearProperty(ApiProfile.PROPERTY_BASE_URL);
        System.clearProperty(ApiProfile.PROPERTY_PREFIX + "ebankingBaseUrl");
        System.clearProperty(ApiProfile.PROPERTY_PREFIX + "aemBaseUrl");
        ApiLoader.getInstance().reset();
    }

    @Test
    public void resolvePrefersServicePropertyThenCommonBaseKeepingPath() {
        // With no property set, the default eBanking base is used.
        assertEquals(ApiProfile.DEFAULT_EBANKING_BASE_URL, ApiProfile.getInstance().getEBankingBaseUrl());
        System.setProperty(ApiProfile.PROPERTY_BASE_URL, "http://127.0.0.1:8080//");
        assertEquals("http://127.0.0.1:8080/ebm-mobile", ApiProfile.getInstance().getEBankingBaseUrl());
        assertEquals("http://127.0.0.1:8080", ApiProfile.getInstance().getMobileWebBaseUrl());
        // The service's own property takes precedence over the common base and has its trailing
        // slash trimmed.
        System.setProperty(ApiProfile.PROPERTY_PREFIX + "aemBaseUrl", "https://aem.test/c/");
        assertEquals("https://aem.test/c", ApiProfile.getInstance().getAemBaseUrl());
        // The host is taken from the common base without its port.
        assertEquals("127.0.0.1", ApiProfile.getInstance().getEBankingHost());
    }

    @Test
    public void eBankingUrlJoinsRelativePathsAndKeepsAbsoluteOnes() {
        ApiProfile profile = ApiProfile.getInstance();
        // A leading slash is optional: both forms join with exactly one slash, and an absolute URL
        // is returned unchanged.
        assertEquals(ApiProfile.DEFAULT_EBANKING_BASE_URL + "/api/v1", profile.getEBankingUrl("api/v1"));
        assertEquals(ApiProfile.DEFAULT_EBANKING_BASE_URL + "/api/v1", profile.getEBankingUrl("/api/v1"));
        assertEquals("https://other.test/x", profile.getEBankingUrl("https://other.test/x"));
    }

    @Test
    public void apiLoaderOverlayReplacesNamedEntriesOnly() {
        ApiLoader loader = ApiLoader.getInstance();
        // The overlay is keyed by task name: only fetchAccounts is replaced, while signOn keeps
        // its default URL.
        loader.load(new ByteArrayInputStream(
                "{\"fetchAccounts\":{\"method\":\"POST\",\"defaultUrl\":\"api/v2/accounts\"}}"
                        .getBytes(StandardCharsets.UTF_8)));
        UrlDefaults accounts = RequestName.FETCH_ACCOUNTS.getUrlDefaults();
        assertEquals("POST", accounts.getMethod());
        assertEquals("api/v2/accounts", accounts.getDefaultUrl());
        assertEquals("api/v1/json/sessions", RequestName.SIGN_ON.getUrlDefaults().getDefaultUrl());
        // An unknown task name gives null rather than an exception, both here and in fromTaskName.
        assertNull(loader.getRequestParams("noSuchTask"));
        assertEquals(RequestName.SIGN_OFF, RequestName.fromTaskName("signOff"));
        assertNull(RequestName.fromTaskName("noSuchTask"));
    }

    @Test
    public void requestUrlEncodesPathSegmentsAndQueryParameters() {
        GsonRequest<Object> request = new GsonRequest<>(RequestName.FETCH_ACCOUNT_DETAILS, Map.class);
        // The whole string is encoded as a single segment: the space becomes %20 and the slash
        // %2F, so no extra path level is added.
        request.appendPath("a b/1");
        // The & inside the value becomes %26; the parameter with a null value is left out of the
        // query.
        request.addQueryParameter("q", "x&y");
        request.addQueryParameter("skip", null);
        assertEquals(ApiProfile.DEFAULT_EBANKING_BASE_URL + "/api/v1/json/accounts/details/a%20b%2F1?q=x%26y",
                request.getUrl());
        assertEquals("GET", request.getMethod());
    }

    @Test
    public void performGoesToOverriddenBaseUrlAndReadsProblems() throws Exception {
        AtomicReference<String> seen = new AtomicReference<>();
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Method, path and the x-transaction-code header are recorded as one string so a
            // single assertion checks all three.
            seen.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                    + " " + exchange.getRequestHeaders().getFirst("x-transaction-code"));
            byte[] body = "{\"problems\":[{\"code\":\"3019\"}]}".getBytes(StandardCharsets.UTF_8);
            // A 422 reply with a problems body is mapped to STATUS_PROBLEMS, and its problems can
            // then be looked up by code.
            exchange.sendResponseHeaders(422, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            // Only the common base is set, so the request path gains the "/ebm-mobile" prefix
            // checked below.
            System.setProperty(ApiProfile.PROPERTY_BASE_URL, "http://127.0.0.1:" + server.getAddress().getPort());
            GsonRequest<Object> request = new GsonRequest<>(RequestName.SIGN_ON, Map.class);
            request.setTransactionCode("TX1");
            request.setBodyObject(java.util.Collections.singletonMap("card", "1"));
            Response response = request.perform();
            assertEquals("POST /ebm-mobile/api/v1/json/sessions TX1", seen.get());
            assertEquals(Response.STATUS_PROBLEMS, response.statusCode);
            assertNotNull(response.getProblems().getModel("3019"));
        } finally {
            // finally stops the server even when an assertion fails; a delay of 0 stops it at
            // once.
            server.stop(0);
        }
    }
}
