package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Focus frame laid over the camera preview (aty_camera, focus_view). The screen only binds it; the
 * image and visibility come from the layout.
 */
public class FocusImageView extends AppCompatImageView {

    public FocusImageView(Context context) {
        super(context);
    }

    public FocusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FocusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
