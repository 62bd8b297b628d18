// A small stand-in for the scanning screen of the intsig bank-card recognition SDK
// (com.intsig.ccrengine), a proprietary local AAR that is not served. There is no camera to read a
// card with here, so the screen asks for what the SDK would read off the card: the card number
// (field android.R.id.text1) and the issuing bank (android.R.id.text2), prefilled from the extras
// "cardNumber" and "cardInsName" when the caller gives them. The button (android.R.id.button1)
// returns them as a CCREngine.ResultData under "EXTRA_KEY_RESULT" with RESULT_OK; back returns
// RESULT_CANCELED.
package com.intsig.ccrengine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class ISCardScanActivity extends Activity {
    private static final String EXTRA_KEY_RESULT = "EXTRA_KEY_RESULT";

    private EditText number;
    private EditText bank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("银行卡识别");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        number = field(android.R.id.text1, "卡号", getIntent().getStringExtra("cardNumber"));
        number.setInputType(InputType.TYPE_CLASS_NUMBER);
        bank = field(android.R.id.text2, "发卡行", getIntent().getStringExtra("cardInsName"));
        Button ok = new Button(this);
        ok.setId(android.R.id.button1);
        ok.setText("确定");
        ok.setOnClickListener(v -> {
            CCREngine.ResultData result = new CCREngine.ResultData(number.getText().toString().replace(" ", ""),
                    bank.getText().toString().trim());
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_KEY_RESULT, result));
            finish();
        });
        layout.addView(number);
        layout.addView(bank);
        layout.addView(ok);
        setContentView(layout);
    }

    private EditText field(int viewId, String hint, String value) {
        EditText e = new EditText(this);
        e.setId(viewId);
        e.setHint(hint);
        e.setText(value == null ? "" : value);
        return e;
    }
}
