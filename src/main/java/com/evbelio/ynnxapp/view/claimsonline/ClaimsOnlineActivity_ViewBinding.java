/*
 * Binds ClaimsOnlineActivity to its layout with ButterKnife. The constructor looks up tv_title and
 * img_claims in the source view and assigns them to the activity's fields. It also attaches a
 * DebouncingOnClickListener to five views, and each one forwards the tapped view to onViewClicked.
 * Each clickable view is kept in its own field so that unbind can later detach its listener and
 * release it.
 */
package com.evbelio.ynnxapp.view.claimsonline;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class ClaimsOnlineActivity_ViewBinding implements Unbinder {
  private ClaimsOnlineActivity target;

  private View view7f0800ae;

  private View view7f0800a6;

  private View view7f0800a9;

  private View view7f080095;

  private View view7f080097;

  @UiThread
  public ClaimsOnlineActivity_ViewBinding(ClaimsOnlineActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClaimsOnlineActivity_ViewBinding(final ClaimsOnlineActivity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // img_claims is both a bound field and a click target, so it is looked up once as a plain
    // View. That View is then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.img_claims, "field 'img_claims' and method 'onViewClicked'");
    target.img_claims = Utils.castView(view, R.id.img_claims, "field 'img_claims'", ImageView.class);
    view7f0800ae = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not start a screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    view7f080097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_planting, "method 'onViewClicked'");
    view7f0800a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_object, "method 'onViewClicked'");
    view7f0800a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_forest, "method 'onViewClicked'");
    view7f080095 = view;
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
    ClaimsOnlineActivity target = this.target;
    // Clearing target first means a second unbind call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.img_claims = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // classes hold through target.
    view7f0800ae.setOnClickListener(null);
    view7f0800ae = null;
    view7f080097.setOnClickListener(null);
    view7f080097 = null;
    view7f0800a9.setOnClickListener(null);
    view7f0800a9 = null;
    view7f0800a6.setOnClickListener(null);
    view7f0800a6 = null;
    view7f080095.setOnClickListener(null);
    view7f080095 = null;
  }
}
