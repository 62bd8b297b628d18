/*
 * Binds a CameraListActivity's views to its fields and wires four click handlers to its methods,
 * and unbind undoes both. The constructor finds each required view by id under a source view,
 * casts it to the field's type and stores it on the activity. For each clickable view it keeps its
 * own reference so that unbind can detach the listener later. Each listener is a
 * DebouncingOnClickListener that forwards to one handler on the activity. unbind can succeed only
 * once: it clears target, so a second call throws.
 */
package com.evbelio.ynnxapp.view.cameralist;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class CameraListActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private CameraListActivity target;

  /**
   * These four view references exist only so that unbind can remove the click listeners set on
   * them.
   */
  private View llRightView;

  private View bendiView;

  private View imgCancelView;

  private View llBackView;

  /**
   * The window's decor view is used as the search root, so the layout must already be set on the
   * activity, or the required lookups fail.
   */
  @UiThread
  public CameraListActivity_ViewBinding(CameraListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CameraListActivity_ViewBinding(final CameraListActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // ll_right is both a field and a click target. It is found once as a plain View, cast
    // separately for the field, and kept in llRightView.
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    // The debouncing listener collapses rapid repeated taps into a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.bendi, "field 'bendi' and method 'onClick'");
    target.bendi = Utils.castView(view, R.id.bendi, "field 'bendi'", TextView.class);
    bendiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.aclRl = Utils.findRequiredViewAsType(source, R.id.acl_rl, "field 'aclRl'", ConstraintLayout.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", Group.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'img_cancel' and method 'onClickImgCancel'");
    target.img_cancel = Utils.castView(view, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgCancel();
      }
    });
    // ll_back is bound only to a method, with no field, so only its listener and its reference in
    // llBackView are set up.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickBack'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  /**
   * Clears target first, so a repeated call fails fast. It then nulls the activity's view fields
   * and detaches the listeners, so neither side keeps stale references to the other.
   */
  @Override
  @CallSuper
  public void unbind() {
    CameraListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.recyclerView = null;
    target.tvRight = null;
    target.llRight = null;
    target.bendi = null;
    target.aclRl = null;
    target.group = null;
    target.checkbox = null;
    target.img_cancel = null;

    // These references are never null here, because the constructor got each one from a required
    // lookup.
    llRightView.setOnClickListener(null);
    llRightView = null;
    bendiView.setOnClickListener(null);
    bendiView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
