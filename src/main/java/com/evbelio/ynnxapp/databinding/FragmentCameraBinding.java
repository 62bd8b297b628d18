/*
 * Declares the binding for the camera fragment layout. It exposes the preview, focus view, capture
 * and album controls, text labels and radio buttons, and holds two bindable variables: a camera
 * view model and an insurance view model. The getters return the protected fields directly, while
 * the abstract setters are implemented by the generated subclass. Every static inflate and bind
 * overload resolves to R.layout.fragment_camera.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.insurance.CameraViewModel;
import com.evbelio.ynnxapp.view.insurance.InsuranceViewModel;
import com.evbelio.ynnxapp.widget.CameraXMyPreviewView;
import com.evbelio.ynnxapp.widget.FocusImageView;

public abstract class FragmentCameraBinding extends ViewDataBinding {
  @NonNull
  public final EditText ed;

  @NonNull
  public final FocusImageView focusView;

  @NonNull
  public final ImageView imgTakePhoto;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView layoutBluetooth;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RadioButton llTvBack;

  @NonNull
  public final RadioButton llTvLocation;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvAtLocation;

  @NonNull
  public final TextView tvEar;

  @NonNull
  public final View view;

  @NonNull
  public final CameraXMyPreviewView viewFinder;

  /**
   * Null until a subclass's setVm stores a value; getVm returns it unchanged.
   */
  @Bindable
  protected CameraViewModel mVm;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  protected InsuranceViewModel mViewModel;

  protected FragmentCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText ed, FocusImageView focusView, ImageView imgTakePhoto, ImageView ivStatus,
      ImageView layoutBluetooth, LinearLayout ll, RadioButton llTvBack, RadioButton llTvLocation,
      TextView tv, TextView tv1, TextView tv2, TextView tv3, TextView tvAlbum, TextView tvAtLocation,
      TextView tvEar, View view, CameraXMyPreviewView viewFinder) {
    // Each argument is a view the subclass took from its mapped binding array; each is stored as
    // passed, with no null check here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ed = ed;
    this.focusView = focusView;
    this.imgTakePhoto = imgTakePhoto;
    this.ivStatus = ivStatus;
    this.layoutBluetooth = layoutBluetooth;
    this.ll = ll;
    this.llTvBack = llTvBack;
    this.llTvLocation = llTvLocation;
    this.tv = tv;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAlbum = tvAlbum;
    this.tvAtLocation = tvAtLocation;
    this.tvEar = tvEar;
    this.view = view;
    this.viewFinder = viewFinder;
  }

  /**
   * Implemented by the generated subclass, which keeps the value in mVm.
   */
  public abstract void setVm(@Nullable CameraViewModel vm);

  @Nullable
  public CameraViewModel getVm() {
    return mVm;
  }

  @Nullable
  public InsuranceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the generated subclass, which keeps the value in mViewModel.
   */
  public abstract void setViewModel(@Nullable InsuranceViewModel viewModel);

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; when it is not added, root still
    // supplies layout parameters.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentCameraBinding>inflateInternal(inflater, R.layout.fragment_camera, null, false, component);
  }

  public static FragmentCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_camera layout for this cast to hold.
    return (FragmentCameraBinding)bind(component, view, R.layout.fragment_camera);
  }
}
