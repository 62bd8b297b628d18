/*
 * Binds the aty_animalinputsingle layout and exposes its only referenced view, a
 * FragmentContainerView, as insuranceFragmentHost. The static inflate overloads build the view
 * tree through ViewDataBinding.inflateInternal, and bind attaches to a view that has already been
 * inflated. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies the view and the rebind logic.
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

public abstract class AtyAnimalinputsingleBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView insuranceFragmentHost;

  protected AtyAnimalinputsingleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView insuranceFragmentHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.insuranceFragmentHost = insuranceFragmentHost;
  }

  @NonNull
  public static AtyAnimalinputsingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form, so every inflate with a parent uses the same layout id
    // and component handling.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyAnimalinputsingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyAnimalinputsingleBinding>inflateInternal(inflater, R.layout.aty_animalinputsingle, root, attachToRoot, component);
  }

  @NonNull
  public static AtyAnimalinputsingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyAnimalinputsingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<AtyAnimalinputsingleBinding>inflateInternal(inflater, R.layout.aty_animalinputsingle, null, false, component);
  }

  public static AtyAnimalinputsingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyAnimalinputsingleBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the lookup for view is made against aty_animalinputsingle, then
    // casts the result to this type.
    return (AtyAnimalinputsingleBinding)bind(component, view, R.layout.aty_animalinputsingle);
  }
}
