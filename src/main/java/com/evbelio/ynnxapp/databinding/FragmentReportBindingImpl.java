/*
 * Implements the report binding. It locates 11 views of the layout, watches the view model's
 * policyDetails and reportNo LiveData, and copies fields of the nested HBAppMoveRegistInfo record
 * into the report views. setVm, invalidateAll and the LiveData callbacks set dirty flags under a
 * lock and request a rebind. executeBindings takes and clears the flags, walks the null-checked
 * chain from vm to the record, and writes only the views whose source flags are set.
 */
package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;

public class FragmentReportBindingImpl extends FragmentReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts here. Only btnConnect is found by id, into slot 10, while slots 0 to
        // 9 are the views whose lookup tags are cleared in the constructor.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnConnect, 10);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 11 entries, indexes 0 to 10, in one walk over the view
        // tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 2 local fields: slot 0 observes vm.policyDetails and slot 1 observes
        // vm.reportNo.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (com.evbelio.ynnxapp.widget.CommonView) bindings[4]
            , (com.evbelio.ynnxapp.widget.CommonView) bindings[7]
            , (com.evbelio.ynnxapp.widget.CommonView) bindings[2]
            , (com.evbelio.ynnxapp.widget.CommonView) bindings[8]
            , (com.evbelio.ynnxapp.widget.CommonView) bindings[1]
            , (com.evbelio.ynnxapp.widget.CommonView) bindings[3]
            , (android.widget.EditText) bindings[9]
            , (com.evbelio.ynnxapp.widget.CommonView) bindings[6]
            , (com.evbelio.ynnxapp.widget.CommonView) bindings[5]
            );
        // Clears the lookup tags once the views are mapped.
        this.commonAreaName.setTag(null);
        this.commonCause.setTag(null);
        this.commonName.setTag(null);
        this.commonNumber.setTag(null);
        this.commonOfficialReportNo.setTag(null);
        this.commonPhone.setTag(null);
        this.commonProcess.setTag(null);
        this.commonReportTime.setTag(null);
        this.commonRiskTime.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so that bind can find it later.
        setRootTag(root);
        // Starts from the full-refresh flag and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is in both masks that executeBindings uses, 0xd and 0xe, so it
                // refreshes every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no included bindings, so only this binding's own flags decide.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id but 30 returns false, meaning the value was not applied.
        boolean variableSet = true;
        // 30 is the id of the vm variable
        if (30 == variableId) {
            setVm((com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel Vm) {
        // The field is set before the flag so the next pass reads the new model. Flag 2 (0x4) is
        // in both 0xd and 0xe, so a new model refreshes both the record fields and the report
        // number.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPolicyDetails((androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.ResponseCaseDetails.PolicyDetails>) object, fieldId);
            case 1 :
                return onChangeVmReportNo((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPolicyDetails(androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.ResponseCaseDetails.PolicyDetails> VmPolicyDetails, int fieldId) {
        // Only fieldId 0, a change to the whole value, sets flag 0 and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmReportNo(androidx.lifecycle.MutableLiveData<java.lang.String> VmReportNo, int fieldId) {
        // The same check for reportNo, which sets flag 1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.ResponseCaseDetails.PolicyDetails> vmPolicyDetails = null;
        java.lang.String vmReportNoGetValue = null;
        java.lang.String hBAppMoveRegistInfoGetDamageAddress = null;
        java.lang.String hBAppMoveRegistInfoGetReportNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmReportNo = null;
        java.lang.String hBAppMoveRegistInfoGetDamageType = null;
        com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel vm = mVm;
        java.lang.String hBAppMoveRegistInfoGetRiskNote = null;
        com.evbelio.ynnxapp.bean.ResponseCaseDetails.PolicyDetails.HBAppMoveRegistInfoBean hBAppMoveRegistInfo = null;
        java.lang.String hBAppMoveRegistInfoGetDamageDate = null;
        java.lang.String hBAppMoveRegistInfoGetReportName = null;
        com.evbelio.ynnxapp.bean.ResponseCaseDetails.PolicyDetails vmPolicyDetailsGetValue = null;
        java.lang.String hBAppMoveRegistInfoGetReportTime = null;
        java.lang.String hBAppMoveRegistInfoGetLoseNum = null;

        // 0xf covers flags 0 to 3. 0xd means policyDetails, vm or a full invalidate changed; 0xe
        // means reportNo, vm or a full invalidate changed. Example: a reportNo update leaves 0x2,
        // and 0x2 & 0xd is 0, so only commonOfficialReportNo is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {
                if((dirtyFlags & 0xdL) != 0) {
                    if (vm != null) {
                        // read vm.policyDetails
                        vmPolicyDetails = vm.policyDetails;
                    }
                    // Moves the observer to the current policyDetails LiveData, or removes it when
                    // vm or the field is null.
                    updateLiveDataRegistration(0, vmPolicyDetails);
                    if (vmPolicyDetails != null) {
                        // read vm.policyDetails.getValue()
                        vmPolicyDetailsGetValue = vmPolicyDetails.getValue();
                    }
                    // Each link from vm through the policyDetails value to HBAppMoveRegistInfo is
                    // null-checked. If any link is null, all eight record strings stay null and
                    // the views receive null.
                    if (vmPolicyDetailsGetValue != null) {
                        // read hBAppMoveRegistInfo
                        hBAppMoveRegistInfo = vmPolicyDetailsGetValue.getHBAppMoveRegistInfo();
                    }
                    if (hBAppMoveRegistInfo != null) {
                        hBAppMoveRegistInfoGetDamageAddress = hBAppMoveRegistInfo.getDamageAddress();
                        hBAppMoveRegistInfoGetReportNumber = hBAppMoveRegistInfo.getReportNumber();
                        hBAppMoveRegistInfoGetDamageType = hBAppMoveRegistInfo.getDamageType();
                        hBAppMoveRegistInfoGetRiskNote = hBAppMoveRegistInfo.getRiskNote();
                        hBAppMoveRegistInfoGetDamageDate = hBAppMoveRegistInfo.getDamageDate();
                        hBAppMoveRegistInfoGetReportName = hBAppMoveRegistInfo.getReportName();
                        hBAppMoveRegistInfoGetReportTime = hBAppMoveRegistInfo.getReportTime();
                        hBAppMoveRegistInfoGetLoseNum = hBAppMoveRegistInfo.getLoseNum();
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if (vm != null) {
                        // read vm.reportNo
                        vmReportNo = vm.reportNo;
                    }
                    // Registers slot 1, so that later reportNo changes set flag 1.
                    updateLiveDataRegistration(1, vmReportNo);
                    if (vmReportNo != null) {
                        // read vm.reportNo.getValue()
                        vmReportNoGetValue = vmReportNo.getValue();
                    }
                }
        }
        // Seven CommonView fields go through BaseBindAdapter.setText, while the EditText
        // commonProcess uses the standard TextView adapter.
        if ((dirtyFlags & 0xdL) != 0) {
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setText(this.commonAreaName, hBAppMoveRegistInfoGetDamageAddress);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setText(this.commonCause, hBAppMoveRegistInfoGetDamageType);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setText(this.commonName, hBAppMoveRegistInfoGetReportName);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setText(this.commonNumber, hBAppMoveRegistInfoGetLoseNum);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setText(this.commonPhone, hBAppMoveRegistInfoGetReportNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commonProcess, hBAppMoveRegistInfoGetRiskNote);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setText(this.commonReportTime, hBAppMoveRegistInfoGetReportTime);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setText(this.commonRiskTime, hBAppMoveRegistInfoGetDamageDate);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on reportNo, vm or full-refresh flags, independent of the policyDetails chain
            // above.
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setText(this.commonOfficialReportNo, vmReportNoGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.policyDetails
        flag 1 (0x2L): vm.reportNo
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
