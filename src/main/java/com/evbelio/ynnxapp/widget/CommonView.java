/*
 * The general form row: a title, an EditText value, a required marker, an optional trailing icon,
 * a divider and an inline notice. The attribute constructor inflates the layout, finds the views
 * and applies the CommonView attributes. After that, setters change the title, hint, content and
 * flags, and setNotEdit and setEdit switch between locked and editable. addTextChange feeds edits
 * to a single OnTextCallback, which is also the type CommonSelectView uses.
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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evbelio.ynnxapp.R;

public class CommonView extends ConstraintLayout {

    private TextView img_necessary;

    private TextView item_name;

    private View line;

    private EditText item_value;

    private ImageView img_more;

    /**
     * Single listener; addTextChange replaces it, and the shared watcher forwards each change to
     * it.
     */
    private OnTextCallback callback;

    private TextView tvNotice;

    public CommonView(Context context) {
        super(context);
    }

    public CommonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.commonview, this, true);
        img_necessary = findViewById(R.id.img_necessary);
        item_name = findViewById(R.id.item_name);
        tvNotice = findViewById(R.id.tvNotice);
        item_value = findViewById(R.id.item_value);
        // Turned off first, then set from canWrite below, which defaults to true.
        item_value.setLongClickable(false);
        line = findViewById(R.id.line);
        img_more = findViewById(R.id.img_more);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CommonView);
        // The required marker uses GONE, so when isNecessary is false the title takes its space;
        // CommonTextView uses INVISIBLE instead.
        img_necessary.setVisibility(ta.getBoolean(R.styleable.CommonView_isNecessary, true) ? View.VISIBLE : View.GONE);
        // showMore defaults to false here, so the icon stays hidden unless the XML enables it.
        img_more.setVisibility(ta.getBoolean(R.styleable.CommonView_showMore, false) ? View.VISIBLE : View.INVISIBLE);

        boolean canWrite = ta.getBoolean(R.styleable.CommonView_canWrite, true);
        item_value.setLongClickable(canWrite);
        item_value.setFocusable(canWrite);
        line.setVisibility(ta.getBoolean(R.styleable.CommonView_showLine, true) ? View.VISIBLE : View.INVISIBLE);
        String hint = ta.getString(R.styleable.CommonView_hintText);
        if (!TextUtils.isEmpty(hint))
            item_value.setHint(hint);
        String title = ta.getString(R.styleable.CommonView_titleText);
        if (!TextUtils.isEmpty(title))
            item_name.setText(title);
        String text = ta.getString(R.styleable.CommonView_itemText);
        if (!TextUtils.isEmpty(text))
            item_value.setText(text);
        // -1 marks a missing moreIcon, so the layout's image is kept.
        int res = ta.getResourceId(R.styleable.CommonView_moreIcon, -1);
        if (res != -1)
            img_more.setImageResource(res);

        // A colour of exactly 0 counts as unset and leaves the layout's text colour.
        int color = ta.getColor(R.styleable.CommonView_itemValueColor, 0);
        if (color != 0) {
            item_value.setTextColor(color);
        }
        ta.recycle();
    }

    public EditText getEditText() {
        return item_value;
    }

    public TextView getTitleView() {
        return item_name;
    }

    public void setHint(String msg) {
        try {
            item_value.setHint(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ImageView getImage() {
        return img_more;
    }

    public void setContent(String content) {
        // A null content clears the field instead of being passed to setText.
        item_value.setText(content == null ? "" : content);
    }

    public void setShowLine(boolean isShow) {
        line.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTitle(String title) {
        item_name.setText(title);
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
            // Forwards the whole current text on each change, including text set through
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
     * Only one callback is kept. The shared watcher stays registered once, however often this is
     * called.
     */
    public void addTextChange(OnTextCallback callback) {
        this.callback = callback;
        item_value.removeTextChangedListener(watcher);
        item_value.addTextChangedListener(watcher);
    }

    public void clearTextChangeListener() {
        // Only the watcher is detached; the callback field stays set, so a later addTextChange
        // restores forwarding.
        item_value.removeTextChangedListener(watcher);
    }

    public void showNotice(String msg) {
        tvNotice.setText(msg);
        tvNotice.setVisibility(VISIBLE);
    }

    public void hideNotice() {
        tvNotice.setVisibility(GONE);
    }

    public void setNotEdit() {
        // The icon is hidden with GONE, and setEdit does not bring it back; isShowMore does.
        if (img_more.getVisibility() == View.VISIBLE) {
            img_more.setVisibility(View.GONE);
        }
        item_value.setLongClickable(false);
        item_value.setFocusable(false);
    }

    public void setEdit() {
        // Also enables the field, which setNotEdit does not touch, so this call also undoes an
        // earlier disabled state.
        item_value.setLongClickable(true);
        item_value.setEnabled(true);
        item_value.setFocusable(true);
    }

    public void setNecessary(boolean isNecessary) {
        // GONE frees the marker's space, matching the constructor.
        img_necessary.setVisibility(isNecessary ? View.VISIBLE : View.GONE);
    }

    /**
     * Uses INVISIBLE, so the icon keeps its space, unlike the GONE in setNotEdit.
     */
    public void isShowMore(boolean bl) {

        img_more.setVisibility(bl ? View.VISIBLE : View.INVISIBLE);
    }

    public interface OnTextCallback {
        void textChange(String msg);
    }
}
