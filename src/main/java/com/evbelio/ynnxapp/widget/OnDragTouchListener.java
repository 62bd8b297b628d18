package com.evbelio.ynnxapp.widget;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Touch listener that lets a view be dragged inside its parent. A short touch that does not move
 * is reported as onClick, a touch held in place for the long-press time as onLongClick, and the end
 * of a drag as onDragged with the view's new left and top in the parent.
 */
public class OnDragTouchListener implements View.OnTouchListener {

    private OnDraggableClickListener mListener;
    private float mDownX, mDownY;
    private int mStartLeft, mStartTop;
    private boolean mDragging;
    private boolean mLongClicked;
    private final Runnable mLongPress = new Runnable() {
        @Override
        public void run() {
            // A long press only counts while the finger has not started a drag.
            if (!mDragging) {
                mLongClicked = true;
                if (mListener != null) {
                    mListener.onLongClick();
                }
            }
        }
    };

    public void setOnDraggableClickListener(OnDraggableClickListener listener) {
        this.mListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mStartLeft = v.getLeft();
                mStartTop = v.getTop();
                mDragging = false;
                mLongClicked = false;
                v.postDelayed(mLongPress, ViewConfiguration.getLongPressTimeout());
                // Keeps the parent (e.g. a scroll view) from taking the drag.
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                int dx = (int) (event.getRawX() - mDownX);
                int dy = (int) (event.getRawY() - mDownY);
                int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                if (!mDragging && !mLongClicked && (Math.abs(dx) > slop || Math.abs(dy) > slop)) {
                    mDragging = true;
                    v.removeCallbacks(mLongPress);
                }
                if (mDragging) {
                    moveTo(v, mStartLeft + dx, mStartTop + dy);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                v.removeCallbacks(mLongPress);
                if (v.getParent() != null) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                if (mListener != null) {
                    if (mDragging) {
                        mListener.onDragged(v, v.getLeft(), v.getTop());
                    } else if (!mLongClicked) {
                        mListener.onClick(v);
                    }
                }
                mDragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                v.removeCallbacks(mLongPress);
                if (mDragging && mListener != null) {
                    mListener.onDragged(v, v.getLeft(), v.getTop());
                }
                mDragging = false;
                return true;
            default:
                return false;
        }
    }

    /**
     * Moves the view so that its left/top are (left, top), kept inside the parent. The new place
     * is written into the margins, so it survives the parent's next layout pass.
     */
    private void moveTo(View v, int left, int top) {
        View parent = (View) v.getParent();
        if (parent != null) {
            left = Math.max(0, Math.min(left, parent.getWidth() - v.getWidth()));
            top = Math.max(0, Math.min(top, parent.getHeight() - v.getHeight()));
        }
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = left;
            mlp.topMargin = top;
            v.setLayoutParams(mlp);
        }
        v.layout(left, top, left + v.getWidth(), top + v.getHeight());
    }

    public interface OnDraggableClickListener {
        /**
         * 拖拽结束, left/top of the view in its parent
         */
        void onDragged(View view, int left, int top);

        /**
         * 点击
         */
        void onClick(View view);

        /**
         * 长按
         */
        void onLongClick();
    }
}
