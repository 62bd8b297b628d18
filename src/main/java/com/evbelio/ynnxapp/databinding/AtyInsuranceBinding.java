/*
 * Exposes the insurance screen's root FragmentContainerView, plus static ways to inflate the
 * aty_insurance layout or to bind a view already inflated from it. Each overload without a
 * component passes the default DataBindingComponent on to the deprecated overload that takes one.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.evbelio.ynnxapp.R;

public abstract class AtyInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView insuranceFragmentHost;

  /**
   * _localFieldCount is the number of observed sources the subclass registers.
   */
  protected AtyInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView insuranceFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceFragmentHost = insuranceFragmentHost;
  }

  @NonNull
  public static AtyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates aty_insurance into root, and attaches the view only when attachToRoot is true.
    return ViewDataBinding.<AtyInsuranceBinding>inflateInternal(inflater, R.layout.aty_insurance, root, attachToRoot, component);
  }

  @NonNull
  public static AtyInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<AtyInsuranceBinding>inflateInternal(inflater, R.layout.aty_insurance, null, false, component);
  }

  public static AtyInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from aty_insurance and casts the result to this type.
    return (AtyInsuranceBinding)bind(component, view, R.layout.aty_insurance);
  }
}
