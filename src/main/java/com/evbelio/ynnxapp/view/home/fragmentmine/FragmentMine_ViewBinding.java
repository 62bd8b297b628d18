/*
 * Connects FragmentMine to its layout. The constructor assigns two view fields and sends clicks on
 * ten rows to the fragment's single onViewClicked method. unbind undoes all of it, and the binding
 * can be used only once. Each clickable row is also kept in a field so its listener can be removed
 * later.
 */
package com.evbelio.ynnxapp.view.home.fragmentmine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

/**
 * The target is held from construction until unbind, and unbind uses a null target to detect a
 * second call.
 */
public class FragmentMine_ViewBinding implements Unbinder {
  private FragmentMine target;

  /**
   * Each of these fields holds one clickable row, kept only so that unbind can clear its listener.
   */
  private View view7f080264;

  private View view7f08026e;

  private View view7f080276;

  private View view7f08026c;

  private View view7f080275;

  private View view7f080263;

  private View view7f080268;

  private View view7f08025c;

  private View view7f080277;

  private View view7f08026f;

  @UiThread
  public FragmentMine_ViewBinding(FragmentMine target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing from the layout or the view
    // has a different type. The string names the field in that error.
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.imgNew = Utils.findRequiredViewAsType(source, R.id.imgNew, "field 'imgNew'", ImageView.class);
    View view;
    // The one local variable is reused for each row, and each row is saved to its own field before
    // the next lookup.
    view = Utils.findRequiredView(source, R.id.layout_completeData, "method 'onViewClicked'");
    view7f080264 = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, which
    // keeps a double tap from firing the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten rows call the same method, so onViewClicked must branch on the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_reset, "method 'onViewClicked'");
    view7f08026e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_updateData, "method 'onViewClicked'");
    view7f080276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_question, "method 'onViewClicked'");
    view7f08026c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_updateArea, "method 'onViewClicked'");
    view7f080275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_clean, "method 'onViewClicked'");
    view7f080263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_logout, "method 'onViewClicked'");
    view7f080268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'onViewClicked'");
    view7f08025c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_version, "method 'onViewClicked'");
    view7f080277 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_resetUuid, "method 'onViewClicked'");
    view7f08026f = view;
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
    FragmentMine target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later call to unbind fails the check above.
    this.target = null;

    target.tvUsername = null;
    target.imgNew = null;

    // Removing each listener drops the row's reference to the fragment, so the views no longer
    // keep it alive after unbind.
    view7f080264.setOnClickListener(null);
    view7f080264 = null;
    view7f08026e.setOnClickListener(null);
    view7f08026e = null;
    view7f080276.setOnClickListener(null);
    view7f080276 = null;
    view7f08026c.setOnClickListener(null);
    view7f08026c = null;
    view7f080275.setOnClickListener(null);
    view7f080275 = null;
    view7f080263.setOnClickListener(null);
    view7f080263 = null;
    view7f080268.setOnClickListener(null);
    view7f080268 = null;
    view7f08025c.setOnClickListener(null);
    view7f08025c = null;
    view7f080277.setOnClickListener(null);
    view7f080277 = null;
    view7f08026f.setOnClickListener(null);
    view7f08026f = null;
  }
}
