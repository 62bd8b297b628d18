/*
 * Butter Knife view binding for SurveyDetailsFragment. The constructor finds the required views in
 * the inflated layout and assigns them to the fragment's fields. It also routes clicks on both
 * summary rows to onViewClicked. unbind clears those fields and click listeners so the views no
 * longer refer to the fragment.
 */
package com.evbelio.ynnxapp.view.claimslist.surveydetails;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class SurveyDetailsFragment_ViewBinding implements Unbinder {
  private SurveyDetailsFragment target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View commonSurveyDkView;
  private View commonNumberView;

  @UiThread
  public SurveyDetailsFragment_ViewBinding(final SurveyDetailsFragment target, View source) {
    this.target = target;

    View view;
    // If the id is absent from the layout, findRequiredView throws, and the description string
    // appears in the message.
    view = Utils.findRequiredView(source, R.id.common_surveyDk, "field 'commonSurveyDk' and method 'onViewClicked'");
    target.commonSurveyDk = Utils.castView(view, R.id.common_surveyDk, "field 'commonSurveyDk'", CommonView.class);
    commonSurveyDkView = view;
    // The debouncing listener drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_Number, "field 'commonNumber' and method 'onViewClicked'");
    target.commonNumber = Utils.castView(view, R.id.common_Number, "field 'commonNumber'", CommonView.class);
    commonNumberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edReport = Utils.findRequiredViewAsType(source, R.id.edReport, "field 'edReport'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SurveyDetailsFragment target = this.target;
    // A second unbind call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonSurveyDk = null;
    target.commonNumber = null;
    target.recyclerView = null;
    target.edReport = null;

    // Detaching the listeners stops the views from calling back into a released fragment.
    commonSurveyDkView.setOnClickListener(null);
    commonSurveyDkView = null;
    commonNumberView.setOnClickListener(null);
    commonNumberView = null;
  }
}
