package com.evbelio.ynnxapp;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.evbelio.ynnxapp.view.selfinsurancelist.SelfInsuranceListActivity;

import java.io.IOException;

/**
 * The farmer's self-service forms (自助投保, 自助报案): reached from the kinds list, their photos
 * shot on the upload screen and the policy signed on the signature pad. A test that delivers the
 * location fix runs with @Config(shadows = ShadowLocationClient.class).
 */
public abstract class SelfServiceTestSupport extends AppTestSupport {

    /** The form of a kind, reached as the farmer does: kinds list tile → the insured person entered at the fix. */
    protected Activity selfInsuranceForm(int kindTile) {
        login(FARMER, FARMER_PASSWORD);
        SelfInsuranceListActivity kinds = open(SelfInsuranceListActivity.class);
        click(kinds, kindTile);
        Activity person = follow(kinds);
        ShadowLocationClient.deliver("普洱市", "思茅区", "普洱市思茅区思茅镇南屏村");
        click(person, R.id.btn_next);
        return follow(person);
    }

    /** 上传资料: a shot into each of the two photo grids, then 保存. */
    protected static void uploadPhotos(Activity form) throws IOException {
        click(form, R.id.content_upload);
        Activity photos = follow(form);
        shoot(photos, R.id.recyclerView1);
        shoot(photos, R.id.recyclerView2);
        click(photos, R.id.btn_save);
    }

    /** 签名: a stroke across the signature pad, then 提交; returns the confirm screen it opens. */
    protected static Activity sign(Activity form) {
        click(form, R.id.content_sign);
        Activity sign = follow(form);
        View pad = sign.findViewById(R.id.signView);
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 90, 80, 0));
        click(sign, R.id.btnCommit);
        return follow(sign);
    }
}
