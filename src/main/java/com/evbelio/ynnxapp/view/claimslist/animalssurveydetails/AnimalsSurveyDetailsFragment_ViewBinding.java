/*
 * Binds the fields of AnimalsSurveyDetailsFragment to views looked up by id in the source view
 * tree. It also routes clicks on seven of those views to the fragment's single onViewClicked
 * handler. The constructor does all the lookups and sets the listeners. unbind reverses both: it
 * clears every bound field and detaches every listener it set. unbind works only once per binding,
 * and a second call throws.
 */
package com.evbelio.ynnxapp.view.claimslist.animalssurveydetails;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class AnimalsSurveyDetailsFragment_ViewBinding implements Unbinder {
  private AnimalsSurveyDetailsFragment target;

  /**
   * These hold only the views that received a click listener, so that unbind can detach them
   * later. Views bound without a listener need no field here.
   */
  private View commonIsHasAmountView;
  private View commonSurveyTypeView;
  private View commonTypeView;
  private View commonCauseView;
  private View commonDealPersonView;
  private View btnAddHouseholdView;
  private View tv1View;

  /**
   * findRequiredView throws if the id is missing from the source tree. The description string
   * names the field and method in that error, so a layout that drops one of these ids fails right
   * here, not later with a null field.
   */
  @UiThread
  public AnimalsSurveyDetailsFragment_ViewBinding(final AnimalsSurveyDetailsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.commonIsHasAmount, "field 'commonIsHasAmount' and method 'onViewClicked'");
    target.commonIsHasAmount = Utils.castView(view, R.id.commonIsHasAmount, "field 'commonIsHasAmount'", CommonView.class);
    commonIsHasAmountView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap does not call
    // onViewClicked twice for the same view. The handler tells views apart by the View argument it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonSurveyType, "field 'commonSurveyType' and method 'onViewClicked'");
    target.commonSurveyType = Utils.castView(view, R.id.commonSurveyType, "field 'commonSurveyType'", CommonView.class);
    commonSurveyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonType, "field 'commonType' and method 'onViewClicked'");
    target.commonType = Utils.castView(view, R.id.commonType, "field 'commonType'", CommonView.class);
    commonTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonCause, "field 'commonCause' and method 'onViewClicked'");
    target.commonCause = Utils.castView(view, R.id.commonCause, "field 'commonCause'", CommonView.class);
    commonCauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // commonCauseDetails is bound as a field only, with no click listener, so it has no matching
    // View field and unbind only nulls it.
    target.commonCauseDetails = Utils.findRequiredViewAsType(source, R.id.commonCauseDetails, "field 'commonCauseDetails'", CommonView.class);
    view = Utils.findRequiredView(source, R.id.commonDealPerson, "field 'commonDealPerson' and method 'onViewClicked'");
    target.commonDealPerson = Utils.castView(view, R.id.commonDealPerson, "field 'commonDealPerson'", CommonView.class);
    commonDealPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two lists, the report input, the text view and both groups are plain field bindings with
    // no click handling.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recyclerView2, "field 'recyclerView2'", RecyclerView.class);
    target.edReport = Utils.findRequiredViewAsType(source, R.id.edReport, "field 'edReport'", EditText.class);
    target.tvLsReport = Utils.findRequiredViewAsType(source, R.id.tvLsReport, "field 'tvLsReport'", TextView.class);
    target.groupQuickSurvey = Utils.findRequiredViewAsType(source, R.id.groupQuickSurvey, "field 'groupQuickSurvey'", Group.class);
    target.groupNormalSurvey = Utils.findRequiredViewAsType(source, R.id.groupNormalSurvey, "field 'groupNormalSurvey'", Group.class);
    // btnAddHousehold and tv1 get click listeners but no fragment field, so the fragment reaches
    // them only through the View passed to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btnAddHousehold, "method 'onViewClicked'");
    btnAddHouseholdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "method 'onViewClicked'");
    tv1View = view;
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
    AnimalsSurveyDetailsFragment target = this.target;
    // A null target means unbind already ran, and repeating it would dereference listener fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so any later unbind call hits the check above.
    this.target = null;

    // Nulling the fields stops the fragment from holding the old view tree after its views are
    // gone.
    target.commonIsHasAmount = null;
    target.commonSurveyType = null;
    target.commonType = null;
    target.commonCause = null;
    target.commonCauseDetails = null;
    target.commonDealPerson = null;
    target.recyclerView = null;
    target.recyclerView2 = null;
    target.edReport = null;
    target.tvLsReport = null;
    target.groupQuickSurvey = null;
    target.groupNormalSurvey = null;

    // Each listener captures the fragment, so detaching it breaks the link from a view that may
    // outlive the binding.
    commonIsHasAmountView.setOnClickListener(null);
    commonIsHasAmountView = null;
    commonSurveyTypeView.setOnClickListener(null);
    commonSurveyTypeView = null;
    commonTypeView.setOnClickListener(null);
    commonTypeView = null;
    commonCauseView.setOnClickListener(null);
    commonCauseView = null;
    commonDealPersonView.setOnClickListener(null);
    commonDealPersonView = null;
    btnAddHouseholdView.setOnClickListener(null);
    btnAddHouseholdView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
  }
}
