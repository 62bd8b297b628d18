/*
 * Concrete binding for item_qdshowntitle that locates its sixteen TextViews by id and hands them
 * to the parent constructor. It has no variables and observes no objects. Its dirty-flag cycle
 * through requestRebind and executeBindings therefore only tracks whether the initial pass has
 * run, and it sets nothing on any view.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelio.ynnxapp.R;

public class ItemQdshowntitleBindingImpl extends ItemQdshowntitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found by id rather than by binding tag, so indices 1 to 16 are fixed here.
        // The array built by mapBindings has 17 slots, with the root LinearLayout at 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvBidName, 1);
        sViewsWithIds.put(R.id.tvBidType, 2);
        sViewsWithIds.put(R.id.tvArea, 3);
        sViewsWithIds.put(R.id.tvUnitAmount, 4);
        sViewsWithIds.put(R.id.tvRate, 5);
        sViewsWithIds.put(R.id.tvUnitNetAmount, 6);
        sViewsWithIds.put(R.id.tvAllAmount, 7);
        sViewsWithIds.put(R.id.tvAllNetAmount, 8);
        sViewsWithIds.put(R.id.tvHouseholdNumber, 9);
        sViewsWithIds.put(R.id.tv1, 10);
        sViewsWithIds.put(R.id.tvName, 11);
        sViewsWithIds.put(R.id.tvCarNo, 12);
        sViewsWithIds.put(R.id.tvNumber, 13);
        sViewsWithIds.put(R.id.tvSumAmount, 14);
        sViewsWithIds.put(R.id.tvEarNumber, 15);
        sViewsWithIds.put(R.id.tvSign, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1;

    public ItemQdshowntitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemQdshowntitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change notifications, which is
        // why onFieldChange has no cases. Each index is paired with the parent parameter for the
        // same view; for example, bindings[10] is tv1 because R.id.tv1 maps to 10 above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once the array has been built.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first executeBindings runs; that pass clears the mask, after which
        // hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings clears bit 0x1, and true again after each later
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock is the whole pass, since no view content
        // here depends on data.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
