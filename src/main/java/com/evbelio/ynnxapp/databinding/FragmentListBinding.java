/*
 * Declares the binding type for the fragment_list layout. It exposes four views as final fields
 * and holds two optional variables, an AnimalInsuranceViewModel and a ListFragment.Click handler,
 * whose setters a subclass supplies. The static inflate and bind overloads go through
 * ViewDataBinding, using the default binding component when none is given.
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
import com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel;
import com.evbelio.ynnxapp.view.insurance.ListFragment;
import com.evbelio.ynnxapp.widget.CommonTitle;

public abstract class FragmentListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Both variables are bindable and stay null until the subclass setters run; getVm and getClick
   * return them unchanged.
   */
  @Bindable
  protected AnimalInsuranceViewModel mVm;

  @Bindable
  protected ListFragment.Click mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the four view
   * arguments are stored as given.
   */
  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAdd, Button btnCommit, CommonTitle commonTitle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnCommit = btnCommit;
    this.commonTitle = commonTitle;
    this.recyclerView = recyclerView;
  }

  public abstract void setVm(@Nullable AnimalInsuranceViewModel vm);

  @Nullable
  public AnimalInsuranceViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable ListFragment.Click click);

  @Nullable
  public ListFragment.Click getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot decides whether the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no container layout parameters apply.
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  public static FragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_list layout; the result is cast to this type.
    return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
  }
}
