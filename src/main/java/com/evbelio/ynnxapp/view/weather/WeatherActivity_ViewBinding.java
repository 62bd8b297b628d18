/*
 * Connects WeatherActivity to its layout. The constructor looks up the title, the container and
 * the progress bar by id and stores them in the activity's fields, and it wires the back row to
 * onClickBack through a debouncing listener. unbind reverses this and may be called only once.
 */
package com.evbelio.ynnxapp.view.weather;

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

public class WeatherActivity_ViewBinding implements Unbinder {
  private WeatherActivity target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View view7f080297;

  @UiThread
  public WeatherActivity_ViewBinding(WeatherActivity target) {
    // The window's decor view is the root under which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeatherActivity_ViewBinding(final WeatherActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", FrameLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onClickBack'");
    view7f080297 = view;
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
    WeatherActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.layout = null;
    target.progressBar = null;

    view7f080297.setOnClickListener(null);
    view7f080297 = null;
  }
}
