/*
 * Binds three LiveData values of a SurveyRecordViewModel to nine CommonView rows of a scrolling
 * policy screen. setVm and invalidateAll set bits in mDirtyFlags and request a rebind. LiveData
 * changes arrive in onFieldChange, which sets one bit per source. executeBindings takes and clears
 * those bits under the object's lock and re-reads only the sources whose mask matches. It
 * re-registers their observers and pushes the strings into the rows through
 * BaseBindAdapter.setText: seven rows come from the nested policy info bean, and two from the unit
 * amount and unit premium strings.
 */
package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.BaseBindAdapter;
import com.evbelio.ynnxapp.bean.ResponseCaseDetails;
import com.evbelio.ynnxapp.view.claimslist.survey.SurveyRecordViewModel;
import com.evbelio.ynnxapp.widget.CommonView;

public class FragmentPolicyBindingImpl extends FragmentPolicyBinding {

    /**
     * No included layouts, so mapBindings has nothing extra to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only btnChange is located by id, at slot 10; slots 0 to 9 are the root and the nine
        // bound rows, which gives the 11 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnChange, 10);
    }
    @NonNull
    private final NestedScrollView mboundView0;

    public FragmentPolicyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the views as an array indexed by slot, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPolicyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching registration ids 0, 1 and 2 in
        // executeBindings and onFieldChange; the arguments follow the superclass parameter order,
        // not slot order.
        super(bindingComponent, root, 3
            , (Button) bindings[10]
            , (CommonView) bindings[3]
            , (CommonView) bindings[8]
            , (CommonView) bindings[9]
            , (CommonView) bindings[2]
            , (CommonView) bindings[4]
            , (CommonView) bindings[1]
            , (CommonView) bindings[6]
            , (CommonView) bindings[5]
            , (CommonView) bindings[7]
            );
        // Clearing the tags removes the layout's binding markers once the views have been mapped.
        this.commonBidName.setTag(null);
        this.commonDwbe.setTag(null);
        this.commonDwbf.setTag(null);
        this.commonInsuranceName.setTag(null);
        this.commonInsuranceNumber.setTag(null);
        this.commonPolicyNo.setTag(null);
        this.commonQbrq.setTag(null);
        this.commonTbhs.setTag(null);
        this.commonZbrq.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the rows would stay empty until vm or one of
        // its LiveData values changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside all three masks (0x19, 0x1a, 0x1c), so every row is re-read;
                // the flags are replaced rather than OR-ed because a full pass covers every other
                // bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the vm variable; any other id returns false and the value is ignored, so
        // the caller can tell this layout has no such variable.
        if (30 == variableId) {
            setVm((SurveyRecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable SurveyRecordViewModel Vm) {
        // The field is set before the dirty bit so the next pass reads the new model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is inside every mask, so a new vm, or null, re-reads all three LiveData fields
            // and moves the observers onto them.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 for policyDetails, 1
        // for unitAmount, 2 for unitPremium; other ids return false and request nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPolicyDetails((MutableLiveData<ResponseCaseDetails.PolicyDetails>) object, fieldId);
            case 1 :
                return onChangeVmUnitAmount((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmUnitPremium((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPolicyDetails(MutableLiveData<ResponseCaseDetails.PolicyDetails> VmPolicyDetails, int fieldId) {
        // fieldId 0 marks a change of the whole value; returning true lets the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnitAmount(MutableLiveData<String> VmUnitAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUnitPremium(MutableLiveData<String> VmUnitPremium, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means a change arriving during this pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String insuredNum = null;
        MutableLiveData<ResponseCaseDetails.PolicyDetails> VmPolicyDetails = null;
        SurveyRecordViewModel Vm = mVm;
        String endDate = null;
        String insuredName = null;
        String familyNum = null;
        String VmUnitAmountGetValue = null;
        ResponseCaseDetails.PolicyDetails.HBAppMovePolicyInfoBean VmPolicyDetailsGetValueHBAppMovePolicyInfo = null;
        String startDate = null;
        String policyNo = null;
        String riskName = null;
        String VmUnitPremiumGetValue = null;
        MutableLiveData<String> VmUnitAmount = null;
        ResponseCaseDetails.PolicyDetails VmPolicyDetailsGetValue = null;
        MutableLiveData<String> VmUnitPremium = null;

        // Each block below runs when its own bit, the vm bit 0x8 or the full-pass bit 0x10 is set;
        // for example, a unitAmount change sets only 0x2, and 0x2 & 0x19 and 0x2 & 0x1c are 0
        // while 0x2 & 0x1a is not, so only commonDwbe is refreshed.
        if ((dirtyFlags & 0x1fL) != 0) {


                if ((dirtyFlags & 0x19L) != 0) {
                        if (Vm != null) {
                            // read vm.policyDetails
                            VmPolicyDetails = Vm.policyDetails;
                        }
                        // Runs even when vm is null, so the observer moves to the new LiveData or
                        // is dropped when there is none.
                        updateLiveDataRegistration(0, VmPolicyDetails);


                        if (VmPolicyDetails != null) {
                            // read vm.policyDetails.getValue()
                            VmPolicyDetailsGetValue = VmPolicyDetails.getValue();
                        }


                        if (VmPolicyDetailsGetValue != null) {
                            // read vm.policyDetails.getValue().getHBAppMovePolicyInfo()
                            VmPolicyDetailsGetValueHBAppMovePolicyInfo = VmPolicyDetailsGetValue.getHBAppMovePolicyInfo();
                        }


                        // A null vm, policyDetails, value or policy info bean leaves all seven
                        // strings null, and the rows below are still set with those nulls.
                        if (VmPolicyDetailsGetValueHBAppMovePolicyInfo != null) {
                            // read vm.policyDetails.getValue().getHBAppMovePolicyInfo().getInsuredNum()
                            insuredNum = VmPolicyDetailsGetValueHBAppMovePolicyInfo.getInsuredNum();
                            // read vm.policyDetails.getValue().getHBAppMovePolicyInfo().getEndDate()
                            endDate = VmPolicyDetailsGetValueHBAppMovePolicyInfo.getEndDate();
                            // read vm.policyDetails.getValue().getHBAppMovePolicyInfo().getInsuredName()
                            insuredName = VmPolicyDetailsGetValueHBAppMovePolicyInfo.getInsuredName();
                            // read vm.policyDetails.getValue().getHBAppMovePolicyInfo().getFamilyNum()
                            familyNum = VmPolicyDetailsGetValueHBAppMovePolicyInfo.getFamilyNum();
                            // read vm.policyDetails.getValue().getHBAppMovePolicyInfo().getStartDate()
                            startDate = VmPolicyDetailsGetValueHBAppMovePolicyInfo.getStartDate();
                            // read vm.policyDetails.getValue().getHBAppMovePolicyInfo().getPolicyNo()
                            policyNo = VmPolicyDetailsGetValueHBAppMovePolicyInfo.getPolicyNo();
                            // read vm.policyDetails.getValue().getHBAppMovePolicyInfo().getRiskName()
                            riskName = VmPolicyDetailsGetValueHBAppMovePolicyInfo.getRiskName();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (Vm != null) {
                            // read vm.unitAmount
                            VmUnitAmount = Vm.unitAmount;
                        }
                        // Registration id 1 routes changes of this LiveData to
                        // onChangeVmUnitAmount.
                        updateLiveDataRegistration(1, VmUnitAmount);


                        if (VmUnitAmount != null) {
                            // read vm.unitAmount.getValue()
                            VmUnitAmountGetValue = VmUnitAmount.getValue();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (Vm != null) {
                            // read vm.unitPremium
                            VmUnitPremium = Vm.unitPremium;
                        }
                        // Registration id 2 routes changes of this LiveData to
                        // onChangeVmUnitPremium.
                        updateLiveDataRegistration(2, VmUnitPremium);


                        if (VmUnitPremium != null) {
                            // read vm.unitPremium.getValue()
                            VmUnitPremiumGetValue = VmUnitPremium.getValue();
                        }
                }
        }
        // Uses the same mask as the read block, so views are written only when their strings were
        // just recomputed.
        if ((dirtyFlags & 0x19L) != 0) {

            BaseBindAdapter.setText(this.commonBidName, riskName);
            BaseBindAdapter.setText(this.commonInsuranceName, insuredName);
            BaseBindAdapter.setText(this.commonInsuranceNumber, insuredNum);
            BaseBindAdapter.setText(this.commonPolicyNo, policyNo);
            BaseBindAdapter.setText(this.commonQbrq, startDate);
            BaseBindAdapter.setText(this.commonTbhs, familyNum);
            BaseBindAdapter.setText(this.commonZbrq, endDate);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BaseBindAdapter.setText(this.commonDwbe, VmUnitAmountGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            BaseBindAdapter.setText(this.commonDwbf, VmUnitPremiumGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): VmPolicyDetails
        flag 1 (0x2L): VmUnitAmount
        flag 2 (0x4L): VmUnitPremium
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
