/*
 * Gives typed handles to the aty_sign views and creates them through static factories. The inflate
 * overloads without a component pass DataBindingUtil's default, and the ones without a parent pass
 * a null root and attachToRoot false. All of them end in inflateInternal with R.layout.aty_sign,
 * while bind wraps a view that is already inflated. The constructor, called by the concrete
 * subclass, stores the four references and links the title include to this binding.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.SignView;

/**
 * Binding for aty_sign, the signature screen: the included title, the signature pad and its two
 * buttons. The layout has no variables.
 */
public abstract class AtySignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final SignView signView;

  /**
   * Binding of the included title_all layout, not a View; its own views are reached through it.
   */
  @NonNull
  public final TitleAllBinding title;

  protected AtySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCommit, Button btnReset, SignView signView, TitleAllBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCommit = btnCommit;
    this.btnReset = btnReset;
    this.signView = signView;
    this.title = title;
    // Marks title as contained in this binding; the subclass invalidates, queries and executes the
    // include alongside its own flags.
    setContainedBinding(this.title);
  }

  @NonNull
  public static AtySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtySignBinding>inflateInternal(inflater, R.layout.aty_sign, root, attachToRoot, component);
  }

  @NonNull
  public static AtySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params come from one and nothing is attached; the caller adds the
    // root view itself.
    return ViewDataBinding.<AtySignBinding>inflateInternal(inflater, R.layout.aty_sign, null, false, component);
  }

  public static AtySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtySignBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an aty_sign layout for the cast to hold.
    return (AtySignBinding)bind(component, view, R.layout.aty_sign);
  }
}
