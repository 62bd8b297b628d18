/*
 * LinearLayout that, on each touch down outside the focused EditText, hides the soft keyboard and
 * clears that field's focus before normal touch dispatch.
 */
package com.evbelio.ynnxapp.util;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 点击输入框以外的区域时收起软键盘的 LinearLayout（查询弹窗的根布局）
 */
public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, so moves and lifts do not repeat the work.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View focus = findFocus();
            if (focus instanceof EditText) {
                Rect rect = new Rect();
                focus.getGlobalVisibleRect(rect);
                // Raw coordinates are in screen space, like getGlobalVisibleRect, so both sides
                // use the same frame. A touch inside the field keeps the keyboard open.
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
                    }
                    focus.clearFocus();
                }
            }
        }
        // The event is always passed on, so the touched child still receives it.
        return super.dispatchTouchEvent(ev);
    }
}
