/*
 * Binds the title, search box and list fields of QueryBankBaseActivity and routes the back row to
 * onViewClicked. It targets the base type, so both the bank picker and the branch picker use it.
 * tvTitle and edQuery are protected so that subclasses can set the title and hint. unbind clears
 * the three fields first, then the back listener.
 */
package com.evbelio.ynnxapp.view.claimslist.querybank;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;

/**
 * Binds the title, search box and list of QueryBankBaseActivity (both bank pickers) and routes
 * ll_back to onViewClicked.
 */
public class QueryBankBaseActivity_ViewBinding implements Unbinder {
  private QueryBankBaseActivity target;

  private View llBackView;

  @UiThread
  public QueryBankBaseActivity_ViewBinding(QueryBankBaseActivity target) {
    // Searches from the decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QueryBankBaseActivity_ViewBinding(final QueryBankBaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the layout lacks one of these ids or holds a different view
    // type under it.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edQuery = Utils.findRequiredViewAsType(source, R.id.edQuery, "field 'edQuery'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
    llBackView = view;
    // Debounced so that quick repeated taps on back don't run onViewClicked several times in a
    // row.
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
    QueryBankBaseActivity target = this.target;
    // unbind works once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.edQuery = null;
    target.recyclerView = null;

    // Detaching the listener drops the reference the anonymous class holds to the activity.
    llBackView.setOnClickListener(null);
    llBackView = null;
  }
}
