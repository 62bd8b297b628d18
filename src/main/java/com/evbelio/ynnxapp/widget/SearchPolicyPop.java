/*
 * A centered popup that edits a policy number, a report number and a third value, each prefilled
 * from the constructor. OK validates the first two and hands all three strings to the Onclick
 * callback. Cancel dismisses the popup, while taps outside are ignored. OK never calls dismiss, so
 * after a valid entry the popup stays open unless something else closes it.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.util.ToastUtils;

import razerdp.basepopup.BasePopupWindow;

public class SearchPolicyPop extends BasePopupWindow {


    public interface Onclick {
        void onclickOk(String policyNo, String reportNo, String ear);
    }

    /**
     * A null or empty argument leaves that field as the layout defines it.
     */
    public SearchPolicyPop(Context context, String policyNo, String reportNo, String ear, final Onclick onclick) {
        super(context);
        setContentView(onCreateContentView());
        final EditText edPolicyNo = findViewById(R.id.edPolicyNo);
        final EditText edReportNo = findViewById(R.id.edReportNo);
        final EditText edEar = findViewById(R.id.edEar);
        if (!TextUtils.isEmpty(policyNo)) {
            edPolicyNo.setText(policyNo);
        }
        if (!TextUtils.isEmpty(reportNo)) {
            edReportNo.setText(reportNo);
        }
        if (!TextUtils.isEmpty(ear)) {
            edEar.setText(ear);
        }
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A policy number must start with "P" and be exactly 22 characters, for example
                // "P" plus 21 more. Any other value shows a toast and returns before the callback.
                if (TextUtils.isEmpty(edPolicyNo.getText().toString())||!edPolicyNo.getText().toString().startsWith("P")||edPolicyNo.getText().toString().length()!=22){
                    ToastUtils.show("请输入正确的保单号");
                    return;
                }
                // This check runs only once the policy number passes. It uses the same
                // 22-character rule with the prefix "R".
                if (TextUtils.isEmpty(edReportNo.getText().toString())||!edReportNo.getText().toString().startsWith("R")||edReportNo.getText().toString().length()!=22){
                    ToastUtils.show("请输入正确的报案号");
                    return;
                }
                if (onclick != null) {
                    // The third field is passed unchecked and may be empty. No value is trimmed.
                    onclick.onclickOk(edPolicyNo.getText().toString(),edReportNo.getText().toString(),edEar.getText().toString() );
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_seachpolicy);
    }
}
