/*
 * Binds the fragment's refresh layout and recycler view from the inflated layout and clears both
 * on unbind.
 */
package com.evbelio.ynnxapp.view.collectbidlist.alreadyinsurance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.MyRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlreadyInsuranceFragment_ViewBinding implements Unbinder {
    private AlreadyInsuranceFragment target;

    @UiThread
    public AlreadyInsuranceFragment_ViewBinding(AlreadyInsuranceFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MyRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws; nulling both fields stops the fragment from holding views after
        // its view is gone.
        AlreadyInsuranceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
