/*
 * Keeps the dialog_confirm views in step with an InsuranceViewModel and a click handler by
 * recording what changed in a bit mask and refreshing only the affected views. The setters and
 * onFieldChange OR bits into mDirtyFlags under a lock and ask for a rebind. executeBindings then
 * takes and clears the mask, re-registers observation on vm.user, vm.user.user and the isShow,
 * number and sum LiveData, reads the values, and pushes them through BaseBindAdapter. The amount
 * field is two-way: commonAmounttextChange copies its text back into vm.sum.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.BaseBindAdapter;

public class DialogConfirmBindingImpl extends DialogConfirmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the five views referenced by id to slots 10 to 14 of the bindings array; mapBindings
     * fills slots 0 to 9 with the views that carry bindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonProduct, 10);
        sViewsWithIds.put(R.id.commonClause, 11);
        sViewsWithIds.put(R.id.signView, 12);
        sViewsWithIds.put(R.id.btnCancel, 13);
        sViewsWithIds.put(R.id.btnOk, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Section whose visibility follows vm.isShow: VISIBLE when true, GONE otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Toggle text view: its text follows vm.isShow and its click is forwarded to click.showMore.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // bindings
    private OnClickListenerImpl mClickShowMoreAndroidViewViewOnClickListener;
    /**
     * Runs when commonAmount reports a text change; the text is dropped when vm or vm.sum is null.
     * It is attached only in the full-refresh pass (flag 0x400).
     */
    private androidx.databinding.InverseBindingListener commonAmounttextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the text of commonAmount back into vm.sum
            java.lang.String callbackArg_0 = BaseBindAdapter.getText(DialogConfirmBindingImpl.this.commonAmount);
            // localize variables for thread safety
            // vm.sum != null
            boolean vmSumJavaLangObjectNull = false;
            // vm
            com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = DialogConfirmBindingImpl.this.mVm;
            // vm.sum
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSum = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmSum = vm.sum;

                vmSumJavaLangObjectNull = (vmSum) != (null);
                if (vmSumJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, so commonAmount has to report
                    // its changes there.
                    vmSum.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Bits: 0x1 vm.user, 0x2 vm.isShow, 0x4 vm.number, 0x8 vm.sum, 0x10 vm.user.user, 0x20 vm,
     * 0x40 click, 0x80 unit, 0x100 unitAmount, 0x200 rate, 0x400 full refresh. The initial
     * all-ones value is replaced by 0x400 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public DialogConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-slot array, indices 0 to 14, one slot for each view the layout
        // binds or names.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 5 matches slots 0 to 4 in onFieldChange; the array indices picked
        // here must agree with sViewsWithIds and the layout's binding tags.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[8]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[5]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[3]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[2]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[7]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[11]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[6]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[10]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[4]
            , (com.evbelio.ynnxapp.widget.SignView) bindings[12]
            );
        // Clears the tags the layout placed on bound views once they have been collected.
        this.commonAmount.setTag(null);
        this.commonBe.setTag(null);
        this.commonBidDetailsName.setTag(null);
        this.commonBidName.setTag(null);
        this.commonBxfl.setTag(null);
        this.commonInsuranceNumber.setTag(null);
        this.commonUnit.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Schedules the first full pass, which also attaches the amount listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask tested in executeBindings,
                // so this one bit refreshes every view.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 30 and 23 are the same ids that setVm and setClick pass to notifyPropertyChanged;
        // any other id is reported as not handled.
        if (30 == variableId) {
            setVm((com.evbelio.ynnxapp.view.insurance.InsuranceViewModel) variable);
        }
        else if (23 == variableId) {
            setClick((com.evbelio.ynnxapp.view.insurance.ConfirmDialogFragment.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evbelio.ynnxapp.view.insurance.InsuranceViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x20 is in every vm-dependent mask, so a new view model re-reads user, isShow,
            // number and sum and moves observation onto its fields.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public void setClick(@Nullable com.evbelio.ynnxapp.view.insurance.ConfirmDialogFragment.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x40 drives only the showMore listener on mboundView9.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration in
        // executeBindings: 0 vm.user, 1 isShow, 2 number, 3 sum, 4 vm.user.user. Returning true
        // makes the library request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUser((com.evbelio.ynnxapp.bean.UserBean) object, fieldId);
            case 1 :
                return onChangeVmIsShow((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmSum((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmUserUser((com.evbelio.ynnxapp.bean.model.Db_User) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUser(com.evbelio.ynnxapp.bean.UserBean Vm, int fieldId) {
        // Only a whole-object change (BR._all) is tracked for this source; a single-property
        // notification returns false.
        if (fieldId == com.evbelio.ynnxapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsShow(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Vm, int fieldId) {
        if (fieldId == com.evbelio.ynnxapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> Vm, int fieldId) {
        if (fieldId == com.evbelio.ynnxapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSum(androidx.lifecycle.MutableLiveData<java.lang.String> Vm, int fieldId) {
        if (fieldId == com.evbelio.ynnxapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmUserUser(com.evbelio.ynnxapp.bean.model.Db_User Vm, int fieldId) {
        // Besides a whole-object change, property ids 25, 33 and 14 get their own bits, so only
        // the matching view is refreshed; any other property id returns false and causes no
        // refresh.
        if (fieldId == com.evbelio.ynnxapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 25) {
            // unit
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 33) {
            // unitAmount
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 14) {
            // rate
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask under the lock; a change that arrives during the pass sets
        // fresh bits and leads to another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmUserUnit = null;
        com.evbelio.ynnxapp.bean.model.Db_User vmUserUser = null;
        java.lang.String vmNumberString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsShow = null;
        java.lang.String vmIsShowMboundView9AndroidStringMoreMboundView9AndroidStringHide = null;
        com.evbelio.ynnxapp.view.insurance.InsuranceViewModel vm = mVm;
        com.evbelio.ynnxapp.view.insurance.ConfirmDialogFragment.Click click = mClick;
        java.lang.String vmUserUnitAmount = null;
        com.evbelio.ynnxapp.bean.UserBean vmUser = null;
        java.lang.String vmUserRate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSum = null;
        java.lang.String vmSumGetValue = null;
        java.lang.String vmUserBidDetailName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmNumber = null;
        int vmIsShowMboundView1AndroidViewVISIBLEMboundView1AndroidViewGONE = 0;
        android.view.View.OnClickListener clickShowMoreAndroidViewViewOnClickListener = null;

        // 0x7bf is every tracked bit except click (0x40), so the value reads are skipped only when
        // nothing but the click handler changed.
        if ((dirtyFlags & 0x7bfL) != 0) {


            // Example: a rate notification sets 0x200. 0x200 & 0x7b1 is non-zero, so the chain is
            // re-walked. 0x631 matches, so rate is read, while 0x4b1, 0x431 and 0x531 do not
            // match, and in the end only commonBxfl is updated.
            if ((dirtyFlags & 0x7b1L) != 0) {
                        // read vm.user
                        vmUser = null;
                        if ((vm) != null) {
                            // read vm.user
                            vmUser = vm.user;
                        }
                    // Registration also runs with a null value, which moves observation off the
                    // previous object.
                    updateRegistration(0, vmUser);


                    // A null vm or vm.user leaves vmUserUser null, so every user-derived view
                    // receives null content.
                    if ((vmUser) != null) {
                        // read vm.user.user
                        vmUserUser = vmUser.getUser();
                    }
                    updateRegistration(4, vmUserUser);


                    if (((dirtyFlags & 0x4b1L) != 0)) {

                                // read vm.user.user.unit

                        if ((vmUserUser) != null) {
                            // read vm.user.user.unit
                            vmUserUnit = vmUserUser.getUnit();
                        }
                    }
                    if (((dirtyFlags & 0x631L) != 0)) {

                                // read vm.user.user.rate

                        if ((vmUserUser) != null) {
                            // read vm.user.user.rate
                            vmUserRate = vmUserUser.getRate();
                        }
                    }
                    // bidDetailName has no bit of its own; it is refreshed only when vm or either
                    // user object changes, or on a full refresh.
                    if (((dirtyFlags & 0x431L) != 0)) {

                                // read vm.user.user.bidDetailName

                        if ((vmUserUser) != null) {
                            // read vm.user.user.bidDetailName
                            vmUserBidDetailName = vmUserUser.getBidDetailName();
                        }
                    }
                    if (((dirtyFlags & 0x531L) != 0)) {

                                // read vm.user.user.unitAmount

                        if ((vmUserUser) != null) {
                            // read vm.user.user.unitAmount
                            vmUserUnitAmount = vmUserUser.getUnitAmount();
                        }
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {



                        // read vm.isShow
                        vmIsShow = null;
                        if ((vm) != null) {
                            // read vm.isShow
                            vmIsShow = vm.isShow;
                        }
                    // Slot 1 must match the case that onFieldChange routes to onChangeVmIsShow.
                    updateLiveDataRegistration(1, vmIsShow);


                    // read vm.isShow.getValue()
                    java.lang.Boolean vmIsShowGetValue = null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShow.getValue())
                    boolean vmIsShowGetValueBoolean = false;
                    if ((vmIsShow) != null) {
                        vmIsShowGetValue = vmIsShow.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so an unset isShow hides
                    // mboundView1 and picks the second string.
                    vmIsShowGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(vmIsShowGetValue);
                    // Bits 0x800 to 0x4000 record the chosen branch in the local copy only;
                    // nothing below tests them.
                    if((dirtyFlags & 0x422L) != 0) {
                        if(vmIsShowGetValueBoolean) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read vm.isShow.getValue() ? "hide" : "more"
                    vmIsShowMboundView9AndroidStringMoreMboundView9AndroidStringHide = ((vmIsShowGetValueBoolean) ? ("\u9690\u85cf") : ("\u66f4\u591a"));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.isShow.getValue()) ? View.VISIBLE : View.GONE
                    vmIsShowMboundView1AndroidViewVISIBLEMboundView1AndroidViewGONE = ((vmIsShowGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x424L) != 0) {



                        // read vm.number
                        vmNumber = null;
                        if ((vm) != null) {
                            // read vm.number
                            vmNumber = vm.number;
                        }
                    updateLiveDataRegistration(2, vmNumber);


                    // read vm.number.getValue()
                    java.lang.Integer vmNumberGetValue = null;
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.number.getValue())
                    int vmNumberGetValueInt = 0;
                    if ((vmNumber) != null) {
                        vmNumberGetValue = vmNumber.getValue();
                    }
                    // A null number is unboxed to 0, so commonInsuranceNumber shows "0".
                    vmNumberGetValueInt = androidx.databinding.ViewDataBinding.safeUnbox(vmNumberGetValue);


                    vmNumberString = java.lang.String.valueOf(vmNumberGetValueInt);
            }
            if ((dirtyFlags & 0x428L) != 0) {



                        // read vm.sum
                        vmSum = null;
                    if ((vm) != null) {
                        // read vm.sum
                        vmSum = vm.sum;
                    }


                    updateLiveDataRegistration(3, vmSum);


                    // read vm.sum.getValue()
                    vmSumGetValue = null;
                    // vmSumGetValue stays null when vm or sum is null, and that null is passed to
                    // setContent.
                    if ((vmSum) != null) {
                        // read vm.sum.getValue()
                        vmSumGetValue = vmSum.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x440L) != 0) {

                // With a null click the local listener stays null, and mboundView9's listener is
                // cleared. A single OnClickListenerImpl is created lazily and reused; only its
                // target is swapped.
                if (click != null) {
                    // click::showMore
                    clickShowMoreAndroidViewViewOnClickListener = (((mClickShowMoreAndroidViewViewOnClickListener == null) ? (mClickShowMoreAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickShowMoreAndroidViewViewOnClickListener).setValue(click));
                }
        }
        if ((dirtyFlags & 0x428L) != 0) {

            BaseBindAdapter.setContent(this.commonAmount, vmSumGetValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Attached only on a full refresh (0x400), so the same listener instance stays
            // installed across later passes.
            BaseBindAdapter.setListener(this.commonAmount, commonAmounttextChange);
        }
        if ((dirtyFlags & 0x531L) != 0) {

            BaseBindAdapter.setContent(this.commonBe, vmUserUnitAmount);
        }
        if ((dirtyFlags & 0x431L) != 0) {

            // Both bid views show the same bidDetailName value.
            BaseBindAdapter.setContent(this.commonBidDetailsName, vmUserBidDetailName);
            BaseBindAdapter.setContent(this.commonBidName, vmUserBidDetailName);
        }
        if ((dirtyFlags & 0x631L) != 0) {

            BaseBindAdapter.setContent(this.commonBxfl, vmUserRate);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            BaseBindAdapter.setContent(this.commonInsuranceNumber, vmNumberString);
        }
        if ((dirtyFlags & 0x4b1L) != 0) {

            BaseBindAdapter.setContent(this.commonUnit, vmUserUnit);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            // Visibility and toggle text come from the same unboxed isShow value, so they always
            // change together.
            this.mboundView1.setVisibility(vmIsShowMboundView1AndroidViewVISIBLEMboundView1AndroidViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, vmIsShowMboundView9AndroidStringMoreMboundView9AndroidStringHide);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            // Cleared to null when click is null, because setValue returns null for a null
            // handler.
            this.mboundView9.setOnClickListener(clickShowMoreAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of forwarded clicks; replaced on each rebind in which click changed.
         */
        private com.evbelio.ynnxapp.view.insurance.ConfirmDialogFragment.Click value;
        public OnClickListenerImpl setValue(com.evbelio.ynnxapp.view.insurance.ConfirmDialogFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.showMore(arg0); 
        }
    }

}
