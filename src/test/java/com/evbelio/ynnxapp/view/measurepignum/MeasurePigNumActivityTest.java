/*
 * Checks AI pig counting from capture to stamped save. shoot() opens the counting camera, lets the
 * first shutter fail, and feeds the presenter a 640 x 480 photo holding one box per pig. It then
 * waits for the album screen to show the photo. Measuring puts the count into a log line and a
 * toast, and saving stamps it as a watermark line. The empty-pen case shows that saving is refused
 * when no pigs were found.
 */
package com.evbelio.ynnxapp.view.measurepignum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.WaterMaskSpy;
import com.evbelio.ynnxapp.view.measurepignum.measurepignumalbum.MeasurePigNumAlbumActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WaterMaskSpy.class)
public class MeasurePigNumActivityTest extends AppTestSupport {

    @Before
    public void clear() {
        WaterMaskSpy.TEXTS.clear();
        clearAppFiles();
    }

    /**
     * Each int[] is one pig's rectangle on the photo; calling it with no arrays gives a photo with
     * no pigs.
     */
    private MeasurePigNumAlbumActivity shoot(int[]... pigs) throws InterruptedException {
        Activity more = tools();
        tapTool(more, "AI点数");
        MeasurePigNumActivity camera = (MeasurePigNumActivity) follow(more);
        // The first shutter fails, as the capture test below asserts, so the photo is handed to
        // the presenter directly.
        shutter(camera);
        camera.mPresenter.savePicture(photo(new File(GlobalData.PIG_PATH, System.currentTimeMillis() + ".jpg"), 640, 480, null, pigs));
        MeasurePigNumAlbumActivity album = (MeasurePigNumAlbumActivity) follow(camera);
        // Glide decodes the photo on its own threads
        for (int i = 0; i < 50 && ((com.evbelio.ynnxapp.widget.RemarkLayout) album.findViewById(R.id.img)).getImageView().getDrawable() == null; i++) {
            // Polls at most 50 × 100 ms = 5 s for the image to be drawn; the album is returned
            // even if it never appears.
            Thread.sleep(100);
            idle();
        }
        return album;
    }

    @Test
    public void pigsAreCountedMarkedAndStamped() throws Exception {
        // Three equal 60 x 50 boxes side by side at x = 20, 120 and 220, so the count must come
        // out as 3.
        MeasurePigNumAlbumActivity album = shoot(new int[]{20, 20, 60, 50}, new int[]{120, 20, 60, 50}, new int[]{220, 20, 60, 50});
        click(album, R.id.tv_measure);
        assertEquals("识别到图中猪的个数为3", ((android.widget.TextView) album.findViewById(R.id.tv_log)).getText().toString());
        click(album, R.id.tv_save);
        assertEquals("水印图片保存成功", toast());
        // The count is the second stamp line, index 1.
        assertEquals("猪的数量:3", WaterMaskSpy.last().get(1));
    }

    @Test
    public void failedCaptureIsToldAndClosesTheLoadingDialog() {
        Activity more = tools();
        tapTool(more, "AI点数");
        shutter(follow(more));
        // The loading dialog shown for the capture must be closed once the capture fails.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("拍照失败", toast());
    }

    @Test
    public void emptyPenIsReportedAndNotSaved() throws Exception {
        // No rectangles, so detection finds nothing and no count is stored, which is why the save
        // below is refused.
        MeasurePigNumAlbumActivity album = shoot();
        click(album, R.id.tv_measure);
        assertEquals("未检测到猪", toast());
        click(album, R.id.tv_save);
        assertEquals("请先进行智能检测", toast());
    }
}
