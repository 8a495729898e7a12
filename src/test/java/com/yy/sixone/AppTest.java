/*
 * Starts the app from its launcher entry through AppStart.launch and checks which activity and
 * application class come up, and what the first line logged under the tag app says.
 */
package com.yy.sixone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void launcherStartsTheApplicationAndTheEntry() throws ClassNotFoundException {
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof YYPandoraEntry);
        assertTrue(activity.getApplication() instanceof YYDCloudApplication);
        // get(0) throws when nothing was logged under app, which fails the test as an error rather
        // than as an assertion.
        assertEquals("initializing Push sdk...", ShadowLog.getLogsForTag("app").get(0).msg);
    }
}
