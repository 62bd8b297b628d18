/*
 * Keeps leftward drags inside this list and lets the parent take over other drags, by switching
 * the parent's intercept permission on each touch event before normal dispatch.
 */
package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    float startX = 0.0f;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Set first on every event, so each gesture starts owned by this list; the move branch
        // below may undo it.
        getParent().requestDisallowInterceptTouchEvent(true);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                break;
            // Compares against the x from the last ACTION_DOWN: down at 200 and a move to 150
            // keeps the gesture here, while a move to 200 or 220 lets the parent intercept.
            case MotionEvent.ACTION_MOVE:
                 if (ev.getX()<startX){
                     getParent().requestDisallowInterceptTouchEvent(true);
                 }else {
                     getParent().requestDisallowInterceptTouchEvent(false);
                 }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

}
