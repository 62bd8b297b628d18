/*
 * Tests the signature screen, opened with an event code as the confirm screens do. A commit on an
 * empty pad is refused. After one drawn stroke, commit saves an image under the signature folder,
 * posts its path on the LiveEventBus channel named SIGNSUCCESS plus that code, and finishes. App
 * files are cleared before each test.
 */
package com.evbelio.ynnxapp.view.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.GlobalData;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SignActivityTest extends AppTestSupport {

    @Before
    public void clear() {
        clearAppFiles();
    }

    private static void stroke(View pad) {
        // One stroke is a down, a move and an up with rising event times and positions, enough for
        // the pad to hold drawn content.
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 80, 60, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 120, 90, 0));
    }

    @Test
    public void signatureIsSavedAndHandedToTheForm() {
        login(STAFF, STAFF_PASSWORD);
        List<String> got = new ArrayList<>();
        // The channel name must be SIGNSUCCESS plus the value passed in the evenbusCode extra, or
        // the observer gets nothing.
        LiveEventBus.get("SIGNSUCCESS" + "ConfirmFragment", String.class).observeForever(got::add);
        // as ConfirmFragment / PolicySignFragment open it
        SignActivity sign = open(SignActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SignActivity.class).putExtra("evenbusCode", "ConfirmFragment"));

        click(sign, R.id.btnCommit);
        assertEquals("请签名", toast());

        stroke(sign.findViewById(R.id.signView));
        click(sign, R.id.btnCommit);
        // idle lets the save and the bus post finish before the checks read the path and the file.
        idle();
        assertEquals(1, got.size());
        assertTrue(got.get(0).startsWith(GlobalData.PIC_SIGN_PATH));
        assertTrue(new File(got.get(0)).length() > 0);
        assertTrue(sign.isFinishing());
    }
}
