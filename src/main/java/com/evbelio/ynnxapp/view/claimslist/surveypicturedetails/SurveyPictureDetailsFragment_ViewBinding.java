/*
 * Binds the fragment's measure button and its three grids to views in the layout, and wires the
 * button to onViewClicked. Every lookup is required, so a missing view id fails at bind time.
 * unbind reverses each assignment and detaches the click listener.
 */
package com.evbelio.ynnxapp.view.claimslist.surveypicturedetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class SurveyPictureDetailsFragment_ViewBinding implements Unbinder {
  private SurveyPictureDetailsFragment target;

  private View btnMeasureView;

  @UiThread
  public SurveyPictureDetailsFragment_ViewBinding(final SurveyPictureDetailsFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnMeasure, "field 'btnMeasure' and method 'onViewClicked'");
    target.btnMeasure = Utils.castView(view, R.id.btnMeasure, "field 'btnMeasure'", TextView.class);
    btnMeasureView = view;
    // The debouncing listener filters rapid repeated clicks before it calls onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.recyclerView3 = Utils.findRequiredViewAsType(source, R.id.recyclerView3, "field 'recyclerView3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyPictureDetailsFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnMeasure = null;
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.recyclerView3 = null;

    // The listener is removed through the saved button view, because target.btnMeasure has already
    // been set to null.
    btnMeasureView.setOnClickListener(null);
    btnMeasureView = null;
  }
}
