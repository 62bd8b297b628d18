/*
 * Checks the album's recycle bin. Two photos are put in the deleted-pictures folder and the bin is
 * opened from the tools screen. A recover tap with nothing checked is refused, and recovering one
 * checked photo puts it back under the pictures folder and drops it from the grid. Files are
 * cleared before each test so earlier files never show up in the bin.
 */
package com.evbelio.ynnxapp.view.recoveryphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.GlobalData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class RecoveryPhotoActivityTest extends AppTestSupport {

    @Before
    public void clear() {
        clearAppFiles();
    }

    @Test
    public void deletedPhotoIsRestoredToTheAlbum() {
        // what the album's delete left in the recycle bin
        photo(new File(GlobalData.DELETEDPIC_PATH, "1718000000000.jpg"), 300, 400, null);
        photo(new File(GlobalData.DELETEDPIC_PATH, "1718000000001.jpg"), 300, 400, null);
        Activity more = tools();
        tapTool(more, "已删除照片");
        RecoveryPhotoActivity bin = (RecoveryPhotoActivity) follow(more);

        click(bin, R.id.tv_recover);
        assertEquals("请勾选需要恢复的图片", toast());

        RecyclerView grid = bin.findViewById(R.id.recyclerView);
        // RecyclerView creates view holders only during layout, so the grid is measured and laid
        // out by hand; otherwise findViewHolderForAdapterPosition returns null.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        ((CheckBox) grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.checkbox)).setChecked(true);
        click(bin, R.id.tv_recover);
        assertEquals("已恢复1张图片", toast());
        // Position 1 is checked, yet the ...000 file comes back, so the bin lists the later name
        // first.
        assertTrue(new File(GlobalData.PIC_PATH, "1718000000000.jpg").exists());
        assertEquals(1, grid.getAdapter().getItemCount());
    }
}
