/*
 * Connects SurveyRecordDetailsActivity's annotated fields to views found under a root view and
 * routes clicks on the block row and the back button to the activity's handlers. The constructor
 * fills every field and sets the listeners; unbind reverses this and may be called once.
 */
package com.evbelio.ynnxapp.view.claimsonline.surveyrecorddetails;

import android.view.View;
import android.widget.LinearLayout;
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

public class SurveyRecordDetailsActivity_ViewBinding implements Unbinder {
  private SurveyRecordDetailsActivity target;

  /**
   * Keeps the clickable views so unbind can detach their listeners after the activity's fields are
   * cleared.
   */
  private View view7f08014f;

  private View view7f080297;

  /**
   * Uses the activity window's decor view as the root, so every id must exist somewhere in the
   * inflated layout.
   */
  @UiThread
  public SurveyRecordDetailsActivity_ViewBinding(SurveyRecordDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyRecordDetailsActivity_ViewBinding(final SurveyRecordDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is missing or the view has the wrong type, and the
    // message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.commonInsuranceAreaName = Utils.findRequiredViewAsType(source, R.id.common_insuranceAreaName, "field 'commonInsuranceAreaName'", CommonView.class);
    target.commonInsuranceTime = Utils.findRequiredViewAsType(source, R.id.common_insuranceTime, "field 'commonInsuranceTime'", CommonView.class);
    target.commonInsuranceCause = Utils.findRequiredViewAsType(source, R.id.common_insuranceCause, "field 'commonInsuranceCause'", CommonView.class);
    target.commonInsuranceProcess = Utils.findRequiredViewAsType(source, R.id.common_insuranceProcess, "field 'commonInsuranceProcess'", CommonView.class);
    target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_Number, "field 'commonNumber'", CommonView.class);
    target.commonSurveyTime = Utils.findRequiredViewAsType(source, R.id.common_surveyTime, "field 'commonSurveyTime'", CommonView.class);
    target.commonSurveyPerson = Utils.findRequiredViewAsType(source, R.id.common_surveyPerson, "field 'commonSurveyPerson'", CommonView.class);
    target.commonSurveyAreaName = Utils.findRequiredViewAsType(source, R.id.common_surveyAreaName, "field 'commonSurveyAreaName'", CommonView.class);
    // The block row is both a field and a click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.common_surveyDk, "field 'commonSurveyDk' and method 'onViewClickedDk'");
    target.commonSurveyDk = Utils.castView(view, R.id.common_surveyDk, "field 'commonSurveyDk'", CommonView.class);
    view7f08014f = view;
    // The debouncing listener ignores repeated clicks in quick succession, which keeps a burst of
    // taps on the block row from sending several block lookups.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClickedDk();
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.radio = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radio'", RadioButton.class);
    target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
    target.radio3 = Utils.findRequiredViewAsType(source, R.id.radio3, "field 'radio3'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.recyclerViewBid = Utils.findRequiredViewAsType(source, R.id.recyclerView_bid, "field 'recyclerViewBid'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The back view gets no field, only a click route to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * A second call throws because target is already null. Clearing the fields and listeners drops
   * the references between the activity and its views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SurveyRecordDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.commonSurveyDk = null;
    target.content = null;
    target.radio = null;
    target.radio2 = null;
    target.radio3 = null;
    target.radioGroup = null;
    target.recyclerViewBid = null;
    target.recyclerView = null;

    view7f08014f.setOnClickListener(null);
    view7f08014f = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
  }
}
