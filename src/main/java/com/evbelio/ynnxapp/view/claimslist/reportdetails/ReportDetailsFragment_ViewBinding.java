/*
 * Wires the fragment's annotated fields to views in its inflated layout and routes clicks on the
 * connect button to onViewClicked; unbind undoes both. The constructor must run before the
 * fragment touches those fields, and unbind may run only once per binding.
 */
package com.evbelio.ynnxapp.view.claimslist.reportdetails;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class ReportDetailsFragment_ViewBinding implements Unbinder {
  private ReportDetailsFragment target;

  private View btnConnectView;

  /**
   * Each required lookup throws if the id is absent from source or the view has the wrong type, so
   * the layout must contain all ten ids.
   */
  @UiThread
  public ReportDetailsFragment_ViewBinding(final ReportDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.commonOfficialReportNo = Utils.findRequiredViewAsType(source, R.id.common_officialReportNo, "field 'commonOfficialReportNo'", CommonView.class);
    target.commonName = Utils.findRequiredViewAsType(source, R.id.common_name, "field 'commonName'", CommonView.class);
    target.commonPhone = Utils.findRequiredViewAsType(source, R.id.common_phone, "field 'commonPhone'", CommonView.class);
    target.commonAreaName = Utils.findRequiredViewAsType(source, R.id.common_areaName, "field 'commonAreaName'", CommonView.class);
    target.commonRiskTime = Utils.findRequiredViewAsType(source, R.id.common_riskTime, "field 'commonRiskTime'", CommonView.class);
    target.commonReportTime = Utils.findRequiredViewAsType(source, R.id.common_reportTime, "field 'commonReportTime'", CommonView.class);
    target.commonCause = Utils.findRequiredViewAsType(source, R.id.common_cause, "field 'commonCause'", CommonView.class);
    target.commonNumber = Utils.findRequiredViewAsType(source, R.id.common_Number, "field 'commonNumber'", CommonView.class);
    target.commonProcess = Utils.findRequiredViewAsType(source, R.id.common_process, "field 'commonProcess'", EditText.class);
    // The connect button is found once as a plain View so the same instance receives both the
    // typed field and the click listener.
    view = Utils.findRequiredView(source, R.id.btnConnect, "field 'btnConnect' and method 'onViewClicked'");
    target.btnConnect = Utils.castView(view, R.id.btnConnect, "field 'btnConnect'", Button.class);
    // Kept so unbind can detach the listener after the fragment's field has been nulled.
    btnConnectView = view;
    // Butter Knife's debouncing listener drops further clicks posted in quick succession, so one
    // rapid double tap opens one popup.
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
    ReportDetailsFragment target = this.target;
    // Clearing target first makes any second call fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonOfficialReportNo = null;
    target.commonName = null;
    target.commonPhone = null;
    target.commonAreaName = null;
    target.commonRiskTime = null;
    target.commonReportTime = null;
    target.commonCause = null;
    target.commonNumber = null;
    target.commonProcess = null;
    target.btnConnect = null;

    // Detaching the listener stops the button from keeping the fragment reachable through this
    // binding.
    btnConnectView.setOnClickListener(null);
    btnConnectView = null;
  }
}
