/*
 * Connects the activity's annotated fields and its add-button handler to views in its layout, and
 * undoes the connection on unbind. The one-argument constructor uses the window's decor view as
 * the search root. The two-argument constructor looks up each required view by id, giving a
 * message that names the field or method if a view is missing. It also puts a debounced click
 * listener on layout_add that calls onViewClicked.
 */
package com.evbelio.ynnxapp.view.collectanimalbidlist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.MyRecyclerView;
import com.evbelio.ynnxapp.widget.TitleQuery;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CollectAnimalBidListActivity_ViewBinding implements Unbinder {
  private CollectAnimalBidListActivity target;

  /**
   * Keeps the layout_add view so unbind can detach its listener.
   */
  private View view7f08025d;

  @UiThread
  public CollectAnimalBidListActivity_ViewBinding(CollectAnimalBidListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectAnimalBidListActivity_ViewBinding(final CollectAnimalBidListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.titleQuery = Utils.findRequiredViewAsType(source, R.id.titleQuery, "field 'titleQuery'", TitleQuery.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_add, "method 'onViewClicked'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectAnimalBidListActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.titleQuery = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
  }
}
