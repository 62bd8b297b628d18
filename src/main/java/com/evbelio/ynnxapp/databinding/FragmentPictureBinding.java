/*
 * Exposes the fragment_picture layout's views as final fields: a measure text view, three recycler
 * views and four text views. No variables are declared here, so callers use it only to reach those
 * views. inflate builds the tree from the layout and bind wraps an existing tree; both pass
 * through ViewDataBinding with R.layout.fragment_picture. The overloads without a component use
 * DataBindingUtil's default and forward to the deprecated ones.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;

public abstract class FragmentPictureBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMeasure;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * The base constructor gets the component, root and observed-field count. Each view then goes to
   * its same-named field, so argument order must match the order the concrete class passes them.
   */
  protected FragmentPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMeasure, RecyclerView recyclerView1, RecyclerView recyclerView2,
      RecyclerView recyclerView3, TextView tv, TextView tv1, TextView tv2, TextView tv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMeasure = btnMeasure;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null, and attachment happens only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPictureBinding>inflateInternal(inflater, R.layout.fragment_picture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created detached, with a null parent and no attachment.
    return ViewDataBinding.<FragmentPictureBinding>inflateInternal(inflater, R.layout.fragment_picture, null, false, component);
  }

  public static FragmentPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id; the result is cast to this type.
    return (FragmentPictureBinding)bind(component, view, R.layout.fragment_picture);
  }
}
