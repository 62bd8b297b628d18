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

/**
 * Binding for aty_newinsurance. Like aty_claims, it holds only the fragment host of the new-insurance flow (graph D) and no
 * variables.
 */
public abstract class AtyNewinsuranceBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView insuranceFragmentHost;

  protected AtyNewinsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView insuranceFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceFragmentHost = insuranceFragmentHost;
  }

  @NonNull
  public static AtyNewinsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates R.layout.aty_newinsurance, whatever root is given, so the returned type stays
   * consistent.
   */
  @Deprecated
  @NonNull
  public static AtyNewinsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyNewinsuranceBinding>inflateInternal(inflater, R.layout.aty_newinsurance, root, attachToRoot, component);
  }

  @NonNull
  public static AtyNewinsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyNewinsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyNewinsuranceBinding>inflateInternal(inflater, R.layout.aty_newinsurance, null, false, component);
  }

  /**
   * The argument must be the root view of aty_newinsurance, or the cast below fails.
   */
  public static AtyNewinsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyNewinsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyNewinsuranceBinding)bind(component, view, R.layout.aty_newinsurance);
  }
}
