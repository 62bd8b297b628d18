/*
 * Drives the map-measure screen without a web page. page finds the nested OnJsClick bridge by
 * reflection, builds it around the activity and calls the named method with a matching argument
 * count, as the page script would. The test waits for a fix, picks walk mode, starts and stops
 * walking around a second fix, and saves two selected plots whose areas are summed in the toast.
 */
package com.evbelio.ynnxapp.view.selfmap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

@RunWith(RobolectricTestRunner.class)
public class SelfMapActivityTest extends AppTestSupport {

    /** Calls a method of the page's bridge ("clickJs"), as indextest.html does. */
    private static void page(SelfMapActivity map, String method, Object... args) throws Exception {
        Object bridge = null;
        for (Class<?> c : SelfMapActivity.class.getDeclaredClasses()) {
            if (c.getSimpleName().equals("OnJsClick")) {
                // The bridge is built with the activity as its constructor argument, as an inner
                // class of SelfMapActivity needs.
                bridge = ReflectionHelpers.callConstructor(c, ReflectionHelpers.ClassParameter.from(SelfMapActivity.class, map));
            }
        }
        for (Method m : bridge.getClass().getMethods()) {
            // Methods are matched by name and argument count only; parameter types are not
            // compared.
            if (m.getName().equals(method) && m.getParameterCount() == args.length) {
                m.invoke(bridge, args);
                // idle lets work queued by the call run before the caller asserts.
                idle();
                return;
            }
        }
        throw new AssertionError("no bridge method " + method);
    }

    @Test
    public void walkedPlotIsMeasuredInMu() throws Exception {
        Activity more = tools();
        tapTool(more, "地图测量");
        SelfMapActivity map = (SelfMapActivity) follow(more);
        assertEquals("地图测量", ((android.widget.TextView) map.findViewById(R.id.tv_title)).getText().toString());

        click(map, R.id.layout_add);
        assertEquals("请先等待定位获取", toast());

        page(map, "initMap");
        map.getLocationSuccess(22.777321, 100.977256);   // the fix AMap hands over
        page(map, "locationSuccess");
        click(map, R.id.layout_add);
        clickInPopup(R.id.img_walk);
        click(map, R.id.layout_add);                       // start walking
        map.getLocationSuccess(22.777400, 100.977300);
        click(map, R.id.layout_add);                       // stop
        page(map, "walkOk");
        page(map, "notice");
        assertEquals("请点选需要保留的地块", toast());
        // Each selected plot carries its area in mu, and 1.5 + 2.25 gives the 3.75 in the toast.
        page(map, "onclickSave", "[{\"area\":\"1.5\",\"size\":1},{\"area\":\"2.25\",\"size\":2}]");
        assertEquals("选取的地块面积为3.75亩", toast());
        assertTrue(map.findViewById(R.id.tv_saveArea).getVisibility() != android.view.View.VISIBLE);
    }
}
