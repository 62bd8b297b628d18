package com.evbelio.ynnxapp.view.selfsign;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.mvp.BindEventBus;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.PicUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.selfpolicysign.SelfPolicySignActivity;
import com.evbelio.ynnxapp.widget.SignView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * The farmer signs the self-insured bid here. The signature is saved under PIC_SIGN_PATH and
 * handed, together with the "bid", "farmer" and "evenbusCode" extras received, to
 * SelfPolicySignActivity as "sign". That screen posts "SelfSignActivityfinish" once the signed
 * page is confirmed, which closes this one.
 */
@BindEventBus
public class SelfSignActivity extends MVPBaseActivity<SelfSignContract.View, SelfSignPresenter> implements SelfSignContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.signView)
    SignView signView;

    private Bundle extras = new Bundle();

    @Override
    public int getLayoutId() {
        return R.layout.aty_selfsign;
    }

    @Override
    public void initView() {
        tvTitle.setText("电子签名");
    }

    @Override
    public void initData() {
        if (getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
        }
    }

    @OnClick({R.id.ll_back, R.id.btnReset, R.id.btnCommit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.btnReset:
                signView.clear();
                break;
            case R.id.btnCommit:
                commit();
                break;
        }
    }

    private void commit() {
        if (!signView.isSign()) {
            ToastUtils.show("请签名");
            return;
        }
        try {
            Bitmap bitmap = signView.getImage();
            if (bitmap == null) {
                ToastUtils.show("无效的图片,请重新签名");
                signView.clear();
                return;
            }
            File file = new File(GlobalData.PIC_SIGN_PATH);
            if (!file.exists()) {
                file.mkdirs();
            }
            // One file per signature, named by the time in milliseconds.
            File picture = new File(file, System.currentTimeMillis() + ".jpg");
            PicUtils.save(bitmap, picture, Bitmap.CompressFormat.JPEG, true);
            Bundle bundle = new Bundle(extras);
            bundle.putString("sign", picture.getPath());
            startActivity(SelfPolicySignActivity.class, bundle);
        } catch (Exception e) {
            // A failure while saving is logged and shown to the user; the screen stays open.
            Log.e(getLocalClassName(), e.toString());
            ToastUtils.show("签名保存失败,请重试");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageBean messageBean) {
        if (messageBean.msg.equals(getClass().getSimpleName() + "finish")) {
            finish();
        }
    }
}
