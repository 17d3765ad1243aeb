/*
 * Starts one ApplicationImpl for the whole class with a random port, CORS on and a 10s shutdown
 * timeout. Each test then sends raw HTTP/1.1 over a socket with Connection: close, reads the reply
 * to end of stream and lowercases it. The @AfterClass method is also a test that stop waits for a
 * request in flight.
 */
package io.quarkus.runner;

import java.io.IOException;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ApplicationImplTest {

    static final ApplicationImpl application = new ApplicationImpl();

    @BeforeClass
    public static void start() {
        // Port 0 asks for a free port, and open() relies on this property holding the bound port
        // once start returns.
        System.setProperty("quarkus.http.port", "0");
        System.setProperty("quarkus.http.cors", "true");
        System.setProperty("quarkus.shutdown.timeout", "10s");
        application.start(new String[0]);
    }

    @AfterClass
    public static void stopWaitsForRequestsInFlight() throws Exception {
        Socket held = open();
        // Content-Length says 10 but only 5 body bytes go out. The handler answers only after the
        // whole body has arrived, so this request stays pending.
        held.getOutputStream().write("POST /held HTTP/1.1\r\nConnection: close\r\nContent-Length: 10\r\n\r\n01234".getBytes());
        Thread.sleep(200);
        Thread stopper = new Thread(application::stop);
        stopper.start();
        String refused = "";
        // Polls up to 100 times, 50 ms apart (about 5 s), until a new request is refused with 503.
        for (int i = 0; i < 100 && !refused.startsWith("http/1.1 503"); i++) {
            Thread.sleep(50);
            refused = send("GET /new", "", "");
        }
        assertTrue(refused, refused.startsWith("http/1.1 503") && stopper.isAlive());
        // These 5 bytes complete the 10 announced, which lets the held request finish.
        held.getOutputStream().write("56789".getBytes());
        String answer = read(held);
        assertTrue(answer, answer.endsWith("\r\n\r\npost /held 0123456789"));
        stopper.join(5000);
        assertFalse(stopper.isAlive());
    }

    static Socket open() throws IOException {
        return new Socket("localhost", Integer.getInteger("quarkus.http.port"));
    }

    static String read(Socket socket) throws IOException {
        try (socket) {
            return new String(socket.getInputStream().readAllBytes()).toLowerCase();
        }
    }

    static String send(String requestLine, String headers, String body) throws IOException {
        Socket socket = open();
        // body.length() counts chars, which equals bytes only for ASCII bodies like the ones used
        // here.
        socket.getOutputStream().write((requestLine + " HTTP/1.1\r\n" + headers + "Connection: close\r\nContent-Length: "
                + body.length() + "\r\n\r\n" + body).getBytes());
        return read(socket);
    }

    @Test
    public void routesAnswerEveryPathThroughTheHandler() throws IOException {
        String post = send("POST /a/b", "", "hello");
        assertTrue(post, post.startsWith("http/1.1 200") && post.endsWith("\r\n\r\npost /a/b hello"));
        String root = send("GET /", "", "");
        // The trailing space comes from the empty body after the path.
        assertTrue(root, root.endsWith("\r\n\r\nget / "));
    }

    @Test
    public void corsFilterRunsBeforeTheRoutes() throws IOException {
        String withOrigin = send("GET /x", "Origin: http://example.test\r\n", "");
        assertTrue(withOrigin, withOrigin.contains("access-control-allow-origin: http://example.test\r\n")
                && withOrigin.endsWith("get /x "));
        assertFalse(send("GET /x", "", "").contains("access-control-allow-origin"));
        String preflight = send("OPTIONS /x",
                "Origin: http://example.test\r\nAccess-Control-Request-Method: POST\r\n", "");
        // The preflight is answered before the handler runs, so no "options /x" echo appears.
        assertTrue(preflight, preflight.contains("access-control-allow-methods: post") && !preflight.contains("options /x"));
    }
}
