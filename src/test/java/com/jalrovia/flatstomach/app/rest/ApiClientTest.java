/*
 * Runs each ApiService call through ApiClient against a MockWebServer that answers "[1]", then
 * checks that the raw body came back and checks the recorded request line and X-Authorization
 * token.
 */
package com.jalrovia.flatstomach.app.rest;

import static org.junit.Assert.assertEquals;

import java.util.function.Function;
import okhttp3.mockwebserver.*;
import org.junit.*;
import retrofit.client.Response;
import retrofit.mime.TypedByteArray;

public class ApiClientTest {
    @Rule public MockWebServer server = new MockWebServer();

    /**
     * Returns the recorded request so a test can also inspect its body after the shared checks
     * pass.
     */
    RecordedRequest call(Function<ApiService, Response> job, String line) throws Exception {
        server.enqueue(new MockResponse().setBody("[1]"));
        Response r = job.apply(new ApiClient("http://127.0.0.1:" + server.getPort(), "t0k").getApiService());
        assertEquals("[1]", new String(((TypedByteArray) r.getBody()).getBytes()));
        RecordedRequest q = server.takeRequest();
        assertEquals(line + " HTTP/1.1", q.getRequestLine());
        assertEquals("t0k", q.getHeader("X-Authorization"));
        return q;
    }

    @Test
    public void articlesList() throws Exception {
        call(api -> api.articlesList(20260101), "GET /articles?date=20260101");
    }

    @Test
    public void relatedAppsList() throws Exception {
        call(api -> api.relatedAppsList(20260101), "GET /relatedApps?date=20260101");
    }

    @Test
    public void register() throws Exception {
        assertEquals("email=me%40example.com", call(api -> api.register("me@example.com"), "POST /register").getBody().readUtf8());
    }
}
