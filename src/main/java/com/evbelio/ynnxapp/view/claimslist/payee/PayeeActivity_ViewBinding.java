/*
 * Connects PayeeActivity's fields and click handling to the views of its layout. The constructor
 * finds each view under the root view, casts it to the field's type and stores it on the target.
 * It gives nine views a listener that forwards to the single target.onViewClicked(View), and it
 * keeps those nine views in its own fields. unbind uses those fields to remove the listeners and
 * null the target's view fields, and it may run only once per binding.
 */
package com.evbelio.ynnxapp.view.claimslist.payee;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class PayeeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; it being null is how unbind detects that the bindings
   * are already cleared.
   */
  private PayeeActivity target;

  /**
   * Each of these view fields keeps one clickable view so that unbind can remove its listener,
   * including ll_back and btnSave, which have no field on the target.
   */
  private View view7f0800f9;

  private View view7f0800f5;

  private View view7f080297;

  private View view7f0800f6;

  private View view7f0800f3;

  private View view7f0800c8;

  private View view7f0800c7;

  private View view7f0800cd;

  private View view7f080092;

  /**
   * Uses the activity window's decor view as the root, so every id below is searched across the
   * whole window.
   */
  @UiThread
  public PayeeActivity_ViewBinding(PayeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView and castView throw if an id is absent from source or the view has the
   * wrong type, so a layout change that drops or retypes any of these ids fails here at bind time,
   * with the quoted description naming the field or method in the error message.
   */
  @UiThread
  public PayeeActivity_ViewBinding(final PayeeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.commonPayeeName = Utils.findRequiredViewAsType(source, R.id.commonPayeeName, "field 'commonPayeeName'", CommonView.class);
    // Clickable views are found untyped first, because the same view is needed both as the cast
    // field and as the listener owner stored next.
    view = Utils.findRequiredView(source, R.id.commonPayeeType, "field 'commonPayeeType' and method 'onViewClicked'");
    target.commonPayeeType = Utils.castView(view, R.id.commonPayeeType, "field 'commonPayeeType'", CommonView.class);
    view7f0800f9 = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not call the handler twice. Every handler here calls the same onViewClicked(View),
    // which has to tell the source apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonPayeeIdCardType, "field 'commonPayeeIdCardType' and method 'onViewClicked'");
    target.commonPayeeIdCardType = Utils.castView(view, R.id.commonPayeeIdCardType, "field 'commonPayeeIdCardType'", CommonView.class);
    view7f0800f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonPayeeIdCard = Utils.findRequiredViewAsType(source, R.id.commonPayeeIdCard, "field 'commonPayeeIdCard'", CommonView.class);
    view = Utils.findRequiredView(source, R.id.commonPayeeIsSelf, "field 'commonPayeeIsSelf' and method 'onViewClicked'");
    target.commonPayeeIsSelf = Utils.castView(view, R.id.commonPayeeIsSelf, "field 'commonPayeeIsSelf'", CommonView.class);
    view7f0800f6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonPayeeCause, "field 'commonPayeeCause' and method 'onViewClicked'");
    target.commonPayeeCause = Utils.castView(view, R.id.commonPayeeCause, "field 'commonPayeeCause'", CommonView.class);
    view7f0800f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonPayeePhone = Utils.findRequiredViewAsType(source, R.id.commonPayeePhone, "field 'commonPayeePhone'", CommonView.class);
    target.commonBankNo = Utils.findRequiredViewAsType(source, R.id.commonBankNo, "field 'commonBankNo'", CommonView.class);
    view = Utils.findRequiredView(source, R.id.commonBankName, "field 'commonBankName' and method 'onViewClicked'");
    target.commonBankName = Utils.castView(view, R.id.commonBankName, "field 'commonBankName'", CommonView.class);
    view7f0800c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonBankLocation, "field 'commonBankLocation' and method 'onViewClicked'");
    target.commonBankLocation = Utils.castView(view, R.id.commonBankLocation, "field 'commonBankLocation'", CommonView.class);
    view7f0800c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commonBranchBankName, "field 'commonBranchBankName' and method 'onViewClicked'");
    target.commonBranchBankName = Utils.castView(view, R.id.commonBranchBankName, "field 'commonBranchBankName'", CommonView.class);
    view7f0800cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPicture = Utils.findRequiredViewAsType(source, R.id.llPicture, "field 'llPicture'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // ll_back and btnSave are bound only for clicks and are never assigned to a target field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    view7f080092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling this a second time throws IllegalStateException because target has already been set to
   * null.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields below, so a failure part way through still leaves the binding
    // marked as cleared.
    this.target = null;

    target.tvTitle = null;
    target.commonPayeeName = null;
    target.commonPayeeType = null;
    target.commonPayeeIdCardType = null;
    target.commonPayeeIdCard = null;
    target.commonPayeeIsSelf = null;
    target.commonPayeeCause = null;
    target.commonPayeePhone = null;
    target.commonBankNo = null;
    target.commonBankName = null;
    target.commonBankLocation = null;
    target.commonBranchBankName = null;
    target.llPicture = null;
    target.recyclerView = null;

    // The listeners hold the activity through target, so removing them lets the activity be
    // released once the views outlive it.
    view7f0800f9.setOnClickListener(null);
    view7f0800f9 = null;
    view7f0800f5.setOnClickListener(null);
    view7f0800f5 = null;
    view7f0800f6.setOnClickListener(null);
    view7f0800f6 = null;
    view7f0800f3.setOnClickListener(null);
    view7f0800f3 = null;
    view7f0800c8.setOnClickListener(null);
    view7f0800c8 = null;
    view7f0800c7.setOnClickListener(null);
    view7f0800c7 = null;
    view7f0800cd.setOnClickListener(null);
    view7f0800cd = null;
    view7f080297.setOnClickListener(null);
    view7f080297 = null;
    view7f080092.setOnClickListener(null);
    view7f080092 = null;
  }
}
