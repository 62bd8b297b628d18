/*
 * Declares the typed handle for the fragment_newinsurance layout, exposing the status-bar view, a
 * Material TabLayout, a plain View, an MViewPager and the included title_all binding. The concrete
 * subclass resolves these views and passes them to the protected constructor, which also registers
 * title as a contained binding. The inflate and bind overloads all route to ViewDataBinding's
 * helpers with R.layout.fragment_newinsurance, and the forms without a component argument supply
 * DataBindingUtil's default.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.MViewPager;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentNewinsuranceBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView bar;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the title_all child binding; its widgets are reached through that binding's own fields,
   * not through this class.
   */
  @NonNull
  public final TitleAllBinding title;

  @NonNull
  public final View view;

  @NonNull
  public final MViewPager viewPager;

  protected FragmentNewinsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView bar, TabLayout tabLayout, TitleAllBinding title, View view,
      MViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.tabLayout = tabLayout;
    this.title = title;
    // This must follow the assignment above, since it registers the field's value as a child of
    // this binding.
    setContainedBinding(this.title);
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentNewinsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewinsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewinsuranceBinding>inflateInternal(inflater, R.layout.fragment_newinsurance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewinsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNewinsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the same layout with no parent, which leaves attaching it to the caller.
    return ViewDataBinding.<FragmentNewinsuranceBinding>inflateInternal(inflater, R.layout.fragment_newinsurance, null, false, component);
  }

  public static FragmentNewinsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewinsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewinsuranceBinding)bind(component, view, R.layout.fragment_newinsurance);
  }
}
