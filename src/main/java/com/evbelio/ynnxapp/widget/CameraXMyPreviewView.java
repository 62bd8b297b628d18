package com.evbelio.ynnxapp.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;

/**
 * Camera preview that turns touch gestures into TouchCallback calls: pinch out / in gives
 * zoom() / ZoomOut() once per scale step, and single tap, double tap and long press give the
 * touch point. CameraX's PreviewView is final, so it is held as the only child.
 */
public class CameraXMyPreviewView extends FrameLayout {

    private final PreviewView previewView;
    private TouchCallback touchCallback;
    private ScaleGestureDetector scaleGestureDetector;
    private GestureDetector gestureDetector;

    public CameraXMyPreviewView(Context context) {
        this(context, null);
    }

    public CameraXMyPreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraXMyPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        previewView = new PreviewView(context);
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        initGesture(context);
    }

    /**
     * The surface provider of the inner PreviewView, for Preview.setSurfaceProvider.
     */
    public Preview.SurfaceProvider createSurfaceProvider() {
        return previewView.getSurfaceProvider();
    }

    public void setTouchCallback(TouchCallback touchCallback) {
        this.touchCallback = touchCallback;
    }

    private void initGesture(Context context) {
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = detector.getScaleFactor();
                if (touchCallback != null) {
                    if (scale > 1f) {
                        touchCallback.zoom();
                    } else if (scale < 1f) {
                        touchCallback.ZoomOut();
                    }
                }
                // The step is consumed, so the next factor is measured from here.
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (touchCallback != null) {
                    touchCallback.click(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (touchCallback != null) {
                    touchCallback.doubleClick(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (touchCallback != null) {
                    touchCallback.longClick(e.getX(), e.getY());
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // All touches on the preview are gestures for this view.
        return true;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleGestureDetector.onTouchEvent(event);
        // Taps are not reported while two fingers are pinching.
        if (!scaleGestureDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    public interface TouchCallback {
        /**
         * 放大
         */
        void zoom();

        /**
         * 缩小
         */
        void ZoomOut();

        void click(float x, float y);

        void doubleClick(float x, float y);

        void longClick(float x, float y);
    }
}
