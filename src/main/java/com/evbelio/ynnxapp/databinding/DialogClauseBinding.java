/*
 * Declares the abstract data binding for the clause dialog layout, holding its three views as
 * final fields. The concrete subclass maps the inflated views and hands them to the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_clause, and the bind overloads cast the binding created for an existing root
 * view. Overloads without a component fill in DataBindingUtil's default component.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;

/**
 * Binding for dialog_clause, the clause notice dialog: a container for the document reader and
 * the two buttons. The layout has no variables.
 */
public abstract class DialogClauseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * Container the dialog adds its document reader view to.
   */
  @NonNull
  public final FrameLayout layout;

  /**
   * Views must be passed in this order; DialogClauseBindingImpl supplies its mapped slots 2, 3 and
   * 1.
   */
  protected DialogClauseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, FrameLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layout = layout;
  }

  @NonNull
  public static DialogClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogClauseBinding>inflateInternal(inflater, R.layout.dialog_clause, root, attachToRoot, component);
  }

  @NonNull
  public static DialogClauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogClauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the inflated view is not attached to any parent.
    return ViewDataBinding.<DialogClauseBinding>inflateInternal(inflater, R.layout.dialog_clause, null, false, component);
  }

  /**
   * The view must be the root of dialog_clause, or the cast below fails.
   */
  public static DialogClauseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogClauseBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to build for this view.
    return (DialogClauseBinding)bind(component, view, R.layout.dialog_clause);
  }
}
