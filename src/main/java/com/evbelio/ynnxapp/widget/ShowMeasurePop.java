/*
 * A centered popup that shows a length, weight and age twice: as fixed original text and as
 * editable copies. Approve checks that each edited value parses as a BigDecimal and, if all do,
 * passes the three edited strings to the OnClick callback. Otherwise it shows a toast. The close
 * icon dismisses the popup, outside taps do not, and approve leaves it open.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.ToastUtils;

import java.math.BigDecimal;

import razerdp.basepopup.BasePopupWindow;

/**
 * 显示测量尺寸
 *
 */

public class ShowMeasurePop extends BasePopupWindow implements View.OnClickListener {
    private ImageView img_close;
    private TextView tv_length, tv_weight, tv_age;
    private EditText ed_length, ed_weight, ed_age;
    private Button btn_approve;
    private OnClick click;
    /**
     * These are the starting values; initView copies them into both the original labels and the
     * editable fields.
     */
    private String length, weight, age;

    public interface OnClick {
        void clickApprove(String length, String weight, String age);
    }

    public ShowMeasurePop(Context context, OnClick click, String length, String weight, String age) {
        super(context);
        // Content must be set before initView, since its findViewById calls look up views in this
        // layout.
        setContentView(onCreateContentView());
        this.click = click;
        this.length = length;
        this.weight = weight;
        this.age = age;
        initView();
    }

    private void initView() {
        img_close = findViewById(R.id.img_close);
        tv_length = findViewById(R.id.tv_length_origin);
        tv_weight = findViewById(R.id.tv_weight_origin);
        tv_age = findViewById(R.id.tv_age_origin);
        btn_approve = findViewById(R.id.btn_approve);


        ed_length = findViewById(R.id.ed_length);
        ed_weight = findViewById(R.id.ed_weight);
        ed_age = findViewById(R.id.ed_age);
        ed_length.setText(length);
        tv_length.setText(length);
        ed_weight.setText(weight);
        tv_weight.setText(weight);
        ed_age.setText(age);
        tv_age.setText(age);

        img_close.setOnClickListener(this);
        btn_approve.setOnClickListener(this);

        setPopupGravity(Gravity.CENTER);
        // The popup adjusts its position when the soft keyboard shows, which matters because three
        // edit fields can open it.
        setAdjustInputMethod(true);
        setOutSideDismiss(false);

        setAutoShowInputMethod(ed_length, true);
        setAutoShowInputMethod(ed_weight, true);
        setAutoShowInputMethod(ed_age, true);


    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_measure);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_approve:
                // With a null callback, approve does nothing at all, not even validation.
                if (click != null) {
                    try {
                        // validate that all inputs are numbers
                        new BigDecimal(ed_length.getText().toString());
                        new BigDecimal(ed_weight.getText().toString());
                        new BigDecimal(ed_age.getText().toString());
                        // The raw strings are passed rather than the parsed numbers, so "1E3"
                        // arrives as "1E3". An exception thrown inside clickApprove also reaches
                        // the catch and shows the same toast.
                        click.clickApprove(ed_length.getText().toString(), ed_weight.getText().toString(), ed_age.getText().toString());
                    } catch (Exception e) {
                        ToastUtils.show("请输入正确的数据");
                    }

                }
                break;
            case R.id.img_close:
                dismiss();
                break;
            default:
                break;
        }
    }

}
