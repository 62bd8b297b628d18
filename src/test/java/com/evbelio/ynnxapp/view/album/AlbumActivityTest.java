package com.evbelio.ynnxapp.view.album;

import static org.junit.Assert.assertEquals;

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
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AlbumActivityTest extends AppTestSupport {

    @Before
    public void clear() {
        clearAppFiles();
    }

    @Test
    public void photoIsShownWithItsSizeAndWeightOrAsNotRecognised() throws Exception {
        login(STAFF, STAFF_PASSWORD);
        File pig = photo(new File(GlobalData.PIC_PATH, "1718000000000.jpg"), 600, 800, null, new int[]{50, 100, 500, 400});
        // no pig in it, only the band the app stamps on its photos
        File broken = photo(new File(GlobalData.PIC_PATH, "1718000000001.jpg"), 600, 800, null);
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

        intent.putExtra("position", 1);
        album = open(AlbumActivity.class, intent);
        click(album, R.id.album_ll);
        clickInPopup(R.id.dal_measuring);
        assertEquals("未识别到图片中猪的信息", ((TextView) album.findViewById(R.id.tv_log)).getText().toString());
    }
}
