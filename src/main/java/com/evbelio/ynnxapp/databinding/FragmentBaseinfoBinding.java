/*
 * Exposes the views of the fragment_baseinfo layout as typed final fields and carries two bindable
 * variables: a BaseInfoFragment.Click handler and a NewInsuranceViewModel. A caller creates the
 * binding through one of the static inflate or bind methods, all of which resolve through
 * ViewDataBinding with R.layout.fragment_baseinfo, and then supplies the variables through
 * setClick and setVm. The constructor assigns each view once, and the getters only return the
 * stored variable fields. This layout has no included child binding, so unlike the other screens'
 * bindings here it links no nested binding in its constructor.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.newinsurance.BaseInfoFragment;
import com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel;
import com.evbelio.ynnxapp.widget.CommonSelectView;

public abstract class FragmentBaseinfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CommonSelectView commonAmount;

  @NonNull
  public final CommonSelectView commonChannel;

  @NonNull
  public final CommonSelectView commonEndDate;

  @NonNull
  public final CommonSelectView commonHandle1Name;

  @NonNull
  public final CommonSelectView commonHandleName;

  @NonNull
  public final CommonSelectView commonNetAmount;

  @NonNull
  public final CommonSelectView commonOrgan;

  @NonNull
  public final CommonSelectView commonPayType;

  @NonNull
  public final CommonSelectView commonPoorProgram;

  @NonNull
  public final CommonSelectView commonShownDays;

  @NonNull
  public final CommonSelectView commonSignDate;

  @NonNull
  public final CommonSelectView commonStartDate;

  @NonNull
  public final ConstraintLayout contentJobDetails;

  /**
   * One of the two free-text EditText fields; edRemark and edSpecialAgreement are separate inputs
   * and are read independently.
   */
  @NonNull
  public final EditText edRemark;

  @NonNull
  public final EditText edSpecialAgreement;

  /**
   * Typed as a TextView, so only TextView methods are available through this field.
   */
  @NonNull
  public final TextView imgNecessary;

  /**
   * Held as a plain View, so only generic View methods apply to it.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Only getClick reads this in this class, and no code here assigns it, so it stays null unless
   * an implementation of setClick sets it.
   */
  @Bindable
  protected BaseInfoFragment.Click mClick;

  /**
   * View model variable read through getVm; like mClick, it is never written in this class.
   */
  @Bindable
  protected NewInsuranceViewModel mVm;

  /**
   * Forwards _localFieldCount to ViewDataBinding to size its observer tracking, then stores each
   * view as given. No setContainedBinding call follows because none of the parameters is an
   * included binding.
   */
  protected FragmentBaseinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CommonSelectView commonAmount, CommonSelectView commonChannel,
      CommonSelectView commonEndDate, CommonSelectView commonHandle1Name,
      CommonSelectView commonHandleName, CommonSelectView commonNetAmount,
      CommonSelectView commonOrgan, CommonSelectView commonPayType,
      CommonSelectView commonPoorProgram, CommonSelectView commonShownDays,
      CommonSelectView commonSignDate, CommonSelectView commonStartDate,
      ConstraintLayout contentJobDetails, EditText edRemark, EditText edSpecialAgreement,
      TextView imgNecessary, View line1, TextView tv1, TextView tv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.commonAmount = commonAmount;
    this.commonChannel = commonChannel;
    this.commonEndDate = commonEndDate;
    this.commonHandle1Name = commonHandle1Name;
    this.commonHandleName = commonHandleName;
    this.commonNetAmount = commonNetAmount;
    this.commonOrgan = commonOrgan;
    this.commonPayType = commonPayType;
    this.commonPoorProgram = commonPoorProgram;
    this.commonShownDays = commonShownDays;
    this.commonSignDate = commonSignDate;
    this.commonStartDate = commonStartDate;
    this.contentJobDetails = contentJobDetails;
    this.edRemark = edRemark;
    this.edSpecialAgreement = edSpecialAgreement;
    this.imgNecessary = imgNecessary;
    this.line1 = line1;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  /**
   * Both setters are abstract and accept null, which clears the variable. Their order relative to
   * each other is not constrained by this class.
   */
  public abstract void setClick(@Nullable BaseInfoFragment.Click click);

  @Nullable
  public BaseInfoFragment.Click getClick() {
    return mClick;
  }

  public abstract void setVm(@Nullable NewInsuranceViewModel vm);

  @Nullable
  public NewInsuranceViewModel getVm() {
    return mVm;
  }

  /**
   * Uses DataBindingUtil's default component. root supplies layout params, and the view is added
   * to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseinfoBinding>inflateInternal(inflater, R.layout.fragment_baseinfo, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root view itself.
   */
  @NonNull
  public static FragmentBaseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBaseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseinfoBinding>inflateInternal(inflater, R.layout.fragment_baseinfo, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_baseinfo with the default component rather than
   * creating new views.
   */
  public static FragmentBaseinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the ViewDataBinding that the base bind returns for the fragment_baseinfo layout id.
    return (FragmentBaseinfoBinding)bind(component, view, R.layout.fragment_baseinfo);
  }
}
