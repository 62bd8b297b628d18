/*
 * Connects AddSurveyRecordActivity's view fields to the views in its layout and sends clicks on
 * five views to the activity's single onViewClicked(View) handler, which has to tell them apart by
 * the view it receives. The constructor looks up each view by id with ButterKnife's Utils, whose
 * required lookups throw if a view is missing or has the wrong type. It also keeps each clickable
 * view in its own field so that unbind can detach the listener later. unbind nulls every bound
 * field and listener, and may run only once per binding.
 */
package com.evbelio.ynnxapp.view.claimsonline.addsurveyrecord;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class AddSurveyRecordActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; setting it to null is what marks the bindings as cleared.
   */
  private AddSurveyRecordActivity target;

  /**
   * This and the four fields below keep the views that received click listeners, so unbind can
   * remove those listeners without looking the views up again.
   */
  private View view7f080151;

  private View view7f08014e;

  private View view7f08014f;

  private View view7f080297;

  private View view7f0800a4;

  @UiThread
  public AddSurveyRecordActivity_ViewBinding(AddSurveyRecordActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be in the
    // window; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddSurveyRecordActivity_ViewBinding(final AddSurveyRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.commonInsuranceAreaName = Utils.findRequiredViewAsType(source, R.id.common_insuranceAreaName, "field 'commonInsuranceAreaName'", CommonView.class);
    target.commonInsuranceTime = Utils.findRequiredViewAsType(source, R.id.common_insuranceTime, "field 'commonInsuranceTime'", CommonView.class);
    target.commonInsuranceCause = Utils.findRequiredViewAsType(source, R.id.common_insuranceCause, "field 'commonInsuranceCause'", CommonView.class);
    target.commonInsuranceProcess = Utils.findRequiredViewAsType(source, R.id.common_insuranceProcess, "field 'commonInsuranceProcess'", CommonView.class);
    target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_Number, "field 'commonNumber'", CommonView.class);
    // The description string names both the field and the click method, so a failed lookup reports
    // both uses of this view.
    view = Utils.findRequiredView(source, R.id.common_surveyTime, "field 'commonSurveyTime' and method 'onViewClicked'");
    target.commonSurveyTime = Utils.castView(view, R.id.common_surveyTime, "field 'commonSurveyTime'", CommonView.class);
    view7f080151 = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the main thread
    // re-enables clicks, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonSurveyPerson = Utils.findRequiredViewAsType(source, R.id.common_surveyPerson, "field 'commonSurveyPerson'", CommonView.class);
    view = Utils.findRequiredView(source, R.id.common_surveyAreaName, "field 'commonSurveyAreaName' and method 'onViewClicked'");
    target.commonSurveyAreaName = Utils.castView(view, R.id.common_surveyAreaName, "field 'commonSurveyAreaName'", CommonView.class);
    view7f08014e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonSurveyAreaDetails = Utils.findRequiredViewAsType(source, R.id.common_surveyAreaDetails, "field 'commonSurveyAreaDetails'", CommonView.class);
    view = Utils.findRequiredView(source, R.id.common_surveyDk, "field 'commonSurveyDk' and method 'onViewClicked'");
    target.commonSurveyDk = Utils.castView(view, R.id.common_surveyDk, "field 'commonSurveyDk'", CommonView.class);
    view7f08014f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
    target.recyclerView_bid = Utils.findRequiredViewAsType(source, R.id.recyclerView_bid, "field 'recyclerView_bid'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Back and save are bound only for clicks, so the activity gets no field for them and only the
    // stored view fields keep them.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onViewClicked'");
    view7f0800a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddSurveyRecordActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the binding no longer points at the activity
    // even if a later step fails.
    this.target = null;

    target.tvTitle = null;
    target.commonInsuranceAreaName = null;
    target.commonInsuranceTime = null;
    target.commonInsuranceCause = null;
    target.commonInsuranceProcess = null;
    target.commonNumber = null;
    target.commonSurveyTime = null;
    target.commonSurveyPerson = null;
    target.commonSurveyAreaName = null;
    target.commonSurveyAreaDetails = null;
    target.commonSurveyDk = null;
    target.radioGroup = null;
    target.radio = null;
    target.recyclerView_bid = null;
    target.recyclerView = null;

    // Each anonymous listener captures the activity, so removing the listeners drops the views'
    // references back to it.
    view7f080151.setOnClickListener(null);
    view7f080151 = null;
    view7f08014e.setOnClickListener(null);
    view7f08014e = null;
    view7f08014f.setOnClickListener(null);
    view7f08014f = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f0800a4.setOnClickListener(null);
    view7f0800a4 = null;
  }
}
