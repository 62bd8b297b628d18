/*
 * Binds the aty_claims layout, whose single referenced view is the FragmentContainerView
 * insuranceFragmentHost. Static inflate methods build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. The forms without a
 * component use DataBindingUtil.getDefaultComponent(). The view fields and rebind behaviour come
 * from the concrete subclass.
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

public abstract class AtyClaimsBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView insuranceFragmentHost;

  protected AtyClaimsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView insuranceFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceFragmentHost = insuranceFragmentHost;
  }

  @NonNull
  public static AtyClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // aty_claims the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyClaimsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.aty_claims, root, attachToRoot, component);
  }

  @NonNull
  public static AtyClaimsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyClaimsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not yet attached
    // anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.aty_claims, null, false, component);
  }

  public static AtyClaimsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyClaimsBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the aty_claims layout id for the lookup and casts the result to this type.
    return (AtyClaimsBinding)bind(component, view, R.layout.aty_claims);
  }
}
