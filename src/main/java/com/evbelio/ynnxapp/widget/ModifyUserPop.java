/*
 * A centred popup for editing one household record's name, ID card number and mobile number. The
 * constructor sets the content view, stores the record, its position and the callback, then calls
 * initView to fill the fields and wire the buttons. On OK the three inputs are checked in order
 * and written back into the same ResponseHouseHold object. The popup is then dismissed, and
 * Onclick receives the position with that object.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseHouseHold;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;

import razerdp.basepopup.BasePopupWindow;

public class ModifyUserPop extends BasePopupWindow {
    private ResponseHouseHold hold;
    private Context context;
    private EditText name, idCard, phone;
    /**
     * Passed back unchanged to the callback, so the caller can find the edited item.
     */
    private int position;
    private ModifyUserPop.Onclick onclick;

    public ModifyUserPop(Context context, int position, ResponseHouseHold data, Onclick onclick) {
        super(context);
        setContentView(onCreateContentView());
        this.position = position;
        this.context = context;
        this.hold = data;
        this.onclick = onclick;
        initView();
    }

    private void initView() {
        setPopupGravity(Gravity.CENTER);
        name = findViewById(R.id.ed_name);
        idCard = findViewById(R.id.ed_idCard);
        phone= findViewById(R.id.ed_phone);
        // Fields are filled in the order name, phone, ID card. If a step throws, for example
        // replace on a null card number, the catch leaves the later fields empty.
        try {
            name.setText(hold.getName());
            phone.setText(hold.getMobile());
            // Spaces are stripped before display, so the value later saved from the field holds
            // none unless the user types them.
            idCard.setText(hold.getCardNo().replace(" ", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Validation stops at the first failing field and shows a toast; nothing is
                // written to hold until all three checks pass.
                if (name.getText().toString().equals("")) {
                    ToastUtils.show("请输入姓名");
                    return;
                }
                if (idCard.getText().toString().equals("") || !Utils.checkIdentityCode(idCard.getText().toString())) {
                    ToastUtils.show("请输入正确的身份证");
                    return;
                }
                // Only the length is checked: exactly 11 characters pass, so 10 or 12 characters
                // are rejected while letters are not.
                if (phone.getText().toString().equals("") || phone.getText().toString().length()!=11) {
                    ToastUtils.show("请输入正确的手机号");
                    return;
                }
                // The record is changed in place, so the caller's object already holds the new
                // values when the callback runs.
                hold.setName(name.getText().toString());
                hold.setCardNo(idCard.getText().toString());
                hold.setMobile(phone.getText().toString());
                // The popup is dismissed before the callback is invoked.
                dismiss();

                if (onclick != null)
                    onclick.onclickPosition(position, hold);

            }
        });


    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_modefyuser);
    }

    public interface Onclick {
        void onclickPosition(int position, ResponseHouseHold hold);
    }

}
