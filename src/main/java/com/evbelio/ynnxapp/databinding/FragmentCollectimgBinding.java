/*
 * Holds the three views of the fragment_collectimg layout: a next button, a CommonSelectView and a
 * list. The layout has no variables or includes, and its static factories inflate or bind the
 * layout through ViewDataBinding using the default component unless one is supplied.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonSelectView;

public abstract class FragmentCollectimgBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CommonSelectView commonType;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass passes views it has already looked up, so these fields stay fixed once
   * constructed.
   */
  protected FragmentCollectimgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CommonSelectView commonType, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.commonType = commonType;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentCollectimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectimgBinding>inflateInternal(inflater, R.layout.fragment_collectimg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCollectimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<FragmentCollectimgBinding>inflateInternal(inflater, R.layout.fragment_collectimg, null, false, component);
  }

  public static FragmentCollectimgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectimgBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that must have been inflated from fragment_collectimg; the cast
    // assumes that binding type.
    return (FragmentCollectimgBinding)bind(component, view, R.layout.fragment_collectimg);
  }
}
