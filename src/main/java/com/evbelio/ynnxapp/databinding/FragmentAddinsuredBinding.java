/*
 * Holds typed references to the views of the fragment_addinsured layout, plus two bindable
 * variables: an AddInsuredViewModel and an AddInsuredFragment.Click handler. Callers get an
 * instance from one of the static inflate or bind methods, which all go through ViewDataBinding
 * with R.layout.fragment_addinsured, and then pass the variables in through setVm and setClick.
 * The view fields are final and set once in the constructor. The included title layout is held as
 * its own TitleAllBinding and is linked to this binding when it is built.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment;
import com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel;
import com.evbelio.ynnxapp.widget.CommonSelectView;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;

public abstract class FragmentAddinsuredBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView bar;

  @NonNull
  public final CommonSelectView commonAddress;

  @NonNull
  public final CommonSelectView commonBankName;

  @NonNull
  public final CommonSelectView commonBankNumber;

  @NonNull
  public final CommonSelectView commonBusinessSortByInsured;

  @NonNull
  public final CommonSelectView commonCarType;

  @NonNull
  public final CommonSelectView commonCardNumber;

  @NonNull
  public final CommonSelectView commonContactPersonName;

  @NonNull
  public final CommonSelectView commonDateValid;

  @NonNull
  public final CommonSelectView commonName;

  @NonNull
  public final CommonSelectView commonPhone;

  @NonNull
  public final CommonSelectView commonPostcode;

  @NonNull
  public final CommonSelectView commonSex;

  @NonNull
  public final CommonSelectView commonStartDate;

  @NonNull
  public final CommonSelectView commonType;

  @NonNull
  public final ImageView ivBg;

  /**
   * Only getVm reads this here, and nothing in this class writes it, so it stays null unless an
   * implementation of setVm assigns it.
   */
  @Bindable
  protected AddInsuredViewModel mVm;

  @Bindable
  protected AddInsuredFragment.Click mClick;

  /**
   * Holds the binding of the included title layout rather than a plain view, so the title's own
   * views are reached through this object.
   */
  @NonNull
  public final TitleAllBinding title;

  protected FragmentAddinsuredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView bar, CommonSelectView commonAddress, CommonSelectView commonBankName,
      CommonSelectView commonBankNumber, CommonSelectView commonBusinessSortByInsured,
      CommonSelectView commonCarType, CommonSelectView commonCardNumber,
      CommonSelectView commonContactPersonName, CommonSelectView commonDateValid,
      CommonSelectView commonName, CommonSelectView commonPhone, CommonSelectView commonPostcode,
      CommonSelectView commonSex, CommonSelectView commonStartDate, CommonSelectView commonType,
      ImageView ivBg, TitleAllBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.commonAddress = commonAddress;
    this.commonBankName = commonBankName;
    this.commonBankNumber = commonBankNumber;
    this.commonBusinessSortByInsured = commonBusinessSortByInsured;
    this.commonCarType = commonCarType;
    this.commonCardNumber = commonCardNumber;
    this.commonContactPersonName = commonContactPersonName;
    this.commonDateValid = commonDateValid;
    this.commonName = commonName;
    this.commonPhone = commonPhone;
    this.commonPostcode = commonPostcode;
    this.commonSex = commonSex;
    this.commonStartDate = commonStartDate;
    this.commonType = commonType;
    this.ivBg = ivBg;
    this.title = title;
    // Marks title as contained in this binding, so a request to run the title's pending bindings
    // is routed through this one. It runs after the field is assigned because it reads this.title.
    setContainedBinding(this.title);
  }

  public abstract void setVm(@Nullable AddInsuredViewModel vm);

  @Nullable
  public AddInsuredViewModel getVm() {
    return mVm;
  }

  public abstract void setClick(@Nullable AddInsuredFragment.Click click);

  @Nullable
  public AddInsuredFragment.Click getClick() {
    return mClick;
  }

  /**
   * Uses DataBindingUtil's default binding component. root supplies layout parameters and, when
   * attachToRoot is true, also receives the inflated view.
   */
  @NonNull
  public static FragmentAddinsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddinsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddinsuredBinding>inflateInternal(inflater, R.layout.fragment_addinsured, root, attachToRoot, component);
  }

  /**
   * Passes a null root with attachToRoot false, so the returned root view has no parent and no
   * parent layout params; the caller must add it to a hierarchy.
   */
  @NonNull
  public static FragmentAddinsuredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddinsuredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddinsuredBinding>inflateInternal(inflater, R.layout.fragment_addinsured, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_addinsured instead of inflating a new one; the
   * cast narrows the ViewDataBinding returned by the base bind.
   */
  public static FragmentAddinsuredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddinsuredBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAddinsuredBinding)bind(component, view, R.layout.fragment_addinsured);
  }
}
