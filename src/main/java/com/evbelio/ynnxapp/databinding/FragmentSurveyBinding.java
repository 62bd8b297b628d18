/*
 * Binds the fragment_survey layout and exposes eleven of its views: a LinearLayout, five
 * CommonView fields, two RecyclerViews and three TextViews. It also carries two bindable
 * variables, a SurveyFragment.Click handler and a SurveyRecordViewModel. Their setters are
 * abstract and left to a concrete subclass, while the getters return the protected fields
 * directly. Inflation and binding follow the usual pattern: each overload ends in
 * ViewDataBinding.inflateInternal or bind with the fragment_survey layout id. When no component is
 * given, DataBindingUtil's default component is used.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.claimslist.survey.SurveyFragment;
import com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel;
import com.evbelio.ynnxapp.widget.CommonView;

public abstract class FragmentSurveyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnAddHousehold;

  @NonNull
  public final CommonView commonActualAnimalNum;

  @NonNull
  public final CommonView commonCause;

  @NonNull
  public final CommonView commonCauseDetails;

  @NonNull
  public final CommonView commonDealPerson;

  @NonNull
  public final CommonView commonType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvLsReport;

  @Bindable
  protected SurveyFragment.Click mClick;

  @Bindable
  protected SurveyRecordViewModel mVm;

  /**
   * The subclass passes in the views it mapped, in this parameter order; _localFieldCount is the
   * number of observable fields the base class tracks.
   */
  protected FragmentSurveyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnAddHousehold, CommonView commonActualAnimalNum, CommonView commonCause,
      CommonView commonCauseDetails, CommonView commonDealPerson, CommonView commonType,
      RecyclerView recyclerView, RecyclerView recyclerView2, TextView tv3, TextView tv4,
      TextView tvLsReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddHousehold = btnAddHousehold;
    this.commonActualAnimalNum = commonActualAnimalNum;
    this.commonCause = commonCause;
    this.commonCauseDetails = commonCauseDetails;
    this.commonDealPerson = commonDealPerson;
    this.commonType = commonType;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvLsReport = tvLsReport;
  }

  /**
   * getClick returns mClick, so an implementation must write that field for the getter to reflect
   * the value set.
   */
  public abstract void setClick(@Nullable SurveyFragment.Click click);

  @Nullable
  public SurveyFragment.Click getClick() {
    // Returns null until a setClick implementation has stored a handler.
    return mClick;
  }

  /**
   * getVm returns mVm, so an implementation must store the model there.
   */
  public abstract void setVm(@Nullable SurveyRecordViewModel vm);

  @Nullable
  public SurveyRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need no binding component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<FragmentSurveyBinding>inflateInternal(inflater, R.layout.fragment_survey, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, layout_ attributes on the XML root element cannot be resolved against a
    // container.
    return ViewDataBinding.<FragmentSurveyBinding>inflateInternal(inflater, R.layout.fragment_survey, null, false, component);
  }

  public static FragmentSurveyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSurveyBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view already inflated from fragment_survey and casts the binding found for that
    // layout id.
    return (FragmentSurveyBinding)bind(component, view, R.layout.fragment_survey);
  }
}
