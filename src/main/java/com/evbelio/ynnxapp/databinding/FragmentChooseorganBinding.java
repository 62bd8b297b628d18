/*
 * Holds the views of the fragment_chooseorgan layout: a status bar spacer, a background image, a
 * list and an included title binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, using the default component when
 * none is given.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;

public abstract class FragmentChooseorganBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView bar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleAllBinding title;

  /**
   * The subclass looks up the views and passes them here, which fixes these final fields for the
   * life of the binding.
   */
  protected FragmentChooseorganBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusBarHeightView bar, ImageView ivBg, RecyclerView recyclerView,
      TitleAllBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.ivBg = ivBg;
    this.recyclerView = recyclerView;
    this.title = title;
    // Registers the included title binding as a child of this one, so it is linked to this
    // binding's lifecycle.
    setContainedBinding(this.title);
  }

  @NonNull
  public static FragmentChooseorganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseorganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<FragmentChooseorganBinding>inflateInternal(inflater, R.layout.fragment_chooseorgan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseorganBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChooseorganBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the inflated view is left detached.
    return ViewDataBinding.<FragmentChooseorganBinding>inflateInternal(inflater, R.layout.fragment_chooseorgan, null, false, component);
  }

  public static FragmentChooseorganBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseorganBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChooseorganBinding)bind(component, view, R.layout.fragment_chooseorgan);
  }
}
