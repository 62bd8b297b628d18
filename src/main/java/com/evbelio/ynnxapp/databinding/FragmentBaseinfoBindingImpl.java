/*
 * Keeps a form of selector widgets and two text boxes in step with string LiveData fields on a
 * NewInsuranceViewModel, and routes taps on the widgets to a BaseInfoFragment.Click object.
 * Setters and LiveData change callbacks only OR bits into mDirtyFlags under the object lock and
 * then ask for a rebind. executeBindings later takes and clears those bits, re-reads just the
 * fields whose bits are set, re-registers each LiveData observer and writes the values into the
 * views. The reverse direction runs through the InverseBindingListener fields, which copy a
 * widget's current text back into the matching LiveData when the widget reports a change. Bit
 * 0x10000 forces every step, bit 0x4000 every model field and bit 0x8000 every click listener.
 */
package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.BaseBindAdapter;
import com.evbelio.ynnxapp.view.newinsurance.BaseInfoFragment;

/**
 * Holds no form data of its own, only the inherited mVm and mClick references plus the dirty mask.
 * Every view value is therefore read afresh from the model each time executeBindings runs, and
 * nothing is cached between passes except the listener objects.
 */
public class FragmentBaseinfoBindingImpl extends FragmentBaseinfoBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has nothing to resolve beyond this
     * layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but take no binding expression. mapBindings puts each one at
     * the slot given here in the bindings array, after the 17 tagged views that fill slots 0 to
     * 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor. For example,
        // slot 20 is read back as the ConstraintLayout and slot 17 as a plain View, so a mismatch
        // hands a view of the wrong type to the superclass.
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.img_necessary, 18);
        sViewsWithIds.put(R.id.tv1, 19);
        sViewsWithIds.put(R.id.content_jobDetails, 20);
        sViewsWithIds.put(R.id.tv2, 21);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Shows one of two fixed labels chosen from vm.way. It has no click listener and no inverse
     * listener, only the setContent call at the end of executeBindings.
     */
    @NonNull
    private final com.evbelio.ynnxapp.widget.CommonSelectView mboundView1;
    // variables
    private OnClickListenerImpl mClickChooseBelongPersonAndroidViewViewOnClickListener;
    /**
     * Like the field above it, each of these holds one listener that is created on first use.
     * After that, executeBindings only swaps a new Click target into it, so replacing the Click
     * allocates no new listener objects.
     */
    private OnClickListenerImpl1 mClickChooseOrganAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mClickChoosePersonAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mClickChannelAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mClickEndDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mClickPoorProgramAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mClickStartDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mClickPayTypeAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mClickSignDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl9 mClickNextAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener commonAmounttextChange = new InverseBindingListener() {
        // Copies the amount widget's text, as read by BaseBindAdapter.getText, into vm.amount. mVm
        // is read when the event fires, not when the listener was attached, so a later setVm is
        // followed without reattaching. With no model, or with a null amount field, the edit is
        // dropped and the model keeps its old value.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = BaseBindAdapter.getText(commonAmount);
            // localize variables for thread safety
            // mVm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel mVm = FragmentBaseinfoBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.amount
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmAmount = null;
            // mVm.amount != null
            boolean mVmAmountJavaLangObjectNull = false;

            // Both null checks must pass before the write. For example, a view model whose amount
            // field is null leaves the typed text only on screen, and the next forward pass cannot
            // restore it either.
            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmAmount = mVm.amount;

                mVmAmountJavaLangObjectNull = (mVmAmount) != (null);
                if (mVmAmountJavaLangObjectNull) {


                    // LiveData.setValue has to run on the main thread, which holds for view
                    // callbacks. If this binding observes vm.amount (registered in executeBindings
                    // under local id 11), the change comes back through onChangeVmAmount as bit
                    // 0x800 and setContent writes the same text to the widget.
                    mVmAmount.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the same pattern as the amount listener, but reads the widget with
     * BaseBindAdapter.getChannel instead of getText. The value lands in vm.channelCode, the field
     * that the forward path shows through setChannel under local id 7 and bit 0x80.
     */
    private InverseBindingListener commonChanneltextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = BaseBindAdapter.getChannel(commonChannel);
            // localize variables for thread safety
            // mVm.channelCode
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmChannelCode = null;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel mVm = FragmentBaseinfoBindingImpl.this.mVm;
            // mVm.channelCode != null
            boolean mVmChannelCodeJavaLangObjectNull = false;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmChannelCode = mVm.channelCode;

                mVmChannelCodeJavaLangObjectNull = (mVmChannelCode) != (null);
                if (mVmChannelCodeJavaLangObjectNull) {


                    mVmChannelCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Writes the end-date widget's text into vm.endDate whenever the widget signals a change, and
     * writes nothing when mVm or its endDate field is null. The forward path reads the same field
     * under local id 6 and bit 0x40.
     */
    private InverseBindingListener commonEndDatetextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = BaseBindAdapter.getText(commonEndDate);
            // localize variables for thread safety
            // mVm.endDate != null
            boolean mVmEndDateJavaLangObjectNull = false;
            // mVm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel mVm = FragmentBaseinfoBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.endDate
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmEndDate = null;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmEndDate = mVm.endDate;

                mVmEndDateJavaLangObjectNull = (mVmEndDate) != (null);
                if (mVmEndDateJavaLangObjectNull) {


                    mVmEndDate.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds commonHandle1Name into vm.handler1Name. The widget and field names differ (Handle1
     * versus handler1). On the forward path this field uses local id 8 and bit 0x100.
     */
    private InverseBindingListener commonHandle1NametextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = BaseBindAdapter.getText(commonHandle1Name);
            // localize variables for thread safety
            // mVm.handler1Name != null
            boolean mVmHandler1NameJavaLangObjectNull = false;
            // mVm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel mVm = FragmentBaseinfoBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.handler1Name
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmHandler1Name = null;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmHandler1Name = mVm.handler1Name;

                mVmHandler1NameJavaLangObjectNull = (mVmHandler1Name) != (null);
                if (mVmHandler1NameJavaLangObjectNull) {


                    mVmHandler1Name.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds commonHandleName into vm.handlerName, which uses local id 1 and bit 0x2 on the forward
     * path. This pair is separate from the handler1Name pair above despite the similar names.
     */
    private InverseBindingListener commonHandleNametextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = BaseBindAdapter.getText(commonHandleName);
            // localize variables for thread safety
            // mVm.handlerName != null
            boolean mVmHandlerNameJavaLangObjectNull = false;
            // mVm.handlerName
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmHandlerName = null;
            // mVm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel mVm = FragmentBaseinfoBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmHandlerName = mVm.handlerName;

                mVmHandlerNameJavaLangObjectNull = (mVmHandlerName) != (null);
                if (mVmHandlerNameJavaLangObjectNull) {


                    mVmHandlerName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds commonNetAmount into vm.netAmount, which uses local id 10 and bit 0x400 on the forward
     * path. It is independent of vm.amount; nothing here links the two values.
     */
    private InverseBindingListener commonNetAmounttextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = BaseBindAdapter.getText(commonNetAmount);
            // localize variables for thread safety
            // mVm.netAmount != null
            boolean mVmNetAmountJavaLangObjectNull = false;
            // mVm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel mVm = FragmentBaseinfoBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.netAmount
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmNetAmount = null;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmNetAmount = mVm.netAmount;

                mVmNetAmountJavaLangObjectNull = (mVmNetAmount) != (null);
                if (mVmNetAmountJavaLangObjectNull) {


                    mVmNetAmount.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * commonOrgan's text goes into vm.belongOrganName, not into a field named after the widget.
     * The forward path reads the same field under local id 13 and bit 0x2000.
     */
    private InverseBindingListener commonOrgantextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = BaseBindAdapter.getText(commonOrgan);
            // localize variables for thread safety
            // mVm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel mVm = FragmentBaseinfoBindingImpl.this.mVm;
            // mVm.belongOrganName
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmBelongOrganName = null;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.belongOrganName != null
            boolean mVmBelongOrganNameJavaLangObjectNull = false;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmBelongOrganName = mVm.belongOrganName;

                mVmBelongOrganNameJavaLangObjectNull = (mVmBelongOrganName) != (null);
                if (mVmBelongOrganNameJavaLangObjectNull) {


                    mVmBelongOrganName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads the pay-type widget back with BaseBindAdapter.getPayType, the counterpart of the
     * setPayType call in executeBindings, and stores the result in vm.payType (local id 3, bit
     * 0x8).
     */
    private InverseBindingListener commonPayTypetextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = BaseBindAdapter.getPayType(commonPayType);
            // localize variables for thread safety
            // mVm.payType
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmPayType = null;
            // mVm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel mVm = FragmentBaseinfoBindingImpl.this.mVm;
            // mVm.payType != null
            boolean mVmPayTypeJavaLangObjectNull = false;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmPayType = mVm.payType;

                mVmPayTypeJavaLangObjectNull = (mVmPayType) != (null);
                if (mVmPayTypeJavaLangObjectNull) {


                    mVmPayType.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * commonShownDays maps to vm.perioDays, the field that also sets the widget's visibility. A
     * non-null value written here keeps the widget visible on the next pass, since it is hidden
     * only when the value is null.
     */
    private InverseBindingListener commonShownDaystextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = BaseBindAdapter.getText(commonShownDays);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel mVm = FragmentBaseinfoBindingImpl.this.mVm;
            // mVm.perioDays != null
            boolean mVmPerioDaysJavaLangObjectNull = false;
            // mVm.perioDays
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmPerioDays = null;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmPerioDays = mVm.perioDays;

                mVmPerioDaysJavaLangObjectNull = (mVmPerioDays) != (null);
                if (mVmPerioDaysJavaLangObjectNull) {


                    mVmPerioDays.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds the sign-date widget into vm.signDate, the field registered under local id 0, whose
     * change sets bit 0x1.
     */
    private InverseBindingListener commonSignDatetextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = BaseBindAdapter.getText(commonSignDate);
            // localize variables for thread safety
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.signDate != null
            boolean mVmSignDateJavaLangObjectNull = false;
            // mVm.signDate
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmSignDate = null;
            // mVm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel mVm = FragmentBaseinfoBindingImpl.this.mVm;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmSignDate = mVm.signDate;

                mVmSignDateJavaLangObjectNull = (mVmSignDate) != (null);
                if (mVmSignDateJavaLangObjectNull) {


                    mVmSignDate.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Feeds the start-date widget into vm.startDate, which is registered under local id 9 and uses
     * bit 0x200.
     */
    private InverseBindingListener commonStartDatetextChange = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = BaseBindAdapter.getText(commonStartDate);
            // localize variables for thread safety
            // mVm.startDate != null
            boolean mVmStartDateJavaLangObjectNull = false;
            // mVm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel mVm = FragmentBaseinfoBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.startDate
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmStartDate = null;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmStartDate = mVm.startDate;

                mVmStartDateJavaLangObjectNull = (mVmStartDate) != (null);
                if (mVmStartDateJavaLangObjectNull) {


                    mVmStartDate.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The two plain EditTexts use the library's TextViewBindingAdapter.getTextString rather than
     * BaseBindAdapter. This listener stores the remark box's text in vm.remark (local id 4, bit
     * 0x10).
     */
    private InverseBindingListener edRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edRemark);
            // localize variables for thread safety
            // mVm.remark != null
            boolean mVmRemarkJavaLangObjectNull = false;
            // mVm.remark
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmRemark = null;
            // mVm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel mVm = FragmentBaseinfoBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmRemark = mVm.remark;

                mVmRemarkJavaLangObjectNull = (mVmRemark) != (null);
                if (mVmRemarkJavaLangObjectNull) {


                    mVmRemark.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Stores the special-agreement box's text in vm.specialAgreement (local id 5, bit 0x20), with
     * the same null checks as every other inverse listener.
     */
    private InverseBindingListener edSpecialAgreementandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edSpecialAgreement);
            // localize variables for thread safety
            // mVm.specialAgreement
            androidx.lifecycle.MutableLiveData<java.lang.String> mVmSpecialAgreement = null;
            // mVm
            com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel mVm = FragmentBaseinfoBindingImpl.this.mVm;
            // mVm != null
            boolean mVmJavaLangObjectNull = false;
            // mVm.specialAgreement != null
            boolean mVmSpecialAgreementJavaLangObjectNull = false;

            mVmJavaLangObjectNull = (mVm) != (null);
            if (mVmJavaLangObjectNull) {


                mVmSpecialAgreement = mVm.specialAgreement;

                mVmSpecialAgreementJavaLangObjectNull = (mVmSpecialAgreement) != (null);
                if (mVmSpecialAgreementJavaLangObjectNull) {


                    mVmSpecialAgreement.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    /**
     * This is the public entry point. mapBindings walks the inflated root and fills a 22-slot
     * array: slots 0 to 16 come from tagged views and slots 17 to 21 from sViewsWithIds. The
     * private constructor then unpacks that array.
     */
    public FragmentBaseinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * The 14 passed to the superclass is the number of observable local fields, matching local ids
     * 0 to 13 in onFieldChange and in the updateLiveDataRegistration calls. The casts tie array
     * slots to the superclass's view fields, so a slot out of place either throws
     * ClassCastException or binds the wrong view.
     */
    private FragmentBaseinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 14
            , (android.widget.Button) bindings[16]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[12]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[4]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[11]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[6]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[7]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[13]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[5]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[2]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[3]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[9]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[8]
            , (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // mapBindings finds these views through their tags. Clearing the tags afterwards leaves
        // each view's tag free for other use.
        this.btnNext.setTag(null);
        this.commonAmount.setTag(null);
        this.commonChannel.setTag(null);
        this.commonEndDate.setTag(null);
        this.commonHandle1Name.setTag(null);
        this.commonHandleName.setTag(null);
        this.commonNetAmount.setTag(null);
        this.commonOrgan.setTag(null);
        this.commonPayType.setTag(null);
        this.commonPoorProgram.setTag(null);
        this.commonShownDays.setTag(null);
        this.commonSignDate.setTag(null);
        this.commonStartDate.setTag(null);
        this.edRemark.setTag(null);
        this.edSpecialAgreement.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.evbelio.ynnxapp.widget.CommonSelectView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings pass runs every block, including
        // the attachment of the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. 0x10000 alone is enough because every block mask in
        // executeBindings contains it; for example, 0x14001 & 0x10000 is non-zero, so older
        // pending bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // Schedules the pass after the flag is set, so whichever pass runs next sees the
        // full-refresh bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, which is the span between a setter or field change
        // and the executeBindings pass that clears the mask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the generic setter, keyed by numeric variable id: 30 goes to setVm and 23 to
        // setClick. Any other id returns false, telling the caller that this layout has no such
        // variable. A value of the wrong type makes the cast throw.
        if (30 == variableId) {
            setVm((com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel) variable);
        }
        else if (23 == variableId) {
            setClick((BaseInfoFragment.Click) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel Vm) {
        // Stores the model before setting the bit. Bit 0x4000 is in every model block mask from
        // 0x14001 to 0x16000, so the next pass re-reads all fourteen LiveData fields from the new
        // model and moves each observer registration over to it.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Notifies anything observing this binding's own vm property; the view update itself comes
        // from the dirty bit and the rebind request.
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable BaseInfoFragment.Click Click) {
        // Bit 0x8000 is tested only by the two 0x18000 blocks. A new Click therefore rewires all
        // ten click listeners without touching any view driven by the model.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Receives the local id under which an observable was registered. Ids 0 to 13 follow the
        // same order as the updateLiveDataRegistration calls in executeBindings, so adding a field
        // means changing the switch, those calls and the bit masks together. Unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSignDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmHandlerName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmWay((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmPayType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRemark((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmSpecialAgreement((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmEndDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmChannelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmHandler1Name((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmNetAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeVmAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeVmPerioDays((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmBelongOrganName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSignDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmSignDate, int fieldId) {
        // Only fieldId 0 marks the bit and returns true, which lets the framework schedule a
        // rebind; any other fieldId leaves the flags alone and returns false. Local id 0 maps to
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmHandlerName(androidx.lifecycle.MutableLiveData<java.lang.String> VmHandlerName, int fieldId) {
        // Each local id n uses bit 1 << n. Here id 1 gives 0x2, and id 13 gives 0x2000.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmWay(androidx.lifecycle.MutableLiveData<java.lang.String> VmWay, int fieldId) {
        // vm.way has no inverse listener, so it changes only from the model side. Its bit 0x4
        // recomputes the label shown on mboundView1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmPayType(androidx.lifecycle.MutableLiveData<java.lang.String> VmPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmRemark(androidx.lifecycle.MutableLiveData<java.lang.String> VmRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmSpecialAgreement(androidx.lifecycle.MutableLiveData<java.lang.String> VmSpecialAgreement, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmEndDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmEndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmChannelCode(androidx.lifecycle.MutableLiveData<java.lang.String> VmChannelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmHandler1Name(androidx.lifecycle.MutableLiveData<java.lang.String> VmHandler1Name, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmNetAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmNetAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmAmount(androidx.lifecycle.MutableLiveData<java.lang.String> VmAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmPerioDays(androidx.lifecycle.MutableLiveData<java.lang.String> VmPerioDays, int fieldId) {
        // Bit 0x1000 drives both the content and the visibility of commonShownDays, because both
        // are computed in the same block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
            return false;
    }
    private boolean onChangeVmBelongOrganName(androidx.lifecycle.MutableLiveData<java.lang.String> VmBelongOrganName, int fieldId) {
        // 0x2000 is the last per-field bit. The next two bits, 0x4000 and 0x8000, belong to setVm
        // and setClick, and 0x10000 is the full refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
            return false;
    }

    @Override
    protected void executeBindings() {
        // Runs all pending work in one pass. For each set bit it re-reads one LiveData from mVm,
        // re-registers the observer and converts the value where needed. A second round of checks,
        // using the same masks, then writes the views.
        long dirtyFlags = 0;
        // Takes the snapshot and clears the flags under the lock. A change that arrives while
        // views are being written then sets a fresh bit for the following pass instead of being
        // wiped out here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmSignDateJavaLangObjectNullVmSignDateGet = null;
        java.lang.String vmHandlerNameJavaLangObjectNullVmHandlerNameGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSignDate = null;
        boolean vmWayEqualsVmWay02 = false;
        // mVm and mClick are copied into locals once, so the whole pass works from one model and
        // one Click even if a setter runs in the meantime.
        com.evbelio.ynnxapp.view.newinsurance.NewInsuranceViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHandlerName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWay = null;
        java.lang.String javaLangObjectNullVmPayTypeVmPayType = null;
        java.lang.String vmWayEqualsVmWay08vmWay02Customer = null;
        java.lang.String vmRemarkGet = null;
        java.lang.String vmSpecialAgreementGet = null;
        java.lang.String vmHandler1NameGet = null;
        java.lang.String vmNetAmountGet = null;
        java.lang.String vmAmountGet = null;
        java.lang.String vmPerioDaysGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPayType = null;
        java.lang.String vmWayJavaLangObjectNullVmWay = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmHandler1Name = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStartDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmEndDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmNetAmount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmSpecialAgreement = null;
        boolean vmPerioDaysJavaLangObjectNull = false;
        int vmPerioDaysJavaLangObjectNullViewGoneViewVisible = 0;
        android.view.View.OnClickListener clickChooseBelongPersonAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickChannelAndroidViewViewOnClickListener = null;
        java.lang.String vmChannelCodeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmChannelCode = null;
        java.lang.String vmEndDateJavaLangObjectNullVmEndDate = null;
        java.lang.String vmStartDateGet = null;
        android.view.View.OnClickListener clickEndDateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickStartDateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickSignDateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickNextAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickChoosePersonAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmRemark = null;
        android.view.View.OnClickListener clickPoorProgramAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmPerioDays = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmAmount = null;
        java.lang.String vmBelongOrganNameGet = null;
        com.evbelio.ynnxapp.view.newinsurance.BaseInfoFragment.Click click = mClick;
        android.view.View.OnClickListener clickChooseOrganAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBelongOrganName = null;
        android.view.View.OnClickListener clickPayTypeAndroidViewViewOnClickListener = null;

        // 0x17fff covers bits 0x1 through 0x4000 plus the refresh bit 0x10000, which is every
        // trigger except the Click bit 0x8000. A pass caused only by setClick therefore skips all
        // model reads.
        if ((dirtyFlags & 0x17fffL) != 0) {


                // Mask 0x14001 joins the field's own bit 0x1, the model bit 0x4000 and the refresh
                // bit 0x10000. Each block below follows this pattern with its own field bit.
                if ((dirtyFlags & 0x14001L) != 0) {

                        // read vm.signDate
                        vmSignDate = null;
                        if (vm != null) {
                            // read vm.signDate
                            vmSignDate = vm.signDate;
                        }
                        // Registration runs even when vmSignDate is null, and a null observable
                        // ends any observation held under id 0. Switching to a model without this
                        // field therefore leaves no observer on the old one.
                        updateLiveDataRegistration(0, vmSignDate);


                        // A missing field, or a LiveData whose value was never set, leaves the
                        // local at null, and null is what setContent then receives.
                        if (vmSignDate != null) {
                            // read vm.signDate.getValue()
                            vmSignDateJavaLangObjectNullVmSignDateGet = vmSignDate.getValue();
                        }
                }
                if ((dirtyFlags & 0x14002L) != 0) {

                        // read vm.handlerName
                        vmHandlerName = null;
                        if (vm != null) {
                            // read vm.handlerName
                            vmHandlerName = vm.handlerName;
                        }
                        updateLiveDataRegistration(1, vmHandlerName);


                        if (vmHandlerName != null) {
                            // read vm.handlerName.getValue()
                            vmHandlerNameJavaLangObjectNullVmHandlerNameGet = vmHandlerName.getValue();
                        }
                }
                // The way field feeds no widget directly. It only decides which of the two fixed
                // labels mboundView1 shows.
                if ((dirtyFlags & 0x14004L) != 0) {

                        // read vm.way
                        vmWay = null;
                        if (vm != null) {
                            // read vm.way
                            vmWay = vm.way;
                        }
                        updateLiveDataRegistration(2, vmWay);


                        if (vmWay != null) {
                            // read vm.way.getValue()
                            vmWayJavaLangObjectNullVmWay = vmWay.getValue();
                        }


                        // read vm.way.getValue().equals("02")
                        vmWayEqualsVmWay02 = false;
                        // equals is called on the value itself, so a null way skips the test and
                        // stays false. For example, "02" selects the first fixed label, while any
                        // other value or null selects the second.
                        if (vmWayJavaLangObjectNullVmWay != null) {
                            // read vm.way.getValue().equals("02")
                            vmWayEqualsVmWay02 = vmWayJavaLangObjectNullVmWay.equals("02");
                        }
                    if((dirtyFlags & 0x14004L) != 0) {
                        if(vmWayEqualsVmWay02) {
                                dirtyFlags |= 0x100000L;
                            }
                        else {
                                dirtyFlags |= 0x80000L;
                            }
                    }


                        // group or individual enrolment label
                        vmWayEqualsVmWay08vmWay02Customer = ((vmWayEqualsVmWay02) ? ("\u56e2\u4f53\u6295\u4fdd") : ("\u4e2a\u4f53\u6295\u4fdd"));
                }
                // The raw pay-type value is passed unchanged to BaseBindAdapter.setPayType; any
                // conversion for display happens there.
                if ((dirtyFlags & 0x14008L) != 0) {

                        // read vm.payType
                        vmPayType = null;
                        if (vm != null) {
                            // read vm.payType
                            vmPayType = vm.payType;
                        }
                        updateLiveDataRegistration(3, vmPayType);


                        if (vmPayType != null) {
                            // read vm.payType.getValue()
                            javaLangObjectNullVmPayTypeVmPayType = vmPayType.getValue();
                        }
                }
                // The remark and special-agreement values go to the library's
                // TextViewBindingAdapter.setText, not to BaseBindAdapter, because their targets
                // are plain EditTexts.
                if ((dirtyFlags & 0x14010L) != 0) {

                        // read vm.remark
                        vmRemark = null;
                        if (vm != null) {
                            // read vm.remark
                            vmRemark = vm.remark;
                        }
                        updateLiveDataRegistration(4, vmRemark);


                        if (vmRemark != null) {
                            // read vm.remark.getValue()
                            vmRemarkGet = vmRemark.getValue();
                        }
                }
                if ((dirtyFlags & 0x14020L) != 0) {

                        // read vm.specialAgreement
                        vmSpecialAgreement = null;
                        if (vm != null) {
                            // read vm.specialAgreement
                            vmSpecialAgreement = vm.specialAgreement;
                        }
                        updateLiveDataRegistration(5, vmSpecialAgreement);


                        if (vmSpecialAgreement != null) {
                            // read vm.specialAgreement.getValue()
                            vmSpecialAgreementGet = vmSpecialAgreement.getValue();
                        }
                }
                if ((dirtyFlags & 0x14040L) != 0) {

                        // read vm.endDate
                        vmEndDate = null;
                        if (vm != null) {
                            // read vm.endDate
                            vmEndDate = vm.endDate;
                        }
                        updateLiveDataRegistration(6, vmEndDate);


                        if (vmEndDate != null) {
                            // read vm.endDate.getValue()
                            vmEndDateJavaLangObjectNullVmEndDate = vmEndDate.getValue();
                        }
                }
                // The channel code is the only model value written with setChannel instead of
                // setContent, matching getChannel on the inverse path.
                if ((dirtyFlags & 0x14080L) != 0) {

                        // read vm.channelCode
                        vmChannelCode = null;
                        if (vm != null) {
                            // read vm.channelCode
                            vmChannelCode = vm.channelCode;
                        }
                        updateLiveDataRegistration(7, vmChannelCode);


                        if (vmChannelCode != null) {
                            // read vm.channelCode.getValue()
                            vmChannelCodeGet = vmChannelCode.getValue();
                        }
                }
                if ((dirtyFlags & 0x14100L) != 0) {

                        // read vm.handler1Name
                        vmHandler1Name = null;
                        if (vm != null) {
                            // read vm.handler1Name
                            vmHandler1Name = vm.handler1Name;
                        }
                        updateLiveDataRegistration(8, vmHandler1Name);


                        if (vmHandler1Name != null) {
                            // read vm.handler1Name.getValue()
                            vmHandler1NameGet = vmHandler1Name.getValue();
                        }
                }
                if ((dirtyFlags & 0x14200L) != 0) {

                        // read vm.startDate
                        vmStartDate = null;
                        if (vm != null) {
                            // read vm.startDate
                            vmStartDate = vm.startDate;
                        }
                        updateLiveDataRegistration(9, vmStartDate);


                        if (vmStartDate != null) {
                            // read vm.startDate.getValue()
                            vmStartDateGet = vmStartDate.getValue();
                        }
                }
                if ((dirtyFlags & 0x14400L) != 0) {

                        // read vm.netAmount
                        vmNetAmount = null;
                        if (vm != null) {
                            // read vm.netAmount
                            vmNetAmount = vm.netAmount;
                        }
                        updateLiveDataRegistration(10, vmNetAmount);


                        if (vmNetAmount != null) {
                            // read vm.netAmount.getValue()
                            vmNetAmountGet = vmNetAmount.getValue();
                        }
                }
                if ((dirtyFlags & 0x14800L) != 0) {

                        // read vm.amount
                        vmAmount = null;
                        if (vm != null) {
                            // read vm.amount
                            vmAmount = vm.amount;
                        }
                        updateLiveDataRegistration(11, vmAmount);


                        if (vmAmount != null) {
                            // read vm.amount.getValue()
                            vmAmountGet = vmAmount.getValue();
                        }
                }
                // Visibility depends only on whether the value is null: null gives View.GONE and
                // anything else View.VISIBLE. For example, a model with perioDays unset hides
                // commonShownDays, and setting it to any string shows the widget on the next pass.
                if ((dirtyFlags & 0x15000L) != 0) {

                        // read vm.perioDays
                        vmPerioDays = null;
                        if (vm != null) {
                            // read vm.perioDays
                            vmPerioDays = vm.perioDays;
                        }
                        updateLiveDataRegistration(12, vmPerioDays);


                        if (vmPerioDays != null) {
                            // read vm.perioDays.getValue()
                            vmPerioDaysGet = vmPerioDays.getValue();
                        }


                        // read vm.perioDays.getValue() == null
                        vmPerioDaysJavaLangObjectNull = (vmPerioDaysGet) == (null);
                    if ((dirtyFlags & 0x15000L) != 0) {
                        if (vmPerioDaysJavaLangObjectNull) {
                                dirtyFlags |= 0x40000L;
                            }
                        else {
                                dirtyFlags |= 0x20000L;
                            }
                    }


                        // read vm.perioDays.getValue() == null ? View.GONE : View.VISIBLE
                        vmPerioDaysJavaLangObjectNullViewGoneViewVisible = ((vmPerioDaysJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Mask 0x16000 is the belongOrganName bit 0x2000 together with the model and
                // refresh bits; the value ends up in commonOrgan.
                if ((dirtyFlags & 0x16000L) != 0) {

                        // read vm.belongOrganName
                        vmBelongOrganName = null;
                        if (vm != null) {
                            // read vm.belongOrganName
                            vmBelongOrganName = vm.belongOrganName;
                        }
                        updateLiveDataRegistration(13, vmBelongOrganName);


                        if (vmBelongOrganName != null) {
                            // read vm.belongOrganName.getValue()
                            vmBelongOrganNameGet = vmBelongOrganName.getValue();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18000L) != 0) {

                // With no Click, every listener local stays null, so the setOnClickListener calls
                // below clear earlier listeners instead of keeping a former Click's handlers.
                // Otherwise each cached listener is created on first need, and setValue stores the
                // Click and returns that same instance.
                if (click != null) {
                    // read click::chooseBelongPerson
                    clickChooseBelongPersonAndroidViewViewOnClickListener = (((mClickChooseBelongPersonAndroidViewViewOnClickListener == null) ? (mClickChooseBelongPersonAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickChooseBelongPersonAndroidViewViewOnClickListener).setValue(click));
                    // read click::chooseOrgan
                    clickChooseOrganAndroidViewViewOnClickListener = (((mClickChooseOrganAndroidViewViewOnClickListener == null) ? (mClickChooseOrganAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickChooseOrganAndroidViewViewOnClickListener).setValue(click));
                    // read click::choosePerson
                    clickChoosePersonAndroidViewViewOnClickListener = (((mClickChoosePersonAndroidViewViewOnClickListener == null) ? (mClickChoosePersonAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mClickChoosePersonAndroidViewViewOnClickListener).setValue(click));
                    // read click::channel
                    clickChannelAndroidViewViewOnClickListener = (((mClickChannelAndroidViewViewOnClickListener == null) ? (mClickChannelAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mClickChannelAndroidViewViewOnClickListener).setValue(click));
                    // read click::endDate
                    clickEndDateAndroidViewViewOnClickListener = (((mClickEndDateAndroidViewViewOnClickListener == null) ? (mClickEndDateAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mClickEndDateAndroidViewViewOnClickListener).setValue(click));
                    // read click::poorProgram
                    clickPoorProgramAndroidViewViewOnClickListener = (((mClickPoorProgramAndroidViewViewOnClickListener == null) ? (mClickPoorProgramAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mClickPoorProgramAndroidViewViewOnClickListener).setValue(click));
                    // read click::startDate
                    clickStartDateAndroidViewViewOnClickListener = (((mClickStartDateAndroidViewViewOnClickListener == null) ? (mClickStartDateAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mClickStartDateAndroidViewViewOnClickListener).setValue(click));
                    // read click::payType
                    clickPayTypeAndroidViewViewOnClickListener = (((mClickPayTypeAndroidViewViewOnClickListener == null) ? (mClickPayTypeAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mClickPayTypeAndroidViewViewOnClickListener).setValue(click));
                    // read click::signDate
                    clickSignDateAndroidViewViewOnClickListener = (((mClickSignDateAndroidViewViewOnClickListener == null) ? (mClickSignDateAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mClickSignDateAndroidViewViewOnClickListener).setValue(click));
                    // read click::next
                    clickNextAndroidViewViewOnClickListener = (((mClickNextAndroidViewViewOnClickListener == null) ? (mClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl9()) : mClickNextAndroidViewViewOnClickListener).setValue(click));
                }
        }
        // Runs on setClick and on a full refresh. commonPoorProgram is the only widget here that
        // gets a click listener but no bound value. commonAmount, commonNetAmount and
        // commonShownDays get no click listener.
        if ((dirtyFlags & 0x18000L) != 0) {

            // After setClick(null) this passes null, so tapping btnNext no longer reaches any
            // Click.
            this.btnNext.setOnClickListener(clickNextAndroidViewViewOnClickListener);
            this.commonChannel.setOnClickListener(clickChannelAndroidViewViewOnClickListener);
            this.commonEndDate.setOnClickListener(clickEndDateAndroidViewViewOnClickListener);
            // Watch the wiring by name: commonHandle1Name opens chooseBelongPerson,
            // commonHandleName opens choosePerson and commonOrgan opens chooseOrgan.
            this.commonHandle1Name.setOnClickListener(clickChooseBelongPersonAndroidViewViewOnClickListener);
            this.commonHandleName.setOnClickListener(clickChoosePersonAndroidViewViewOnClickListener);
            this.commonOrgan.setOnClickListener(clickChooseOrganAndroidViewViewOnClickListener);
            this.commonPayType.setOnClickListener(clickPayTypeAndroidViewViewOnClickListener);
            this.commonPoorProgram.setOnClickListener(clickPoorProgramAndroidViewViewOnClickListener);
            this.commonSignDate.setOnClickListener(clickSignDateAndroidViewViewOnClickListener);
            this.commonStartDate.setOnClickListener(clickStartDateAndroidViewViewOnClickListener);
        }
        // Each write-back check repeats the mask used to read its value, so a view is touched only
        // when that value was re-read in this pass.
        if ((dirtyFlags & 0x14800L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonAmount, vmAmountGet);
        }
        // Only the full-refresh bit attaches the inverse listeners, as on the first pass after
        // construction. Each listener reads mVm when the event fires, so a later setVm needs no
        // reattachment; invalidateAll attaches them again.
        if ((dirtyFlags & 0x10000L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonAmount, (androidx.databinding.InverseBindingListener)commonAmounttextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonChannel, (androidx.databinding.InverseBindingListener)commonChanneltextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonEndDate, (androidx.databinding.InverseBindingListener)commonEndDatetextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonHandle1Name, (androidx.databinding.InverseBindingListener)commonHandle1NametextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonHandleName, (androidx.databinding.InverseBindingListener)commonHandleNametextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonNetAmount, (androidx.databinding.InverseBindingListener)commonNetAmounttextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonOrgan, (androidx.databinding.InverseBindingListener)commonOrgantextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonPayType, (androidx.databinding.InverseBindingListener)commonPayTypetextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonShownDays, (androidx.databinding.InverseBindingListener)commonShownDaystextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonSignDate, (androidx.databinding.InverseBindingListener)commonSignDatetextChange);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setListener(this.commonStartDate, (androidx.databinding.InverseBindingListener)commonStartDatetextChange);
            // For the two EditTexts, the library's text watcher is installed with only the
            // attribute-changed listener set, so each edit in a box calls its matching
            // InverseBindingListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edRemarkandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edSpecialAgreement, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edSpecialAgreementandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x14080L) != 0) {

            // Pairs with the getChannel read in commonChanneltextChange. The widget shows whatever
            // setChannel makes of the raw channel code.
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setChannel(this.commonChannel, vmChannelCodeGet);
        }
        if ((dirtyFlags & 0x14040L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonEndDate, vmEndDateJavaLangObjectNullVmEndDate);
        }
        if ((dirtyFlags & 0x14100L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonHandle1Name, vmHandler1NameGet);
        }
        if ((dirtyFlags & 0x14002L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonHandleName, vmHandlerNameJavaLangObjectNullVmHandlerNameGet);
        }
        if ((dirtyFlags & 0x14400L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonNetAmount, vmNetAmountGet);
        }
        if ((dirtyFlags & 0x16000L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonOrgan, vmBelongOrganNameGet);
        }
        if ((dirtyFlags & 0x14008L) != 0) {

            // Pairs with the getPayType read in commonPayTypetextChange, so both directions
            // convert through the same adapter class.
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setPayType(this.commonPayType, javaLangObjectNullVmPayTypeVmPayType);
        }
        if ((dirtyFlags & 0x15000L) != 0) {

            // Visibility is set before the content, and both come from the same perioDays read. A
            // hidden widget still receives the null content.
            this.commonShownDays.setVisibility(vmPerioDaysJavaLangObjectNullViewGoneViewVisible);
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonShownDays, vmPerioDaysGet);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonSignDate, vmSignDateJavaLangObjectNullVmSignDateGet);
        }
        if ((dirtyFlags & 0x14200L) != 0) {

            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.commonStartDate, vmStartDateGet);
        }
        if ((dirtyFlags & 0x14010L) != 0) {

            // The library's setText leaves the box alone when the text is unchanged, which keeps
            // the cursor in place when the model echoes the user's own edit back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edRemark, vmRemarkGet);
        }
        if ((dirtyFlags & 0x14020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSpecialAgreement, vmSpecialAgreementGet);
        }
        if ((dirtyFlags & 0x14004L) != 0) {

            // Writes the label chosen from vm.way. This is the only write to mboundView1, and it
            // runs only on bits 0x4, 0x4000 or 0x10000.
            com.evbelio.ynnxapp.adapter.BaseBindAdapter.setContent(this.mboundView1, vmWayEqualsVmWay08vmWay02Customer);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the Click last passed through setValue; the listener has no other state.
         */
        private BaseInfoFragment.Click value;
        public OnClickListenerImpl setValue(BaseInfoFragment.Click value) {
            this.value = value;
            // A null Click returns null so the caller installs no listener. A non-null Click
            // returns this same instance for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the tapped view to chooseBelongPerson. commonHandle1Name is the only widget
            // given this listener.
            this.value.chooseBelongPerson(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl, but forwards to chooseOrgan, and only commonOrgan
     * receives it.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private BaseInfoFragment.Click value;
        public OnClickListenerImpl1 setValue(BaseInfoFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.chooseOrgan(arg0); 
        }
    }
    /**
     * Forwards to choosePerson and is installed on commonHandleName only.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private BaseInfoFragment.Click value;
        public OnClickListenerImpl2 setValue(BaseInfoFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.choosePerson(arg0); 
        }
    }
    /**
     * Forwards to the Click's channel method and is installed on commonChannel only.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private BaseInfoFragment.Click value;
        public OnClickListenerImpl3 setValue(BaseInfoFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.channel(arg0); 
        }
    }
    /**
     * Forwards to endDate and is installed on commonEndDate only.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private BaseInfoFragment.Click value;
        public OnClickListenerImpl4 setValue(BaseInfoFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.endDate(arg0); 
        }
    }
    /**
     * Forwards to poorProgram and is installed on commonPoorProgram, a widget that has no bound
     * value.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private BaseInfoFragment.Click value;
        public OnClickListenerImpl5 setValue(BaseInfoFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.poorProgram(arg0); 
        }
    }
    /**
     * Forwards to startDate and is installed on commonStartDate only.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private BaseInfoFragment.Click value;
        public OnClickListenerImpl6 setValue(BaseInfoFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.startDate(arg0); 
        }
    }
    /**
     * Forwards to payType and is installed on commonPayType only.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private BaseInfoFragment.Click value;
        public OnClickListenerImpl7 setValue(BaseInfoFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.payType(arg0); 
        }
    }
    /**
     * Forwards to signDate and is installed on commonSignDate only.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private BaseInfoFragment.Click value;
        public OnClickListenerImpl8 setValue(BaseInfoFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.signDate(arg0); 
        }
    }
    /**
     * Forwards to next and is installed on btnNext, the only Button among the bound views.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private BaseInfoFragment.Click value;
        public OnClickListenerImpl9 setValue(BaseInfoFragment.Click value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.next(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
