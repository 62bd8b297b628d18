package com.evbelio.ynnxapp.widget;

import android.view.Gravity;

import com.evbelio.ynnxapp.R;

public class PickerViewAnimateUtil {
    private static final int INVALID = -1;

    /**
     * Get default animation resource when not defined by the user
     *
     * @param gravity the gravity of the dialog
     * @param isInAnimation determine if is in or out animation, true is in, false is out
     * @return the id of the animation resource, -1 is invalid
     */
    public static int getAnimationResource(int gravity, boolean isInAnimation) {
        // This is an exact match. Combined gravity flags, such as BOTTOM with CENTER_HORIZONTAL,
        // fall through to INVALID.
        if (gravity == Gravity.BOTTOM) {
            return isInAnimation ? R.anim.pickerview_slide_in_bottom : R.anim.pickerview_slide_out_bottom;
        }
        return INVALID;
    }
}
