/*
 * Holds typed references to the views of the dialog_confirm layout and two bound variables, an
 * InsuranceViewModel and a ConfirmDialogFragment.Click, and offers static inflate and bind entry
 * points. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_confirm, and every bind overload ends in ViewDataBinding.bind with the same
 * layout id, so the concrete binding object comes from the data binding library. The two setters
 * are abstract: the subclass that implements them decides how a new value reaches the views, while
 * the getters just return the stored fields.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.insurance.ConfirmDialogFragment;
import com.evbelio.ynnxapp.view.insurance.InsuranceViewModel;
import com.evbelio.ynnxapp.widget.CommonSelectView;
import com.evbelio.ynnxapp.widget.SignView;

public abstract class DialogConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CommonSelectView commonAmount;

  @NonNull
  public final CommonSelectView commonBe;

  @NonNull
  public final CommonSelectView commonBidDetailsName;

  @NonNull
  public final CommonSelectView commonBidName;

  @NonNull
  public final CommonSelectView commonBxfl;

  @NonNull
  public final CommonSelectView commonClause;

  @NonNull
  public final CommonSelectView commonInsuranceNumber;

  @NonNull
  public final CommonSelectView commonProduct;

  @NonNull
  public final CommonSelectView commonUnit;

  @NonNull
  public final SignView signView;

  /**
   * Current view model, stored by the subclass's setVm and read back by getVm and by the
   * subclass's binding pass.
   */
  @Bindable
  protected InsuranceViewModel mVm;

  /**
   * Handler whose showMore method the subclass forwards clicks on the expand toggle to.
   */
  @Bindable
  protected ConfirmDialogFragment.Click mClick;

  /**
   * Receives views already looked up by the subclass; _localFieldCount is the number of observable
   * slots the subclass tracks.
   */
  protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, CommonSelectView commonAmount, CommonSelectView commonBe,
      CommonSelectView commonBidDetailsName, CommonSelectView commonBidName,
      CommonSelectView commonBxfl, CommonSelectView commonClause,
      CommonSelectView commonInsuranceNumber, CommonSelectView commonProduct,
      CommonSelectView commonUnit, SignView signView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.commonAmount = commonAmount;
    this.commonBe = commonBe;
    this.commonBidDetailsName = commonBidDetailsName;
    this.commonBidName = commonBidName;
    this.commonBxfl = commonBxfl;
    this.commonClause = commonClause;
    this.commonInsuranceNumber = commonInsuranceNumber;
    this.commonProduct = commonProduct;
    this.commonUnit = commonUnit;
    this.signView = signView;
  }

  /**
   * Implementations store the value and schedule a rebind; a null view model leaves the dependent
   * views with null or default content.
   */
  public abstract void setVm(@Nullable InsuranceViewModel vm);

  @Nullable
  public InsuranceViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ConfirmDialogFragment.Click click);

  @Nullable
  public ConfirmDialogFragment.Click getClick() {
    return mClick;
  }

  /**
   * Uses the library's default binding component; with attachToRoot false the root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default binding component.
   */
  public static DialogConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed selects the dialog_confirm binding class.
    return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
  }
}
