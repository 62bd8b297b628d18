/*
 * Wires the details activity's fields and back button to views in its layout. The constructor
 * looks up each required view by id, which throws if a view is missing or of the wrong type, and
 * attaches a debounced click listener that calls onViewClicked. unbind reverses this: it nulls
 * every field and detaches the listener, and it may run only once.
 */
package com.evbelio.ynnxapp.view.claimslist.animalsurveyrecorddetails;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class AnimalSurveyRecordDetailsActivity_ViewBinding implements Unbinder {
  private AnimalSurveyRecordDetailsActivity target;

  private View llBackView;

  /**
   * With only the activity given, the whole window's decor view is used as the root for lookups.
   */
  @UiThread
  public AnimalSurveyRecordDetailsActivity_ViewBinding(AnimalSurveyRecordDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnimalSurveyRecordDetailsActivity_ViewBinding(final AnimalSurveyRecordDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field in the exception raised when the id is absent or the
    // view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.commonSurveyTime = Utils.findRequiredViewAsType(source, R.id.common_surveyTime, "field 'commonSurveyTime'", CommonView.class);
    target.commonSurveyPerson = Utils.findRequiredViewAsType(source, R.id.common_surveyPerson, "field 'commonSurveyPerson'", CommonView.class);
    target.commonSurveyAreaName = Utils.findRequiredViewAsType(source, R.id.common_surveyAreaName, "field 'commonSurveyAreaName'", CommonView.class);
    target.recyclerViewBid = Utils.findRequiredViewAsType(source, R.id.recyclerView_bid, "field 'recyclerViewBid'", RecyclerView.class);
    target.tvReport = Utils.findRequiredViewAsType(source, R.id.tvReport, "field 'tvReport'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.commonInsuranceAreaName = Utils.findRequiredViewAsType(source, R.id.common_insuranceAreaName, "field 'commonInsuranceAreaName'", CommonView.class);
    target.commonInsuranceTime = Utils.findRequiredViewAsType(source, R.id.common_insuranceTime, "field 'commonInsuranceTime'", CommonView.class);
    target.commonInsuranceCause = Utils.findRequiredViewAsType(source, R.id.common_insuranceCause, "field 'commonInsuranceCause'", CommonView.class);
    target.commonInsuranceProcess = Utils.findRequiredViewAsType(source, R.id.common_insuranceProcess, "field 'commonInsuranceProcess'", CommonView.class);
    // The back view is kept in a field so unbind can remove its listener later.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // Debouncing drops rapid repeat taps, so finish is not triggered several times by one gesture.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AnimalSurveyRecordDetailsActivity target = this.target;
    // target is nulled just below, so a second unbind call reaches this check and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.commonSurveyTime = null;
    target.commonSurveyPerson = null;
    target.commonSurveyAreaName = null;
    target.recyclerViewBid = null;
    target.tvReport = null;
    target.recyclerView = null;
    target.commonInsuranceAreaName = null;
    target.commonInsuranceTime = null;
    target.commonInsuranceCause = null;
    target.commonInsuranceProcess = null;

    // Detaching the listener breaks the reference from the view back to the activity, which it
    // would otherwise keep through the anonymous listener.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
