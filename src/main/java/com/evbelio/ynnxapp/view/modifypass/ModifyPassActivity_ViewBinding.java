/*
 * Connects ModifyPassActivity's view fields and click handlers to views in its layout, and undoes
 * this in unbind. The one-argument constructor searches the activity window's decor view. Each
 * lookup is required, so a missing id or a wrong view type fails during construction, with the
 * quoted description in the message. Clicks go through DebouncingOnClickListener to onClickBack
 * and onClickModify. unbind works only once: a second call throws because target has already been
 * cleared.
 */
package com.evbelio.ynnxapp.view.modifypass;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class ModifyPassActivity_ViewBinding implements Unbinder {
  private ModifyPassActivity target;

  /**
   * Kept so that unbind can remove the click listener; the activity field llBack is nulled
   * separately.
   */
  private View llBackView;

  private View btnModifyView;

  @UiThread
  public ModifyPassActivity_ViewBinding(ModifyPassActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPassActivity_ViewBinding(final ModifyPassActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.ed_user = Utils.findRequiredViewAsType(source, R.id.ed_user, "field 'ed_user'", EditText.class);
    target.ed_pass = Utils.findRequiredViewAsType(source, R.id.ed_pass, "field 'ed_pass'", EditText.class);
    target.ed_newPass = Utils.findRequiredViewAsType(source, R.id.ed_newPass, "field 'ed_newPass'", EditText.class);
    target.ed_rePass = Utils.findRequiredViewAsType(source, R.id.ed_rePass, "field 'ed_rePass'", EditText.class);
    // ll_back is both a field and a click target, so it is looked up once and then cast, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClickBack'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    // btn_modify has no field in the activity; it is bound only for its click handler, and the
    // view is kept here so the handler can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_modify, "method 'onClickModify'");
    btnModifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickModify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before nulling the fields is what lets a repeated unbind hit the exception
    // above instead of failing on the nulled views.
    this.target = null;

    target.tv_title = null;
    target.ed_user = null;
    target.ed_pass = null;
    target.ed_newPass = null;
    target.ed_rePass = null;
    target.llBack = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
    btnModifyView.setOnClickListener(null);
    btnModifyView = null;
  }
}
