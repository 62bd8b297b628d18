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
import androidx.viewpager.widget.ViewPager;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_surveyrecord. Its only expressions are the two button lambdas,
 * vm.saveLocal(true) on btnSaveLocal and vm.commit(true) on btnCommit; everything else is set by
 * SurveyRecordFragment. Bits in mDirtyFlags: 0x1 title, 0x2 vm, 0x4 full rebind.
 */
public class FragmentSurveyrecordBindingImpl extends FragmentSurveyrecordBinding implements com.evbelio.ynnxapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven entries, matching the seven binding slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The title_all include sits inside the view in slot 1, the StatusBarHeightView. Its
        // binding goes into slot 4, after the tagged buttons in slots 2 and 3.
        sIncludes.setIncludes(1, 
            new String[] {"title_all"},
            new int[] {4},
            new int[] {R.layout.title_all});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabLayout, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentSurveyrecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSurveyrecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the title binding, so changes to it reach onFieldChange.
        super(bindingComponent, root, 1
            , (StatusBarHeightView) bindings[1]
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (TabLayout) bindings[5]
            , (TitleAllBinding) bindings[4]
            , (ViewPager) bindings[6]
            );
        this.bar.setTag(null);
        this.btnCommit.setTag(null);
        this.btnSaveLocal.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.evbelio.ynnxapp.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evbelio.ynnxapp.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the only variable id this layout accepts.
        if (30 == variableId) {
            setVm((SurveyRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The lambdas read mVm when clicked, so storing it is enough; no expression is re-evaluated.
     */
    @Override
    public void setVm(@Nullable SurveyRecordViewModel Vm) {
        this.mVm = Vm;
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
        // Click listeners are attached only on a full rebind, so changing vm does not re-add
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCommit.setOnClickListener(mCallback2);
            this.btnSaveLocal.setOnClickListener(mCallback1);
        }
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        SurveyRecordViewModel vm = mVm;



        // 1 is btnSaveLocal and 2 is btnCommit, as set up in the constructor. Clicks before a vm
        // is set do nothing.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.saveLocal(true);
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.commit(true);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
