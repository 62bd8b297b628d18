/*
 * Connects LoginActivity's three input fields and three click handlers to its layout. The
 * constructor finds each view by id in the given view tree, stores the inputs in the activity, and
 * attaches debounced listeners that call the forgot-password, register and login handlers. Each
 * clickable view is kept in a field so that unbind can detach its listener. unbind also nulls the
 * activity's fields and may run only once per binding.
 */
package com.evbelio.ynnxapp.view.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View tvForgetpassView;

  private View btnRegistView;

  private View btnLoginView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without an explicit root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // view is reused for each clickable view in turn before its listener is attached.
    View view;
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    target.ed_user = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'ed_user'", EditText.class);
    target.ed_pass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'ed_pass'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_forgetpass, "method 'onclickForgetPass'");
    tvForgetpassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickForgetPass();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_regist, "method 'onclickRegister'");
    btnRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickRegister();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onclickLogin'");
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Once target is cleared, a second call throws, so the views are never released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkbox = null;
    target.ed_user = null;
    target.ed_pass = null;

    tvForgetpassView.setOnClickListener(null);
    tvForgetpassView = null;
    btnRegistView.setOnClickListener(null);
    btnRegistView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
  }
}
