/*
 * Connects CameraActivity's view fields and click handlers to its layout, then disconnects them in
 * unbind. The constructor finds each required view by id under the root view and stores it in the
 * matching field. For views with a handler, it attaches a debouncing click listener that calls the
 * activity method. Those views are also kept here so unbind can remove their listeners, and unbind
 * works only once.
 */
package com.evbelio.ynnxapp.view.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CameraXMyPreviewView;
import com.evbelio.ynnxapp.widget.FocusImageView;

public class CameraActivity_ViewBinding implements Unbinder {
  private CameraActivity target;

  /**
   * Kept only so unbind can remove the listeners; focus_view and viewFinder have no handler, so
   * they are not stored.
   */
  private View llTvSwitchView;
  private View tvAlbumView;
  private View imgTakePhotoView;
  private View llOpenLightningView;
  private View llTvLocationView;
  private View llTvBackView;

  @UiThread
  public CameraActivity_ViewBinding(CameraActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraActivity_ViewBinding(final CameraActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is missing or the view has the wrong type; the quoted text names the
    // field in that error.
    target.mFocusView = Utils.findRequiredViewAsType(source, R.id.focus_view, "field 'mFocusView'", FocusImageView.class);
    target.viewFinder = Utils.findRequiredViewAsType(source, R.id.viewFinder, "field 'viewFinder'", CameraXMyPreviewView.class);
    view = Utils.findRequiredView(source, R.id.ll_tv_switch, "field 'll_tv_switch' and method 'onClickSwitchCamera'");
    target.ll_tv_switch = Utils.castView(view, R.id.ll_tv_switch, "field 'll_tv_switch'", TextView.class);
    llTvSwitchView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so the activity method is not called
    // twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitchCamera();
      }
    });
    target.tvAtLocation = Utils.findRequiredViewAsType(source, R.id.tv_at_location, "field 'tvAtLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_album, "field 'tv_album' and method 'onClickTvAlbum'");
    target.tv_album = Utils.castView(view, R.id.tv_album, "field 'tv_album'", TextView.class);
    tvAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTvAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_takePhoto, "field 'imgTakePhoto' and method 'onClickTakePhoto'");
    target.imgTakePhoto = Utils.castView(view, R.id.img_takePhoto, "field 'imgTakePhoto'", ImageView.class);
    imgTakePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTakePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_open_lightning, "field 'll_open_lightning' and method 'onClickOpenLight'");
    target.ll_open_lightning = Utils.castView(view, R.id.ll_open_lightning, "field 'll_open_lightning'", RadioButton.class);
    llOpenLightningView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpenLight();
      }
    });
    // The location and back views have no field; only their listener is attached.
    view = Utils.findRequiredView(source, R.id.ll_tv_location, "method 'onClickLocation'");
    llTvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tv_back, "method 'onViewClicked'");
    llTvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraActivity target = this.target;
    // A second unbind throws, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the view fields so the activity no longer holds them after unbinding.
    target.mFocusView = null;
    target.viewFinder = null;
    target.ll_tv_switch = null;
    target.tvAtLocation = null;
    target.tv_album = null;
    target.imgTakePhoto = null;
    target.ll_open_lightning = null;

    llTvSwitchView.setOnClickListener(null);
    llTvSwitchView = null;
    tvAlbumView.setOnClickListener(null);
    tvAlbumView = null;
    imgTakePhotoView.setOnClickListener(null);
    imgTakePhotoView = null;
    llOpenLightningView.setOnClickListener(null);
    llOpenLightningView = null;
    llTvLocationView.setOnClickListener(null);
    llTvLocationView = null;
    llTvBackView.setOnClickListener(null);
    llTvBackView = null;
  }
}
