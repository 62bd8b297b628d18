/*
 * Binds the aty_forgetpass layout, exposing its views as final fields and holding a
 * ForgetPassViewMode as the bindable variable vm. The constructor stores each view it receives and
 * registers the nested title binding with setContainedBinding, so that binding is handled together
 * with this one. setVm is left to the concrete subclass, and getVm only returns mVm. The inflate
 * and bind factories all use aty_forgetpass and, when no component is given,
 * DataBindingUtil.getDefaultComponent().
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.forgetpass.ForgetPassViewMode;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;

public abstract class AtyForgetpassBinding extends ViewDataBinding {
  @NonNull
  public final StatusBarHeightView bar;

  @NonNull
  public final Button btnForgetPass;

  @NonNull
  public final EditText edIdentify;

  @NonNull
  public final EditText edPass;

  @NonNull
  public final EditText edUser;

  @NonNull
  public final ImageView imgIdentify;

  @NonNull
  public final ImageView imgPass;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final ConstraintLayout llAbout;

  /**
   * This is the binding of a nested layout rather than a View, which is why its type is
   * TitleAllBinding and why the constructor registers it as a contained binding.
   */
  @NonNull
  public final TitleAllBinding title;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvIdentify;

  @Bindable
  protected ForgetPassViewMode mVm;

  protected AtyForgetpassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBarHeightView bar, Button btnForgetPass, EditText edIdentify, EditText edPass,
      EditText edUser, ImageView imgIdentify, ImageView imgPass, ImageView imgUser, View line1,
      View line2, View line3, ConstraintLayout llAbout, TitleAllBinding title, TextView tv1,
      TextView tvIdentify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bar = bar;
    this.btnForgetPass = btnForgetPass;
    this.edIdentify = edIdentify;
    this.edPass = edPass;
    this.edUser = edUser;
    this.imgIdentify = imgIdentify;
    this.imgPass = imgPass;
    this.imgUser = imgUser;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.llAbout = llAbout;
    this.title = title;
    // Links title to this binding as its container, so title is rebound along with this binding
    // rather than on its own.
    setContainedBinding(this.title);
    this.tv1 = tv1;
    this.tvIdentify = tvIdentify;
  }

  /**
   * The concrete subclass decides how the view model is stored and which rebind follows.
   */
  public abstract void setVm(@Nullable ForgetPassViewMode vm);

  @Nullable
  public ForgetPassViewMode getVm() {
    return mVm;
  }

  @NonNull
  public static AtyForgetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyForgetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AtyForgetpassBinding>inflateInternal(inflater, R.layout.aty_forgetpass, root, attachToRoot, component);
  }

  @NonNull
  public static AtyForgetpassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AtyForgetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the caller must attach the
    // returned root.
    return ViewDataBinding.<AtyForgetpassBinding>inflateInternal(inflater, R.layout.aty_forgetpass, null, false, component);
  }

  public static AtyForgetpassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AtyForgetpassBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view using the aty_forgetpass layout id and casts it to this type.
    return (AtyForgetpassBinding)bind(component, view, R.layout.aty_forgetpass);
  }
}
