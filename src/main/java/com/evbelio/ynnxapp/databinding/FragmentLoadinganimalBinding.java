/*
 * Declares the typed handle for the fragment_loadinganimal layout, exposing only the status-bar
 * view, the ivEmpty image and the included title_all binding. The protected constructor stores the
 * views the concrete subclass resolves and registers title as a contained binding. All the static
 * inflate and bind methods reach the ViewDataBinding helpers with R.layout.fragment_loadinganimal,
 * and the forms without a component argument default it through DataBindingUtil.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;

public abstract class FragmentLoadinganimalBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView bar;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TitleAllBinding title;

  /**
   * The subclass passes 1 as _localFieldCount, which gives one observed slot, reserved for title.
   */
  protected FragmentLoadinganimalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView bar, ImageView ivEmpty, TitleAllBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ivEmpty = ivEmpty;
    this.title = title;
    setContainedBinding(this.title);
  }

  @NonNull
  public static FragmentLoadinganimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadinganimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoadinganimalBinding>inflateInternal(inflater, R.layout.fragment_loadinganimal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLoadinganimalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoadinganimalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the inflated root is returned unattached.
    return ViewDataBinding.<FragmentLoadinganimalBinding>inflateInternal(inflater, R.layout.fragment_loadinganimal, null, false, component);
  }

  public static FragmentLoadinganimalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoadinganimalBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from fragment_loadinganimal, then casts
    // it to this type.
    return (FragmentLoadinganimalBinding)bind(component, view, R.layout.fragment_loadinganimal);
  }
}
