/*
 * Declares the typed view fields and the bindable view-model property for the
 * fragment_surveyrecord layout, with factory methods that inflate or bind that layout. The
 * constructor receives views already resolved by a concrete subclass. setVm is left abstract so
 * that subclass can mark state dirty and rebind.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentSurveyrecordBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView bar;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final Button btnSaveLocal;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TitleAllBinding title;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected SurveyRecordViewModel mVm;

  /**
   * _localFieldCount is passed through to ViewDataBinding, which sizes the observer slots the
   * subclass uses.
   */
  protected FragmentSurveyrecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView bar, Button btnCommit, Button btnSaveLocal, TabLayout tabLayout,
      TitleAllBinding title, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnCommit = btnCommit;
    this.btnSaveLocal = btnSaveLocal;
    this.tabLayout = tabLayout;
    this.title = title;
    // Registering the included title binding makes its pending bindings execute together with this
    // one.
    setContainedBinding(this.title);
    this.viewPager = viewPager;
  }

  /**
   * The implementation is expected to store the value in mVm and schedule a rebind. getVm only
   * returns that stored field.
   */
  public abstract void setVm(@Nullable SurveyRecordViewModel vm);

  @Nullable
  public SurveyRecordViewModel getVm() {
    return mVm;
  }

  /**
   * Uses the app-wide default DataBindingComponent, then delegates to the four-argument overload.
   */
  @NonNull
  public static FragmentSurveyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_surveyrecord, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSurveyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<FragmentSurveyrecordBinding>inflateInternal(inflater, R.layout.fragment_surveyrecord, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyrecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root view is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_surveyrecord, null, false, component)
   */
  @Deprecated
  @NonNull
  public static FragmentSurveyrecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSurveyrecordBinding>inflateInternal(inflater, R.layout.fragment_surveyrecord, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static FragmentSurveyrecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentSurveyrecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_surveyrecord.
    return (FragmentSurveyrecordBinding)bind(component, view, R.layout.fragment_surveyrecord);
  }
}
