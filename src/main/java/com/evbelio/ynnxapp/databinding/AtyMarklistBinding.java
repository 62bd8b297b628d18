/*
 * Holds the views of the aty_marklist layout: status bar spacer, time chooser, list, refresh
 * wrapper, root LinearLayout and the included title binding. It also offers static inflate and
 * bind entry points for that layout. Overloads without a component use the default
 * DataBindingComponent and pass it on to the deprecated variants that take one. The constructor
 * registers the included title with this binding.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonChooseIconView;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The fields are final and are filled once by a subclass constructor from its mapped view slots.
 */
public abstract class AtyMarklistBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView bar;

  @NonNull
  public final CommonChooseIconView commonChooseViewTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TitleAllBinding title;

  /**
   * Subclasses pass the views in this parameter order; _localFieldCount counts the sources they
   * observe.
   */
  protected AtyMarklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView bar, CommonChooseIconView commonChooseViewTime,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, LinearLayout root,
      TitleAllBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.commonChooseViewTime = commonChooseViewTime;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.title = title;
    // Registering title as a contained binding makes this binding its container, so rebind
    // requests from the title are routed through this one.
    setContainedBinding(this.title);
  }

  @NonNull
  public static AtyMarklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so the caller need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMarklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates aty_marklist into root, and attaches the view only when attachToRoot is true.
    return ViewDataBinding.<AtyMarklistBinding>inflateInternal(inflater, R.layout.aty_marklist, root, attachToRoot, component);
  }

  @NonNull
  public static AtyMarklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyMarklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated unattached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<AtyMarklistBinding>inflateInternal(inflater, R.layout.aty_marklist, null, false, component);
  }

  public static AtyMarklistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyMarklistBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was inflated from aty_marklist and casts the result to this type.
    return (AtyMarklistBinding)bind(component, view, R.layout.aty_marklist);
  }
}
