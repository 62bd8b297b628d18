/*
 * Binds SelfMapActivity's views and clicks with ButterKnife. The constructor looks up each id
 * under a root view, stores 18 views in the activity's fields, and attaches debounced listeners to
 * 16 clickable views that all call target.onViewClicked. The clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. unbind must run after
 * binding and only once: it clears the activity's fields, then removes every listener, and a
 * second call throws.
 */
package com.evbelio.ynnxapp.view.selfmap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.tencent.smtt.sdk.WebView;

public class SelfMapActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null also marks that the bindings were
   * already cleared.
   */
  private SelfMapActivity target;

  /**
   * Click-bound views are kept here only so that unbind can remove their listeners; nothing else
   * reads them.
   */
  private View llRightView;
  private View layoutAddView;
  private View layoutLocationView;
  private View tvOkMapView;
  private View tvOkWalkView;
  private View tvSaveAreaView;
  private View llBackView;
  private View tvCancelWalkView;
  private View tvModifyAreaView;
  private View tvDeleteAreaView;
  private View tvCancelAreaView;
  private View tvCancelMapView;
  private View tvCutMapView;
  private View tvAdjustMapView;
  private View tvEditOkView;
  private View tvEditCancelView;

  /**
   * Binds against the activity's window decor view, so every id is searched across the whole
   * window content.
   */
  @UiThread
  public SelfMapActivity_ViewBinding(SelfMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each find or cast call throws IllegalStateException, quoting its description string, when an
   * id is missing or its view has the wrong class. A layout change that drops or retypes any of
   * these ids therefore fails here at binding, not later when the view is used.
   */
  @UiThread
  public SelfMapActivity_ViewBinding(final SelfMapActivity target, View source) {
    this.target = target;

    // Reused for each click-bound view: it is found once, cast into the activity field if there is
    // one, saved to its own field here, then given a listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'll_right' and method 'onViewClicked'");
    target.ll_right = Utils.castView(view, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    llRightView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's frame has
    // passed, across all these listeners, so a double tap calls onViewClicked once. The activity's
    // onViewClicked receives all 16 click sources and must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_add, "field 'layout_add' and method 'onViewClicked'");
    target.layout_add = Utils.castView(view, R.id.layout_add, "field 'layout_add'", LinearLayout.class);
    layoutAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_location, "field 'layout_location' and method 'onViewClicked'");
    target.layout_location = Utils.castView(view, R.id.layout_location, "field 'layout_location'", LinearLayout.class);
    layoutLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field type is the imported SDK WebView, not android.webkit.WebView, so the layout must
    // declare that class for this id.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.img_add = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'img_add'", ImageView.class);
    target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", ConstraintLayout.class);
    target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", ConstraintLayout.class);
    target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", ConstraintLayout.class);
    target.content4 = Utils.findRequiredViewAsType(source, R.id.content4, "field 'content4'", ConstraintLayout.class);
    target.tvBdmc = Utils.findRequiredViewAsType(source, R.id.tv_bdmc, "field 'tvBdmc'", TextView.class);
    target.tvDksl = Utils.findRequiredViewAsType(source, R.id.tv_dksl, "field 'tvDksl'", TextView.class);
    target.tvDkmj = Utils.findRequiredViewAsType(source, R.id.tv_dkmj, "field 'tvDkmj'", TextView.class);
    target.tvBbxr = Utils.findRequiredViewAsType(source, R.id.tv_bbxr, "field 'tvBbxr'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_okMap, "field 'tv_okMap' and method 'onViewClicked'");
    // Cast to LinearLayout despite the tv_ prefix, so the layout element with id tv_okMap must be
    // a LinearLayout or a subclass, or castView throws. The same holds for tv_okWalk and
    // tv_saveArea.
    target.tv_okMap = Utils.castView(view, R.id.tv_okMap, "field 'tv_okMap'", LinearLayout.class);
    tvOkMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_okWalk, "field 'tv_okWalk' and method 'onViewClicked'");
    target.tv_okWalk = Utils.castView(view, R.id.tv_okWalk, "field 'tv_okWalk'", LinearLayout.class);
    tvOkWalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.clBdVisibility = Utils.findRequiredViewAsType(source, R.id.cl_bd_visibility, "field 'clBdVisibility'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_saveArea, "field 'tv_saveArea' and method 'onViewClicked'");
    target.tv_saveArea = Utils.castView(view, R.id.tv_saveArea, "field 'tv_saveArea'", LinearLayout.class);
    tvSaveAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From ll_back onward, views are bound for clicks only: this binding assigns them to no
    // activity field, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancelWalk, "method 'onViewClicked'");
    tvCancelWalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modifyArea, "method 'onViewClicked'");
    tvModifyAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deleteArea, "method 'onViewClicked'");
    tvDeleteAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancelArea, "method 'onViewClicked'");
    tvCancelAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancelMap, "method 'onViewClicked'");
    tvCancelMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cutMap, "method 'onViewClicked'");
    tvCutMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_adjustMap, "method 'onViewClicked'");
    tvAdjustMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editOk, "method 'onViewClicked'");
    tvEditOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_editCancel, "method 'onViewClicked'");
    tvEditCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelfMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the steps below makes any later call hit the guard, even if one of
    // those steps throws.
    this.target = null;

    // Drops the activity's 18 view references so the views can be collected after unbinding.
    target.tvTitle = null;
    target.ll_right = null;
    target.layout_add = null;
    target.layout_location = null;
    target.webView = null;
    target.img_add = null;
    target.content1 = null;
    target.content2 = null;
    target.content3 = null;
    target.content4 = null;
    target.tvBdmc = null;
    target.tvDksl = null;
    target.tvDkmj = null;
    target.tvBbxr = null;
    target.tv_okMap = null;
    target.tv_okWalk = null;
    target.clBdVisibility = null;
    target.tv_saveArea = null;

    // Each stored view gets a null listener so that it stops holding the anonymous listener, which
    // captures the activity.
    llRightView.setOnClickListener(null);
    llRightView = null;
    layoutAddView.setOnClickListener(null);
    layoutAddView = null;
    layoutLocationView.setOnClickListener(null);
    layoutLocationView = null;
    tvOkMapView.setOnClickListener(null);
    tvOkMapView = null;
    tvOkWalkView.setOnClickListener(null);
    tvOkWalkView = null;
    tvSaveAreaView.setOnClickListener(null);
    tvSaveAreaView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvCancelWalkView.setOnClickListener(null);
    tvCancelWalkView = null;
    tvModifyAreaView.setOnClickListener(null);
    tvModifyAreaView = null;
    tvDeleteAreaView.setOnClickListener(null);
    tvDeleteAreaView = null;
    tvCancelAreaView.setOnClickListener(null);
    tvCancelAreaView = null;
    tvCancelMapView.setOnClickListener(null);
    tvCancelMapView = null;
    tvCutMapView.setOnClickListener(null);
    tvCutMapView = null;
    tvAdjustMapView.setOnClickListener(null);
    tvAdjustMapView = null;
    tvEditOkView.setOnClickListener(null);
    tvEditOkView = null;
    tvEditCancelView.setOnClickListener(null);
    tvEditCancelView = null;
  }
}
