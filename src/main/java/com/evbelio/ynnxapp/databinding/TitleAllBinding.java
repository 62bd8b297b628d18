/*
 * Gives typed access to the four views of the title bar layout: two LinearLayout containers and
 * two TextViews, with no bound variables. Static inflate overloads create the tree from
 * R.layout.title_all, and the bind overloads wrap a tree that already exists. The overloads
 * without a component argument delegate to the deprecated ones, passing DataBindingUtil's default
 * component.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;

public abstract class TitleAllBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores views located by the subclass; the field count passed up is how many observable
   * fields the subclass watches.
   */
  protected TitleAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBack, LinearLayout llRight, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBack = llBack;
    this.llRight = llRight;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TitleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; the result is cast to this type.
    return ViewDataBinding.<TitleAllBinding>inflateInternal(inflater, R.layout.title_all, root, attachToRoot, component);
  }

  @NonNull
  public static TitleAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the tree is left unattached and gets no layout params from a parent.
    return ViewDataBinding.<TitleAllBinding>inflateInternal(inflater, R.layout.title_all, null, false, component);
  }

  public static TitleAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from R.layout.title_all instead of inflating a new one.
    return (TitleAllBinding)bind(component, view, R.layout.title_all);
  }
}
