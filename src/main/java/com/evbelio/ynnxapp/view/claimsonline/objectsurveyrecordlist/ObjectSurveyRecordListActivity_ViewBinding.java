/*
 * Binds the activity's annotated fields to views found under a source view and wires the back
 * button and the list view to onViewClicked. Both lookups and listeners are set in the
 * constructor, and unbind reverses them once.
 */
package com.evbelio.ynnxapp.view.claimsonline.objectsurveyrecordlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ObjectSurveyRecordListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
     */
    private ObjectSurveyRecordListActivity target;

    /**
     * Kept only so unbind can remove the click listener later.
     */
    private View recyclerViewView;
    private View llBackView;

    @UiThread
    public ObjectSurveyRecordListActivity_ViewBinding(ObjectSurveyRecordListActivity target) {
        // The one-argument form searches the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ObjectSurveyRecordListActivity_ViewBinding(final ObjectSurveyRecordListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from the layout or has a different
        // view type, so a layout change fails at bind time.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        // This one lookup serves both the field and the click method, so its description names
        // both.
        View view = Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView' and method 'onViewClicked'");
        target.recyclerView = Utils.castView(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        recyclerViewView = view;
        // The debouncing listener drops quick repeated clicks before forwarding them to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // ll_back has no field; it is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.ll_back, "method 'onViewClicked'");
        llBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ObjectSurveyRecordListActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.llRight = null;
        target.recyclerView = null;
        target.refreshLayout = null;

        // Listeners are cleared so the views no longer hold a path back to the activity.
        recyclerViewView.setOnClickListener(null);
        recyclerViewView = null;
        llBackView.setOnClickListener(null);
        llBackView = null;
    }
}
