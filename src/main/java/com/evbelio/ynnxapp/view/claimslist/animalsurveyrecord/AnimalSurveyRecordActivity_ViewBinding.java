/*
 * Binds AnimalSurveyRecordActivity to its layout. It looks up the views behind the @BindView
 * fields, failing on any missing id, and sends clicks on ll_right, ll_back, btnSaveLocal and
 * btnCommit to onViewClicked. The click views are kept so that unbind can detach their listeners
 * and clear every bound field.
 */
package com.evbelio.ynnxapp.view.claimslist.animalsurveyrecord;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.google.android.material.tabs.TabLayout;

public class AnimalSurveyRecordActivity_ViewBinding implements Unbinder {
    private AnimalSurveyRecordActivity target;

    private View llRightView;
    private View backView;
    private View saveLocalView;
    private View commitView;
    @UiThread
    public AnimalSurveyRecordActivity_ViewBinding(AnimalSurveyRecordActivity target) {
        // Without an explicit root, lookups start from the window's decor view, so the activity's
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnimalSurveyRecordActivity_ViewBinding(final AnimalSurveyRecordActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // ll_right is both a field and a click target. It is found once as a plain View, cast for
        // the field, and kept for unbind.
        View view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
        target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        llRightView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        backView = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        saveLocalView = Utils.findRequiredView(source, R.id.btnSaveLocal, "method 'onViewClicked'");
        saveLocalView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        commitView = Utils.findRequiredView(source, R.id.btnCommit, "method 'onViewClicked'");
        commitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnimalSurveyRecordActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.llRight = null;
        target.tabLayout = null;
        target.viewPager = null;

        // The listeners are removed so the views no longer hold the activity through target.
        llRightView.setOnClickListener(null);
        llRightView = null;
        backView.setOnClickListener(null);
        backView = null;
        saveLocalView.setOnClickListener(null);
        saveLocalView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
