/*
 * Connects the activity's bound fields and click handler to the views of its layout. The
 * constructor finds each required view by id, assigns it to the matching activity field, and gives
 * the five clickable views (document type, bank, area, back, next) a debouncing listener that
 * forwards to onViewClicked. The clickable views are kept in fields so unbind can detach their
 * listeners; unbind also nulls every bound field and can run only once.
 */
package com.evbelio.ynnxapp.view.selfaddfarmerinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonView;

public class SelfAddFarmerInfoActivity_ViewBinding implements Unbinder {
  private SelfAddFarmerInfoActivity target;

  private View idCardTypeView;
  private View bankNameView;
  private View areaView;
  private View backView;
  private View nextView;

  @UiThread
  public SelfAddFarmerInfoActivity_ViewBinding(SelfAddFarmerInfoActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set or the
    // required-view lookups throw for the missing ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfAddFarmerInfoActivity_ViewBinding(final SelfAddFarmerInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.commonName = Utils.findRequiredViewAsType(source, R.id.common_name, "field 'commonName'", CommonView.class);
    // The description names both the field and the method, and it is what appears in the exception
    // if the view is missing.
    view = Utils.findRequiredView(source, R.id.common_idCardType, "field 'commonIdCardType' and method 'onViewClicked'");
    target.commonIdCardType = Utils.castView(view, R.id.common_idCardType, "field 'commonIdCardType'", CommonView.class);
    idCardTypeView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before passing the click to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonIdCard = Utils.findRequiredViewAsType(source, R.id.common_idCard, "field 'commonIdCard'", CommonView.class);
    target.commonBankNum = Utils.findRequiredViewAsType(source, R.id.common_bankNum, "field 'commonBankNum'", CommonView.class);
    view = Utils.findRequiredView(source, R.id.common_bankName, "field 'commonBankName' and method 'onViewClicked'");
    target.commonBankName = Utils.castView(view, R.id.common_bankName, "field 'commonBankName'", CommonView.class);
    bankNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.commonAddress = Utils.findRequiredViewAsType(source, R.id.common_address, "field 'commonAddress'", CommonView.class);
    target.commonPhone = Utils.findRequiredViewAsType(source, R.id.common_phone, "field 'commonPhone'", CommonView.class);
    view = Utils.findRequiredView(source, R.id.common_area, "field 'commonArea' and method 'onViewClicked'");
    target.commonArea = Utils.castView(view, R.id.common_area, "field 'commonArea'", CommonView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Back and next are bound only for clicks and have no activity field.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
    nextView = view;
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
    SelfAddFarmerInfoActivity target = this.target;
    // A second call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.commonName = null;
    target.commonIdCardType = null;
    target.commonIdCard = null;
    target.commonBankNum = null;
    target.commonBankName = null;
    target.commonAddress = null;
    target.commonPhone = null;
    target.commonArea = null;

    // Removes the listeners so the views no longer call into the unbound activity.
    idCardTypeView.setOnClickListener(null);
    idCardTypeView = null;
    bankNameView.setOnClickListener(null);
    bankNameView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
  }
}
