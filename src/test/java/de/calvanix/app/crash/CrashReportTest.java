/*
 * Checks crash reporting end to end. A report raised while nothing listens must be logged as a
 * send failure. Then a loopback HTTPS receiver started inside the test collects the next report's
 * form. The test decodes that form, checks its leading app pair and its stack trace, and waits
 * briefly to prove the report arrived only once.
 */
package de.calvanix.app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;

/**
 * The report host resolves to this machine through surefire's hosts file, and the receiver's
 * certificate is in surefire's trust store, so reports go through the real connection path.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void aCrashReachesTheReportHostOnceAndAHostThatDoesNotAnswerIsLogged() throws Exception {
        ACRA.getErrorReporter().handleException(new IllegalStateException("crash before the receiver"));
        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("nirvana");
        // Sending runs off the test thread, so this polls up to 200 times at 50 ms each, about 10
        // seconds, until the failure is logged.
        for (int i = 0; i < 200 && logged.isEmpty(); i++) {
            Thread.sleep(50);
            logged = ShadowLog.getLogsForTag("nirvana");
        }
        assertEquals("unable to send crash report", logged.get(0).msg);
        assertTrue(logged.get(0).throwable instanceof java.io.IOException);

        final BlockingQueue<String> received = new LinkedBlockingQueue<String>();
        final HttpsServer receiver =
                HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        receiver.setHttpsConfigurator(new HttpsConfigurator(SSLContext.getDefault()));
        receiver.createContext("/crashreport.htm", exchange -> {
            final String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // Only forms mentioning the second crash are queued, so a late copy of the first
            // report can't satisfy the checks below.
            if (URLDecoder.decode(form, "UTF-8").contains("crash under test")) {
                received.add(form);
            }
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        receiver.start();
        try {
            ACRA.getErrorReporter().handleException(new IllegalStateException("crash under test"));
            // Waits up to 20 seconds for the second crash's report to arrive.
            final String form = received.poll(20, TimeUnit.SECONDS);
            assertNotNull(form);
            assertTrue(form.startsWith("App=de.calvanix.app.launcher&"));
            String stackTrace = null;
            for (final String pair : form.split("&")) {
                if (pair.startsWith("STACK_TRACE=")) {
                    // 12 is the length of STACK_TRACE=, so only the URL-encoded value is decoded.
                    stackTrace = URLDecoder.decode(pair.substring(12), "UTF-8");
                }
            }
            assertTrue(stackTrace.startsWith("java.lang.IllegalStateException: crash under test"));
            // A second copy arriving within one more second would fail here, which is what once
            // means in the test name.
            assertNull(received.poll(1, TimeUnit.SECONDS));
        } finally {
            // Stopping with no delay frees port 443 even when an assertion above fails.
            receiver.stop(0);
        }
    }
}
