/*
 * Holds typed references to the five views of the dialog_quickclaim layout (two buttons, a button
 * row, a PhotoView and a title) and provides static inflate and bind entry points. It declares no
 * bound variables, so callers fill these views directly through the public fields. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.dialog_quickclaim, and bind goes
 * through ViewDataBinding.bind with the same layout id.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.luck.picture.lib.photoview.PhotoView;

public abstract class DialogQuickclaimBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final TextView tvTitle;

  /**
   * The local field count comes from the subclass, which observes nothing.
   */
  protected DialogQuickclaimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, LinearLayout llBtn, PhotoView photoView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llBtn = llBtn;
    this.photoView = photoView;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root right away; root may be null.
   */
  @NonNull
  public static DialogQuickclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuickclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuickclaimBinding>inflateInternal(inflater, R.layout.dialog_quickclaim, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment: the caller must add the returned root view itself.
   */
  @NonNull
  public static DialogQuickclaimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogQuickclaimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogQuickclaimBinding>inflateInternal(inflater, R.layout.dialog_quickclaim, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default binding component.
   */
  public static DialogQuickclaimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuickclaimBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed decides which binding class is returned, so the cast holds.
    return (DialogQuickclaimBinding)bind(component, view, R.layout.dialog_quickclaim);
  }
}
