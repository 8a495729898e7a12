/*
 * Builds PPPayActivity with a type and an appPayRequest extra and reads the payment Intent that
 * the stubbed UnifyPayPlugin starts from the application context. Each of the three known types
 * must send its channel code with the request unchanged and then finish; any other type, or none,
 * sends nothing and leaves the activity open.
 */
package com.yy.sixone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chinaums.pppay.unify.UnifyPayPlugin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PPPayActivityTest {

    private static PPPayActivity start(Intent intent) {
        return Robolectric.buildActivity(PPPayActivity.class, intent).setup().get();
    }

    private static Intent sent() {
        // Read from the application's shadow because the stub plugin starts the Intent from the
        // application context; each call takes the next started Intent, or null when none is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachTypeSendsItsChannelAndFinishes() {
        // Type to channel: wx gives 01, aliPay 02 and aliPayMiniPro 04.
        String[][] cases = {{"wx", "01"}, {"aliPay", "02"}, {"aliPayMiniPro", "04"}};
        for (String[] typeAndChannel : cases) {
            // The request text differs per type, so the pay data check also shows that the extra
            // is passed on unchanged.
            String request = "{\"order\":\"" + typeAndChannel[0] + "\"}";
            PPPayActivity activity = start(new Intent()
                    .putExtra("type", typeAndChannel[0]).putExtra("appPayRequest", request));
            Intent payment = sent();
            assertEquals(typeAndChannel[1], payment.getStringExtra(UnifyPayPlugin.EXTRA_PAY_CHANNEL));
            assertEquals(request, payment.getStringExtra(UnifyPayPlugin.EXTRA_PAY_DATA));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void anotherOrNoTypeSendsNothingAndStays() {
        for (Intent intent : new Intent[] {new Intent().putExtra("type", "card"), new Intent()}) {
            assertFalse(start(intent).isFinishing());
            // Null: for card and for a missing type no Intent is started at all.
            assertNull(sent());
        }
    }
}
