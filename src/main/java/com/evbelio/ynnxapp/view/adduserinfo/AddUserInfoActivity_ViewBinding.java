/*
 * Connects the four views of the household list screen to the activity's fields by resource id,
 * using the window's decor view as the root when no view is given. unbind clears those fields and
 * can run only once per binding.
 */
package com.evbelio.ynnxapp.view.adduserinfo;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.TitleQuery;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AddUserInfoActivity_ViewBinding implements Unbinder {
  private AddUserInfoActivity target;

  @UiThread
  public AddUserInfoActivity_ViewBinding(AddUserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddUserInfoActivity_ViewBinding(AddUserInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has a different type.
    // The quoted field name is included in the error message.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.titleQuery = Utils.findRequiredViewAsType(source, R.id.titleQuery, "field 'titleQuery'", TitleQuery.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddUserInfoActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored target is cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    target.tv_title = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.titleQuery = null;
  }
}
