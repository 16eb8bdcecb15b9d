package de.calvanix.app.crash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.acra.ACRA;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {

    @Test
    public void aCrashReportIsPostedAndAnUnreachableHostLogged() throws Exception {
        ACRA.getErrorReporter().handleException(new IllegalStateException("crash under test"));

        List<ShadowLog.LogItem> logged = ShadowLog.getLogsForTag("nirvana");
        for (int i = 0; i < 200 && logged.isEmpty(); i++) {
            Thread.sleep(50);
            logged = ShadowLog.getLogsForTag("nirvana");
        }
        assertEquals("unable to send crash report", logged.get(0).msg);
        assertTrue(logged.get(0).throwable instanceof java.io.IOException);
        assertTrue(logged.get(0).throwable.getMessage().contains("crashreports.example"));
    }
}
