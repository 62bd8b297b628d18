/*
 * Opens the disaster-warning screen from the tools page and checks that its list of warnings is
 * narrowed by the type spinner and by a start and end date chosen in a popup.
 */
package com.evbelio.ynnxapp.view.disasterinfo;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DisasterInfoActivityTest extends AppTestSupport {

    @Test
    public void warningsAreListedAndFilteredByType() {
        Activity more = tools();
        tapTool(more, "灾害预警");
        DisasterInfoActivity info = (DisasterInfoActivity) follow(more);
        RecyclerView list = info.findViewById(R.id.recyclerView);
        assertEquals(3, list.getAdapter().getItemCount());

        android.widget.Spinner types = info.findViewById(R.id.spinner_type);
        // The spinner has five entries, and selection 2 leaves one of the three warnings listed.
        assertEquals(5, types.getAdapter().getCount());
        types.setSelection(2);   // 冰雹
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void warningsAreFilteredByDateRange() {
        Activity more = tools();
        tapTool(more, "灾害预警");
        DisasterInfoActivity info = (DisasterInfoActivity) follow(more);
        click(info, R.id.tv_date);
        // The range picker is a PopupWindow, read as the latest one Robolectric recorded.
        android.widget.PopupWindow pick = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((DatePicker) pick.getContentView().findViewById(R.id.dp_start)).updateDate(2024, 5, 1);
        ((DatePicker) pick.getContentView().findViewById(R.id.dp_end)).updateDate(2024, 5, 30);
        // DatePicker months count from zero, so month 5 is June; the field then spans the whole
        // month, from 00:00:00 on the 1st to 23:59:59 on the 30th, and two warnings fall inside
        // it.
        clickInPopup(R.id.tv_ok);
        assertEquals("2024-06-01 00:00:00至2024-06-30 23:59:59", ((TextView) info.findViewById(R.id.tv_date)).getText().toString());
        RecyclerView list = info.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
