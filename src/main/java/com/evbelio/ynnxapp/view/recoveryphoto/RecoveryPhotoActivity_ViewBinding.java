/*
 * Attaches RecoveryPhotoActivity to its layout. The constructor looks up the title and grid into
 * the activity's fields. It gives back, restore and delete each a click listener that forwards the
 * tapped view to onViewClicked, which tells them apart by id. unbind may run only once; it nulls
 * the fields and removes all three listeners.
 */
package com.evbelio.ynnxapp.view.recoveryphoto;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

/**
 * Binds the title and photo grid of RecoveryPhotoActivity; back, restore and delete route to
 * onViewClicked.
 */
public class RecoveryPhotoActivity_ViewBinding implements Unbinder {
  private RecoveryPhotoActivity target;

  private View llBackView;

  private View tvRecoverView;

  private View tvDeleteView;

  @UiThread
  public RecoveryPhotoActivity_ViewBinding(RecoveryPhotoActivity target) {
    // The decor view is the root of the whole window, so ids are looked up across the full
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecoveryPhotoActivity_ViewBinding(final RecoveryPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a quick double
    // tap does not start restore or delete twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recover, "method 'onViewClicked'");
    tvRecoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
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
    RecoveryPhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw above rather than null the fields again.
    this.target = null;

    target.tvTitle = null;
    target.recyclerView = null;

    // Each listener keeps a reference to the activity, so each is removed along with its view
    // field.
    llBackView.setOnClickListener(null);
    llBackView = null;
    tvRecoverView.setOnClickListener(null);
    tvRecoverView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
