/*
 * Connects SelfQueryInfoActivity to its layout. The constructor fills tvTitle, tabLayout and
 * viewPager and sets ll_back's click listener to call onViewClicked. unbind clears all of it. Each
 * lookup fails if its id is missing or the view has another type.
 */
package com.evbelio.ynnxapp.view.selfqueryinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the title, tabs and pager of SelfQueryInfoActivity and routes ll_back to onViewClicked.
 */
public class SelfQueryInfoActivity_ViewBinding implements Unbinder {
  private SelfQueryInfoActivity target;

  private View llBackView;

  @UiThread
  public SelfQueryInfoActivity_ViewBinding(SelfQueryInfoActivity target) {
    // The decor view is the root, so ids are found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfQueryInfoActivity_ViewBinding(final SelfQueryInfoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfQueryInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;

    // The listener captures the activity, so it is removed along with the field.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
