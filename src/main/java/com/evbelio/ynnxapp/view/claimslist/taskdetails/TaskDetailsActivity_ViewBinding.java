/*
 * Connects TaskDetailsActivity to its layout. The constructor looks up every annotated view by id,
 * stores each in the activity's fields, and attaches click listeners that route the five clickable
 * views to onViewClicked. It keeps its own references to those five views so that unbind can
 * detach the listeners and null every field on the activity, after which the binding cannot be
 * used again.
 */
package com.evbelio.ynnxapp.view.claimslist.taskdetails;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class TaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity. Unbind sets it to null, and that null is how a second unbind call is detected.
   */
  private TaskDetailsActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View llBackView;

  private View btnCancelView;

  private View btnAcceptView;

  private View layoutPolicyView;

  private View layoutReportView;

  /**
   * Uses the window's decor view as the root, so any view in the activity's content can be found.
   */
  @UiThread
  public TaskDetailsActivity_ViewBinding(TaskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailsActivity_ViewBinding(final TaskDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view before its reference is stored.
    View view;
    // Each lookup fails with an exception naming the field when the id is absent from the layout
    // or the view has a different type. A layout change that drops one of these ids therefore
    // breaks the screen at bind time rather than later.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.content_policy = Utils.findRequiredViewAsType(source, R.id.content_policy, "field 'content_policy'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.content_report = Utils.findRequiredViewAsType(source, R.id.content_report, "field 'content_report'", LinearLayout.class);
    target.imageView_report = Utils.findRequiredViewAsType(source, R.id.imageView_report, "field 'imageView_report'", ImageView.class);
    target.commonPolicyNo = Utils.findRequiredViewAsType(source, R.id.common_policyNo, "field 'commonPolicyNo'", CommonView.class);
    target.commonInsuranceNumber = Utils.findRequiredViewAsType(source, R.id.common_insuranceNumber, "field 'commonInsuranceNumber'", CommonView.class);
    target.commonTbhs = Utils.findRequiredViewAsType(source, R.id.common_tbhs, "field 'commonTbhs'", CommonView.class);
    target.commonQbrq = Utils.findRequiredViewAsType(source, R.id.common_qbrq, "field 'commonQbrq'", CommonView.class);
    target.commonZbrq = Utils.findRequiredViewAsType(source, R.id.common_zbrq, "field 'commonZbrq'", CommonView.class);
    target.commonDwbe = Utils.findRequiredViewAsType(source, R.id.common_dwbe, "field 'commonDwbe'", CommonView.class);
    target.commonDwbf = Utils.findRequiredViewAsType(source, R.id.common_dwbf, "field 'commonDwbf'", CommonView.class);
    target.commonOfficialReportNo = Utils.findRequiredViewAsType(source, R.id.common_officialReportNo, "field 'commonOfficialReportNo'", CommonView.class);
    target.commonName = Utils.findRequiredViewAsType(source, R.id.common_name, "field 'commonName'", CommonView.class);
    target.commonNameCause = Utils.findRequiredViewAsType(source, R.id.common_nameCause, "field 'commonNameCause'", CommonView.class);
    target.commonPhone = Utils.findRequiredViewAsType(source, R.id.common_phone, "field 'commonPhone'", CommonView.class);
    target.commonAreaName = Utils.findRequiredViewAsType(source, R.id.common_areaName, "field 'commonAreaName'", CommonView.class);
    target.commonReportTime = Utils.findRequiredViewAsType(source, R.id.common_reportTime, "field 'commonReportTime'", CommonView.class);
    target.commonRiskTime = Utils.findRequiredViewAsType(source, R.id.common_riskTime, "field 'commonRiskTime'", CommonView.class);
    target.commonType = Utils.findRequiredViewAsType(source, R.id.common_type, "field 'commonType'", CommonView.class);
    target.commonCause = Utils.findRequiredViewAsType(source, R.id.common_cause, "field 'commonCause'", CommonView.class);
    target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_Number, "field 'commonNumber'", CommonView.class);
    target.commonProcess = Utils.findRequiredViewAsType(source, R.id.common_process, "field 'commonProcess'", EditText.class);
    target.contentDeal = Utils.findRequiredViewAsType(source, R.id.contentDeal, "field 'contentDeal'", LinearLayout.class);
    // All five click bindings call the same onViewClicked, which switches on the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener ignores a repeat tap that arrives before the previous click has
    // been handled on the main thread, so one quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cancel shares the back button's handling: both finish the activity.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Accept is the only binding whose click can start a network request, through the presenter's
    // acceptCase.
    view = Utils.findRequiredView(source, R.id.btnAccept, "method 'onViewClicked'");
    btnAcceptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Tapping the policy header toggles its section and arrow.
    view = Utils.findRequiredView(source, R.id.layout_policy, "method 'onViewClicked'");
    layoutPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The same applies to the report header.
    view = Utils.findRequiredView(source, R.id.layout_report, "method 'onViewClicked'");
    layoutReportView = view;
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
    TaskDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as released even if a later step throws.
    this.target = null;

    // After this the activity's view fields are null, so code that touches them after unbind gets
    // a NullPointerException.
    target.tvTitle = null;
    target.content_policy = null;
    target.imageView = null;
    target.content_report = null;
    target.imageView_report = null;
    target.commonPolicyNo = null;
    target.commonInsuranceNumber = null;
    target.commonTbhs = null;
    target.commonQbrq = null;
    target.commonZbrq = null;
    target.commonDwbe = null;
    target.commonDwbf = null;
    target.commonOfficialReportNo = null;
    target.commonName = null;
    target.commonNameCause = null;
    target.commonPhone = null;
    target.commonAreaName = null;
    target.commonReportTime = null;
    target.commonRiskTime = null;
    target.commonType = null;
    target.commonCause = null;
    target.commonNumber = null;
    target.commonProcess = null;
    target.contentDeal = null;

    // Removing the listeners stops late clicks from reaching an activity whose fields are already
    // null.
    llBackView.setOnClickListener(null);
    llBackView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnAcceptView.setOnClickListener(null);
    btnAcceptView = null;
    layoutPolicyView.setOnClickListener(null);
    layoutPolicyView = null;
    layoutReportView.setOnClickListener(null);
    layoutReportView = null;
  }
}
