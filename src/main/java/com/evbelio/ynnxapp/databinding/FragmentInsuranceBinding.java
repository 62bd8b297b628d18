/*
 * Defines the typed view holder for the fragment_insurance layout, exposing its status bar, tab
 * layout, nested title binding, a plain view and a view pager as fields. Static inflate and bind
 * methods create or attach an instance through DataBindingUtil, and an overload without a
 * component uses the default component.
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

public abstract class FragmentInsuranceBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView bar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleAllBinding title;

  @NonNull
  public final View view;

  @NonNull
  public final MViewPager viewPager;

  protected FragmentInsuranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView bar, TabLayout tabLayout, TitleAllBinding title, View view,
      MViewPager viewPager) {
    // The local field count is passed on so the concrete subclass can register that many observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.tabLayout = tabLayout;
    this.title = title;
    // Registers the included title binding as a child, so it is handled along with this binding
    // rather than on its own.
    setContainedBinding(this.title);
    this.view = view;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates R.layout.fragment_insurance with no parent and without attaching, so the
    // caller must add the returned root view itself.
    return ViewDataBinding.<FragmentInsuranceBinding>inflateInternal(inflater, R.layout.fragment_insurance, null, false, component);
  }

  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root directly; with false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentInsuranceBinding>inflateInternal(inflater, R.layout.fragment_insurance, root, attachToRoot, component);
  }

  public static FragmentInsuranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view inflated from fragment_insurance; the cast assumes the view came from
    // that layout.
    return (FragmentInsuranceBinding)bind(component, view, R.layout.fragment_insurance);
  }
}
