/*
 * Concrete binding for fragment_picture, with no included layouts and no bound expressions. Eight
 * view ids map to slots 1 to 8, and the root NestedScrollView takes slot 0. mapBindings fills a
 * nine-element array from the view tree, and the private constructor casts each slot into the
 * inherited fields. A single dirty bit, 0x1, stands for a full invalidation. executeBindings only
 * clears it, since no expressions write to the views.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentPictureBindingImpl extends FragmentPictureBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this map, not constructor order. For example, tv1 is slot 1 but is
        // the sixth view passed to the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.tv1, 1);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.btnMeasure, 2);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.recyclerView1, 3);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.tv2, 4);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.recyclerView2, 5);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.tv, 6);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.tv3, 7);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.recyclerView3, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentPictureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPictureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root tag was only needed for mapping, so it is cleared before setRootTag attaches
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value. The constructor calls this, so the binding
                // starts with one pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still pending.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a flag set during the pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
