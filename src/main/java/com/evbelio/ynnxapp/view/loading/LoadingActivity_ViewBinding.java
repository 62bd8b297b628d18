/*
 * Connects LoadingActivity's annotated fields and click handler to its layout. The constructor
 * finds the background image and the skip button by id in the given view tree, stores them in the
 * activity, and routes debounced clicks on the skip button to onClickSkip. unbind reverses that by
 * clearing the fields and the listener, and it may run only once per binding.
 */
package com.evbelio.ynnxapp.view.loading;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class LoadingActivity_ViewBinding implements Unbinder {
  private LoadingActivity target;

  private View btnSkipView;

  @UiThread
  public LoadingActivity_ViewBinding(LoadingActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadingActivity_ViewBinding(final LoadingActivity target, View source) {
    this.target = target;

    View view;
    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btn_skip' and method 'onClickSkip'");
    target.btn_skip = Utils.castView(view, R.id.btn_skip, "field 'btn_skip'", TextView.class);
    btnSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadingActivity target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_bg = null;
    target.btn_skip = null;

    btnSkipView.setOnClickListener(null);
    btnSkipView = null;
  }
}
