/*
 * Declares the views and the Policy variable of the fragment_policydetail layout as public fields,
 * plus static helpers that create such a binding from a LayoutInflater or an existing view. A
 * subclass fills the fields through the protected constructor and supplies setVm along with the
 * binding work. Callers reach views straight through the fields and the current Policy through
 * getVm.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.Policy;
import com.evbelio.ynnxapp.widget.CommonView;

public abstract class FragmentPolicydetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPay;

  @NonNull
  public final CommonView commonJbe;

  @NonNull
  public final CommonView commonQbrq;

  @NonNull
  public final CommonView commonQdrq;

  @NonNull
  public final CommonView commonShownDays;

  @NonNull
  public final CommonView commonZbe;

  @NonNull
  public final CommonView commonZbrq;

  @NonNull
  public final ConstraintLayout contentJobDetails;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final TextView edSpecialAgreement;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TitleAllBinding title;

  @NonNull
  public final TextView tv1;

  /**
   * Holds the last Policy passed to setVm; subclasses read it while binding, and it may be null.
   */
  @Bindable
  protected Policy mVm;

  protected FragmentPolicydetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPay, CommonView commonJbe, CommonView commonQbrq, CommonView commonQdrq,
      CommonView commonShownDays, CommonView commonZbe, CommonView commonZbrq,
      ConstraintLayout contentJobDetails, EditText edRemark, TextView edSpecialAgreement,
      TextView itemName, View line1, RecyclerView recyclerView, TitleAllBinding title,
      TextView tv1) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.commonJbe = commonJbe;
    this.commonQbrq = commonQbrq;
    this.commonQdrq = commonQdrq;
    this.commonShownDays = commonShownDays;
    this.commonZbe = commonZbe;
    this.commonZbrq = commonZbrq;
    this.contentJobDetails = contentJobDetails;
    this.edRemark = edRemark;
    this.edSpecialAgreement = edSpecialAgreement;
    this.itemName = itemName;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.title = title;
    // Links the included title binding to this one as its container, so the title's changes are
    // tied to this binding.
    setContainedBinding(this.title);
    this.tv1 = tv1;
  }

  public abstract void setVm(@Nullable Policy vm);

  @Nullable
  public Policy getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentPolicydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default DataBindingComponent; root and attachToRoot behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPolicydetailBinding>inflateInternal(inflater, R.layout.fragment_policydetail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPolicydetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPolicydetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated detached, passing null and false.
    return ViewDataBinding.<FragmentPolicydetailBinding>inflateInternal(inflater, R.layout.fragment_policydetail, null, false, component);
  }

  public static FragmentPolicydetailBinding bind(@NonNull View view) {
    // The view must come from fragment_policydetail; binding with that layout id yields the
    // matching concrete subclass.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPolicydetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPolicydetailBinding)bind(component, view, R.layout.fragment_policydetail);
  }
}
