/*
 * A centred popup with one text field, filled in from msg when msg is not empty. Pressing OK
 * returns the typed text through Onclick.earCallback. Cancel or a touch outside only dismisses it.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.evbelio.ynnxapp.R;
import com.google.android.material.textfield.TextInputEditText;

import razerdp.basepopup.BasePopupWindow;

public class EarCodePop extends BasePopupWindow {


    public EarCodePop(Context context, String msg, final Onclick onclick) {

        super(context);
        // The content view must be set before the findViewById calls below, which look inside it.
        setContentView(onCreateContentView());
        final TextInputEditText edEar = findViewById(R.id.edEar);
        if (!TextUtils.isEmpty(msg))
            edEar.setText(msg);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(true);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal sits inside the null check, so without a callback, pressing OK leaves
                // the popup open.
                if (onclick != null) {
                    // Sends an empty string when the field has no Editable.
                    onclick.earCallback(edEar.getText() != null ? edEar.getText().toString() : "");
                    dismiss();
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
        return createPopupById(R.layout.pop_earcode);
    }


    public interface Onclick {

        void earCallback(String msg);
    }

}
