/*
 * Holds the confirm screen's views: two buttons, a name label and a set of CommonSelectView rows.
 * It also holds three bindable variables: an AnimalInsuranceViewModel, an InsuranceViewModel and a
 * ConfirmFragment.Click handler. Setters are abstract and must be implemented by a subclass; the
 * getters return what those setters stored. The static inflate and bind overloads create the
 * binding for fragment_confirm through ViewDataBinding.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel;
import com.evbelio.ynnxapp.view.insurance.ConfirmFragment;
import com.evbelio.ynnxapp.view.insurance.InsuranceViewModel;
import com.evbelio.ynnxapp.widget.CommonSelectView;

public abstract class FragmentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnNext;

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
  public final CommonSelectView commonGroup;

  @NonNull
  public final CommonSelectView commonInsuranceNumber;

  @NonNull
  public final CommonSelectView commonProduct;

  @NonNull
  public final CommonSelectView commonUnit;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected AnimalInsuranceViewModel mAnimalVm;

  /**
   * Click handler stored by setClick and read back by getClick.
   */
  @Bindable
  protected ConfirmFragment.Click mClick;

  /**
   * Insurance view model stored by setVm and read back by getVm.
   */
  @Bindable
  protected InsuranceViewModel mVm;

  /**
   * Only views are set here; the three variables are left null until their setters run.
   */
  protected FragmentConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, Button btnNext, CommonSelectView commonAmount, CommonSelectView commonBe,
      CommonSelectView commonBidDetailsName, CommonSelectView commonBidName,
      CommonSelectView commonBxfl, CommonSelectView commonClause, CommonSelectView commonGroup,
      CommonSelectView commonInsuranceNumber, CommonSelectView commonProduct,
      CommonSelectView commonUnit, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnNext = btnNext;
    this.commonAmount = commonAmount;
    this.commonBe = commonBe;
    this.commonBidDetailsName = commonBidDetailsName;
    this.commonBidName = commonBidName;
    this.commonBxfl = commonBxfl;
    this.commonClause = commonClause;
    this.commonGroup = commonGroup;
    this.commonInsuranceNumber = commonInsuranceNumber;
    this.commonProduct = commonProduct;
    this.commonUnit = commonUnit;
    this.tvName = tvName;
  }

  /**
   * Abstract so the subclass can store the value and also mark its own dirty state for a rebind.
   */
  public abstract void setAnimalVm(@Nullable AnimalInsuranceViewModel animalVm);

  @Nullable
  public AnimalInsuranceViewModel getAnimalVm() {
    // Returns null until setAnimalVm has stored a value.
    return mAnimalVm;
  }

  public abstract void setClick(@Nullable ConfirmFragment.Click click);

  @Nullable
  public ConfirmFragment.Click getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable InsuranceViewModel vm);

  @Nullable
  public InsuranceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentConfirmBinding>inflateInternal(inflater, R.layout.fragment_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to any view group.
    return ViewDataBinding.<FragmentConfirmBinding>inflateInternal(inflater, R.layout.fragment_confirm, null, false, component);
  }

  public static FragmentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_confirm; the cast assumes that binding type.
    return (FragmentConfirmBinding)bind(component, view, R.layout.fragment_confirm);
  }
}
