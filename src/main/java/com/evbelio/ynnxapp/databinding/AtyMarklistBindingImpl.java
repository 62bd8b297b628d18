/*
 * Binds the aty_marklist layout: it maps the inflated views into seven slots and passes the typed
 * views to AtyMarklistBinding. It then hands all rebinding to the included title_all binding.
 * Dirty state lives in mDirtyFlags, guarded by this object's lock: bit 0x1 marks a change reported
 * by the title binding and bit 0x2 a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also reach the title binding, so the two stay in
 * step.
 */
package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.CommonChooseIconView;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for aty_marklist. It has no expressions of its own; it only forwards work to the
 * included title binding.
 */
public class AtyMarklistBindingImpl extends AtyMarklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven entries, matching the seven binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1, the status-bar view, hosts the include; title_all's binding lands in slot 2,
        // which the constructor casts to TitleAllBinding.
        sIncludes.setIncludes(1, 
            new String[] {"title_all"},
            new int[] {2},
            new int[] {R.layout.title_all});
        // Views with ids but no expressions get slots 3 to 6 so the constructor can pass them to
        // the base class; slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.commonChooseViewTime, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AtyMarklistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AtyMarklistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the title binding, registered as local
        // field 0, which onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (StatusBarHeightView) bindings[1]
            , (CommonChooseIconView) bindings[4]
            , (RecyclerView) bindings[6]
            , (SmartRefreshLayout) bindings[5]
            , (LinearLayout) bindings[3]
            , (TitleAllBinding) bindings[2]
            );
        // Drops the layout tags that mapBindings used to locate these views.
        this.bar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so 0x2 replaces any pending 0x1.
                mDirtyFlags = 0x2L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included binding can be dirty while this one is not, so both are checked.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)  {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((TitleAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(TitleAllBinding Title, int fieldId) {
        // Only BR._all marks this binding dirty; any other field id returns false.
        if (fieldId == com.evbelio.ynnxapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock lets changes arriving during execution set fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
