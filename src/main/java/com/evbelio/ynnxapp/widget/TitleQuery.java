/*
 * Builds a search title bar from a layout inflated into itself and sends its taps and typing to
 * one optional OnClickCallback. Whether the query box is visible is the only mode state: it
 * decides whether the search button opens the box or runs a search, and resetQuery returns the bar
 * to title mode. The soft keyboard opens when the box opens and closes on each search or reset.
 * Without a callback, every event does nothing rather than failing.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evbelio.ynnxapp.R;

/**
 * Title bar with a search box. The search button swaps the title (tv_title, which the screens set
 * themselves) for the query box; every text change goes to onTextChange, the keyboard's search key
 * or a second tap on the button to onSearch, and the back area to onclickBack.
 */
public class TitleQuery extends FrameLayout {

    private TextView tvTitle;
    private EditText edQuery;
    /**
     * Optional; each use is null-checked, so events before setCallback are dropped.
     */
    private OnClickCallback callback;

    public interface OnClickCallback {
        void onclickBack();

        void onSearch(String text);

        void onTextChange(String text);
    }

    public TitleQuery(Context context) {
        this(context, null);
    }

    public TitleQuery(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the layout's views its children, so the layout must supply
        // ll_back, tv_title, ed_query and iv_query for the lookups below.
        LayoutInflater.from(context).inflate(R.layout.layout_titlequery, this, true);
        LinearLayout llBack = findViewById(R.id.ll_back);
        tvTitle = findViewById(R.id.tv_title);
        edQuery = findViewById(R.id.ed_query);
        ImageView ivQuery = findViewById(R.id.iv_query);

        llBack.setOnClickListener(v -> {
            if (callback != null) {
                callback.onclickBack();
            }
        });
        ivQuery.setOnClickListener(v -> {
            // The box's visibility serves as the mode flag, and its starting value comes from the
            // layout.
            if (edQuery.getVisibility() != View.VISIBLE) {
                // First tap opens the query box.
                tvTitle.setVisibility(View.GONE);
                edQuery.setVisibility(View.VISIBLE);
                // Focus is taken before showInput, since the input method shows for the focused
                // view.
                edQuery.requestFocus();
                showInput(true);
            } else {
                search();
            }
        });
        edQuery.setOnEditorActionListener((v, actionId, event) -> {
            // Accepts the keyboard's search action, or a hardware Enter key only on its down
            // event, so one press gives one search and the up event is left unhandled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search();
                return true;
            }
            return false;
        });
        edQuery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after each edit, programmatic ones included, and passes the whole current
                // text rather than just the change.
                if (callback != null) {
                    callback.onTextChange(s.toString());
                }
            }
        });
    }

    public void setCallback(OnClickCallback callback) {
        this.callback = callback;
    }

    /**
     * Empties the query (which reports onTextChange("")), closes the box and shows the title again.
     */
    public void resetQuery() {
        edQuery.setText("");
        edQuery.clearFocus();
        edQuery.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        showInput(false);
    }

    private void search() {
        // The keyboard is hidden but the box stays open with its text, so another search can
        // follow at once.
        showInput(false);
        if (callback != null) {
            callback.onSearch(edQuery.getText().toString());
        }
    }

    private void showInput(boolean show) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without the input method service there is nothing to show or hide.
        if (imm == null) {
            return;
        }
        if (show) {
            imm.showSoftInput(edQuery, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(edQuery.getWindowToken(), 0);
        }
    }
}
