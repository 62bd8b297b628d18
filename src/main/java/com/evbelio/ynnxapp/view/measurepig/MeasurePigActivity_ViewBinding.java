/*
 * Connects MeasurePigActivity's fields and click handling to its layout. The constructor finds the
 * title text and the image by id and stores them in the activity's fields. It also attaches a
 * listener to each of the seven clickable views that forwards the clicked view to onViewClicked,
 * where the view's id decides the action. References to those views are kept so that unbind can
 * detach every listener and null every field it set, which returns the activity to its unbound
 * state.
 */
package com.evbelio.ynnxapp.view.measurepig;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class MeasurePigActivity_ViewBinding implements Unbinder {
  private MeasurePigActivity target;

  /**
   * These are kept only so unbind can remove the listeners it attached.
   */
  private View llBackView;
  private View viewMeasureView;
  private View viewSaveView;
  private View imgMeasureView;
  private View imgSaveView;
  private View tvMeasureView;
  private View tvSaveView;

  @UiThread
  public MeasurePigActivity_ViewBinding(MeasurePigActivity target) {
    // Without an explicit source view, lookups search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasurePigActivity_ViewBinding(final MeasurePigActivity target, View source) {
    this.target = target;

    View view;
    // The library's lookup throws an exception that names the field if the id is missing or the
    // view has a different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // The library's debouncing listener drops a click that arrives before the previous click's
    // reset has run, which guards against rapid double taps starting two measurements or two
    // saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_measure, "method 'onViewClicked'");
    viewMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_save, "method 'onViewClicked'");
    viewSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_measure, "method 'onViewClicked'");
    imgMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_save, "method 'onViewClicked'");
    imgSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_measure, "method 'onViewClicked'");
    tvMeasureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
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
    MeasurePigActivity target = this.target;
    // Calling unbind a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.img = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
    viewMeasureView.setOnClickListener(null);
    viewMeasureView = null;
    viewSaveView.setOnClickListener(null);
    viewSaveView = null;
    imgMeasureView.setOnClickListener(null);
    imgMeasureView = null;
    imgSaveView.setOnClickListener(null);
    imgSaveView = null;
    tvMeasureView.setOnClickListener(null);
    tvMeasureView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
