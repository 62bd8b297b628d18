/*
 * Gives typed access to the views of the fragment_bid layout and carries two bindable view-model
 * variables, an AnimalInsuranceViewModel and an InsuranceViewModel, with no click-handler
 * variable. Callers obtain an instance from the static inflate or bind methods, which go through
 * ViewDataBinding with R.layout.fragment_bid, and then set each model through its abstract setter.
 * The constructor assigns every view once. The getters return the stored variables, which nothing
 * in this class writes.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel;
import com.evbelio.ynnxapp.view.insurance.InsuranceViewModel;
import com.evbelio.ynnxapp.widget.CommonSelectView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public abstract class FragmentBidBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CommonSelectView commonPeople;

  /**
   * The ConsecutiveScrollerLayout from the consecutivescroller library. It is a separate container
   * from content2, which is a plain LinearLayout.
   */
  @NonNull
  public final ConsecutiveScrollerLayout content1;

  @NonNull
  public final LinearLayout content2;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutBluetooth;

  @NonNull
  public final LinearLayout layoutOcr;

  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * Read by getAnimalVm; it remains null unless an implementation of setAnimalVm assigns it.
   */
  @Bindable
  protected AnimalInsuranceViewModel mAnimalVm;

  @Bindable
  protected InsuranceViewModel mVm;

  /**
   * Stores the views in declaration order after handing _localFieldCount to ViewDataBinding. This
   * layout has no included binding, so nothing is registered with setContainedBinding.
   */
  protected FragmentBidBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, Button btnSave, CommonSelectView commonPeople,
      ConsecutiveScrollerLayout content1, LinearLayout content2, ImageView ivStatus,
      LinearLayout layoutAdd, LinearLayout layoutBluetooth, LinearLayout layoutOcr,
      RecyclerView recyclerView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.commonPeople = commonPeople;
    this.content1 = content1;
    this.content2 = content2;
    this.ivStatus = ivStatus;
    this.layoutAdd = layoutAdd;
    this.layoutBluetooth = layoutBluetooth;
    this.layoutOcr = layoutOcr;
    this.recyclerView1 = recyclerView1;
  }

  /**
   * The two view-model setters are abstract and independent; each accepts null, and setting one
   * leaves the other unchanged.
   */
  public abstract void setAnimalVm(@Nullable AnimalInsuranceViewModel animalVm);

  @Nullable
  public AnimalInsuranceViewModel getAnimalVm() {
    return mAnimalVm;
  }

  public abstract void setVm(@Nullable InsuranceViewModel vm);

  @Nullable
  public InsuranceViewModel getVm() {
    return mVm;
  }

  /**
   * Delegates with DataBindingUtil's default component; attachToRoot decides whether root also
   * receives the inflated view.
   */
  @NonNull
  public static FragmentBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBidBinding>inflateInternal(inflater, R.layout.fragment_bid, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and the caller must add it to
   * a hierarchy.
   */
  @NonNull
  public static FragmentBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBidBinding>inflateInternal(inflater, R.layout.fragment_bid, null, false, component);
  }

  /**
   * Binds an existing fragment_bid view tree instead of inflating one.
   */
  public static FragmentBidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBidBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (FragmentBidBinding)bind(component, view, R.layout.fragment_bid);
  }
}
