/*
 * Runs the aty_sign binding as a wrapper around its title_all include. mapBindings fills five
 * slots from the root, the include table and the id table. The private constructor hands slots 1
 * to 4 to the base class and keeps slot 0 as the root LinearLayout. Invalidation, pending checks,
 * lifecycle owner and execution are each passed on to the title binding, and a change the title
 * reports under local field 0 sets bit 0x1 in mDirtyFlags.
 */
package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.widget.SignView;

/**
 * Binding for aty_sign. It has no expressions of its own; it only forwards work to the included
 * title binding.
 */
public class AtySignBindingImpl extends AtySignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five entries, matching the five binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The title_all include sits directly in the root (slot 0). Its binding goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"title_all"},
            new int[] {1},
            new int[] {R.layout.title_all});
        // The pad and both buttons carry no expressions, so they are found by id and placed in
        // slots 2 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.signView, 2);
        sViewsWithIds.put(R.id.btnReset, 3);
        sViewsWithIds.put(R.id.btnCommit, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public AtySignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AtySignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the title, the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (SignView) bindings[2]
            , (TitleAllBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; the include is invalidated too, so both report
                // pending work.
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
        // Pending work in the title alone also counts, even when this binding's own flags are
        // zero.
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
        // Passing the owner on lets the include observe LiveData under the same lifecycle.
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
        // Only a whole-object change of the title (BR._all) is accepted; any other field id leaves
        // the flags unchanged and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass, whatever the own flags held.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
