/*
 * Robolectric test of a marker account's records, opened from the home screen's statistics button.
 * rows lays the list out so rows exist, and row and ear read a row and its ear-tag text. The date
 * popup, held in the private mChangeDatePopwindow field, narrows the list after OK.
 */
package com.evbelio.ynnxapp.view.marklist;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonChooseIconView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A mark man without a PICC number: login → 统计查询 opens his ear-tag marking records. */
@RunWith(RobolectricTestRunner.class)
public class MarkListActivityTest extends AppTestSupport {

    @Test
    public void myMarkingRecordsByDate() throws Exception {
        Activity main = login("13800000004", "Mark@2024");
        idle();
        click(main, R.id.img_statices);
        MarkListActivity marks = (MarkListActivity) follow(main);
        // seeded: his tags of 2026-02-10 and 2026-01-05 (newest first); another marker's tag is not his
        assertEquals(2, rows(marks).getAdapter().getItemCount());
        assertEquals("E530800002", ear(marks, 0));
        assertEquals("E530800001", ear(marks, 1));

        // DatePicker months are zero-based, so month 0 is the first month of the year.
        click(marks, R.id.commonChooseViewTime);
        View pop = ((PopupWindow) field(marks, "mChangeDatePopwindow")).getContentView();
        ((DatePicker) pop.findViewById(R.id.dp_start)).updateDate(2026, 0, 1);
        ((DatePicker) pop.findViewById(R.id.dp_end)).updateDate(2026, 0, 31);
        pop.findViewById(R.id.tv_ok).performClick();
        idle();
        // The label joins the start and end with 至. Only the older tag falls in the range, shown
        // with its full time.
        assertEquals("2026-01-01至2026-01-31", ((CommonChooseIconView) marks.findViewById(R.id.commonChooseViewTime)).getText());
        assertEquals(1, rows(marks).getAdapter().getItemCount());
        assertEquals("E530800001", ear(marks, 0));
        assertEquals("2026-01-05 10:00:00", ((TextView) row(marks, 0).findViewById(R.id.tvMarkDate)).getText().toString());
    }

    private static RecyclerView rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // layout gives the list a size so its rows can be bound before they are counted or read.
        layout(list);
        return list;
    }

    private static View row(Activity a, int position) {
        return row((RecyclerView) a.findViewById(R.id.recyclerView), position);
    }

    private static String ear(Activity a, int position) {
        return ((TextView) row(a, position).findViewById(R.id.tvEar)).getText().toString();
    }
}
