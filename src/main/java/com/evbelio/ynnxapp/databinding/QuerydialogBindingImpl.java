/*
 * Keeps four text views of the query dialog in two-way sync with four MutableLiveData<String>
 * fields of the view model: endDate, startDate, carNo and number. Model-to-view changes come in
 * through onFieldChange, which sets one bit in mDirtyFlags. requestRebind later runs
 * executeBindings, which takes those bits, re-reads only the affected fields and pushes them into
 * the views with setText. View-to-model changes go through the four InverseBindingListener fields,
 * which text watchers call to copy a view's text back into the matching LiveData. setVm and
 * invalidateAll set wider bits that force every field to be re-read, and only the invalidate bit
 * installs the watchers.
 */
package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;

public class QuerydialogBindingImpl extends QuerydialogBinding {

    /**
     * There are no included layouts, so mapBindings has nothing to resolve for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 to 4 are absent here: they are the
        // root and the four bound text views, which mapBindings locates by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.tv_necessary1, 8);
        sViewsWithIds.put(R.id.img_ocr, 9);
        sViewsWithIds.put(R.id.btnReset, 10);
        sViewsWithIds.put(R.id.btnQuery, 11);
    }
    // views
    @NonNull
    private final com.evbelio.ynnxapp.util.CustomLinearLayout mboundView0;
    /**
     * Copies edIdCard's current text into vm.carNo. If the model or its LiveData is null, the edit
     * is dropped and the model keeps its old value.
     */
    private InverseBindingListener edIdCardandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.carNo.value
            //         is vm.carNo.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edIdCard);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.QueryDialogViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.carNo
            androidx.lifecycle.MutableLiveData<java.lang.String> vmCarNo = null;
            // vm.carNo != null
            boolean vmCarNoJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmCarNo = vm.carNo;

                vmCarNoJavaLangObjectNull = (vmCarNo) != (null);
                if (vmCarNoJavaLangObjectNull) {




                    // LiveData.setValue requires the main thread, which is where the view's text
                    // watcher calls this listener.
                    vmCarNo.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes edPolicyNo's text into vm.number, following the same null rules as the carNo
     * listener.
     */
    private InverseBindingListener edPolicyNoandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.number.value
            //         is vm.number.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPolicyNo);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.QueryDialogViewModel vm = mVm;
            // vm.number
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNumber = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.number != null
            boolean vmNumberJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmNumber = vm.number;

                vmNumberJavaLangObjectNull = (vmNumber) != (null);
                if (vmNumberJavaLangObjectNull) {




                    vmNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvEndDate's text into vm.endDate. Because the watcher is on the view, this also fires
     * when executeBindings itself calls setText on tvEndDate.
     */
    private InverseBindingListener tvEndDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.endDate.value
            //         is vm.endDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEndDate);
            // localize variables for thread safety
            // vm.endDate != null
            boolean vmEndDateJavaLangObjectNull = false;
            // vm.endDate
            androidx.lifecycle.MutableLiveData<java.lang.String> vmEndDate = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evbelio.ynnxapp.view.QueryDialogViewModel vm = mVm;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmEndDate = vm.endDate;

                vmEndDateJavaLangObjectNull = (vmEndDate) != (null);
                if (vmEndDateJavaLangObjectNull) {




                    vmEndDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes tvStartDate's text into vm.startDate, following the same null rules.
     */
    private InverseBindingListener tvStartDateandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.startDate.value
            //         is vm.startDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStartDate);
            // localize variables for thread safety
            // vm.startDate != null
            boolean vmStartDateJavaLangObjectNull = false;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evbelio.ynnxapp.view.QueryDialogViewModel vm = mVm;
            // vm.startDate
            androidx.lifecycle.MutableLiveData<java.lang.String> vmStartDate = null;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmStartDate = vm.startDate;

                vmStartDateJavaLangObjectNull = (vmStartDate) != (null);
                if (vmStartDateJavaLangObjectNull) {




                    vmStartDate.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Maps the inflated tree into 12 slots, with index 0 as the root, then hands the array to the
     * private constructor.
     */
    public QuerydialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private QuerydialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many LiveData fields this binding can observe, local ids 0 to 3, matching
        // the cases in onFieldChange. Slot indices must agree with sViewsWithIds: R.id.btnQuery
        // was put at 11, so bindings[11] is passed as btnQuery.
        super(bindingComponent, root, 4
            , (com.evbelio.ynnxapp.widget.StatusBarHeightView) bindings[5]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        // Resets the tags of the root and the four bound text views. setRootTag then stores this
        // binding on the root, so a later bind call on the same view can find it.
        this.edIdCard.setTag(null);
        this.edPolicyNo.setTag(null);
        this.mboundView0 = (com.evbelio.ynnxapp.util.CustomLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also installs the text watchers; until it runs, the
        // views hold whatever the layout gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x20 alone hits every mask in
                // executeBindings, since 0x31, 0x32, 0x34 and 0x38 all include it, and it is the
                // only bit that installs the watchers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been pushed to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is recognised, the same id setVm announces through
        // notifyPropertyChanged. A value of the wrong type for id 30 throws ClassCastException;
        // any other id returns false and stores nothing.
        if (30 == variableId) {
            setVm((com.evbelio.ynnxapp.view.QueryDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbelio.ynnxapp.view.QueryDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x10 is in all four field masks, so a new model, or null, makes the next pass
            // re-read every field and re-register its LiveData.
            mDirtyFlags |= 0x10L;
        }
        // Tells listeners of property 30 that the model reference changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, and
        // each slot maps to one dirty bit. For example, a change to vm.startDate arrives as slot 1
        // and sets 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeVmEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmCarNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is scheduled for them.
        return false;
    }
    private boolean onChangeVmEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmEndDate, int fieldId) {
        // A LiveData change arrives with fieldId 0, and only that value marks endDate dirty.
        // Returning true makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmStartDate, int fieldId) {
        // Same rule as endDate, setting the startDate bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCarNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmCarNo, int fieldId) {
        // Same rule, setting the carNo bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumber(androidx.lifecycle.MutableLiveData<java.lang.String> VmNumber, int fieldId) {
        // Same rule, setting the number bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A change that arrives while the views are
        // being updated then sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmNumberGetValue = null;
        java.lang.String vmEndDateGetValue = null;
        java.lang.String vmStartDateGetValue = null;
        // Read once, so the whole pass uses the same model even if setVm runs in the meantime.
        com.evbelio.ynnxapp.view.QueryDialogViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEndDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmCarNo = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNumber = null;
        java.lang.String vmCarNoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStartDate = null;

        // 0x3f is the union of all six bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is the endDate bit 0x1 plus the model bit 0x10 plus the invalidate bit 0x20.
            // After setVm only 0x10 is set, so this block and the three below all run; after an
            // endDate change only 0x1 is set, so only this block runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.endDate
                        vmEndDate = vm.endDate;
                    }
                    // Runs even when vmEndDate is null. Registering null drops the observer on
                    // whatever LiveData slot 0 watched before, so a replaced model stops driving
                    // these views.
                    updateLiveDataRegistration(0, vmEndDate);


                    // If the LiveData or its value is null, the text stays null, and setText shows
                    // that as empty.
                    if (vmEndDate != null) {
                        // read vm.endDate.getValue()
                        vmEndDateGetValue = vmEndDate.getValue();
                    }
            }
            // 0x32 combines the startDate bit with the model and invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {
                    if (vm != null) {
                        // read vm.startDate
                        vmStartDate = vm.startDate;
                    }
                    updateLiveDataRegistration(1, vmStartDate);


                    if (vmStartDate != null) {
                        // read vm.startDate.getValue()
                        vmStartDateGetValue = vmStartDate.getValue();
                    }
            }
            // 0x34 covers carNo, whose value is shown in edIdCard below.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (vm != null) {
                        // read vm.carNo
                        vmCarNo = vm.carNo;
                    }
                    updateLiveDataRegistration(2, vmCarNo);


                    if (vmCarNo != null) {
                        // read vm.carNo.getValue()
                        vmCarNoGetValue = vmCarNo.getValue();
                    }
            }
            // 0x38 covers number, whose value is shown in edPolicyNo below.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (vm != null) {
                        // read vm.number
                        vmNumber = vm.number;
                    }
                    updateLiveDataRegistration(3, vmNumber);


                    if (vmNumber != null) {
                        // read vm.number.getValue()
                        vmNumberGetValue = vmNumber.getValue();
                    }
            }
        }
        // Each setText runs only when its own field bit, the model bit or the invalidate bit is
        // set, so a field that did not change keeps whatever the user is typing.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edIdCard, vmCarNoGetValue);
        }
        // Watchers are attached only on the invalidate bit, once after construction or
        // invalidateAll, not on every model change. The listeners read mVm each time they fire, so
        // they keep working after setVm.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edIdCard, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edIdCardandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPolicyNo, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPolicyNoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvEndDateandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStartDate, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvStartDateandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPolicyNo, vmNumberGetValue);
        }
        // The watcher on tvEndDate fires on this setText and writes the same string back into
        // vm.endDate. That triggers one more pass, and the cycle stops because
        // TextViewBindingAdapter.setText skips text that is already shown.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, vmEndDateGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, vmStartDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.endDate
        flag 1 (0x2L): vm.startDate
        flag 2 (0x4L): vm.carNo
        flag 3 (0x8L): vm.number
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
