/*
 * Holds typed references to the fragment_payplan layout's views: a next button, an empty-state
 * image and two recycler views, plus a NewInsuranceViewModel variable mVm. The static inflate
 * methods create the view tree from the layout, and bind attaches to an existing one; both go
 * through ViewDataBinding with this layout id. The shorter overloads only supply DataBindingUtil's
 * default component before delegating. Subclasses receive the view model through the abstract
 * setVm, and getVm returns the stored value.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel;

public abstract class FragmentPayplanBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPayPlan;

  /**
   * Marked bindable so it is an observable property of this binding; subclasses write it from
   * setVm.
   */
  @Bindable
  protected NewInsuranceViewModel mVm;

  /**
   * View arguments are stored in parameter order, so a caller that swaps the two RecyclerView
   * arguments binds the wrong lists.
   */
  protected FragmentPayplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, ImageView ivEmpty, RecyclerView recyclerView,
      RecyclerView recyclerViewPayPlan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.recyclerViewPayPlan = recyclerViewPayPlan;
  }

  /**
   * Null is accepted; the implementation decides how storing vm schedules a rebind.
   */
  public abstract void setVm(@Nullable NewInsuranceViewModel vm);

  @Nullable
  public NewInsuranceViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPayplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root may be null, and the view is attached only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPayplanBinding>inflateInternal(inflater, R.layout.fragment_payplan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPayplanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPayplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view is returned detached and has no parent layout params.
    return ViewDataBinding.<FragmentPayplanBinding>inflateInternal(inflater, R.layout.fragment_payplan, null, false, component);
  }

  public static FragmentPayplanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPayplanBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result to this type.
    return (FragmentPayplanBinding)bind(component, view, R.layout.fragment_payplan);
  }
}
