/*
 * Binds the fragment_user layout to typed view fields and two view-model variables. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_user, and each bind
 * overload ends in the base class's bind with the same layout id, cast to this type. The setters
 * are abstract, so the concrete binding created by those calls decides how a new model reaches the
 * views. The getters read back the protected fields that the setters write.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel;
import com.evbelio.ynnxapp.view.insurance.InsuranceViewModel;
import com.evbelio.ynnxapp.widget.CommonSelectView;

/**
 * Binding for fragment_user, the household form. It exposes the nine CommonSelectView rows, the
 * picture list and the two buttons, and holds two variables: vm (InsuranceViewModel) and animalVm
 * (AnimalInsuranceViewModel).
 */
public abstract class FragmentUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CommonSelectView commonAddress;

  @NonNull
  public final CommonSelectView commonAreaName;

  @NonNull
  public final CommonSelectView commonBankName;

  @NonNull
  public final CommonSelectView commonBankNo;

  @NonNull
  public final CommonSelectView commonCarType;

  @NonNull
  public final CommonSelectView commonCardNumber;

  @NonNull
  public final CommonSelectView commonIsPoor;

  @NonNull
  public final CommonSelectView commonName;

  @NonNull
  public final CommonSelectView commonPhone;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected InsuranceViewModel mVm;

  /**
   * Only decides whether commonIsPoor is shown. Null until setAnimalVm is called.
   */
  @Bindable
  protected AnimalInsuranceViewModel mAnimalVm;

  /**
   * The view parameters follow the alphabetical order of the fields; the concrete binding passes
   * its mapped views in exactly this order.
   */
  protected FragmentUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnSave, CommonSelectView commonAddress,
      CommonSelectView commonAreaName, CommonSelectView commonBankName,
      CommonSelectView commonBankNo, CommonSelectView commonCarType,
      CommonSelectView commonCardNumber, CommonSelectView commonIsPoor, CommonSelectView commonName,
      CommonSelectView commonPhone, RecyclerView recyclerView) {
    // The base class receives the binding component, the root view and the number of observed
    // local fields it must track for this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.commonAddress = commonAddress;
    this.commonAreaName = commonAreaName;
    this.commonBankName = commonBankName;
    this.commonBankNo = commonBankNo;
    this.commonCarType = commonCarType;
    this.commonCardNumber = commonCardNumber;
    this.commonIsPoor = commonIsPoor;
    this.commonName = commonName;
    this.commonPhone = commonPhone;
    this.recyclerView = recyclerView;
  }

  /**
   * The concrete binding implements this and stores the value in mVm, which getVm then returns.
   */
  public abstract void setVm(@Nullable InsuranceViewModel vm);

  @Nullable
  public InsuranceViewModel getVm() {
    // Null until setVm is given a non-null model.
    return mVm;
  }

  public abstract void setAnimalVm(@Nullable AnimalInsuranceViewModel animalVm);

  @Nullable
  public AnimalInsuranceViewModel getAnimalVm() {
    return mAnimalVm;
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil.setDefaultComponent,
    // and it may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the caller adds the returned
    // root view itself.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent null and attachToRoot false: the view is inflated unattached, and the caller must
    // place binding.getRoot() into a container.
    return ViewDataBinding.<FragmentUserBinding>inflateInternal(inflater, R.layout.fragment_user, null, false, component);
  }

  /**
   * The view must be the root of fragment_user, or the cast below fails.
   */
  public static FragmentUserBinding bind(@NonNull View view) {
    // Routes through the two-argument overload with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the base bind recognises R.layout.fragment_user on this view; a
    // view inflated from another layout fails here.
    return (FragmentUserBinding)bind(component, view, R.layout.fragment_user);
  }
}
