/*
 * Robolectric test that taps the 天气预报 entry on the activity from tools() and checks the
 * WeatherActivity it leads to: the title text must match, and its page view must have loaded the
 * forecast URL.
 */
package com.evbelio.ynnxapp.view.weather;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest extends AppTestSupport {

    @Test
    public void forecastPageIsLoaded() {
        Activity more = tools();
        tapTool(more, "天气预报");
        WeatherActivity weather = (WeatherActivity) follow(more);
        assertEquals("天气预报", ((android.widget.TextView) weather.findViewById(R.id.tv_title)).getText().toString());
        // The WebView is found by position, so it must stay the first child of R.id.layout; any
        // other view there would make this cast throw.
        WebView page = (WebView) ((ViewGroup) weather.findViewById(R.id.layout)).getChildAt(0);
        assertEquals("https://apip.weatherdt.com/h5.html?id=YOUR_WIDGET_ID", Shadows.shadowOf(page).getLastLoadedUrl());
    }
}
