/*
 * Keeps a form of fourteen CommonSelectView fields in sync with the GxrInfo held in the view
 * model's data LiveData, in both directions. Setting vm or click, or a change reported by that
 * LiveData or by the GxrInfo itself, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the bits, reads only the GxrInfo properties whose bits
 * are set, and pushes them into the views through BaseBindAdapter. Going the other way, one
 * InverseBindingListener per field reads the widget back through a BaseBindAdapter getter and
 * writes it into the current GxrInfo. Six fields also get click listeners that forward to the
 * fragment's Click handler, and the included title binding is invalidated, bound and given the
 * lifecycle owner along with this one.
 */
package com.evbelio.ynnxapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty-bit layout used throughout: 0x1 means the vm.data LiveData changed, 0x2 the whole GxrInfo
 * changed, 0x4 the title changed, 0x8 a new vm was set and 0x10 a new click was set. Bits 0x20
 * through 0x10000 each stand for one GxrInfo property, and 0x20000 means full invalidation. Bank
 * and account have no bit of their own.
 */
public class FragmentAddinsuredBindingImpl extends FragmentAddinsuredBinding {

    /**
     * Describes the single included layout: the title_all binding hangs under the root view at
     * index 0 and fills slot 15 of the 18-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 is the total slot count: the root at 0, the fourteen bound views at 1 to 14, the
        // include at 15 and two id-only views at 16 and 17.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"title_all"},
            new int[] {15},
            new int[] {com.evbelio.ynnxapp.R.layout.title_all});
        // Views that have an id but no binding expression still get a slot, so the superclass can
        // expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        // ivBg goes to slot 16 and bar to slot 17, matching the casts of bindings[16] and
        // bindings[17] in the private constructor.
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.ivBg, 16);
        sViewsWithIds.put(com.evbelio.ynnxapp.R.id.bar, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickSexAndroidViewViewOnClickListener;
    /**
     * Listener wrappers are created lazily on the first bind that has a Click, then reused; each
     * rebind only retargets them through setValue instead of allocating new ones.
     */
    private OnClickListenerImpl1 mClickUserAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickBusinessAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickBankNameAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickCarTypeAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commonAddresstextChange = new androidx.databinding.InverseBindingListener() {
        // Runs when the address widget reports a user edit. The text is read back with
        // BaseBindAdapter.getText and stored on the current GxrInfo. The edit is silently dropped
        // if vm, its data LiveData or the LiveData's value is null.
        @Override
        public void onChange() {
            // Inverse of vm.data.insuredAddress
            //         is vm.data.setInsuredAddress(text of commonAddress)
            java.lang.String insuredAddress = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonAddress);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
            // mVm is read once into a local, so a concurrent setVm cannot swap it between this
            // null check and the use below.
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = vm.data;
                if (vmData1 != null) {
                    // vm.data.getValue()
                    com.evbelio.ynnxapp.bean.GxrInfo vmData = vmData1.getValue();
                    if (vmData != null) {
                        // The setter is called on the object inside the LiveData rather than
                        // posting a new value, so LiveData observers are not triggered by this
                        // write.
                        vmData.setInsuredAddress(insuredAddress);
                    }
                }
            }
        }
    };
    /**
     * Same write-back path as the address listener, for the bank field. On the forward side bank
     * is read under mask 0x2000b, which has no property bit. A bank change alone reaches the view
     * only through a whole-object notification, a new LiveData value, a new vm or full
     * invalidation.
     */
    private androidx.databinding.InverseBindingListener commonBankNametextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.data.bank
            //         is vm.data.setBank(text of commonBankName)
            java.lang.String bank = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonBankName);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = vm.data;
                if (vmData1 != null) {
                    // vm.data.getValue()
                    com.evbelio.ynnxapp.bean.GxrInfo vmData = vmData1.getValue();
                    if (vmData != null) {
                        vmData.setBank(bank);
                    }
                }
            }
        }
    };
    /**
     * Writes the bank-number widget's text into account; like bank, account has no dedicated dirty
     * bit for the forward direction.
     */
    private androidx.databinding.InverseBindingListener commonBankNumbertextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.data.account
            //         is vm.data.setAccount(text of commonBankNumber)
            java.lang.String account = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonBankNumber);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = vm.data;
                if (vmData1 != null) {
                    // vm.data.getValue()
                    com.evbelio.ynnxapp.bean.GxrInfo vmData = vmData1.getValue();
                    if (vmData != null) {
                        vmData.setAccount(account);
                    }
                }
            }
        }
    };
    /**
     * Reads with BaseBindAdapter.getBusiness, the counterpart of setBusiness used when binding, so
     * this field's value round-trips through the same adapter pair instead of plain text.
     */
    private androidx.databinding.InverseBindingListener commonBusinessSortByInsuredtextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.data.businessSortByInsured
            //         is vm.data.setBusinessSortByInsured(business of commonBusinessSortByInsured)
            java.lang.String businessSortByInsured = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getBusiness(commonBusinessSortByInsured);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = vm.data;
                if (vmData1 != null) {
                    // vm.data.getValue()
                    com.evbelio.ynnxapp.bean.GxrInfo vmData = vmData1.getValue();
                    if (vmData != null) {
                        vmData.setBusinessSortByInsured(businessSortByInsured);
                    }
                }
            }
        }
    };
    /**
     * The widget called commonCarType holds identifyType. It is read with getIdCard here and
     * written with setId during binding.
     */
    private androidx.databinding.InverseBindingListener commonCarTypetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.data.identifyType
            //         is vm.data.setIdentifyType(id card type of commonCarType)
            java.lang.String identifyType = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getIdCard(commonCarType);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = vm.data;
                if (vmData1 != null) {
                    // vm.data.getValue()
                    com.evbelio.ynnxapp.bean.GxrInfo vmData = vmData1.getValue();
                    if (vmData != null) {
                        vmData.setIdentifyType(identifyType);
                    }
                }
            }
        }
    };
    /**
     * Writes the card-number widget's text into identifyNumber, whose forward bit is 0x800
     * (fieldId 11).
     */
    private androidx.databinding.InverseBindingListener commonCardNumbertextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.data.identifyNumber
            //         is vm.data.setIdentifyNumber(text of commonCardNumber)
            java.lang.String identifyNumber = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonCardNumber);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = vm.data;
                if (vmData1 != null) {
                    // vm.data.getValue()
                    com.evbelio.ynnxapp.bean.GxrInfo vmData = vmData1.getValue();
                    if (vmData != null) {
                        vmData.setIdentifyNumber(identifyNumber);
                    }
                }
            }
        }
    };
    /**
     * Writes into contactPersonName, whose forward bit is 0x1000 (fieldId 28). This view is hidden
     * when insuredType is "1".
     */
    private androidx.databinding.InverseBindingListener commonContactPersonNametextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.data.contactPersonName
            //         is vm.data.setContactPersonName(text of commonContactPersonName)
            java.lang.String contactPersonName = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonContactPersonName);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = vm.data;
                if (vmData1 != null) {
                    // vm.data.getValue()
                    com.evbelio.ynnxapp.bean.GxrInfo vmData = vmData1.getValue();
                    if (vmData != null) {
                        vmData.setContactPersonName(contactPersonName);
                    }
                }
            }
        }
    };
    /**
     * Writes into dateValid, whose forward bit is 0x8000 (fieldId 8). This view is shown only when
     * insuredType is "1".
     */
    private androidx.databinding.InverseBindingListener commonDateValidtextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.data.dateValid
            //         is vm.data.setDateValid(text of commonDateValid)
            java.lang.String dateValid = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonDateValid);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = vm.data;
                if (vmData1 != null) {
                    // vm.data.getValue()
                    com.evbelio.ynnxapp.bean.GxrInfo vmData = vmData1.getValue();
                    if (vmData != null) {
                        vmData.setDateValid(dateValid);
                    }
                }
            }
        }
    };
    /**
     * Writes commonName's text into insuredName. The same view also has a click listener
     * forwarding to Click.user.
     */
    private androidx.databinding.InverseBindingListener commonNametextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.data.insuredName
            //         is vm.data.setInsuredName(text of commonName)
            java.lang.String insuredName = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonName);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = vm.data;
                if (vmData1 != null) {
                    // vm.data.getValue()
                    com.evbelio.ynnxapp.bean.GxrInfo vmData = vmData1.getValue();
                    if (vmData != null) {
                        vmData.setInsuredName(insuredName);
                    }
                }
            }
        }
    };
    /**
     * Writes into phoneNumber, whose forward bit is 0x100 (fieldId 27).
     */
    private androidx.databinding.InverseBindingListener commonPhonetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.data.phoneNumber
            //         is vm.data.setPhoneNumber(text of commonPhone)
            java.lang.String phoneNumber = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonPhone);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = vm.data;
                if (vmData1 != null) {
                    // vm.data.getValue()
                    com.evbelio.ynnxapp.bean.GxrInfo vmData = vmData1.getValue();
                    if (vmData != null) {
                        vmData.setPhoneNumber(phoneNumber);
                    }
                }
            }
        }
    };
    /**
     * Writes into postCode, whose forward bit is 0x80 (fieldId 34).
     */
    private androidx.databinding.InverseBindingListener commonPostcodetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.data.postCode
            //         is vm.data.setPostCode(text of commonPostcode)
            java.lang.String postCode = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonPostcode);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = vm.data;
                if (vmData1 != null) {
                    // vm.data.getValue()
                    com.evbelio.ynnxapp.bean.GxrInfo vmData = vmData1.getValue();
                    if (vmData != null) {
                        vmData.setPostCode(postCode);
                    }
                }
            }
        }
    };
    /**
     * Reads with getSex, the counterpart of setSex used when binding, and stores the result
     * through setSex on the GxrInfo.
     */
    private androidx.databinding.InverseBindingListener commonSextextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.data.sex
            //         is vm.data.setSex(sex of commonSex)
            java.lang.String sex = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getSex(commonSex);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = vm.data;
                if (vmData1 != null) {
                    // vm.data.getValue()
                    com.evbelio.ynnxapp.bean.GxrInfo vmData = vmData1.getValue();
                    if (vmData != null) {
                        vmData.setSex(sex);
                    }
                }
            }
        }
    };
    /**
     * Writes into startDateValid, whose forward bit is 0x4000 (fieldId 20).
     */
    private androidx.databinding.InverseBindingListener commonStartDatetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.data.startDateValid
            //         is vm.data.setStartDateValid(text of commonStartDate)
            java.lang.String startDateValid = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getText(commonStartDate);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = vm.data;
                if (vmData1 != null) {
                    // vm.data.getValue()
                    com.evbelio.ynnxapp.bean.GxrInfo vmData = vmData1.getValue();
                    if (vmData != null) {
                        vmData.setStartDateValid(startDateValid);
                    }
                }
            }
        }
    };
    /**
     * Reads with getInsuredType. This write does not by itself set bit 0x20. Visibility of the
     * five dependent rows only updates once the GxrInfo reports fieldId 3, or a broader change
     * arrives.
     */
    private androidx.databinding.InverseBindingListener commonTypetextChange = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.data.insuredType
            //         is vm.data.setInsuredType(insured type of commonType)
            java.lang.String insuredType = com.evbelio.ynnxapp.adapter.BaseBindAdapter.getInsuredType(commonType);
            // localize variables for thread safety
            // vm
            com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
            if (vm != null) {
                // vm.data
                androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = vm.data;
                if (vmData1 != null) {
                    // vm.data.getValue()
                    com.evbelio.ynnxapp.bean.GxrInfo vmData = vmData1.getValue();
                    if (vmData != null) {
                        vmData.setInsuredType(insuredType);
                    }
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20000
     * before any binding runs. Every access shown is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills the 18-slot array with the bound views, the
     * include and the id-only views.
     */
    public FragmentAddinsuredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddinsuredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for the vm.data LiveData, 1 for its GxrInfo value
        // and 2 for the included title, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.evbelio.ynnxapp.widget.StatusBarHeightView) bindings[17]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[5]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[14]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[13]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[9]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[6]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[7]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[8]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[11]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[2]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[4]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[3]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[12]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[10]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (com.evbelio.ynnxapp.databinding.TitleAllBinding) bindings[15]
            );
        // The layout tags used to locate these views are cleared once the views have been captured
        // into fields.
        this.commonAddress.setTag(null);
        this.commonBankName.setTag(null);
        this.commonBankNumber.setTag(null);
        this.commonBusinessSortByInsured.setTag(null);
        this.commonCarType.setTag(null);
        this.commonCardNumber.setTag(null);
        this.commonContactPersonName.setTag(null);
        this.commonDateValid.setTag(null);
        this.commonName.setTag(null);
        this.commonPhone.setTag(null);
        this.commonPostcode.setTag(null);
        this.commonSex.setTag(null);
        this.commonStartDate.setTag(null);
        this.commonType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view, so it can later be looked up from that view.
        setRootTag(root);
        // The first bind must see 0x20000, because that bit alone installs the inverse listeners.
        // Without this call the two-way fields would never write back.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags: 0x20000 is part of every mask in executeBindings, so the
     * other bits add nothing. The title is invalidated as well, so both layouts rebind together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Done outside the lock, because the title binding keeps its own flags.
        title.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included title does. A title
     * change sets 0x4 here even though only the title itself rebinds for it.
     */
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

    /**
     * Dispatches by binding-variable id: 30 goes to setVm and 23 to setClick. Any other id returns
     * false, meaning this layout has no such variable. A value of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (30 == variableId) {
            setVm((com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel) variable);
        }
        else if (23 == variableId) {
            setClick((com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners on this binding object itself, separately from the rebind
        // request that follows.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    /**
     * Passing the owner on keeps any LiveData the title layout observes tied to the same lifecycle
     * as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The localFieldId is the registration slot (0 LiveData, 1 GxrInfo, 2 title). A true return
     * means a bit was set and a rebind is needed; unknown slots or field ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo>) object, fieldId);
            case 1 :
                return onChangeVmDataGetValue((com.evbelio.ynnxapp.bean.GxrInfo) object, fieldId);
            case 2 :
                return onChangeTitle((com.evbelio.ynnxapp.databinding.TitleAllBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is a new LiveData value and sets 0x1, which is in every property mask, so all
     * fields are re-read. fieldId 3 sets only 0x20, the insuredType bit.
     */
    private boolean onChangeVmData(androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> VmData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each GxrInfo property id to its own bit so a single-property change rebinds one view.
     * For example, fieldId 16 sets 0x40, which is in mask 0x2004b only, so the next pass re-reads
     * insuredName and updates commonName alone.
     */
    private boolean onChangeVmDataGetValue(com.evbelio.ynnxapp.bean.GxrInfo VmDataGetValue, int fieldId) {
        // fieldId 0 is a whole-object change: 0x2 is in every property mask, so every field,
        // including bank and account, is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only fieldId 0 is tracked. Bit 0x4 is in no mask in executeBindings, so it only keeps
     * hasPendingBindings true; the title's own work runs through executeBindingsOn at the end.
     */
    private boolean onChangeTitle(com.evbelio.ynnxapp.databinding.TitleAllBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages: read the model for the set bits, compute the listeners, then write
     * each view whose mask matches. Locals stay null or 0 when their bit is clear, but they are
     * only written under the same mask that read them.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during this pass sets fresh bits
        // and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evbelio.ynnxapp.view.newinsurance.AddInsuredViewModel vm = mVm;
        java.lang.String vmDataInsuredType = null;
        java.lang.String vmDataIdentifyType = null;
        java.lang.String vmDataIdentifyNumber = null;
        java.lang.String vmDataInsuredName = null;
        java.lang.String vmDataBusinessSortByInsured = null;
        com.evbelio.ynnxapp.bean.GxrInfo vmData = null;
        androidx.lifecycle.MutableLiveData<com.evbelio.ynnxapp.bean.GxrInfo> vmData1 = null;
        int vmDataInsuredTypeEqual1ViewGONEViewVISIBLE = 0;
        java.lang.String vmDataPostCode = null;
        java.lang.String vmDataStartDateValid = null;
        com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click click = mClick;
        OnClickListenerImpl clickSexAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 clickUserAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 clickBusinessAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 clickTypeAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 clickBankNameAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 clickCarTypeAndroidViewViewOnClickListener = null;
        java.lang.String vmDataSex = null;
        java.lang.String vmDataBank = null;
        java.lang.String vmDataAccount = null;
        java.lang.String vmDataPhoneNumber = null;
        int vmDataInsuredTypeEqual1ViewVISIBLEViewGONE = 0;
        boolean vmDataInsuredTypeEqual1 = false;
        java.lang.String vmDataInsuredAddress = null;
        java.lang.String vmDataContactPersonName = null;
        java.lang.String vmDataDateValid = null;

        // 0x3ffeb is every bit except 0x4 (title) and 0x10 (click), so changes to those two alone
        // skip re-reading the model and re-registering observers.
        if ((dirtyFlags & 0x3ffebL) != 0) {


                if (vm != null) {
                    // read vm.data
                    vmData1 = vm.data;
                }
            // Moves observation slot 0 to the current LiveData. When vm or its data is null, null
            // is passed and the old observer is released.
            updateLiveDataRegistration(0, vmData1);


            if (vmData1 != null) {
                // read vm.data.getValue()
                vmData = vmData1.getValue();
            }
            // Slot 1 follows whatever object the LiveData currently holds, so a new value moves
            // the property-change observer to the new GxrInfo.
            updateRegistration(1, vmData);


            // 0x2002b adds the insuredType bit 0x20 to the shared bits 0x1, 0x2, 0x8 and 0x20000.
            if ((dirtyFlags & 0x2002bL) != 0) {

                if (vmData != null) {
                    // read vm.data.insuredType
                    vmDataInsuredType = vmData.getInsuredType();
                }

                // read vm.data.insuredType == "1"
                vmDataInsuredTypeEqual1 = (vmDataInsuredType) != null ? vmDataInsuredType.equals("1") : false;
                // The visibility pair is computed null-safely. insuredType "1" gives GONE then
                // VISIBLE, while null or any other string such as "2" gives VISIBLE then GONE.
                if((dirtyFlags & 0x2002bL) != 0) {
                    if(vmDataInsuredTypeEqual1) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read vm.data.insuredType == "1" ? View.GONE : View.VISIBLE
                    vmDataInsuredTypeEqual1ViewGONEViewVISIBLE = ((vmDataInsuredTypeEqual1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read vm.data.insuredType == "1" ? View.VISIBLE : View.GONE
                    vmDataInsuredTypeEqual1ViewVISIBLEViewGONE = ((vmDataInsuredTypeEqual1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Each block below tests the shared bits 0xb and 0x20000 plus one property bit. For
            // example, 0x2010b adds 0x100 for phoneNumber, so a fieldId 27 change re-reads only
            // that value.
            if ((dirtyFlags & 0x2010bL) != 0) {

                    if (vmData != null) {
                        // read vm.data.phoneNumber
                        vmDataPhoneNumber = vmData.getPhoneNumber();
                    }
            }
            if ((dirtyFlags & 0x2008bL) != 0) {

                    if (vmData != null) {
                        // read vm.data.postCode
                        vmDataPostCode = vmData.getPostCode();
                    }
            }
            if ((dirtyFlags & 0x2400bL) != 0) {

                    if (vmData != null) {
                        // read vm.data.startDateValid
                        vmDataStartDateValid = vmData.getStartDateValid();
                    }
            }
            if ((dirtyFlags & 0x3000bL) != 0) {

                    if (vmData != null) {
                        // read vm.data.sex
                        vmDataSex = vmData.getSex();
                    }
            }
            if ((dirtyFlags & 0x2800bL) != 0) {

                    if (vmData != null) {
                        // read vm.data.dateValid
                        vmDataDateValid = vmData.getDateValid();
                    }
            }
            // 0x2000b has no property bit, so bank and account are re-read only on a new vm, a new
            // or changed LiveData value, a whole-object change or full invalidation.
            if ((dirtyFlags & 0x2000bL) != 0) {

                    if (vmData != null) {
                        // read vm.data.bank
                        vmDataBank = vmData.getBank();
                        // read vm.data.account
                        vmDataAccount = vmData.getAccount();
                    }
            }
            if ((dirtyFlags & 0x2020bL) != 0) {

                    if (vmData != null) {
                        // read vm.data.insuredAddress
                        vmDataInsuredAddress = vmData.getInsuredAddress();
                    }
            }
            if ((dirtyFlags & 0x2100bL) != 0) {

                    if (vmData != null) {
                        // read vm.data.contactPersonName
                        vmDataContactPersonName = vmData.getContactPersonName();
                    }
            }
            if ((dirtyFlags & 0x2040bL) != 0) {

                    if (vmData != null) {
                        // read vm.data.identifyType
                        vmDataIdentifyType = vmData.getIdentifyType();
                    }
            }
            if ((dirtyFlags & 0x2080bL) != 0) {

                    if (vmData != null) {
                        // read vm.data.identifyNumber
                        vmDataIdentifyNumber = vmData.getIdentifyNumber();
                    }
            }
            if ((dirtyFlags & 0x2200bL) != 0) {

                    if (vmData != null) {
                        // read vm.data.businessSortByInsured
                        vmDataBusinessSortByInsured = vmData.getBusinessSortByInsured();
                    }
            }
            if ((dirtyFlags & 0x2004bL) != 0) {

                    if (vmData != null) {
                        // read vm.data.insuredName
                        vmDataInsuredName = vmData.getInsuredName();
                    }
            }
        }
        // Listeners are prepared only when click is set or on full invalidation. When click is
        // null, all six locals stay null.
        if ((dirtyFlags & 0x20010L) != 0) {

                if (click != null) {
                    // read click::sex
                    clickSexAndroidViewViewOnClickListener = (((mClickSexAndroidViewViewOnClickListener == null) ? (mClickSexAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickSexAndroidViewViewOnClickListener).setValue(click));
                    // read click::user
                    clickUserAndroidViewViewOnClickListener = (((mClickUserAndroidViewViewOnClickListener == null) ? (mClickUserAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickUserAndroidViewViewOnClickListener).setValue(click));
                    // read click::business
                    clickBusinessAndroidViewViewOnClickListener = (((mClickBusinessAndroidViewViewOnClickListener == null) ? (mClickBusinessAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickBusinessAndroidViewViewOnClickListener).setValue(click));
                    // read click::type
                    clickTypeAndroidViewViewOnClickListener = (((mClickTypeAndroidViewViewOnClickListener == null) ? (mClickTypeAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickTypeAndroidViewViewOnClickListener).setValue(click));
                    // read click::bankName
                    clickBankNameAndroidViewViewOnClickListener = (((mClickBankNameAndroidViewViewOnClickListener == null) ? (mClickBankNameAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickBankNameAndroidViewViewOnClickListener).setValue(click));
                    // read click::carType
                    clickCarTypeAndroidViewViewOnClickListener = (((mClickCarTypeAndroidViewViewOnClickListener == null) ? (mClickCarTypeAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickCarTypeAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // The mask is the same one that read vmDataInsuredAddress, so the value written is always
        // the one just read.
        if ((dirtyFlags & 0x2020bL) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonAddress, vmDataInsuredAddress);
        }
        // Only full invalidation re-attaches the fourteen inverse listeners. Property, vm or click
        // changes leave them attached, and each listener reads mVm afresh at edit time.
        if ((dirtyFlags & 0x20000L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonAddress, commonAddresstextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonBankName, commonBankNametextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonBankNumber, commonBankNumbertextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonBusinessSortByInsured, commonBusinessSortByInsuredtextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonCarType, commonCarTypetextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonCardNumber, commonCardNumbertextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonContactPersonName, commonContactPersonNametextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonDateValid, commonDateValidtextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonName, commonNametextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonPhone, commonPhonetextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonPostcode, commonPostcodetextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonSex, commonSextextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonStartDate, commonStartDatetextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonType, commonTypetextChange);
        }
        // With a null Click the locals are null, so these calls clear any earlier listeners from
        // the six views.
        if ((dirtyFlags & 0x20010L) != 0) {

            this.commonBankName.setOnClickListener(clickBankNameAndroidViewViewOnClickListener);
            this.commonBusinessSortByInsured.setOnClickListener(clickBusinessAndroidViewViewOnClickListener);
            this.commonCarType.setOnClickListener(clickCarTypeAndroidViewViewOnClickListener);
            this.commonName.setOnClickListener(clickUserAndroidViewViewOnClickListener);
            this.commonSex.setOnClickListener(clickSexAndroidViewViewOnClickListener);
            this.commonType.setOnClickListener(clickTypeAndroidViewViewOnClickListener);
        }
        // Bank and account share one mask, so both views are refreshed together.
        if ((dirtyFlags & 0x2000bL) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonBankName, vmDataBank);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonBankNumber, vmDataAccount);
        }
        if ((dirtyFlags & 0x2200bL) != 0) {

            // setBusiness is the forward half of the getBusiness read in the matching inverse
            // listener.
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setBusiness(this.commonBusinessSortByInsured, vmDataBusinessSortByInsured);
        }
        // With insuredType "1", commonBusinessSortByInsured and commonContactPersonName are hidden
        // while commonDateValid, commonSex and commonStartDate are shown. Any other value,
        // including null, flips all five.
        if ((dirtyFlags & 0x2002bL) != 0) {

            this.commonBusinessSortByInsured.setVisibility(vmDataInsuredTypeEqual1ViewGONEViewVISIBLE);
            this.commonContactPersonName.setVisibility(vmDataInsuredTypeEqual1ViewGONEViewVISIBLE);
            this.commonDateValid.setVisibility(vmDataInsuredTypeEqual1ViewVISIBLEViewGONE);
            this.commonSex.setVisibility(vmDataInsuredTypeEqual1ViewVISIBLEViewGONE);
            this.commonStartDate.setVisibility(vmDataInsuredTypeEqual1ViewVISIBLEViewGONE);
            // The type widget is filled under the same mask as the visibility, so its shown value
            // and the visible rows always change together.
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setInsuredType(this.commonType, vmDataInsuredType);
        }
        if ((dirtyFlags & 0x2040bL) != 0) {

            // commonCarType is filled from identifyType through setId, matching getIdCard in its
            // inverse listener.
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setId(this.commonCarType, vmDataIdentifyType);
        }
        if ((dirtyFlags & 0x2080bL) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonCardNumber, vmDataIdentifyNumber);
        }
        if ((dirtyFlags & 0x2100bL) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonContactPersonName, vmDataContactPersonName);
        }
        if ((dirtyFlags & 0x2800bL) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonDateValid, vmDataDateValid);
        }
        if ((dirtyFlags & 0x2004bL) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonName, vmDataInsuredName);
        }
        if ((dirtyFlags & 0x2010bL) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonPhone, vmDataPhoneNumber);
        }
        if ((dirtyFlags & 0x2008bL) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonPostcode, vmDataPostCode);
        }
        if ((dirtyFlags & 0x3000bL) != 0) {

            // setSex is the forward half of getSex. Its mask carries the sex bit 0x10000.
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setSex(this.commonSex, vmDataSex);
        }
        if ((dirtyFlags & 0x2400bL) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonStartDate, vmDataStartDateValid);
        }
        // Runs the included title binding's pending work after this layout's views are set, within
        // the same pass.
        executeBindingsOn(title);
    }
    // Listener Stub Implementations
    // callback impl #0
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The Click handler from the most recent rebind; it is replaced on each rebind rather than
         * a new listener being created.
         */
        private com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click value;
        /**
         * Returns this for a non-null handler so the result can be passed straight to
         * setOnClickListener. A null handler yields null, which removes the listener.
         */
        public OnClickListenerImpl setValue(com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Installed on commonSex and forwards to Click.sex. It is only installed after setValue
         * received a non-null Click, since executeBindings checks click before calling it.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sex(arg0); 
        }
    }
    // callback impl #1
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click value;
        /**
         * Same retargeting contract as the first wrapper; this one stores the handler for
         * commonName.
         */
        public OnClickListenerImpl1 setValue(com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Installed on commonName and forwards to Click.user.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.user(arg0); 
        }
    }
    // callback impl #2
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click value;
        /**
         * Same retargeting contract; the stored handler is used by commonBusinessSortByInsured.
         */
        public OnClickListenerImpl2 setValue(com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Installed on commonBusinessSortByInsured and forwards to Click.business.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.business(arg0); 
        }
    }
    // callback impl #3
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click value;
        /**
         * Same retargeting contract; the stored handler is used by commonType.
         */
        public OnClickListenerImpl3 setValue(com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Installed on commonType and forwards to Click.type.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.type(arg0); 
        }
    }
    // callback impl #4
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click value;
        /**
         * Same retargeting contract; the stored handler is used by commonBankName.
         */
        public OnClickListenerImpl4 setValue(com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Installed on commonBankName and forwards to Click.bankName.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.bankName(arg0); 
        }
    }
    // callback impl #5
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click value;
        /**
         * Same retargeting contract; the stored handler is used by commonCarType.
         */
        public OnClickListenerImpl5 setValue(com.evbelio.ynnxapp.view.newinsurance.AddInsuredFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Installed on commonCarType, the identify-type widget, and forwards to Click.carType.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.carType(arg0); 
        }
    }
}
