/*
 * Checks the framework's network request and its date and text helpers against fixed examples. The
 * HTTP tests start a JDK HttpServer on a loopback port that gives one fixed status and body, point
 * a typed request at it, and check the status the Response reports. The other tests call DateUtils
 * and StringUtils directly with sample input.
 */
package com.norledex.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norledex.framework.services.models.Problems;
import com.norledex.framework.services.models.Response;
import com.norledex.framework.services.tasks.NetworkRequest;
import com.norledex.tools.basic.DateUtils;
import com.norledex.tools.basic.StringUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;

import org.junit.Test;

public class FrameworkRulesTest {

    /** A typed request, so the result type is read from the type argument. */
    static class MapRequest extends NetworkRequest<Map<String, Object>> { }

    /**
     * Port 0 lets the system pick a free port, which callers read back from getAddress().
     */
    private static HttpServer serve(int code, String body) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, whereas 0 would mean a chunked
            // body of unknown length, so an empty body is sent with no content.
            exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                exchange.getResponseBody().write(bytes);
            }
            // Closing the exchange ends the response; without it the client would wait for more
            // data.
            exchange.close();
        });
        server.start();
        return server;
    }

    private static Response call(int code, String body) throws Exception {
        HttpServer server = serve(code, body);
        try {
            MapRequest request = new MapRequest();
            request.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/x");
            return request.perform();
        } finally {
            // The server is stopped in finally, so it stops even when perform throws; the response
            // is already complete by then.
            server.stop(0);
        }
    }

    @Test
    public void performMapsHttpAnswersToStatuses() throws Exception {
        Response ok = call(200, "{\"a\":\"b\"}");
        assertEquals(Response.STATUS_SUCCESS, ok.statusCode);
        assertEquals("b", ((Map<?, ?>) ok.result).get("a"));

        Response problems = call(400, "{\"problems\":[{\"code\":\"E12\",\"field\":\"amount\"}]}");
        assertEquals(Response.STATUS_PROBLEMS, problems.statusCode);
        assertEquals(400, problems.httpStatus);
        assertEquals("E12", problems.getProblems().getCode());

        // A 4xx answer whose body is not JSON counts as a server error and carries an empty
        // Problems, not STATUS_PROBLEMS.
        Response bare4xx = call(404, "not json");
        assertEquals(Response.STATUS_SERVER_ERROR, bare4xx.statusCode);
        assertFalse(bare4xx.getProblems().hasProblems());

        // A 200 answer still fails if its body cannot be parsed.
        Response badJson = call(200, "{oops");
        assertEquals(Response.STATUS_SERVER_ERROR, badJson.statusCode);
    }

    @Test
    public void performWithoutAnswerGivesNoConnection() throws Exception {
        HttpServer server = serve(200, "");
        int port = server.getAddress().getPort();
        // Stopping the server before the call leaves a port with no listener, so the connection is
        // refused.
        server.stop(0);
        MapRequest request = new MapRequest();
        request.setUrl("http://127.0.0.1:" + port + "/x");
        assertEquals(Response.STATUS_NO_CONNECTION, request.perform().statusCode);
    }

    @Test
    public void parseProblemsAcceptsBareArrayAndKeepsDetails() {
        Problems problems = new MapRequest().parseProblems(
                "[{\"code\":\"A1\",\"field\":\"emails.main\",\"details\":{\"max\":5}},{\"field\":\"x\"}]");
        // The second entry has no code, so the code list holds only "A1" even though both entries
        // are kept.
        assertEquals(2, problems.size());
        assertEquals(Arrays.asList("A1"), problems.generateErrorCodeList());
        assertTrue(problems.hasErrorField("emails.main"));
        assertTrue(String.valueOf(problems.get(0).details).contains("5"));
        assertFalse(new MapRequest().parseProblems("{\"message\":\"no list\"}").hasProblems());
    }

    @Test
    public void convertDateTriesServicePatternsAndRejectsInvalidDates() {
        // With the -05:00 offset, 10:15 local time is 15:15 UTC, which is why the hour is read
        // from a UTC calendar.
        Date withZone = DateUtils.convertDate("2024-03-05T10:15:30-05:00");
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        utc.setTime(withZone);
        assertEquals(15, utc.get(Calendar.HOUR_OF_DAY));
        // A date with no zone is read in the default zone, so it is checked with a local calendar.
        Date plain = DateUtils.convertDate("2024-03-05");
        Calendar local = Calendar.getInstance();
        local.setTime(plain);
        assertEquals(5, local.get(Calendar.DAY_OF_MONTH));
        // February 30 does not exist, so the parse must be strict and give null.
        assertNull(DateUtils.convertDate("2024-02-30"));
        assertEquals("", DateUtils.convertDate("bad", DateUtils.ISO_DATE, "dd/MM/yyyy"));
    }

    @Test
    public void maskCardNumberKeepsBinAndLastFourOnlyForLongNumbers() {
        // The spaces are dropped, leaving 16 digits: the first six (450012) and the last four
        // (9012) stay, and the six between them are masked.
        assertEquals("450012******9012", StringUtils.maskCardNumber("4500 1234 5678 9012"));
        // With only eight digits, just the last four stay visible.
        assertEquals("****5678", StringUtils.maskCardNumber("12345678"));
        assertEquals("1234", StringUtils.maskCardNumber("1234"));
    }

    @Test
    public void joinAndTruncateSkipEmptyPartsAndMarkCuts() {
        // The null and empty parts are skipped, so no separators are doubled.
        assertEquals("1 Main St, Toronto", StringUtils.join(", ", "1 Main St", null, "", "Toronto"));
        // A limit of 7 keeps 4 characters plus "...", giving 7 in total.
        assertEquals("abcd...", StringUtils.truncate(7, "abcdefghij"));
        // A limit of 2 is too short for the marker, so the text is cut to 2 characters with no
        // marker.
        assertEquals("ab", StringUtils.truncate(2, "abcdefghij"));
    }
}
