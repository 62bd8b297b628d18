/*
 * Connects the camera screen's layout to its fields and click handlers. The constructor looks up
 * the title, view finder, shutter and back views and attaches listeners that call the matching
 * onViewClicked overload; unbind undoes all of it.
 */
package com.evbelio.ynnxapp.view.measurepignum;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class MeasurePigNumActivity_ViewBinding implements Unbinder {
  private MeasurePigNumActivity target;

  private View takePhotoView;
  private View backView;
  
  @UiThread
  public MeasurePigNumActivity_ViewBinding(MeasurePigNumActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeasurePigNumActivity_ViewBinding(final MeasurePigNumActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail at binding time if the id is missing or the view has another type, so
    // layout mismatches show up here.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.viewFinder = Utils.findRequiredViewAsType(source, R.id.viewFinder, "field 'viewFinder'", PreviewView.class);
    view = Utils.findRequiredView(source, R.id.img_takePhoto, "method 'onViewClicked'");
    takePhotoView = view;
    // Debouncing listeners ignore clicks that arrive in quick succession, so a fast double tap
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeasurePigNumActivity target = this.target;
    // A second unbind throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.viewFinder = null;

    // The anonymous listeners capture the activity as target, so they are removed along with the
    // view references.
    takePhotoView.setOnClickListener(null);
    takePhotoView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
