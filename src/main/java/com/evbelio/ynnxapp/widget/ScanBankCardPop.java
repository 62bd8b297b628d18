/*
 * Centred confirmation popup that shows the card number and issuing institution from a bank-card
 * scan result and lets the user accept it or scan again. The rescan button first calls
 * OnClick.onClickReScan so the caller can restart scanning, then closes the popup.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.evbelio.ynnxapp.R;
import com.intsig.ccrengine.CCREngine;

import razerdp.basepopup.BasePopupWindow;

public class ScanBankCardPop extends BasePopupWindow implements View.OnClickListener {
    private Context context;
    private CCREngine.ResultData data;
    private OnClick onClick;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_close:
                dismiss();
                break;
            case R.id.btn_approve:
                // Approve closes the popup without any callback.
                dismiss();
                break;
            case R.id.btn_scan:
                if (onClick != null) {
                    onClick.onClickReScan();
                }
                dismiss();
                break;
        }
    }

    public interface OnClick {
        public void onClickReScan();

    }

    public ScanBankCardPop(Context context, CCREngine.ResultData data, OnClick onClick) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.data = data;
        this.onClick = onClick;
        initView();
    }

    private void initView() {
        // Spaces are stripped from the card number, so "1234 5678" shows as "12345678". Any
        // exception, such as from a null result, is printed so that the buttons below still get
        // their listeners.
        try {
            ((TextView) findViewById(R.id.tv_value2)).setText(data.getCardNumber().replace(" ", ""));
            ((TextView) findViewById(R.id.tv_value3)).setText(data.getCardInsName());


        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.btn_approve).setOnClickListener(this);
        findViewById(R.id.btn_scan).setOnClickListener(this);
        findViewById(R.id.img_close).setOnClickListener(this);
        this.setPopupGravity(Gravity.CENTER);
        // Tapping outside does not close the popup, so the close, approve and rescan buttons are
        // the only ways out.
        setOutSideDismiss(false);
    }


    public View onCreateContentView() {
        return createPopupById(R.layout.pop_sacanbankcard);
    }

}
