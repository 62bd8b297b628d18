/*
 * Gives typed access to the views of the fragment_animalinputsingle layout and carries three
 * bindable variables: an InsuranceViewModel, an AnimalInsuranceViewModel and an
 * AnimalInputSingleFragment.Click handler. Instances come from the static inflate or bind methods,
 * which all resolve through ViewDataBinding against R.layout.fragment_animalinputsingle. The
 * variables are then supplied through the three abstract setters. Views are final fields filled
 * once by the constructor, while each variable field is only read here through its getter. The
 * included title layout is kept as a TitleAllBinding and chained to this binding in the
 * constructor.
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
import com.evbelio.ynnxapp.view.insurance.AnimalInputSingleFragment;
import com.evbelio.ynnxapp.view.insurance.AnimalInsuranceViewModel;
import com.evbelio.ynnxapp.view.insurance.InsuranceViewModel;
import com.evbelio.ynnxapp.widget.CommonSelectView;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;

public abstract class FragmentAnimalinputsingleBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView bar;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CommonSelectView commonAddress;

  @NonNull
  public final CommonSelectView commonAmount;

  @NonNull
  public final CommonSelectView commonAreaName;

  @NonNull
  public final CommonSelectView commonBankName;

  @NonNull
  public final CommonSelectView commonBankNo;

  @NonNull
  public final CommonSelectView commonBe;

  @NonNull
  public final CommonSelectView commonBidDetailsName;

  @NonNull
  public final CommonSelectView commonBidName;

  @NonNull
  public final CommonSelectView commonBxfl;

  @NonNull
  public final CommonSelectView commonCarType;

  @NonNull
  public final CommonSelectView commonCardNumber;

  @NonNull
  public final CommonSelectView commonClause;

  @NonNull
  public final CommonSelectView commonGroup;

  @NonNull
  public final CommonSelectView commonInsuranceNumber;

  @NonNull
  public final CommonSelectView commonIsPoor;

  @NonNull
  public final CommonSelectView commonName;

  @NonNull
  public final CommonSelectView commonPeople;

  @NonNull
  public final CommonSelectView commonPhone;

  @NonNull
  public final CommonSelectView commonProduct;

  @NonNull
  public final CommonSelectView commonUnit;

  /**
   * The ConsecutiveScrollerLayout from the consecutivescroller library that hosts the scrolling
   * content of this layout.
   */
  @NonNull
  public final ConsecutiveScrollerLayout content1;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutBluetooth;

  @NonNull
  public final LinearLayout layoutOcr;

  /**
   * One of two separate RecyclerView fields; recyclerView and recyclerView1 refer to different
   * views and must not be swapped.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView1;

  /**
   * Read through getVm only; no code in this class assigns it, so it is null until an
   * implementation of setVm stores a value.
   */
  @Bindable
  protected InsuranceViewModel mVm;

  @NonNull
  public final TitleAllBinding title;

  /**
   * A second view model kept in its own field, independent of mVm; setting one does not affect the
   * other.
   */
  @Bindable
  protected AnimalInsuranceViewModel mAnimalVm;

  /**
   * Click handler variable; like the view models, nothing in this class writes it.
   */
  @Bindable
  protected AnimalInputSingleFragment.Click mClick;

  /**
   * Parameter order follows the field declarations. A caller passing views must keep that order,
   * since several parameters share the CommonSelectView type and a swap would still compile.
   * _localFieldCount is forwarded to ViewDataBinding to size its observer tracking.
   */
  protected FragmentAnimalinputsingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StatusBarHeightView bar, Button btnNext, Button btnSave,
      CommonSelectView commonAddress, CommonSelectView commonAmount,
      CommonSelectView commonAreaName, CommonSelectView commonBankName,
      CommonSelectView commonBankNo, CommonSelectView commonBe,
      CommonSelectView commonBidDetailsName, CommonSelectView commonBidName,
      CommonSelectView commonBxfl, CommonSelectView commonCarType, CommonSelectView commonCardNumber,
      CommonSelectView commonClause, CommonSelectView commonGroup,
      CommonSelectView commonInsuranceNumber, CommonSelectView commonIsPoor,
      CommonSelectView commonName, CommonSelectView commonPeople, CommonSelectView commonPhone,
      CommonSelectView commonProduct, CommonSelectView commonUnit,
      ConsecutiveScrollerLayout content1, ImageView ivStatus, LinearLayout layoutAdd,
      LinearLayout layoutBluetooth, LinearLayout layoutOcr, RecyclerView recyclerView,
      RecyclerView recyclerView1, TitleAllBinding title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.commonAddress = commonAddress;
    this.commonAmount = commonAmount;
    this.commonAreaName = commonAreaName;
    this.commonBankName = commonBankName;
    this.commonBankNo = commonBankNo;
    this.commonBe = commonBe;
    this.commonBidDetailsName = commonBidDetailsName;
    this.commonBidName = commonBidName;
    this.commonBxfl = commonBxfl;
    this.commonCarType = commonCarType;
    this.commonCardNumber = commonCardNumber;
    this.commonClause = commonClause;
    this.commonGroup = commonGroup;
    this.commonInsuranceNumber = commonInsuranceNumber;
    this.commonIsPoor = commonIsPoor;
    this.commonName = commonName;
    this.commonPeople = commonPeople;
    this.commonPhone = commonPhone;
    this.commonProduct = commonProduct;
    this.commonUnit = commonUnit;
    this.content1 = content1;
    this.ivStatus = ivStatus;
    this.layoutAdd = layoutAdd;
    this.layoutBluetooth = layoutBluetooth;
    this.layoutOcr = layoutOcr;
    this.recyclerView = recyclerView;
    this.recyclerView1 = recyclerView1;
    this.title = title;
    // Links the included title binding to this one so its pending-binding execution is driven
    // through this binding. It must run after title is assigned.
    setContainedBinding(this.title);
  }

  public abstract void setVm(@Nullable InsuranceViewModel vm);

  @Nullable
  public InsuranceViewModel getVm() {
    return mVm;
  }

  public abstract void setAnimalVm(@Nullable AnimalInsuranceViewModel animalVm);

  @Nullable
  public AnimalInsuranceViewModel getAnimalVm() {
    return mAnimalVm;
  }

  public abstract void setClick(@Nullable AnimalInputSingleFragment.Click click);

  @Nullable
  public AnimalInputSingleFragment.Click getClick() {
    return mClick;
  }

  /**
   * Delegates to the four-argument form using DataBindingUtil's default component. root provides
   * layout params, and attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static FragmentAnimalinputsingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimalinputsingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload lets a caller pass its own binding component instead of the default
    // one.
    return ViewDataBinding.<FragmentAnimalinputsingleBinding>inflateInternal(inflater, R.layout.fragment_animalinputsingle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root view is unattached; the
   * caller is responsible for placing it.
   */
  @NonNull
  public static FragmentAnimalinputsingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAnimalinputsingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAnimalinputsingleBinding>inflateInternal(inflater, R.layout.fragment_animalinputsingle, null, false, component);
  }

  /**
   * Binds an existing view hierarchy instead of inflating a new one, using the default component.
   */
  public static FragmentAnimalinputsingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAnimalinputsingleBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding keyed by the layout id; the cast narrows it to this
    // type.
    return (FragmentAnimalinputsingleBinding)bind(component, view, R.layout.fragment_animalinputsingle);
  }
}
