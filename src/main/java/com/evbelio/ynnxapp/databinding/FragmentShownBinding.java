/*
 * Binds the fragment_shown layout and holds direct references to its RecyclerView, its
 * HorizontalScrollView root and its ConsecutiveScrollerLayout. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the fragment_shown layout id, and bind goes through
 * ViewDataBinding.bind with the same id. When the caller gives no component, DataBindingUtil's
 * default component is used. The class is abstract, so the object callers receive is a concrete
 * subclass built by the data binding library.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public abstract class FragmentShownBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final HorizontalScrollView root;

  @NonNull
  public final ConsecutiveScrollerLayout root1;

  /**
   * The subclass finds the views and passes them in; _localFieldCount is the number of observable
   * fields the base class tracks for change callbacks.
   */
  protected FragmentShownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, HorizontalScrollView root,
      ConsecutiveScrollerLayout root1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.root = root;
    this.root1 = root1;
  }

  @NonNull
  public static FragmentShownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no binding component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentShownBinding>inflateInternal(inflater, R.layout.fragment_shown, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the XML root element cannot be resolved against a
    // container.
    return ViewDataBinding.<FragmentShownBinding>inflateInternal(inflater, R.layout.fragment_shown, null, false, component);
  }

  public static FragmentShownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShownBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from fragment_shown and casts the binding found for that
    // layout id.
    return (FragmentShownBinding)bind(component, view, R.layout.fragment_shown);
  }
}
