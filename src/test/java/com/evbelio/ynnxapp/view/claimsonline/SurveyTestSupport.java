package com.evbelio.ynnxapp.view.claimsonline;

import android.app.Activity;
import android.view.View;

import com.evbelio.ynnxapp.AppTestSupport;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.ShadowLocationClient;
import com.evbelio.ynnxapp.view.camera.CameraActivity;
import com.evbelio.ynnxapp.view.claimsonline.ClaimsOnlineActivity;

/**
 * Devices of the survey jobs: the AMap location fix and the camera shot enter where the SDK and
 * CameraX would hand them over; popups are tapped on their shown content.
 */
public abstract class SurveyTestSupport extends AppTestSupport {

    /** The location SDK reports a fix to every listener waiting for one. */
    protected static void fix(double lon, double lat, String address) {
        ShadowLocationClient.deliver(lon, lat, address);
        idle();
    }

    /** From the staff home screen to 在线理赔 and one of its tiles. */
    protected Activity claimsTile(int tile) {
        Activity main = login(STAFF, STAFF_PASSWORD);
        idle();
        click(main, R.id.img_claims);
        Activity online = follow(main);
        if (!(online instanceof ClaimsOnlineActivity)) {
            throw new AssertionError("expected 在线理赔, got " + online);
        }
        click(online, tile);
        return follow(online);
    }

    /**
     * The camera screen opened from {@code from}: the device saves a shot to the file the app named
     * and reports it saved; the app's own code watermarks and posts it. Returns the camera screen.
     */
    protected static CameraActivity shoot(Activity from) throws Exception {
        CameraActivity camera = (CameraActivity) follow(from);
        saveShot(camera);
        return camera;
    }

    /** Taps row {@code position} of the list in the popup shown last (a ChoosePop). */
    protected static void choose(int position) {
        View pop = popup();
        row(pop.findViewById(R.id.recyclerView), position).performClick();
        idle();
    }
}
