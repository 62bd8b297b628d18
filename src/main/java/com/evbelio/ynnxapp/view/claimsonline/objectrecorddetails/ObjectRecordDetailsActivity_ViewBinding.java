/*
 * Connects ObjectRecordDetailsActivity's view fields to views inside a root view and routes three
 * clicks to its onViewClicked, then undoes all of this in unbind. Each lookup goes through Utils,
 * which fails straight away if a required id is missing or has the wrong type. The three click
 * targets are kept in their own fields so unbind can detach their listeners, and unbind may run
 * only once per instance.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectrecorddetails;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class ObjectRecordDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null means the bindings were already released.
   */
  private ObjectRecordDetailsActivity target;

  /**
   * Report header view, which is both a bound field and a click target, kept so unbind can remove
   * its listener.
   */
  private View view7f08026d;

  /**
   * Back button view, kept so unbind can remove its listener.
   */
  private View view7f080297;

  /**
   * Policy header view, kept so unbind can remove its listener.
   */
  private View view7f08026a;

  /**
   * For an activity the root is its window's decor view, so the content layout must already be set
   * for the lookups to find their views.
   */
  @UiThread
  public ObjectRecordDetailsActivity_ViewBinding(ObjectRecordDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ObjectRecordDetailsActivity_ViewBinding(final ObjectRecordDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field, so a failed lookup reports which one is missing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewBid = Utils.findRequiredViewAsType(source, R.id.recyclerView_bid, "field 'recyclerViewBid'", RecyclerView.class);
    target.commonPolicyNo = Utils.findRequiredViewAsType(source, R.id.common_policyNo, "field 'commonPolicyNo'", CommonView.class);
    target.commonQbrq = Utils.findRequiredViewAsType(source, R.id.common_qbrq, "field 'commonQbrq'", CommonView.class);
    target.commonZbrq = Utils.findRequiredViewAsType(source, R.id.common_zbrq, "field 'commonZbrq'", CommonView.class);
    target.content_policy = Utils.findRequiredViewAsType(source, R.id.content_policy, "field 'content_policy'", LinearLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.content_report = Utils.findRequiredViewAsType(source, R.id.content_report, "field 'content_report'", LinearLayout.class);
    target.imageView_report = Utils.findRequiredViewAsType(source, R.id.imageView_report, "field 'imageView_report'", ImageView.class);
    // layout_report is looked up once and used twice: it is cast into layoutReport and also given
    // the click listener.
    view = Utils.findRequiredView(source, R.id.layout_report, "field 'layoutReport' and method 'onViewClicked'");
    target.layoutReport = Utils.castView(view, R.id.layout_report, "field 'layoutReport'", ConstraintLayout.class);
    view7f08026d = view;
    // The debouncing listener suppresses rapid repeat clicks and forwards the clicked view, whose
    // id selects the branch in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonReportNo = Utils.findRequiredViewAsType(source, R.id.common_reportNo, "field 'commonReportNo'", CommonView.class);
    target.commonName = Utils.findRequiredViewAsType(source, R.id.common_name, "field 'commonName'", CommonView.class);
    target.commonPhone = Utils.findRequiredViewAsType(source, R.id.common_phone, "field 'commonPhone'", CommonView.class);
    target.commonAreaName = Utils.findRequiredViewAsType(source, R.id.common_areaName, "field 'commonAreaName'", CommonView.class);
    target.commonType = Utils.findRequiredViewAsType(source, R.id.common_type, "field 'commonType'", CommonView.class);
    target.commonCause = Utils.findRequiredViewAsType(source, R.id.common_cause, "field 'commonCause'", CommonView.class);
    target.commonProcess = Utils.findRequiredViewAsType(source, R.id.common_process, "field 'commonProcess'", EditText.class);
    target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_Number, "field 'commonNumber'", CommonView.class);
    target.commonInsuranceNumber = Utils.findRequiredViewAsType(source, R.id.common_insuranceNumber, "field 'commonInsuranceNumber'", CommonView.class);
    target.commonTbhs = Utils.findRequiredViewAsType(source, R.id.common_tbhs, "field 'commonTbhs'", CommonView.class);
    target.commonDwbe = Utils.findRequiredViewAsType(source, R.id.common_dwbe, "field 'commonDwbe'", CommonView.class);
    target.commonDwbf = Utils.findRequiredViewAsType(source, R.id.common_dwbf, "field 'commonDwbf'", CommonView.class);
    target.commonOfficialReportNo = Utils.findRequiredViewAsType(source, R.id.common_officialReportNo, "field 'commonOfficialReportNo'", CommonView.class);
    target.commonNameCause = Utils.findRequiredViewAsType(source, R.id.common_nameCause, "field 'commonNameCause'", CommonView.class);
    target.commonReportTime = Utils.findRequiredViewAsType(source, R.id.common_reportTime, "field 'commonReportTime'", CommonView.class);
    target.commonRiskTime = Utils.findRequiredViewAsType(source, R.id.common_riskTime, "field 'commonRiskTime'", CommonView.class);
    target.commonInsuranceBid = Utils.findRequiredViewAsType(source, R.id.common_insuranceBid, "field 'commonInsuranceBid'", CommonView.class);
    target.commonBankNo = Utils.findRequiredViewAsType(source, R.id.common_bankNo, "field 'commonBankNo'", CommonView.class);
    target.commonBankName = Utils.findRequiredViewAsType(source, R.id.common_bankName, "field 'commonBankName'", CommonView.class);
    target.commonBankPerson = Utils.findRequiredViewAsType(source, R.id.common_bankPerson, "field 'commonBankPerson'", CommonView.class);
    target.commonBankReason = Utils.findRequiredViewAsType(source, R.id.common_bankReason, "field 'commonBankReason'", CommonView.class);
    target.content_info = Utils.findRequiredViewAsType(source, R.id.content_info, "field 'content_info'", LinearLayout.class);
    // Back and the policy header bind no field, only the click.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_policy, "method 'onViewClicked'");
    view7f08026a = view;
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
    ObjectRecordDetailsActivity target = this.target;
    // A second call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;
    target.recyclerViewBid = null;
    target.commonPolicyNo = null;
    target.commonQbrq = null;
    target.commonZbrq = null;
    target.content_policy = null;
    target.imageView = null;
    target.content_report = null;
    target.imageView_report = null;
    target.layoutReport = null;
    target.commonReportNo = null;
    target.commonName = null;
    target.commonPhone = null;
    target.commonAreaName = null;
    target.commonType = null;
    target.commonCause = null;
    target.commonProcess = null;
    target.commonNumber = null;
    target.commonInsuranceNumber = null;
    target.commonTbhs = null;
    target.commonDwbe = null;
    target.commonDwbf = null;
    target.commonOfficialReportNo = null;
    target.commonNameCause = null;
    target.commonReportTime = null;
    target.commonRiskTime = null;
    target.commonInsuranceBid = null;
    target.commonBankNo = null;
    target.commonBankName = null;
    target.commonBankPerson = null;
    target.commonBankReason = null;
    target.content_info = null;

    // Each listener is detached before its reference is dropped, so the views no longer call back
    // into the activity.
    view7f08026d.setOnClickListener(null);
    view7f08026d = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f08026a.setOnClickListener(null);
    view7f08026a = null;
  }
}
