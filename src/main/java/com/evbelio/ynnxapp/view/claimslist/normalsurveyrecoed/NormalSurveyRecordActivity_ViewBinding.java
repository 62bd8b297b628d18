/*
 * Binds NormalSurveyRecordActivity to its layout. It finds each required view, assigns it to the
 * matching activity field, and sends clicks on the right, back, save-local and commit views to
 * onViewClicked through debouncing listeners. unbind undoes this by clearing the fields and
 * listeners, and it may run only once.
 */
package com.evbelio.ynnxapp.view.claimslist.normalsurveyrecoed;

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

public class NormalSurveyRecordActivity_ViewBinding implements Unbinder {
  private NormalSurveyRecordActivity target;

  private View llRightView;

  private View llBackView;

  private View btnSaveLocalView;

  private View btnCommitView;

  @UiThread
  public NormalSurveyRecordActivity_ViewBinding(NormalSurveyRecordActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NormalSurveyRecordActivity_ViewBinding(final NormalSurveyRecordActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // ll_right is both a field and a click target, so the view is looked up once, cast for the
    // field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    // The debouncing listener drops rapid repeated clicks, so one tap cannot start submit or
    // navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSaveLocal, "method 'onViewClicked'");
    btnSaveLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCommit, "method 'onViewClicked'");
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NormalSurveyRecordActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching views that are already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.llRight = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    llRightView.setOnClickListener(null);
    llRightView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnSaveLocalView.setOnClickListener(null);
    btnSaveLocalView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
