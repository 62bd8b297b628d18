/*
 * Connects the registration activity's view fields and click handlers to the views in its layout,
 * and undoes that connection on unbind. The one-argument constructor looks up views in the
 * window's decor view. The two-argument constructor assigns eight view fields and attaches
 * debounced click listeners to eight views. It keeps each clickable view in its own field so that
 * unbind can later detach its listener. The role and area inputs are both fields and click
 * targets, so each is found once, then cast and given a listener. unbind clears the activity's
 * fields and the listeners, and it may run only once.
 */
package com.evbelio.ynnxapp.view.regist;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the bindings. unbind sets it to null, which marks the binding as
   * cleared.
   */
  private RegistActivity target;

  /**
   * Each click target is kept here so unbind can remove its listener; otherwise the views would
   * keep holding listeners that reference the activity.
   */
  private View edRoleView;
  private View edAreaView;
  private View btnRegisterView;
  private View llBackView;
  private View imgRealNameScanView;
  private View imgIdCardScanView;
  private View imgChooseAreaView;
  private View imgChooseRoleView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Binds against the whole window, so the activity's layout must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ed_user = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'ed_user'", EditText.class);
    target.ed_pass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'ed_pass'", EditText.class);
    target.ed_rePass = Utils.findRequiredViewAsType(source, R.id.ed_rePass, "field 'ed_rePass'", EditText.class);
    target.ed_realName = Utils.findRequiredViewAsType(source, R.id.ed_realName, "field 'ed_realName'", EditText.class);
    target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_idCard, "field 'edIdCard'", EditText.class);
    // One lookup serves both the edRole field and its click handler, which is why the description
    // string names both.
    view = Utils.findRequiredView(source, R.id.ed_role, "field 'edRole' and method 'onViewClicked'");
    target.edRole = Utils.castView(view, R.id.ed_role, "field 'edRole'", EditText.class);
    edRoleView = view;
    // The debouncing listener ignores a second click that lands before its reset runs on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_area, "field 'ed_area' and method 'onViewClicked'");
    target.ed_area = Utils.castView(view, R.id.ed_area, "field 'ed_area'", EditText.class);
    edAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The register button has a handler but no field in the activity, so only a listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClickRegister'");
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRegister();
      }
    });
    // The back row and the four image buttons all go to onViewClicked, which switches on the view
    // id.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_realNameScan, "method 'onViewClicked'");
    imgRealNameScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_idCardScan, "method 'onViewClicked'");
    imgIdCardScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chooseArea, "method 'onViewClicked'");
    imgChooseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_chooseRole, "method 'onViewClicked'");
    imgChooseRoleView = view;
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
    RegistActivity target = this.target;
    // A second unbind call throws here instead of failing later on the cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the other work means any later call is caught by the check above.
    this.target = null;

    target.tv_title = null;
    target.ed_user = null;
    target.ed_pass = null;
    target.ed_rePass = null;
    target.ed_realName = null;
    target.edIdCard = null;
    target.edRole = null;
    target.ed_area = null;

    // Listeners are removed before the view references are dropped, so the views no longer hold
    // the activity through the anonymous listeners.
    edRoleView.setOnClickListener(null);
    edRoleView = null;
    edAreaView.setOnClickListener(null);
    edAreaView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    imgRealNameScanView.setOnClickListener(null);
    imgRealNameScanView = null;
    imgIdCardScanView.setOnClickListener(null);
    imgIdCardScanView = null;
    imgChooseAreaView.setOnClickListener(null);
    imgChooseAreaView = null;
    imgChooseRoleView.setOnClickListener(null);
    imgChooseRoleView = null;
  }
}
