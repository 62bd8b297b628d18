/*
 * Declares the binding type for the fragment_insured layout. It exposes the layout's views as
 * final fields and holds an optional NewInsuranceViewModel in mVm, whose setter a subclass
 * supplies. Every static inflate and bind overload ends in ViewDataBinding, passing the default
 * binding component when the caller gives none. Each returns the binding instance built for this
 * layout, cast to this type.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel;
import com.evbelio.ynnxapp.widget.CommonSelectView;

public abstract class FragmentInsuredBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CommonSelectView commonGroupAddress;

  @NonNull
  public final CommonSelectView commonGroupCardNumber;

  @NonNull
  public final CommonSelectView commonGroupCardType;

  @NonNull
  public final CommonSelectView commonGroupName;

  @NonNull
  public final CommonSelectView commonGroupPhoneNumber;

  @NonNull
  public final CommonSelectView commonInsured;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field is marked bindable so property-change listeners can track it. getVm returns it, and
   * only a subclass's setVm assigns it, so it is null until that call.
   */
  @Bindable
  protected NewInsuranceViewModel mVm;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the view arguments are
   * stored as given.
   */
  protected FragmentInsuredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAdd, Button btnNext, CommonSelectView commonGroupAddress,
      CommonSelectView commonGroupCardNumber, CommonSelectView commonGroupCardType,
      CommonSelectView commonGroupName, CommonSelectView commonGroupPhoneNumber,
      CommonSelectView commonInsured, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnNext = btnNext;
    this.commonGroupAddress = commonGroupAddress;
    this.commonGroupCardNumber = commonGroupCardNumber;
    this.commonGroupCardType = commonGroupCardType;
    this.commonGroupName = commonGroupName;
    this.commonGroupPhoneNumber = commonGroupPhoneNumber;
    this.commonInsured = commonInsured;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable NewInsuranceViewModel vm);

  @Nullable
  public NewInsuranceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentInsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. root supplies layout
    // parameters, and attachToRoot decides whether the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuredBinding>inflateInternal(inflater, R.layout.fragment_insured, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInsuredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuredBinding>inflateInternal(inflater, R.layout.fragment_insured, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_insured layout; the result is cast to this type.
   */
  public static FragmentInsuredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuredBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentInsuredBinding)bind(component, view, R.layout.fragment_insured);
  }
}
