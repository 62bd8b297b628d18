/*
 * Connects AlbumActivity's annotated fields to the views in its layout and attaches the click
 * handlers the activity declares; unbind undoes both. album_ll opens the popup, while tv_log and
 * cardView both call onLogClicked. Each click listener filters rapid repeat taps before calling
 * into the activity.
 */
package com.evbelio.ynnxapp.view.album;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  private View viewAlbumLl;

  private View viewTvLog;

  private View viewCardView;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // Uses the window's decor view as the root, so each id is looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw at bind time when an id is missing or has the wrong type, and the
    // error names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.album_rlv, "field 'recyclerView'", RecyclerView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    view = Utils.findRequiredView(source, R.id.album_ll, "field 'album_ll' and method 'onViewClicked'");
    target.album_ll = Utils.castView(view, R.id.album_ll, "field 'album_ll'", LinearLayout.class);
    // The clickable views are kept so that unbind can remove their listeners.
    viewAlbumLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_log, "field 'tvLog' and method 'onLogClicked'");
    target.tvLog = Utils.castView(view, R.id.tv_log, "field 'tvLog'", TextView.class);
    viewTvLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cardView, "field 'cardView' and method 'onLogClicked'");
    target.cardView = Utils.castView(view, R.id.cardView, "field 'cardView'", CardView.class);
    viewCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumActivity target = this.target;
    // The target is cleared first, so a second unbind fails at once instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_index = null;
    target.album_ll = null;
    target.tvLog = null;
    target.cardView = null;

    viewAlbumLl.setOnClickListener(null);
    viewAlbumLl = null;
    viewTvLog.setOnClickListener(null);
    viewTvLog = null;
    viewCardView.setOnClickListener(null);
    viewCardView = null;
  }
}
