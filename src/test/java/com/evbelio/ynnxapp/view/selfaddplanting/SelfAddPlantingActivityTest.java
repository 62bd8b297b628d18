/*
 * Tests self-insuring a planting bid. withFarmer builds the intent carrying the insured person the
 * form needs, and fillBid types the bid fields. The tests cover the full path through photos,
 * signature and submit; the policy history with its one row and details screen; the submit checks
 * in order; and a missing signature blocking submit once both photo lists arrive over EventBus.
 * Most tests log the farmer in first, but photosAndSignatureAreRequired opens the form without a
 * login.
 */
package com.evbelio.ynnxapp.view.selfaddplanting;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.SelfServiceTestSupport;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.bean.RequestFarmer;
import com.evbelio.ynnxapp.view.selfinsuranhistory.SelfInsuranceHistoryActivity;
import com.evbelio.ynnxapp.view.selfplantingdetails.SelfPlantingDetailsActivity;
import com.evbelio.ynnxapp.widget.CommonView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** Self-insuring a planting bid with photos and a signature, and my policies. */
@RunWith(RobolectricTestRunner.class)
public class SelfAddPlantingActivityTest extends SelfServiceTestSupport {

    /** The insured person the farmer entered before self-insuring, as the stand-in's seed holds it for the farmer. */
    private static Intent withFarmer() {
        // The person is built by hand with the fields the previous step would fill, so the form
        // can be opened without walking the insured-person screen.
        RequestFarmer farmer = new RequestFarmer();
        farmer.setId("f1");
        farmer.setName("李四");
        farmer.setCardType("1");
        farmer.setCardNo("530802199002022344");
        farmer.setMobile(FARMER);
        farmer.setAdress("普洱市思茅区思茅镇南屏村");
        Bundle extras = new Bundle();
        extras.putSerializable("RequestFarmer", farmer);
        // The component is set by package and class name so that open starts
        // SelfAddPlantingActivity with these extras.
        return new Intent().putExtras(extras).setClassName("com.evbelio.ynnxapp", SelfAddPlantingActivity.class.getName());
    }

    private static void fillBid(Activity a) {
        set(a, R.id.common_bidName, "水稻");
        set(a, R.id.common_unit, "亩");
        set(a, R.id.common_number, "10");
        set(a, R.id.common_be, "1000");
        set(a, R.id.common_bxfl, "6");
    }

    @Test
    public void plantingBidIsInsuredWithPhotosAndSignature() throws IOException {
        login(FARMER, FARMER_PASSWORD);
        SelfAddPlantingActivity planting = open(SelfAddPlantingActivity.class, withFarmer());
        fillBid(planting);
        // 600.00 is 10 × 1000 × 6 × 0.01, that is number times amount times the rate taken as a
        // percent.
        assertEquals("600.00", ((CommonView) planting.findViewById(R.id.common_count)).getText());

        uploadPhotos(planting);
        // The upload and signature steps each set their own notice text, checked right after each
        // step.
        assertEquals("已上传", text(planting, R.id.tv_uploadNotice));

        Activity confirm = sign(planting);
        assertEquals("水稻", text(confirm, R.id.tv_bidName));
        click(confirm, R.id.tv_ok);
        assertEquals("已签名", text(planting, R.id.tv_uploadNotice1));

        click(planting, R.id.btn_next);
        assertEquals("投保保单填写成功", toast());
    }

    @Test
    public void myPoliciesListAndOpenThePlantingBid() {
        login(FARMER, FARMER_PASSWORD);
        SelfInsuranceHistoryActivity history = open(SelfInsuranceHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        // With the seed data the farmer has a single policy, whose status text is checked below.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("水稻", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_bidName)).getText().toString());
        assertEquals("待审核", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());

        rows.getChildAt(0).performClick();
        Activity details = follow(history);
        assertEquals(SelfPlantingDetailsActivity.class, details.getClass());
    }

    @Test
    public void bidChecksStopTheSubmitWithTheirMessage() {
        login(FARMER, FARMER_PASSWORD);
        SelfAddPlantingActivity planting = open(SelfAddPlantingActivity.class, withFarmer());
        // The checks run in form order. An empty bid name stops first; after that, a rate of only
        // a dot; and with a valid rate, the missing customer photos.
        click(planting, R.id.btn_next);
        assertEquals("标的名称不为空", toast());

        fillBid(planting);
        set(planting, R.id.common_bxfl, ".");
        click(planting, R.id.btn_next);
        assertEquals("请填写正确的保险费率", toast());

        set(planting, R.id.common_bxfl, "6");
        click(planting, R.id.btn_next);
        assertEquals("客户照片不能为空", toast());
    }

    @Test
    public void photosAndSignatureAreRequired() {
        SelfAddPlantingActivity planting = open(SelfAddPlantingActivity.class, withFarmer());
        fillBid(planting);
        click(planting, R.id.content_upload);
        Activity photos = follow(planting);
        click(photos, R.id.btn_save);
        assertEquals("请拍摄/上传客户信息", toast());

        // the photo lists as the upload screen hands them back, but no signature yet
        EventBus.getDefault().post(new MessageBean<>("SelfAddPlantingActivitylist1", new ArrayList<>(List.of("/sdcard/a.jpg"))));
        EventBus.getDefault().post(new MessageBean<>("SelfAddPlantingActivitylist2", new ArrayList<>(List.of("/sdcard/b.jpg"))));
        click(planting, R.id.btn_next);
        assertEquals("请完成签名", toast());
    }
}
