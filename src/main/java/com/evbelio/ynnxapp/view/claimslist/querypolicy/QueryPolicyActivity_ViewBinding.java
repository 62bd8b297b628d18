/*
 * Binds the activity's annotated view fields and click handlers to the views in its layout, and
 * undoes this on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each id in the given source view and fails with the quoted
 * field or method name if a view is missing or has the wrong type. The three clickable views are
 * kept in fields so that unbind can detach their listeners.
 */
package com.evbelio.ynnxapp.view.claimslist.querypolicy;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QueryPolicyActivity_ViewBinding implements Unbinder {
    private QueryPolicyActivity target;

    private View view7f080297;
    private View view7f080217;
    private View view7f080445;

    @UiThread
    public QueryPolicyActivity_ViewBinding(QueryPolicyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QueryPolicyActivity_ViewBinding(final QueryPolicyActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edIdCard = Utils.findRequiredViewAsType(source, R.id.ed_idCard, "field 'edIdCard'", EditText.class);
        target.edPolicyNo = Utils.findRequiredViewAsType(source, R.id.edPolicyNo, "field 'edPolicyNo'", EditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        view7f080297 = view;
        // Each of the three clickable views forwards to the same onViewClicked, which switches on
        // the view id. DebouncingOnClickListener ignores a click that arrives right after another.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_ocr, "method 'onViewClicked'");
        view7f080217 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_query, "method 'onViewClicked'");
        view7f080445 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        QueryPolicyActivity t = this.target;
        // A second unbind finds target null and throws, so unbind must be called at most once per
        // binding.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        t.tvTitle = null;
        t.edIdCard = null;
        t.edPolicyNo = null;
        t.recyclerView = null;
        t.refreshLayout = null;
        // Listeners are removed before the references are dropped, so the views no longer reach
        // the activity through them.
        this.view7f080297.setOnClickListener(null);
        this.view7f080297 = null;
        this.view7f080217.setOnClickListener(null);
        this.view7f080217 = null;
        this.view7f080445.setOnClickListener(null);
        this.view7f080445 = null;
    }
}
