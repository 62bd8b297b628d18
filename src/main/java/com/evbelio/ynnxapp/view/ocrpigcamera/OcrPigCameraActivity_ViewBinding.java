/*
 * Wires OcrPigCameraActivity to its layout. The constructor looks up the title and camera preview
 * into the activity's fields and gives back and shutter click listeners that forward to
 * onViewClicked. unbind undoes all of this and may run only once. The two View fields hold the
 * clicked views only so that unbind can detach their listeners.
 */
package com.evbelio.ynnxapp.view.ocrpigcamera;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

/**
 * Binds the title and camera preview of OcrPigCameraActivity; back and the shutter route to
 * onViewClicked.
 */
public class OcrPigCameraActivity_ViewBinding implements Unbinder {
  private OcrPigCameraActivity target;

  private View llBackView;

  private View imgTakePhotoView;

  @UiThread
  public OcrPigCameraActivity_ViewBinding(OcrPigCameraActivity target) {
    // The decor view is the root of the whole window, so every id is searched across the full
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OcrPigCameraActivity_ViewBinding(final OcrPigCameraActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.viewFinder = Utils.findRequiredViewAsType(source, R.id.viewFinder, "field 'viewFinder'", PreviewView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // Back and shutter share onViewClicked, which tells them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takePhoto, "method 'onViewClicked'");
    imgTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OcrPigCameraActivity target = this.target;
    // target doubles as the bound flag, so a second call throws here instead of clearing nulls
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.viewFinder = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    imgTakePhotoView.setOnClickListener(null);
    imgTakePhotoView = null;
  }
}
