/*
 * A form row with a title, an editable value, a required marker, a trailing text label and a
 * divider. The attribute constructor inflates the layout, finds the views and applies the
 * CommonTextView attributes. After that, callers set and read the value, receive edits through one
 * OnTextCallback, and can lock the row with setNotEdit. The OnTextCallback declared here is a
 * separate type from CommonView's.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbelio.ynnxapp.R;

public class CommonTextView extends ConstraintLayout {

    private TextView img_necessary;

    private TextView item_name;

    private View line;

    private EditText item_value;

    /**
     * Trailing text label, set up by itemMore and itemMoreColor and hidden by setNotEdit.
     */
    private TextView tv_more;

    private OnTextCallback callback;

    public CommonTextView(Context context) {
        super(context);
    }

    public CommonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.commontextview, this, true);
        img_necessary = findViewById(R.id.img_necessary);
        item_name = findViewById(R.id.item_name);
        item_value = findViewById(R.id.item_value);
        // Long-click is turned off right away and then reset from canWrite below, which defaults
        // to true.
        item_value.setLongClickable(false);
        line = findViewById(R.id.line);
        tv_more = findViewById(R.id.tv_more);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonTextView);
        // showNecessary is applied to the same view afterwards, so its value decides the final
        // visibility.
        img_necessary.setVisibility(ta.getBoolean(R.styleable.CommonTextView_isNecessary, true) ? View.VISIBLE : View.INVISIBLE);
        boolean canWrite = ta.getBoolean(R.styleable.CommonTextView_canWrite, true);
        item_value.setLongClickable(canWrite);
        item_value.setFocusable(canWrite);
        line.setVisibility(ta.getBoolean(R.styleable.CommonTextView_showLine, true) ? View.VISIBLE : View.INVISIBLE);
        img_necessary.setVisibility(ta.getBoolean(R.styleable.CommonTextView_showNecessary, true) ? View.VISIBLE : View.INVISIBLE);

        String hint = ta.getString(R.styleable.CommonTextView_hintText);
        if (!TextUtils.isEmpty(hint))
            item_value.setHint(hint);
        String title = ta.getString(R.styleable.CommonTextView_titleText);
        if (!TextUtils.isEmpty(title))
            item_name.setText(title);
        String text = ta.getString(R.styleable.CommonTextView_itemText);
        if (!TextUtils.isEmpty(text))
            item_value.setText(text);
        String more = ta.getString(R.styleable.CommonTextView_itemMore);
        if (!TextUtils.isEmpty(more))
            tv_more.setText(more);
        // A colour of 0 counts as unset, so an attribute of exactly 0, which is fully transparent,
        // leaves the layout colour in place; itemValueColor below follows the same rule.
        int color = ta.getColor(R.styleable.CommonTextView_itemMoreColor, 0);
        if (color != 0)
            tv_more.setTextColor(color);

        int valueColor = ta.getColor(R.styleable.CommonTextView_itemValueColor, 0);
        if (valueColor != 0) {
            item_value.setTextColor(valueColor);
        }

        ta.recycle();
    }

    public void setContent(String content) {
        // Unlike CommonView.setContent, a null content is passed straight to setText. A registered
        // watcher fires on this call too.
        item_value.setText(content);
    }

    public String getText() {
        return item_value.getText().toString();
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Forwards the whole current text on every change, including text set through
            // setContent.
            if (callback != null) {
                callback.textChange(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Keeps a single callback, replacing any earlier one, and registers the shared watcher.
     */
    public void addTextChange(OnTextCallback callback) {
        this.callback = callback;
        item_value.addTextChangedListener(watcher);
    }

    public void clearTextChangeListener() {
        // The stored callback remains after the watcher is removed.
        item_value.removeTextChangedListener(watcher);
    }

    public void setNotEdit() {
        // GONE removes the label's space. Nothing in this class shows it again or restores
        // focusability, so the row stays locked.
        if (tv_more.getVisibility() == VISIBLE) {
            tv_more.setVisibility(GONE);
        }
        item_value.setLongClickable(false);
        item_value.setFocusable(false);
    }


    /**
     * Receives the full value text after each change.
     */
    public interface OnTextCallback {
        void textChange(String msg);
    }
}
