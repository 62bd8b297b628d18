/*
 * Drives the AI pig-measuring flow under Robolectric. The first test goes from the tools screen to
 * the camera and through one failed capture. It then hands a photo straight to the camera
 * presenter, runs the measurement, corrects the weight and checks the stamped save that opens the
 * album. WaterMaskSpy records the watermark lines so their figures can be compared. Both tests
 * read and type through the latest popup window. The second test runs the correction popup alone
 * on a bare activity to show that non-numeric or empty fields never reach its callback.
 */
package com.evbelio.ynnxapp.view.measurepig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.WaterMaskSpy;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.view.measurepoints.MeasurePointsActivity;
import com.evbelio.ynnxapp.widget.ShowMeasurePop;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * WaterMaskSpy replaces the watermark code so each stamp's text lines are kept for the asserts,
 * and native graphics mode gives the test photos real bitmap pixels.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WaterMaskSpy.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeasurePigActivityTest extends AppTestSupport {

    @Before
    public void clear() {
        // Cleared before every test so WaterMaskSpy.last() can only be a stamp made by the running
        // test.
        WaterMaskSpy.TEXTS.clear();
        // Removes photos left by earlier tests, so the album count asserted later starts from
        // zero.
        clearAppFiles();
    }

    /**
     * Always targets the most recently shown popup window, so it must run after the popup is up;
     * an id that is not an EditText fails the cast.
     */
    private static void typeInPopup(int id, String text) {
        ((EditText) Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(id)).setText(text);
    }

    @Test
    public void photoIsMeasuredCorrectedAndSavedWithTheFigures() {
        Activity more = tools();
        tapTool(more, "AI测猪");
        MeasurePointsActivity camera = (MeasurePointsActivity) follow(more);
        // This first shutter is the capture that fails; the usable photo is fed in below instead.
        shutter(camera);
        // the failed capture is told and its loading dialog closed
        assertEquals("拍照失败", toast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // the camera's photo, 1080 x 1440 with a pig of 960 x 1200, enters where CameraX hands it over
        camera.mPresenter.savePicture(photo(new File(GlobalData.PIG_PATH, System.currentTimeMillis() + ".jpg"), 1080, 1440, null,
                new int[]{60, 120, 960, 1200}));
        // follow returns the activity that the camera screen started after the photo was saved.
        MeasurePigActivity measure = (MeasurePigActivity) follow(camera);

        // Saving before any detection is refused, because no measured figures exist yet.
        click(measure, R.id.tv_save);
        assertEquals("请先进行智能检测", toast());

        click(measure, R.id.tv_measure);
        // the AI host sizes the pig seen in the photo: 120 cm long, 96 cm girth, 76.8 kg, 128 days;
        // the screen offers the weight less 5 kg
        assertEquals("120.0", popupText(R.id.tv_length_origin));
        // Offered weight is 76.8 − 5 = 71.8, shown with one decimal.
        assertEquals("71.8", popupText(R.id.tv_weight_origin));
        assertEquals("128", popupText(R.id.tv_age_origin));

        // The typed weight replaces the offered 71.8, so the stamp below must carry 120.5 rather
        // than either AI figure.
        typeInPopup(R.id.ed_weight, "120.5");
        clickInPopup(R.id.btn_approve);
        assertEquals("水印图片保存成功", toast());
        // Only the first three stamp lines hold the figures; copying the sublist gives a plain
        // list to compare with Arrays.asList.
        List<String> lines = new ArrayList<>(WaterMaskSpy.last().subList(0, 3));
        assertEquals(Arrays.asList("猪长:120.0cm", "猪重:120.5kg", "日龄:128天"), lines);
        Intent album = Shadows.shadowOf(measure).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        // The album is opened with exactly one path, the stamped photo just saved.
        assertEquals(1, album.getStringArrayListExtra("list").size());
    }

    /**
     * Reads a TextView from the latest popup; it has the same precondition as typeInPopup.
     */
    private static String popupText(int id) {
        return ((android.widget.TextView) Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView().findViewById(id)).getText().toString();
    }

    @Test
    public void correctionTakesOnlyNumbers() {
        // A plain Activity is enough to host the popup, so the test needs no login or camera.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> approved = new ArrayList<>();
        // The callback only records the three strings, so an empty list proves that approval was
        // never passed on.
        ShowMeasurePop pop = new ShowMeasurePop(host, (length, weight, age) -> approved.addAll(Arrays.asList(length, weight, age)),
                "144.0", "111.6", "194");
        pop.showPopupWindow();
        idle();
        // Each case cleans all three fields and then spoils one: a length in words, a weight with
        // a unit suffix, and an empty age.
        for (String[] wrong : new String[][]{{"ed_length", "一米四"}, {"ed_weight", "120kg"}, {"ed_age", ""}}) {
            typeInPopup(R.id.ed_length, "144.0");
            typeInPopup(R.id.ed_weight, "111.6");
            typeInPopup(R.id.ed_age, "194");
            // Maps the case's field name to its view id; any name other than ed_length or
            // ed_weight falls to ed_age.
            typeInPopup(wrong[0].equals("ed_length") ? R.id.ed_length : wrong[0].equals("ed_weight") ? R.id.ed_weight : R.id.ed_age, wrong[1]);
            clickInPopup(R.id.btn_approve);
            assertEquals("请输入正确的数据", toast());
        }
        // None of the three wrong cases reached the callback.
        assertEquals(0, approved.size());
        // The loop's last pass left length and weight valid and only age empty, so fixing age
        // alone makes the form acceptable.
        typeInPopup(R.id.ed_age, "200");
        clickInPopup(R.id.btn_approve);
        // The callback receives the strings as typed, in length, weight, age order.
        assertEquals(Arrays.asList("144.0", "111.6", "200"), approved);
    }
}
