/*
 * Keeps the password-recovery form's views and a ForgetPassViewMode in step, in both directions.
 * Six LiveData fields of the view model and the included title binding each own a bit in
 * mDirtyFlags. Observers set those bits, and executeBindings snapshots and clears them, re-reads
 * only the matching LiveData, re-registers observers and pushes the values into the views. Text
 * typed into the three fields flows back through inverse listeners into phone, smsCode and
 * newPass. Taps on tvIdentify and the button reach _internalCallbackOnClick with ids 1 and 2,
 * which call getSms and modifyPass.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the click Listener so that the two callback objects built in the constructor can hand
 * their source ids back to this instance.
 */
public class AtyForgetpassBindingImpl extends AtyForgetpassBinding implements com.evbelio.ynnxapp.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 16 slots; slot 1 (the bar view) hosts the title_all layout, whose
        // binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"title_all"},
            new int[] {7},
            new int[] {com.evbelio.ynnxapp.R.layout.title_all});
        // Views that have an id but no binding expressions are placed in slots 8 to 15, so the
        // base class can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.tv1, 8);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.ll_about, 9);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.img_user, 10);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.line1, 11);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.img_identify, 12);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.line2, 13);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.img_pass, 14);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.line3, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * mCallback1 is built with source id 1 and attached to tvIdentify, and mCallback2 with id 2 on
     * btnForgetPass; both are attached only on a full refresh.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Runs on every text change in edIdentify and copies the text into vm.smsCode; with no view
     * model, or a null smsCode, the typed text stays only in the view.
     */
    private androidx.databinding.InverseBindingListener edIdentifyandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.smsCode.getValue()
            //         is vm.smsCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edIdentify);
            // localize variables for thread safety
            // vm.smsCode != null
            boolean vmSmsCodeJavaLangObjectNull = false;
            // vm.smsCode
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsCode = null;
            // vm
            com.evbelio.ynnxapp.view.forgetpass.ForgetPassViewMode vm = mVm;
            if (vm != null) {
                vmSmsCode = vm.smsCode;

                // vm.smsCode != null
                vmSmsCodeJavaLangObjectNull = (vmSmsCode) != (null);
                if (vmSmsCodeJavaLangObjectNull) {


                    // Setting the value fires the smsCode observer, which marks bit 0x20 and later
                    // writes the same text back into edIdentify; TextViewBindingAdapter.setText
                    // skips text that has not changed, which stops an endless loop.
                    vmSmsCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the edIdentify listener, feeding edPass text into vm.newPass, whose observer
     * sets bit 0x1.
     */
    private androidx.databinding.InverseBindingListener edPassandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.newPass.getValue()
            //         is vm.newPass.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edPass);
            // localize variables for thread safety
            // vm.newPass != null
            boolean vmNewPassJavaLangObjectNull = false;
            // vm
            com.evbelio.ynnxapp.view.forgetpass.ForgetPassViewMode vm = mVm;
            // vm.newPass
            androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPass = null;
            if (vm != null) {
                vmNewPass = vm.newPass;

                // vm.newPass != null
                vmNewPassJavaLangObjectNull = (vmNewPass) != (null);
                if (vmNewPassJavaLangObjectNull) {


                    vmNewPass.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again for edUser and vm.phone, whose observer sets bit 0x10.
     */
    private androidx.databinding.InverseBindingListener edUserandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.phone.getValue()
            //         is vm.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edUser);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.forgetpass.ForgetPassViewMode vm = mVm;
            // vm.phone != null
            boolean vmPhoneJavaLangObjectNull = false;
            // vm.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;
            if (vm != null) {
                vmPhone = vm.phone;

                // vm.phone != null
                vmPhoneJavaLangObjectNull = (vmPhone) != (null);
                if (vmPhoneJavaLangObjectNull) {


                    vmPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills the 16-slot array, using sIncludes for
     * the title layout and sViewsWithIds for id-only views.
     */
    public AtyForgetpassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AtyForgetpassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed sources: six LiveData fields at local ids 0 to 5 and the
        // title binding at 6. The casts must follow the slot numbers assigned by the static
        // tables.
        super(bindingComponent, root, 7
            , (com.evbelio.ynnxapp.widget.StatusBarHeightView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.evbelio.ynnxapp.databinding.TitleAllBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that let mapBindings find these views are cleared once each view is held in a
        // field.
        this.bar.setTag(null);
        this.btnForgetPass.setTag(null);
        this.edIdentify.setTag(null);
        this.edPass.setTag(null);
        this.edUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvIdentify.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.evbelio.ynnxapp.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.evbelio.ynnxapp.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and schedules the first bind, so listeners, text watchers and
        // initial values are applied even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask tested in executeBindings, so this one bit refreshes
                // all views; it replaces the flags rather than ORing into them, since a full
                // refresh covers any older bits.
                mDirtyFlags = 0x100L;
        }
        // The included title layout keeps its own flags, so it must be invalidated separately.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit here is set or if the title still has its own pending
            // bindings.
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
        // Only variable id 30, the vm variable, is accepted; any other id returns false so the
        // caller can tell it was ignored.
        if (30 == variableId) {
            setVm((com.evbelio.ynnxapp.view.forgetpass.ForgetPassViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbelio.ynnxapp.view.forgetpass.ForgetPassViewMode Vm) {
        // Bit 0x80 is in every LiveData mask, so the next bind pass reads all six fields from the
        // new view model and moves each observer onto the new LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies anyone observing this binding that the vm property (id 30) changed.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData sources are observed only while a lifecycle owner is set, so the included title
        // must receive the same owner.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given when a source was registered, and each handler maps it
        // to its own bit: 0 newPass 0x1, 1 isReset 0x2, 2 status 0x4, 3 enableClick 0x8, 4 phone
        // 0x10, 5 smsCode 0x20, 6 title 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNewPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmIsReset((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmEnableClick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSmsCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeTitle((com.evbelio.ynnxapp.databinding.TitleAllBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNewPass(androidx.lifecycle.MutableLiveData<java.lang.String> VmNewPass, int fieldId) {
        // LiveData changes arrive as BR._all. Returning true tells the caller a rebind is needed;
        // any other field id is ignored.
        if (fieldId == com.evbelio.ynnxapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsReset(androidx.lifecycle.MutableLiveData<java.lang.String> VmIsReset, int fieldId) {
        if (fieldId == com.evbelio.ynnxapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStatus(androidx.lifecycle.MutableLiveData<java.lang.String> VmStatus, int fieldId) {
        if (fieldId == com.evbelio.ynnxapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmEnableClick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmEnableClick, int fieldId) {
        if (fieldId == com.evbelio.ynnxapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == com.evbelio.ynnxapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSmsCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmSmsCode, int fieldId) {
        if (fieldId == com.evbelio.ynnxapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(com.evbelio.ynnxapp.databinding.TitleAllBinding Title, int fieldId) {
        if (fieldId == com.evbelio.ynnxapp.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive while the views are
        // updated set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean vmEnableClickGetValue = null;
        com.evbelio.ynnxapp.view.forgetpass.ForgetPassViewMode vm = mVm;
        java.lang.String vmIsResetGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmEnableClick = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNewPass = null;
        boolean vmIsResetGetValueAndroidOfAndroidWidgetButtonBtnForgetPassApp = false;
        java.lang.String vmNewPassGetValue = null;
        java.lang.String vmSmsCodeGetValue = null;
        boolean vmIsResetBooleanisReset1IsReset = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStatus = null;
        java.lang.String vmPhoneGetValue = null;
        java.lang.String vmIsResetGetValueAndroidStringBtnForgetPass = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIsReset = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSmsCode = null;
        java.lang.String vmStatusGetValue = null;
        boolean vmEnableClickBooleanValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPhone = null;

        // 0x1bf covers the six LiveData bits, the vm bit 0x80 and the full-refresh bit 0x100. It
        // leaves out the title bit 0x40, because the title is rebound by executeBindingsOn at the
        // end.
        if ((dirtyFlags & 0x1bfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.newPass
                        vmNewPass = vm.newPass;
                    }
                    // Moves observer slot 0 onto the current newPass LiveData, or drops it when vm
                    // or newPass is null, so later setValue calls reach onChangeVmNewPass.
                    updateLiveDataRegistration(0, vmNewPass);


                    if (vmNewPass != null) {
                        // read vm.newPass.getValue()
                        vmNewPassGetValue = vmNewPass.getValue();
                    }
            }
            // The pass derives two facts from isReset: whether the value equals "1", and whether
            // it is null or empty, which is what enables the button.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.isReset
                        vmIsReset = vm.isReset;
                    }
                    updateLiveDataRegistration(1, vmIsReset);


                    if (vmIsReset != null) {
                        // read vm.isReset.getValue()
                        vmIsResetGetValue = vmIsReset.getValue();
                    }


                    // read vm.isReset.getValue().equals("1")
                    vmIsResetBooleanisReset1IsReset = (vmIsResetGetValue != null) && vmIsResetGetValue.equals("1");
                // Bits 0x1000 and 0x800 live only in the local copy and steer the text choice
                // below; 0x800 means the value is not "1".
                if((dirtyFlags & 0x182L) != 0) {
                    if(vmIsResetBooleanisReset1IsReset) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read TextUtils.isEmpty(vm.isReset.getValue())
                    vmIsResetGetValueAndroidOfAndroidWidgetButtonBtnForgetPassApp = android.text.TextUtils.isEmpty(vmIsResetGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.status
                        vmStatus = vm.status;
                    }
                    updateLiveDataRegistration(2, vmStatus);


                    if (vmStatus != null) {
                        // read vm.status.getValue()
                        vmStatusGetValue = vmStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.enableClick
                        vmEnableClick = vm.enableClick;
                    }
                    updateLiveDataRegistration(3, vmEnableClick);


                    if (vmEnableClick != null) {
                        // read vm.enableClick.getValue()
                        vmEnableClickGetValue = vmEnableClick.getValue();
                    }


                    // read safeUnbox(vm.enableClick.getValue())
                    vmEnableClickBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(vmEnableClickGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.phone;
                    }
                    updateLiveDataRegistration(4, vmPhone);


                    if (vmPhone != null) {
                        // read vm.phone.getValue()
                        vmPhoneGetValue = vmPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.smsCode
                        vmSmsCode = vm.smsCode;
                    }
                    updateLiveDataRegistration(5, vmSmsCode);


                    if (vmSmsCode != null) {
                        // read vm.smsCode.getValue()
                        vmSmsCodeGetValue = vmSmsCode.getValue();
                    }
            }
        }
        // Example: isReset "2" sets 0x800 and picks the first literal. Null or "0" also sets 0x800
        // but picks the second. "1" sets 0x1000 instead, which leaves the text null until the
        // block below fills it.
        if ((dirtyFlags & 0x800L) != 0) {

                // read vm.isReset.getValue().equals("2")
                boolean vmIsResetBooleanisReset2IsReset = (vmIsResetGetValue != null) && vmIsResetGetValue.equals("2");
            if((dirtyFlags & 0x800L) != 0) {
                if(vmIsResetBooleanisReset2IsReset) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // read vm.isReset.getValue().equals("2") ? "找回密码成功" : "找回密码"
                vmIsResetGetValueAndroidStringBtnForgetPass = ((vmIsResetBooleanisReset2IsReset) ? ("\u627e\u56de\u5bc6\u7801\u6210\u529f") : ("\u627e\u56de\u5bc6\u7801"));
        }
        // A value of "1" replaces the text with the third literal.
        if ((dirtyFlags & 0x182L) != 0) {

                // read vm.isReset.getValue().equals("1") ? "正在找回密码" : (text chosen above)
                if (vmIsResetBooleanisReset1IsReset) {
                    vmIsResetGetValueAndroidStringBtnForgetPass = "\u6b63\u5728\u627e\u56de\u5bc6\u7801";
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // The button is enabled only while isReset is null or empty, so "1" and "2" both
            // disable it.
            this.btnForgetPass.setEnabled(vmIsResetGetValueAndroidOfAndroidWidgetButtonBtnForgetPassApp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnForgetPass, vmIsResetGetValueAndroidStringBtnForgetPass);
        }
        // Listeners and text watchers attach only on a full refresh. A new view model needs none,
        // because they read mVm when they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            this.btnForgetPass.setOnClickListener(mCallback2);
            // Only the after-change hook is wired, through the inverse listener, so each edit
            // flows back into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edIdentify, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edIdentifyandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPass, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPassandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edUser, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edUserandroidTextAttrChanged);
            this.tvIdentify.setOnClickListener(mCallback1);
        }
        // Each text field is rewritten only when its own LiveData or the view model changed; for
        // example, bit 0x20 alone touches only edIdentify.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edIdentify, vmSmsCodeGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPass, vmNewPassGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edUser, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // safeUnbox turns a null Boolean into false, so tvIdentify stays disabled when
            // enableClick or the view model is missing.
            this.tvIdentify.setEnabled(vmEnableClickBooleanValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIdentify, vmStatusGetValue);
        }
        // The included title runs its own pending bindings as part of this pass.
        executeBindingsOn(title);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.evbelio.ynnxapp.view.forgetpass.ForgetPassViewMode vm = mVm;



        // Source id 2 (the button) calls modifyPass and id 1 (tvIdentify) calls getSms; with no
        // view model the tap does nothing.
        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.modifyPass();
                }
                break;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.getSms();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
