/*
 * Attaches WebActivity to its layout. The constructor stores tv_title, layout and progressBar on
 * the activity and gives ll_back a debounced listener that calls onClickBack. unbind removes that
 * listener and clears the fields, and may run only once.
 */
package com.evbelio.ynnxapp.view.web;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

/**
 * Binds the title, web view container and progress bar of WebActivity; ll_back calls onClickBack.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View llBackView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the window's decor view, so the layout must already be set as the content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Only the container is bound; WebActivity creates the web view in code and adds it here.
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickBack'");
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
    WebActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.layout = null;
    target.progressBar = null;

    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
