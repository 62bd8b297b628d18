/*
 * Declares the binding for the Bluetooth request fragment layout. It exposes the status bar view,
 * two lists, the refresh layout and the included title binding, and offers static factories. Every
 * inflate and bind overload ends in ViewDataBinding with R.layout.fragment_bluetoothreq, and the
 * generated subclass supplies the views through the constructor.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentBluetoothreqBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView bar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewLocal;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Binding of the included title layout; this binding triggers its rebinds.
   */
  @NonNull
  public final TitleAllBinding title;

  protected FragmentBluetoothreqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView bar, RecyclerView recyclerView, RecyclerView recyclerViewLocal,
      SmartRefreshLayout refreshLayout, TitleAllBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.recyclerView = recyclerView;
    this.recyclerViewLocal = recyclerViewLocal;
    this.refreshLayout = refreshLayout;
    this.title = title;
    // Registers the included binding as a child, so its dirty state and rebinds are tied to this
    // one.
    setContainedBinding(this.title);
  }

  @NonNull
  public static FragmentBluetoothreqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBluetoothreqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is not added, root still
    // supplies layout parameters.
    return ViewDataBinding.<FragmentBluetoothreqBinding>inflateInternal(inflater, R.layout.fragment_bluetoothreq, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBluetoothreqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBluetoothreqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentBluetoothreqBinding>inflateInternal(inflater, R.layout.fragment_bluetoothreq, null, false, component);
  }

  public static FragmentBluetoothreqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBluetoothreqBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_bluetoothreq layout for this cast to hold.
    return (FragmentBluetoothreqBinding)bind(component, view, R.layout.fragment_bluetoothreq);
  }
}
