/*
 * Robolectric tests of the watermark camera reached from the tools page. A shot handed to the
 * presenter's savePicture is stamped, stored in the picture directory and listed in the album, and
 * deleting it from the album moves it to the recycle directory. Before each test the captured
 * watermark lines and the app files are cleared, so image counts start from zero. A location fix
 * is written to SpUtils before the camera opens, so the stamp has a place and coordinates.
 * WaterMaskSpy is installed as a shadow and records the stamped lines, which the last test
 * compares.
 */
package com.evbelio.ynnxapp.view.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.SpUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.util.WaterMaskSpy;
import com.evbelio.ynnxapp.view.cameralist.CameraListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WaterMaskSpy.class)
public class CameraActivityTest extends AppTestSupport {

    /**
     * Runs before every test. WaterMaskSpy.TEXTS is reached statically and the images live on
     * disk, so without this a stamp or photo from one test would be counted in the next.
     */
    @Before
    public void clear() {
        WaterMaskSpy.TEXTS.clear();
        clearAppFiles();
    }

    /** The fix the app stores when AMap reports a location (MainPresenter, CameraPresenter). */
    private static void located() {
        // Latitude and longitude are stored as strings. The staff watermark test expects them
        // printed longitude first, as "100.977256 , 22.777321".
        SpUtils.getInstance().setString("Latitude", "22.777321");
        SpUtils.getInstance().setString("Longitude", "100.977256");
        SpUtils.getInstance().setString("address", "云南省普洱市思茅区振兴大道");
    }

    /** The watermark camera opened from the tools page, with a location fix stored. */
    private CameraActivity camera() {
        // The fix is stored after the tools page is up and before the camera is opened from it, so
        // it is already in place when the camera screen is created.
        Activity more = tools();
        located();
        tapTool(more, "智能相机");
        return (CameraActivity) follow(more);
    }

    @Test
    public void shotIsStampedSavedAndDeletedToTheRecycleBin() {
        CameraActivity camera = camera();
        click(camera, R.id.img_takePhoto);
        // CameraX captures nothing here: the shot enters where CameraX hands it over (onImageSaved)
        File shot = photo(new File(GlobalData.PIC_PATH, System.currentTimeMillis() + ".jpg"), 600, 800, null);
        // savePicture stamps the photo and stores it under a name of its own. The assertions below
        // expect the handed-in file to be gone and exactly one image in Utils.getImg().
        camera.mPresenter.savePicture(shot);
        // Runs the work the save posted, so its toast and files are there to check.
        idle();

        assertEquals("水印图片已保存", toast());
        assertFalse(shot.exists());
        List<String> saved = Utils.getImg();
        assertEquals(1, saved.size());

        click(camera, R.id.tv_album);
        CameraListActivity album = (CameraListActivity) follow(camera);
        // A delete with nothing checked is refused with a prompt. The first row's checkbox is then
        // ticked, and the delete is confirmed in the popup.
        click(album, R.id.img_cancel);
        assertEquals("请勾选需要删除的图片", toast());
        ((CheckBox) album.findViewById(R.id.checkbox)).setChecked(true);
        click(album, R.id.img_cancel);
        clickInPopup(R.id.tv_ok);
        assertEquals("删除成功", toast());
        assertTrue(Utils.getImg().isEmpty());
        // A deleted image is moved into DELETEDPIC_PATH under the same file name, so the recycle
        // copy is found by the saved name.
        assertTrue(new File(GlobalData.DELETEDPIC_PATH, new File(saved.get(0)).getName()).exists());
    }

    /**
     * Saving a checked image to the device gallery first must not change which file the later
     * delete removes: the same name is expected in the recycle directory.
     */
    @Test
    public void shotSavedToTheGalleryIsStillTheOneDeleted() {
        CameraActivity camera = camera();
        camera.mPresenter.savePicture(photo(new File(GlobalData.PIC_PATH, System.currentTimeMillis() + ".jpg"), 600, 800, null));
        idle();
        String saved = Utils.getImg().get(0);

        click(camera, R.id.tv_album);
        CameraListActivity album = (CameraListActivity) follow(camera);
        ((CheckBox) album.findViewById(R.id.checkbox)).setChecked(true);
        // bendi copies the checked image to the gallery after the popup is confirmed. The checkbox
        // stays ticked, so the delete that follows needs no new selection.
        click(album, R.id.bendi);
        clickInPopup(R.id.tv_ok);
        assertEquals("图片保存成功", toast());
        click(album, R.id.img_cancel);
        clickInPopup(R.id.tv_ok);
        assertEquals("删除成功", toast());
        assertTrue(Utils.getImg().isEmpty());
        assertTrue(new File(GlobalData.DELETEDPIC_PATH, new File(saved).getName()).exists());
    }

    @Test
    public void staffWatermarkNamesShooterNumberOrganPlaceAndCoordinates() {
        CameraActivity camera = camera();
        // A fixed name is enough here because only the watermark text is read, not the stored
        // files.
        camera.mPresenter.savePicture(photo(new File(GlobalData.PIC_PATH, "a.jpg"), 300, 400, null));
        idle();

        // last() gives the lines of the most recent stamp as a list that can be changed. The
        // capture time line depends on the clock, so it is checked by prefix and removed, leaving
        // six fixed lines to compare.
        List<String> lines = WaterMaskSpy.last();
        assertTrue(lines.get(3), lines.get(3).startsWith("拍摄时间:"));
        lines.remove(3);
        assertEquals(Arrays.asList("拍摄人:  张三", "工号:    53080001", "机构:    普洱市中心支公司",
                "拍摄地点:云南省普洱市思茅区振兴大道", "经纬度:100.977256 , 22.777321", "拍摄于:滇农保app"), lines);
    }
}
