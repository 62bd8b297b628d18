/*
 * A centered single-field input popup with a title taken from msg. The constructors store their
 * arguments and then run initView, which prefills the text, applies the input type and wires the
 * buttons. Non-blank, trimmed input goes to the Onclick callback, after which the popup dismisses
 * itself. The canBack flag controls whether the user can back out without entering anything.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evbelio.ynnxapp.R;

import razerdp.basepopup.BasePopupWindow;

public class SearchPop extends BasePopupWindow {
    private Context context;
    private EditText editText;
    private TextView tv_cancel, tv_ok;
    private Onclick onclick;
    private String msg;
    /**
     * Empty by default, so initView skips prefilling when the shorter constructor is used.
     */
    private String text = "";
    /**
     * The default input type is plain text with each word capitalised. The longer constructor can
     * replace it.
     */
    private int type = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS;
    /**
     * When false, the cancel button is hidden and back press is disabled. Outside taps are also
     * ignored, so OK with non-blank input is then the only way shown to close the popup.
     */
    private boolean canBack = true;


    public interface Onclick {
        void onclickOk(String content);
    }

    public SearchPop(Context context, Onclick onclick, String msg) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.onclick = onclick;
        this.msg = msg;
        initView();
    }

    /**
     * Assigns every field before initView runs, because initView reads them.
     */
    public SearchPop(Context context, String text, Onclick onclick, String msg, int type, boolean canBack) {
        super(context);
        setContentView(onCreateContentView());
        this.context = context;
        this.text = text;
        this.onclick = onclick;
        this.msg = msg;
        this.type = type;
        this.canBack = canBack;
        initView();
    }

    private void initView() {
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_ok = findViewById(R.id.tv_ok);
        editText = findViewById(R.id.ed_content);
        editText.setInputType(type);
        // The selection is placed after the prefilled text so typing continues at its end.
        if (text != null && !text.equals("")) {
            editText.setText(text);
            editText.setSelection(text.length());
        }

        TextView textView = findViewById(R.id.tv_title);
        textView.setText(msg);
        findViewById(R.id.tv_ok);
        if (!canBack) {
            tv_cancel.setVisibility(View.GONE);
        }
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(canBack);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Blank or whitespace-only input is ignored. Otherwise the trimmed text is sent,
                // so "  abc " arrives as "abc".
                if ("".equals(editText.getText().toString().trim())){
                    return;
                }
                // dismiss sits inside this check, so with a null callback OK never closes the
                // popup.
                if (onclick != null) {
                    onclick.onclickOk(editText.getText().toString().trim());
                    dismiss();
                }
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public View onCreateContentView() {
        return createPopupById(R.layout.pop_seach);
    }


}
