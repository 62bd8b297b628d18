/*
 * Checks the album screen's two analysis actions, both reached from its popup. Measuring shows a
 * pig's length and weight, or a not-recognised message. Counting shows how many pigs were found
 * and, when there are any, swaps the page's photo for a marked copy. Test photos are drawn into
 * the app's picture folder with rectangles for pigs. The screen is opened with the same extras the
 * photo screens send, and the private page list is read by reflection.
 */
package com.evbelio.ynnxapp.view.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.widget.TextView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumActivityTest extends AppTestSupport {

    @Before
    public void clear() {
        // Runs before each test so that files one test writes are not seen by the next.
        clearAppFiles();
    }

    @Test
    public void photoIsShownWithItsSizeAndWeightOrAsNotRecognised() throws Exception {
        login(STAFF, STAFF_PASSWORD);
        // Each int array is one pig rectangle given as x, y, width, height; here there is a single
        // pig on a 600×800 photo.
        File pig = photo(new File(GlobalData.PIC_PATH, "1718000000000.jpg"), 600, 800, null, new int[]{50, 100, 500, 400});
        // no pig in it, only the band the app stamps on its photos
        File broken = photo(new File(GlobalData.PIC_PATH, "1718000000001.jpg"), 600, 800, null);
        // Decodes the empty photo, stamps the app's watermark on it and writes it back to the same
        // path, so measuring finds only the stamped band.
        Utils.bitmapToString(Utils.addTextWatermark(RuntimeEnvironment.getApplication(), BitmapFactory.decodeFile(broken.getPath())), broken.getPath());
        // as the photo screens open it (MeasurePigActivity, BluetoothEarActivity)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)
                .putExtra("position", 0)
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(pig.getPath(), broken.getPath())))
                .putExtra("showMore", false);
        AlbumActivity album = open(AlbumActivity.class, intent);
        TextView index = album.findViewById(R.id.tv_index);
        assertEquals("1/2", index.getText().toString());

        click(album, R.id.album_ll);
        clickInPopup(R.id.dal_measuring);
        TextView log = album.findViewById(R.id.tv_log);
        assertEquals("猪长：50.0猪重：5.6", log.getText().toString());

        // The same intent, reopened at position 1, shows the second photo, the stamped-only one.
        intent.putExtra("position", 1);
        album = open(AlbumActivity.class, intent);
        click(album, R.id.album_ll);
        clickInPopup(R.id.dal_measuring);
        assertEquals("未识别到图片中猪的信息", ((TextView) album.findViewById(R.id.tv_log)).getText().toString());
    }

    /** The photo the first page shows. */
    private static String page(AlbumActivity album) throws Exception {
        // The field is private in AlbumActivity, so it is read by reflection; its first entry is
        // the path the first page shows.
        Field list = AlbumActivity.class.getDeclaredField("list");
        list.setAccessible(true);
        return ((List<?>) list.get(album)).get(0).toString();
    }

    /** 点数: the pigs in the photo are counted and the page shows the photo marked at each; with none it keeps its photo. */
    @Test
    public void pigsAreCountedAndMarked() throws Exception {
        login(STAFF, STAFF_PASSWORD);
        File three = photo(new File(GlobalData.PIC_PATH, "1718000000002.jpg"), 600, 800, null,
                new int[]{50, 50, 150, 100}, new int[]{300, 200, 200, 120}, new int[]{100, 450, 150, 150});
        File none = photo(new File(GlobalData.PIC_PATH, "1718000000003.jpg"), 600, 800, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumActivity.class)
                .putExtra("position", 0)
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(three.getPath())))
                .putExtra("showMore", false);
        AlbumActivity album = open(AlbumActivity.class, intent);
        click(album, R.id.album_ll);
        clickInPopup(R.id.dal_number);
        assertEquals("识别到图中猪的个数为3", ((TextView) album.findViewById(R.id.tv_log)).getText().toString());
        String page = page(album);
        // After counting, the first page points to a new file rather than to the photo it was
        // opened with.
        assertNotEquals(three.getPath(), page);
        // a red mark at the centre of the first pig (the app sends the photo scaled down)
        java.awt.image.BufferedImage shown = ImageIO.read(new File(page));
        // The first pig is {50, 50, 150, 100}, so its centre is at (50+75, 50+50) = (125, 100) on
        // the 600×800 original. Scaling by the shown file's own size finds that spot even when the
        // file is smaller.
        int marked = shown.getRGB(shown.getWidth() * 125 / 600, shown.getHeight() * 100 / 800);
        // Bits 16–23 hold red and bits 8–15 hold green, so this asks for a strongly red, low-green
        // pixel.
        assertTrue((marked >> 16 & 0xff) > 180 && (marked >> 8 & 0xff) < 100);

        intent.putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(none.getPath())));
        album = open(AlbumActivity.class, intent);
        click(album, R.id.album_ll);
        clickInPopup(R.id.dal_number);
        assertEquals("识别到图中猪的个数为0", ((TextView) album.findViewById(R.id.tv_log)).getText().toString());
        // With no pig found, the page still shows the original file.
        assertEquals(none.getPath(), page(album));
    }
}
