/*
 * Connects AddPersonInfoActivity to its layout. The constructor finds each required view in the
 * given root, assigns the activity's fields, and installs click listeners that forward to the
 * activity's handlers; unbind clears both. et_area and img_chooseArea both forward to
 * onClickChooseArea, and ll_back and et_area are each a field as well as a click source. Every
 * clicked view is kept so unbind can remove its listener, and unbinding twice throws.
 */
package com.evbelio.ynnxapp.view.addpersoninfo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class AddPersonInfoActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private AddPersonInfoActivity target;

  private View llBackView;

  private View etAreaView;

  private View imgScanIdCardView;

  private View imgScanBankCardView;

  private View imgChooseAreaView;

  private View btAddInfoView;

  @UiThread
  public AddPersonInfoActivity_ViewBinding(AddPersonInfoActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonInfoActivity_ViewBinding(final AddPersonInfoActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click source is looked up once and then cast, so the field
    // and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'll_back' and method 'onClickLlBack'");
    target.ll_back = Utils.castView(view, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    llBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a fast
    // double tap runs a handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLlBack();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.rgMale = Utils.findRequiredViewAsType(source, R.id.rg_male, "field 'rgMale'", RadioButton.class);
    target.rgFemle = Utils.findRequiredViewAsType(source, R.id.rg_femle, "field 'rgFemle'", RadioButton.class);
    target.etBankCardPeople = Utils.findRequiredViewAsType(source, R.id.et_bankCardPeople, "field 'etBankCardPeople'", EditText.class);
    target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bankNum, "field 'etBankNum'", EditText.class);
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bankName, "field 'etBankName'", EditText.class);
    // et_area is both the area text field and a click target that opens the picker.
    view = Utils.findRequiredView(source, R.id.et_area, "field 'et_area' and method 'onClickChooseArea'");
    target.et_area = Utils.castView(view, R.id.et_area, "field 'et_area'", EditText.class);
    etAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseArea();
      }
    });
    // The scan and choose-area icons are click sources only, with no matching field in the
    // activity.
    view = Utils.findRequiredView(source, R.id.img_scanIdCard, "method 'onClickScanIdCard'");
    imgScanIdCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScanIdCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_scanBankCard, "method 'onClickScanBankCard'");
    imgScanBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickScanBankCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chooseArea, "method 'onClickChooseArea'");
    imgChooseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickChooseArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_add_info, "method 'onClickBtAddInfo'");
    btAddInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtAddInfo();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonInfoActivity target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views, so the activity must not touch them after unbind.
    target.ll_back = null;
    target.tvTitle = null;
    target.etName = null;
    target.etIdCard = null;
    target.rgMale = null;
    target.rgFemle = null;
    target.etBankCardPeople = null;
    target.etBankNum = null;
    target.etBankName = null;
    target.et_area = null;

    // Detaching each listener stops clicks from reaching an activity that is no longer bound.
    llBackView.setOnClickListener(null);
    llBackView = null;
    etAreaView.setOnClickListener(null);
    etAreaView = null;
    imgScanIdCardView.setOnClickListener(null);
    imgScanIdCardView = null;
    imgScanBankCardView.setOnClickListener(null);
    imgScanBankCardView = null;
    imgChooseAreaView.setOnClickListener(null);
    imgChooseAreaView = null;
    btAddInfoView.setOnClickListener(null);
    btAddInfoView = null;
  }
}
