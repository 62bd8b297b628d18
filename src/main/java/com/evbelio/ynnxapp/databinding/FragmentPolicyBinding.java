/*
 * Binds the fragment_policy layout's views: a change button and nine CommonView fields, plus a
 * SurveyRecordViewModel variable mVm. inflate creates the tree from the layout and bind wraps an
 * existing one. Both go through ViewDataBinding, which produces the concrete subclass and hands
 * the views to the protected constructor in parameter order. Overloads without a component use
 * DataBindingUtil's default and forward to the deprecated ones. Subclasses store the view model
 * through the abstract setVm, and getVm returns it.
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

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel;
import com.evbelio.ynnxapp.widget.CommonView;

public abstract class FragmentPolicyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChange;

  @NonNull
  public final CommonView commonBidName;

  @NonNull
  public final CommonView commonDwbe;

  @NonNull
  public final CommonView commonDwbf;

  @NonNull
  public final CommonView commonInsuranceName;

  @NonNull
  public final CommonView commonInsuranceNumber;

  @NonNull
  public final CommonView commonPolicyNo;

  @NonNull
  public final CommonView commonQbrq;

  @NonNull
  public final CommonView commonTbhs;

  @NonNull
  public final CommonView commonZbrq;

  /**
   * Marked bindable as an observable property of this binding; it is written by the subclass's
   * setVm.
   */
  @Bindable
  protected SurveyRecordViewModel mVm;

  /**
   * Nine arguments share the CommonView type, so swapping two of them still compiles but points a
   * field at the wrong view. The order must match the concrete class's call.
   */
  protected FragmentPolicyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChange, CommonView commonBidName, CommonView commonDwbe, CommonView commonDwbf,
      CommonView commonInsuranceName, CommonView commonInsuranceNumber, CommonView commonPolicyNo,
      CommonView commonQbrq, CommonView commonTbhs, CommonView commonZbrq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.commonBidName = commonBidName;
    this.commonDwbe = commonDwbe;
    this.commonDwbf = commonDwbf;
    this.commonInsuranceName = commonInsuranceName;
    this.commonInsuranceNumber = commonInsuranceNumber;
    this.commonPolicyNo = commonPolicyNo;
    this.commonQbrq = commonQbrq;
    this.commonTbhs = commonTbhs;
    this.commonZbrq = commonZbrq;
  }

  /**
   * Null is accepted; the implementation decides how the new value triggers a rebind.
   */
  public abstract void setVm(@Nullable SurveyRecordViewModel vm);

  @Nullable
  public SurveyRecordViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null, and the view is attached only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and its layout params are not
    // resolved against a parent.
    return ViewDataBinding.<FragmentPolicyBinding>inflateInternal(inflater, R.layout.fragment_policy, null, false, component);
  }

  public static FragmentPolicyBinding bind(@NonNull View view) {
    // Supplies the default component and forwards to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this layout id on the view, then casts it to this type.
    return (FragmentPolicyBinding)bind(component, view, R.layout.fragment_policy);
  }
}
