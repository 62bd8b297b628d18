/*
 * An EditText that keeps vertical drags for itself when its text can scroll. On each dispatched
 * touch it uses editScroll to decide whether the text can scroll. If it can, it tells the parent
 * not to intercept the gesture until the finger lifts. The event then goes to normal EditText
 * handling.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

public class ScrollEditText extends EditText {
    public ScrollEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollEditText(Context context) {
        super(context);
    }

    public ScrollEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Without this, a scrolling parent could take the drag away from the text. The lock is
        // released on ACTION_UP so the parent can intercept later gestures again.
        if (editScroll(this)) {
            getParent().requestDisallowInterceptTouchEvent(true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return super.dispatchTouchEvent(event);
    }


    /**
     * editText是否可滚动
     */
    private boolean editScroll(EditText editText) {
        int edScrollY = editText.getScrollY();
        int moveHeight = 0;  //在EditText中总的文字高度
        try {
            // getLayout is null before the view is laid out; the catch then leaves moveHeight at
            // 0, so edHeight is zero or negative.
            moveHeight = editText.getLayout().getHeight();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int moveH = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();  //显示的高度
        // For example, 600 px of text in 400 px of inner height gives 200.
        int edHeight = moveHeight - moveH; //可滚动的高度
        if (edHeight == 0) {
            return false;
        }

        // With edHeight 200, scrollY 0 gives 0 < 199, which is true. If edHeight is negative (text
        // shorter than the view) and scrollY is 0, the result is false.
        return edScrollY > 0 || edScrollY < edHeight - 1;
    }
}
