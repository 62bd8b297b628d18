/*
 * Shows a photo, asks MeasurePigPresenter to measure the animal in it, and lets the user correct
 * the result and save a watermarked copy. The presenter pulls its inputs through the view getters:
 * the image path and the displayed image size. It reports back through measureSuccess, measureFail
 * and saveSuccess. The measured bean is kept here so that user corrections change it in place
 * before it is sent on. After a save, the screen either opens the saved image in the album viewer
 * or posts the bean over EventBus to the screen that requested the measurement.
 */
package com.evbelio.ynnxapp.view.measurepig;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.MeasureBean;
import com.evbelio.ynnxapp.bean.MessageBean;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ActivityManager;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.album.AlbumActivity;
import com.evbelio.ynnxapp.view.measurepoints.MeasurePointsActivity;
import com.evbelio.ynnxapp.widget.ShowMeasurePop;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MeasurePigActivity extends MVPBaseActivity<MeasurePigContract.View, MeasurePigPresenter> implements MeasurePigContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.img)
    ImageView img;
    /**
     * The path comes from the launching intent, and an empty event code means the screen was
     * opened on its own rather than for another screen.
     */
    private String path = "", evenBusCode = "";
    private MeasureBean measureBean;
    private ShowMeasurePop measurePop;
    private LoadingDialog loadingDialog, saveDialog;

    /**
     * Both stay 0 until the image view has been laid out once.
     */
    private int width = 0, height = 0;

    @Override
    public void initView() {
        tvTitle.setVisibility(View.GONE);
        loadingDialog = new LoadingDialog(this, "正在测量中");
        saveDialog = new LoadingDialog(this, "正在保存中");

        //获取图片的宽高
        img.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                width = img.getWidth();
                height = img.getHeight();
                img.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();

        if (null != bundle) {
            // Missing extras fall back to empty strings, and the image is only loaded when extras
            // are present.
            path = bundle.getString("path", "");
            evenBusCode = bundle.getString("evenbusCode", "");
            Glide.with(this).load(path).into(img);
        }
    }

    /**
     * The image, the text and the surrounding area of each action all lead to the same presenter
     * call.
     */
    @OnClick({R.id.img_measure, R.id.view_measure, R.id.tv_measure, R.id.img_save, R.id.tv_save, R.id.view_save, R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_measure:
            case R.id.view_measure:
            case R.id.tv_measure:
                mPresenter.measure();
                break;
            case R.id.tv_save:
            case R.id.view_save:
            case R.id.img_save:
                mPresenter.savePic();
                break;
        }
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public String getPath() {
        return path;
    }

    /**
     * Returns null until the first successful measurement.
     */
    @Override
    public MeasureBean getResult() {
        return measureBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_measurepig;
    }

    @Override
    public void measureFail(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void showSaveLoading() {
        try {
            saveDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void hideSaveLoading() {
        try {
            saveDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    @Override
    public void showLoading() {
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public void measureSuccess(MeasureBean measureBean) {
        this.measureBean = measureBean;

        String weight = "";
        try {
            // The displayed weight is the measured weight minus 5, rounded half up to one decimal;
            // for example 52.36 becomes 47.36 and then 47.4. If that arithmetic throws, the raw
            // weight is shown instead.
            weight = new BigDecimal(measureBean.getWeight()).subtract(new BigDecimal(5)).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (Exception e) {
            e.printStackTrace();
            weight = measureBean.getWeight() + "";
        }
        // The popup shows length, the adjusted weight and age, and the user can edit them before
        // approving.
        measurePop = new ShowMeasurePop(this, new ShowMeasurePop.OnClick() {
            @Override
            public void clickApprove(String bc, String tz, String nl) {
                MeasureBean b = MeasurePigActivity.this.measureBean;
                // Approval writes the edited values into the stored bean, parsing age as an
                // integer and length as a decimal and keeping weight as the entered text, and then
                // sends them to the presenter.
                b.setAge(Integer.valueOf(nl));
                b.setLength(Double.valueOf(bc));
                b.setWeight(tz);
                mPresenter.correctData(bc, tz, nl);
            }
        }, measureBean.getLength() + "", weight, measureBean.getAge() + "");

        measurePop.showPopupWindow();
    }

    @Override
    public void saveSuccess(String path) {
        if (measurePop != null)
            measurePop.dismiss();

        ToastUtils.show("水印图片保存成功");

        // With no event code, the saved image opens alone in the album viewer, at position 0 and
        // without the option to show more images.
        if (evenBusCode.equals("")) {
            List<String> list = new ArrayList<>();
            list.add(path);

            Bundle bundle = new Bundle();
            bundle.putInt("position", 0);
            bundle.putStringArrayList("list", (ArrayList) list);
            bundle.putBoolean("showMore", false);
            startActivity(AlbumActivity.class, bundle);
        } else {
            measureBean.setImgPath(path);
            // The event key is the caller's code followed by "measurePig", and the bean now
            // carries the saved image path; MeasurePointsActivity is then also closed.
            EventBus.getDefault().post(new MessageBean<MeasureBean>(evenBusCode + "measurePig", measureBean));
            ActivityManager.getInstance().popActivity(MeasurePointsActivity.class);
        }
        // Both branches close this screen after a save.
        finish();
    }

    @Override
    public void correctSuccess() {

    }
}
