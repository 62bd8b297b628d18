/*
 * Binds AboutActivity's views: the constructor finds the title and version text views and the back
 * control in the given root, and routes back clicks to onClickBack. unbind undoes all of it, and a
 * binding may be unbound only once.
 */
package com.evbelio.ynnxapp.view.about;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View llBackView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // With no explicit root the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the
    // description string names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickBack'");
    // The view is kept so unbind can detach its listener.
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // target is null after the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tvVersion = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
