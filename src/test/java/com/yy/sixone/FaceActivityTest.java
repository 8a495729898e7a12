/*
 * Drives FaceActivity as a user would: it grants the given runtime permissions, builds and resumes
 * the activity with an Intent, then clicks the start button and checks what follows. The stubbed
 * face SDK answers every face check with NOT_INITIALIZED, so the full path must return that code
 * under result code 100 and finish. Without the extras nothing happens, and with a permission
 * missing the activity asks for all three.
 */
package com.yy.sixone;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.baidu.idl.face.api.manager.LogicServiceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FaceActivityTest {

    private static final String CAMERA = "android.permission.CAMERA";
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * Shared by two tests and carrying the three extras name, idn and token; the test that expects
     * nothing to happen uses a bare Intent instead.
     */
    private static final Intent WITH_EXTRAS = new Intent()
            .putExtra("name", "张三").putExtra("idn", "110101199001011234").putExtra("token", "token");

    private FaceActivity tap(Intent intent, String... granted) {
        // Permissions left out of granted stay denied in Robolectric, which is how the third test
        // leaves WRITE out.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(granted);
        FaceActivity activity = Robolectric.buildActivity(FaceActivity.class, intent).setup().get();
        activity.findViewById(R.id.but_start_gather).performClick();
        return activity;
    }

    @Test
    public void tapReturnsTheSdkAnswerWithResultCode100() {
        FaceActivity activity = tap(WITH_EXTRAS, CAMERA, READ, WRITE);
        assertEquals(100, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        // The code arrives as a String extra, so the stub's int constant is turned into text
        // before comparing.
        assertEquals(String.valueOf(LogicServiceManager.NOT_INITIALIZED), result.getStringExtra("resultCode"));
        // The default of true means a missing success extra fails this check too, not only a true
        // value.
        assertFalse(result.getBooleanExtra("success", true));
        assertFalse(result.hasExtra("resultMsg"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapWithoutExtrasDoesNothing() {
        FaceActivity activity = tap(new Intent(), CAMERA, READ, WRITE);
        // All three permissions are granted here, so the only difference from the first test is
        // the bare Intent, which must leave no result and no permission request.
        assertNull(shadowOf(activity).getResultIntent());
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void tapWithAPermissionMissingAsksForAllThree() {
        FaceActivity activity = tap(WITH_EXTRAS, CAMERA, READ);
        // Only WRITE is denied, yet the request must list all three in this order, not just the
        // missing one.
        assertArrayEquals(new String[] {CAMERA, READ, WRITE}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        assertNull(shadowOf(activity).getResultIntent());
        assertFalse(activity.isFinishing());
    }
}
