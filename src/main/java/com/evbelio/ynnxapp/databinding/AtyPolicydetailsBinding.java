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
 * Binding for aty_policydetails. Like aty_claims, it holds only the fragment host of the policy-details flow (graph E) and no
 * variables.
 */
public abstract class AtyPolicydetailsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView insuranceFragmentHost;

  protected AtyPolicydetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView insuranceFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceFragmentHost = insuranceFragmentHost;
  }

  @NonNull
  public static AtyPolicydetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates R.layout.aty_policydetails, whatever root is given, so the returned type stays
   * consistent.
   */
  @Deprecated
  @NonNull
  public static AtyPolicydetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyPolicydetailsBinding>inflateInternal(inflater, R.layout.aty_policydetails, root, attachToRoot, component);
  }

  @NonNull
  public static AtyPolicydetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyPolicydetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AtyPolicydetailsBinding>inflateInternal(inflater, R.layout.aty_policydetails, null, false, component);
  }

  /**
   * The argument must be the root view of aty_policydetails, or the cast below fails.
   */
  public static AtyPolicydetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyPolicydetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AtyPolicydetailsBinding)bind(component, view, R.layout.aty_policydetails);
  }
}
