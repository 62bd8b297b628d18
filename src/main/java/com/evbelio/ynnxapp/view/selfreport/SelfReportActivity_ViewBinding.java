/*
 * Binds the self-report screen's views into fields of a SelfReportActivity and routes clicks on
 * thirteen of them to its onViewClicked. The constructor looks up each view by id under a root
 * view and casts it to the field's type. For each clickable view it also keeps the view in a field
 * of its own, so the listener can be removed later. unbind clears the target's fields and those
 * listeners, and it may run only once per binding.
 */
package com.evbelio.ynnxapp.view.selfreport;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class SelfReportActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private SelfReportActivity target;

  /**
   * Each of these fields keeps one clickable view so that unbind can detach its listener. They are
   * needed because unbind nulls the target's own fields before it removes the listeners.
   */
  private View view7f08012f;

  private View view7f080116;

  private View view7f08013c;

  private View view7f080142;

  private View view7f080126;

  private View view7f080124;

  private View view7f080111;

  private View view7f08013e;

  private View view7f080128;

  private View view7f0800a4;

  private View view7f080171;

  private View view7f080297;

  private View view7f080119;

  /**
   * Uses the window's decor view as the lookup root. The activity's layout must already be set on
   * its window before this runs, or the required lookups below fail.
   */
  @UiThread
  public SelfReportActivity_ViewBinding(SelfReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If the layout lacks one of these ids, or holds it as another view
   * type, construction throws, and the fields assigned before that point stay set on the target.
   */
  @UiThread
  public SelfReportActivity_ViewBinding(final SelfReportActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup and the cast are separate steps here, unlike for the plain fields, because the
    // untyped view is also kept for removing the listener. The description string names both the
    // field and the method for the error message raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.common_idCard, "field 'commonIdCard' and method 'onViewClicked'");
    target.commonIdCard = Utils.castView(view, R.id.common_idCard, "field 'commonIdCard'", CommonView.class);
    view7f08012f = view;
    // Every listener forwards to the same onViewClicked with the clicked view, so the activity
    // tells the thirteen sources apart by that view's id. The debouncing base class drops a click
    // that comes too soon after another one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_areaId, "field 'commonAreaId' and method 'onViewClicked'");
    target.commonAreaId = Utils.castView(view, R.id.common_areaId, "field 'commonAreaId'", CommonView.class);
    view7f080116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_name, "field 'commonName' and method 'onViewClicked'");
    target.commonName = Utils.castView(view, R.id.common_name, "field 'commonName'", CommonView.class);
    view7f08013c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_phone, "field 'commonPhone' and method 'onViewClicked'");
    target.commonPhone = Utils.castView(view, R.id.common_phone, "field 'commonPhone'", CommonView.class);
    view7f080142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_date, "field 'commonDate' and method 'onViewClicked'");
    target.commonDate = Utils.castView(view, R.id.common_date, "field 'commonDate'", CommonView.class);
    view7f080126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_cause, "field 'commonCause' and method 'onViewClicked'");
    target.commonCause = Utils.castView(view, R.id.common_cause, "field 'commonCause'", CommonView.class);
    view7f080124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_address, "field 'commonAddress' and method 'onViewClicked'");
    target.commonAddress = Utils.castView(view, R.id.common_address, "field 'commonAddress'", CommonView.class);
    view7f080111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_number, "field 'commonNumber' and method 'onViewClicked'");
    target.commonNumber = Utils.castView(view, R.id.common_number, "field 'commonNumber'", CommonView.class);
    view7f08013e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.common_details, "field 'commonDetails' and method 'onViewClicked'");
    target.commonDetails = Utils.castView(view, R.id.common_details, "field 'commonDetails'", CommonView.class);
    view7f080128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The money field is only looked up, so taps on it reach no handler from this binding. The
    // same holds for the upload notice, policy number, payer name, bank number and bid name fields
    // further down.
    target.commonMoney = Utils.findRequiredViewAsType(source, R.id.common_money, "field 'commonMoney'", CommonView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0800a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.content_upload, "field 'content_upload' and method 'onViewClicked'");
    target.content_upload = Utils.castView(view, R.id.content_upload, "field 'content_upload'", ConstraintLayout.class);
    view7f080171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_uploadNotice = Utils.findRequiredViewAsType(source, R.id.tv_uploadNotice, "field 'tv_uploadNotice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f080297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonPolicyNo = Utils.findRequiredViewAsType(source, R.id.common_policyNo, "field 'commonPolicyNo'", CommonView.class);
    target.commonPayNmae = Utils.findRequiredViewAsType(source, R.id.common_payNmae, "field 'commonPayNmae'", CommonView.class);
    view = Utils.findRequiredView(source, R.id.common_bankName, "field 'commonBankName' and method 'onViewClicked'");
    target.commonBankName = Utils.castView(view, R.id.common_bankName, "field 'commonBankName'", CommonView.class);
    view7f080119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.commonBankNum = Utils.findRequiredViewAsType(source, R.id.common_bankNum, "field 'commonBankNum'", CommonView.class);
    target.commonBidName = Utils.findRequiredViewAsType(source, R.id.common_bidName, "field 'commonBidName'", CommonView.class);
  }

  /**
   * Releases the activity in a fixed order: first the binding's own target reference, then every
   * bound field on the activity, then each stored listener. The listeners must go because these
   * anonymous listeners hold the activity and would keep it reachable from the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    SelfReportActivity target = this.target;
    // A second unbind call finds the reference already null and throws instead of repeating the
    // teardown. Because of @CallSuper, an override must still call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.commonIdCard = null;
    target.commonAreaId = null;
    target.commonName = null;
    target.commonPhone = null;
    target.commonDate = null;
    target.commonCause = null;
    target.commonAddress = null;
    target.commonNumber = null;
    target.commonDetails = null;
    target.commonMoney = null;
    target.btnSave = null;
    target.content_upload = null;
    target.tv_uploadNotice = null;
    target.llBack = null;
    target.commonPolicyNo = null;
    target.commonPayNmae = null;
    target.commonBankName = null;
    target.commonBankNum = null;
    target.commonBidName = null;

    // Listeners are removed through the stored views, since the activity fields were all nulled
    // just above.
    view7f08012f.setOnClickListener(null);
    view7f08012f = null;
    view7f080116.setOnClickListener(null);
    view7f080116 = null;
    view7f08013c.setOnClickListener(null);
    view7f08013c = null;
    view7f080142.setOnClickListener(null);
    view7f080142 = null;
    view7f080126.setOnClickListener(null);
    view7f080126 = null;
    view7f080124.setOnClickListener(null);
    view7f080124 = null;
    view7f080111.setOnClickListener(null);
    view7f080111 = null;
    view7f08013e.setOnClickListener(null);
    view7f08013e = null;
    view7f080128.setOnClickListener(null);
    view7f080128 = null;
    view7f0800a4.setOnClickListener(null);
    view7f0800a4 = null;
    view7f080171.setOnClickListener(null);
    view7f080171 = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f080119.setOnClickListener(null);
    view7f080119 = null;
  }
}
