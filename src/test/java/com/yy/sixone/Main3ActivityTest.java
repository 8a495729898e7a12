/*
 * Checks Main3Activity against the UnionPay stub. With key authorization it must start the
 * authorization request at once, then turn the JSON answer into result code 100 with a key and a
 * success extra before finishing. With any other key it shows its screen, starts nothing and
 * finishes only when it comes back after being stopped. Each case builds a fresh activity through
 * start, which runs create, start and resume.
 */
package com.yy.sixone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.out.UPAuthStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {

    private static ActivityController<Main3Activity> start(String key) {
        return Robolectric.buildActivity(Main3Activity.class, new Intent().putExtra("key", key)).setup();
    }

    @Test
    public void authorizationAsksUnionPayWithAppIdAndScope() {
        // getNextStartedActivityForResult takes the request out of the shadow's queue, so each
        // activity's request can be read only once.
        Intent request = shadowOf(start("authorization").get()).getNextStartedActivityForResult().intent;
        // The app id is the placeholder value, which the activity sends as it stands.
        assertEquals("YOUR_UNIONPAY_APP_ID", request.getStringExtra(UPAuthStart.EXTRA_APP_ID));
        assertEquals("upapi_user", request.getStringExtra(UPAuthStart.EXTRA_SCOPE));
    }

    @Test
    public void unionPayAnswerGivesTheResult() {
        // Status 00 passes the authcode on as key, with success true.
        assertAnswer("{\"status_code\":\"00\",\"authcode\":\"AC01\"}", "AC01", true);
        // Status 02 joins errorcode and errormsg with two dashes: E01 and refused give
        // E01--refused.
        assertAnswer("{\"status_code\":\"02\",\"errorcode\":\"E01\",\"errormsg\":\"refused\"}", "E01--refused", false);
        // Status 01 carries no codes and gives the fixed key cancel.
        assertAnswer("{\"status_code\":\"01\"}", "cancel", false);
    }

    private static void assertAnswer(String answer, String key, boolean success) {
        Main3Activity activity = start("authorization").get();
        ShadowActivity shadow = shadowOf(activity);
        // The answer is delivered against the same Intent that was started, which lets Robolectric
        // match it to its request code before onActivityResult runs.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(UPAuthStart.EXTRA_RESULT, answer));
        assertEquals(100, shadow.getResultCode());
        assertEquals(key, shadow.getResultIntent().getStringExtra("key"));
        // The default is the opposite of the expected value, so a missing success extra fails in
        // every case.
        assertEquals(success, shadow.getResultIntent().getBooleanExtra("success", !success));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anotherKeyOnlyShowsTheScreenUntilItStartsAgain() {
        ActivityController<Main3Activity> controller = start("other");
        Main3Activity activity = controller.get();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(activity.findViewById(R.id.fab));
        assertFalse(activity.isFinishing());
        // Pausing, stopping and restarting runs onRestart; only after that must the activity be
        // finishing.
        controller.pause().stop().restart();
        assertTrue(activity.isFinishing());
    }
}
