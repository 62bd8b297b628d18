package com.evbelio.ynnxapp.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Pager of the step-by-step insurance screens (InsuranceFragment, NewInsuranceFragment). Each step
 * checks its input before it calls changePage, so the pages must not be swiped past; that is the
 * same no-swipe pager as MyViewPager.
 */
public class MViewPager extends MyViewPager {

    public MViewPager(Context context) {
        super(context);
    }

    public MViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
