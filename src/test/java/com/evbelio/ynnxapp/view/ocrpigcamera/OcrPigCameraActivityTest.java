/*
 * Robolectric tests for the ear-tag camera screen that skip the camera and hand a generated tag
 * photo straight to the presenter's ocrEar. They check what the screen does with the number it
 * reads. With nothing readable it shows a retry toast. With one number it shows a popup titled
 * with that number. When the screen is opened for a form row, the chosen number and the row
 * position go out on EventBus and the screen finishes. The class subscribes to the default bus
 * only inside the second test, so its posts are collected in posted.
 */
package com.evbelio.ynnxapp.view.ocrpigcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.OcrEarBean;
import com.evbelio.ynnxapp.util.GlobalData;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OcrPigCameraActivityTest extends AppTestSupport {

    @Before
    public void clear() {
        clearAppFiles();
    }

    /**
     * Names the file by the current milliseconds under GlobalData.PIG_PATH and passes the text to
     * be printed on the 320x240 photo; an empty string gives a photo with no number on it.
     */
    private static File tag(String printed) {
        return photo(new File(GlobalData.PIG_PATH, System.currentTimeMillis() + ".jpg"), 320, 240, printed);
    }

    @Test
    public void earNumberIsReadAndShown() {
        Activity more = tools();
        tapTool(more, "耳标识别");
        OcrPigCameraActivity camera = (OcrPigCameraActivity) follow(more);
        click(camera, R.id.img_takePhoto);
        // the tag photo enters where CameraX hands it over
        camera.mPresenter.ocrEar(tag(""));
        assertEquals("未识别到耳标号,请重新拍摄", toast());

        camera.mPresenter.ocrEar(tag("153080100002"));
        // Runs the queued main-looper work, so the popup exists before it is looked up.
        idle();
        TextView shown = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(R.id.tv_title);
        assertEquals("识别结果:153080100002", shown.getText().toString());
    }

    /**
     * JUnit 4 builds a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<MessageBean> posted = new ArrayList<>();

    @Subscribe
    public void onMessage(MessageBean bean) {
        posted.add(bean);
    }

    @Test
    public void aFormGetsTheChosenNumberForItsRow() {
        login(STAFF, STAFF_PASSWORD);
        Bundle extras = new Bundle();
        // These extras make the screen serve a form: it echoes this code back as the message and
        // row position 2 in the posted OcrEarBean.
        extras.putString("evenBusCode", "AddObjectSurveyRecordActivityocr");
        extras.putInt("position", 2);
        OcrPigCameraActivity camera = open(OcrPigCameraActivity.class,
                new android.content.Intent(RuntimeEnvironment.getApplication(), OcrPigCameraActivity.class).putExtras(extras));
        EventBus.getDefault().register(this);
        try {
            // Two numbers on one tag, so the popup offers both instead of showing a single result.
            camera.mPresenter.ocrEar(tag("153080100002 153080100003"));
            idle();
            android.widget.PopupWindow choose = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            androidx.recyclerview.widget.RecyclerView rows = findRecycler(choose.getContentView());
            // The list must be measured and laid out before it creates view holders; without this,
            // findViewHolderForAdapterPosition(1) gives null. Position 1 is the second number,
            // 153080100003.
            rows.measure(0, 0);
            rows.layout(0, 0, 480, 800);
            rows.findViewHolderForAdapterPosition(1).itemView.performClick();
            idle();
        } finally {
            // Unregistering in finally keeps a failed step from leaving this instance subscribed
            // to the shared default bus in later tests.
            EventBus.getDefault().unregister(this);
        }
        assertEquals(1, posted.size());
        assertEquals("AddObjectSurveyRecordActivityocr", posted.get(0).msg);
        OcrEarBean ear = (OcrEarBean) posted.get(0).data;
        assertEquals(2, ear.position);
        assertEquals("153080100003", ear.earCode);
        assertTrue(camera.isFinishing());
    }

    /**
     * Depth-first search that returns the first RecyclerView met, or null when the tree has none.
     */
    private static androidx.recyclerview.widget.RecyclerView findRecycler(android.view.View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            return (androidx.recyclerview.widget.RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView r = findRecycler(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) {
                    return r;
                }
            }
        }
        return null;
    }
}
