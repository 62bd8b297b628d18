/*
 * Tests the OCR entry on the tools screen. Scanning an ID card saves a watermarked photo stamped
 * with the photographer line and shows the read name and number in a popup. Scanning a bank card
 * starts an external scanning activity. Its result is delivered back through Robolectric's
 * receiveResult, and the card number and bank then appear in the same popup fields.
 */
package com.evbelio.ynnxapp.view.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.util.WaterMaskSpy;
import com.intsig.ccrengine.CCREngine;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = WaterMaskSpy.class)
public class MoreActivityTest extends AppTestSupport {

    @Before
    public void clear() {
        WaterMaskSpy.TEXTS.clear();
        clearAppFiles();
    }

    /**
     * Reads a TextView of the latest popup, which both scans reuse for their values.
     */
    private static String popupText(int id) {
        return ((TextView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()
                .getContentView().findViewById(id)).getText().toString();
    }

    @Test
    public void scannedIdCardIsStampedAndShownAndBankCardIsShown() {
        Activity more = tools();
        tapTool(more, "ocr扫描");
        clickInPopup(R.id.ll_scanIdCard);
        // scanCard supplies the recognized name and ID number as the scan result.
        scanCard(more, "李四", "530802199001011234");
        assertEquals("已保存扫描的身份证水印图片", toast());
        // Exactly one stamped image is stored after the ID scan.
        assertEquals(1, Utils.getImg().size());
        assertEquals("拍摄人:  张三", WaterMaskSpy.last().get(0));
        assertEquals("李四", popupText(R.id.tv_value2));
        assertEquals("530802199001011234", popupText(R.id.tv_value3));

        tapTool(more, "ocr扫描");
        clickInPopup(R.id.ll_scanBankCard);
        // The bank scan is a separate activity, so its launch intent is captured and answered by
        // hand.
        Intent scan = Shadows.shadowOf(more).getNextStartedActivity();
        assertEquals(Utils.SCAN_BANKCARD_ACTIVITY, scan.getComponent().getClassName());
        // The result carries a CCREngine.ResultData holding the spaced card number and the bank
        // name under EXTRA_KEY_RESULT.
        Shadows.shadowOf(more).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("EXTRA_KEY_RESULT", new CCREngine.ResultData("6217 0038 1000 1234 567", "中国建设银行")));
        idle();
        // The spaces of the scanned number are gone in the popup: "6217 0038 1000 1234 567"
        // becomes "6217003810001234567".
        assertEquals("6217003810001234567", popupText(R.id.tv_value2));
        assertEquals("中国建设银行", popupText(R.id.tv_value3));
    }
}
