/*
 * Binds a Policy object to the fragment_policydetail layout, including an included title binding
 * inside a status-bar view. The Policy is read through plain getters, so views refresh only when
 * setVm or invalidateAll sets a dirty bit and executeBindings runs. Several fields become display
 * text first: three codes go through Utils.getKey with constant tables from GlobalData, and four
 * string tests each pick one of two fixed labels. The commonShownDays row also writes edits back
 * into the Policy through an inverse listener, and each pass ends by running the title binding.
 */
package com.evbelio.ynnxapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.BaseBindAdapter;
import com.evbelio.ynnxapp.bean.Policy;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.widget.CommonView;
import com.evbelio.ynnxapp.widget.StatusBarHeightView;

public class FragmentPolicydetailBindingImpl extends FragmentPolicydetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 26 slots in all; slot 1, the StatusBarHeightView, holds the title_all include, whose
        // binding lands in slot 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(1, 
            new String[] {"title_all"},
            new int[] {19},
            new int[] {R.layout.title_all});
        // Slots 20 to 25 are views found only by id; executeBindings writes no expressions into
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line1, 20);
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.content_jobDetails, 22);
        sViewsWithIds.put(R.id.item_name, 23);
        sViewsWithIds.put(R.id.tv1, 24);
        sViewsWithIds.put(R.id.btnPay, 25);
    }
    /**
     * The mboundView fields are views with bound expressions but no id, so they are kept here
     * rather than in the public base class.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final StatusBarHeightView mboundView1;
    @NonNull
    private final CommonView mboundView10;
    @NonNull
    private final CommonView mboundView2;
    @NonNull
    private final CommonView mboundView3;
    @NonNull
    private final CommonView mboundView4;
    @NonNull
    private final CommonView mboundView5;
    @NonNull
    private final CommonView mboundView6;
    @NonNull
    private final CommonView mboundView7;
    @NonNull
    private final CommonView mboundView8;
    @NonNull
    private final CommonView mboundView9;
    // Writes edited text of commonShownDays back to vm.perioDays
    private InverseBindingListener commonShownDaystextChange = new InverseBindingListener() {
        // Reads mVm at the moment of the edit, so it follows whichever Policy is current; with no
        // Policy the edited text is dropped.
        @Override
        public void onChange() {
            String text = BaseBindAdapter.getText(commonShownDays);
            Policy vm = mVm;
            boolean vmNotNull = false;

            vmNotNull = (vm) != (null);
            if (vmNotNull) {
                vm.setPerioDays(text);
            }
        }
    };

    public FragmentPolicydetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentPolicydetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the title binding, observed under id 0.
        super(bindingComponent, root, 1
            , (Button) bindings[25]
            , (CommonView) bindings[16]
            , (CommonView) bindings[13]
            , (CommonView) bindings[12]
            , (CommonView) bindings[11]
            , (CommonView) bindings[15]
            , (CommonView) bindings[14]
            , (ConstraintLayout) bindings[22]
            , (EditText) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[23]
            , (View) bindings[20]
            , (RecyclerView) bindings[21]
            , (TitleAllBinding) bindings[19]
            , (TextView) bindings[24]
            );
        this.commonJbe.setTag(null);
        this.commonQbrq.setTag(null);
        this.commonQdrq.setTag(null);
        this.commonShownDays.setTag(null);
        this.commonZbe.setTag(null);
        this.commonZbrq.setTag(null);
        this.edRemark.setTag(null);
        this.edSpecialAgreement.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (StatusBarHeightView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (CommonView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (CommonView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CommonView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CommonView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CommonView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CommonView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (CommonView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (CommonView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (CommonView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, which also attaches the inverse listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks 0x6 and 0x4, so a full pass rebinds every view and
                // attaches the listener again; the title is invalidated separately because it
                // tracks its own flags.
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
        // The title's pending work counts too, since it is executed within this binding's pass.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the vm variable; other ids return false and leave the binding untouched.
        if (30 == variableId) {
            setVm((Policy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable Policy Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is inside mask 0x6 but not 0x4, so a new Policy refreshes every view without
            // re-attaching the listener, which reads mVm itself and needs no update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title binding observes with the same lifecycle owner.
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
        if (fieldId == 0) {
            synchronized(this) {
                // Neither mask in executeBindings tests 0x1, so a title change leads to a pass
                // whose only effect is the executeBindingsOn(title) call at its end.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes made during this pass schedule
        // a pass of their own.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmCardType = null;
        int commonShownDaysVisibility = 0;
        String vmChannelCode = null;
        String vmAmount = null;
        String vmPerioDays = null;
        String vmPayType = null;
        String vmSignDate = null;
        String vmDescrRemark = null;
        String cardTypeName = null;
        String vmIsPoor = null;
        boolean isPoorZero = false;
        String sourceName = null;
        String poorText = null;
        String vmPayNumber = null;
        String vmRemark = null;
        String vmCardNumber = null;
        boolean perioDaysZero = false;
        String vmStartDate = null;
        String vmInsuredName = null;
        String channelName = null;
        Policy vm = mVm;
        String vmWay = null;
        boolean wayGroup = false;
        String wayText = null;
        boolean payTypeInstalment = false;
        String payTypeText = null;
        String vmSource = null;
        String vmNetAmount = null;
        String vmEndDate = null;

        // Runs when the Policy changed or a full pass was requested; with a null Policy every
        // getter is skipped, every string stays null and every test below stays false.
        if ((dirtyFlags & 0x6L) != 0) {


                if (vm != null) {
                    // read vm.signDate
                    vmSignDate = vm.getSignDate();
                    // read vm.descrRemark
                    vmDescrRemark = vm.getDescrRemark();
                    // read vm.cardType
                    vmCardType = vm.getCardType();
                    // read vm.way
                    vmWay = vm.getWay();
                    // read vm.payNumber
                    vmPayNumber = vm.getPayNumber();
                    // read vm.payType
                    vmPayType = vm.getPayType();
                    // read vm.remark
                    vmRemark = vm.getRemark();
                    // read vm.cardNumber
                    vmCardNumber = vm.getCardNumber();
                    // read vm.endDate
                    vmEndDate = vm.getEndDate();
                    // read vm.channelCode
                    vmChannelCode = vm.getChannelCode();
                    // read vm.startDate
                    vmStartDate = vm.getStartDate();
                    // read vm.netAmount
                    vmNetAmount = vm.getNetAmount();
                    // read vm.amount
                    vmAmount = vm.getAmount();
                    // read vm.isPoor
                    vmIsPoor = vm.getIsPoor();
                    // read vm.perioDays
                    vmPerioDays = vm.getPerioDays();
                    // read vm.insuredName
                    vmInsuredName = vm.getInsuredName();
                    // read vm.source
                    vmSource = vm.getSource();
                }

                // These lookups run even when vm is null, passing null codes to Utils.getKey.
                cardTypeName = Utils.getKey(GlobalData.GXR_IDTYPE, vmCardType);
                channelName = Utils.getKey(GlobalData.CHANNEL, vmChannelCode);
                sourceName = Utils.getKey(GlobalData.SOURCE, vmSource);

                // equals is called only on a non-null value, so null counts as no match; for
                // example way "02" gives true, while "01" or null gives false.
                if (vmWay != null) {
                    // read vm.way.equals("02")
                    wayGroup = vmWay.equals("02");
                }
                // Records which branch each test took as bits 0x8 to 0x400 in the local copy only;
                // mDirtyFlags is not touched here.
                if((dirtyFlags & 0x6L) != 0) {
                    if(wayGroup) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                if (vmPayType != null) {
                    // read vm.payType.equals("1")
                    payTypeInstalment = vmPayType.equals("1");
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(payTypeInstalment) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                if (vmIsPoor != null) {
                    // read vm.isPoor.equals("0")
                    isPoorZero = vmIsPoor.equals("0");
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(isPoorZero) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                if (vmPerioDays != null) {
                    // read vm.perioDays.equals("0")
                    perioDaysZero = vmPerioDays.equals("0");
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(perioDaysZero) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // hidden when the period is "0" days
                commonShownDaysVisibility = perioDaysZero ? 8 : 0;
                // Each label pair is fixed text: isPoor "0", way "02" and payType "1" select the
                // first label, any other value or null the second.
                poorText = isPoorZero?"非贫困":"贫困";
                wayText = wayGroup?"团体投保":"个体投保";
                payTypeText = payTypeInstalment?"分期":"不分期";
        }
        // Every view here depends only on the Policy, so all share the 0x6 mask and are set
        // together.
        if ((dirtyFlags & 0x6L) != 0) {

            BaseBindAdapter.setText(this.commonJbe, vmNetAmount);
            BaseBindAdapter.setText(this.commonQbrq, vmStartDate);
            BaseBindAdapter.setText(this.commonQdrq, vmSignDate);
            // 8 is View.GONE and 0 is View.VISIBLE, so a null or non-"0" period keeps the row
            // shown while its text is still set.
            this.commonShownDays.setVisibility(commonShownDaysVisibility);
            BaseBindAdapter.setText(this.commonShownDays, vmPerioDays);
            BaseBindAdapter.setText(this.commonZbe, vmAmount);
            BaseBindAdapter.setText(this.commonZbrq, vmEndDate);
            // The remark fields go through the library TextViewBindingAdapter, which leaves the
            // text alone when it already matches.
            TextViewBindingAdapter.setText(this.edRemark, vmRemark);
            TextViewBindingAdapter.setText(this.edSpecialAgreement, vmDescrRemark);
            BaseBindAdapter.setText(this.mboundView10, payTypeText);
            BaseBindAdapter.setText(this.mboundView2, wayText);
            BaseBindAdapter.setText(this.mboundView3, sourceName);
            BaseBindAdapter.setText(this.mboundView4, poorText);
            BaseBindAdapter.setText(this.mboundView5, channelName);
            BaseBindAdapter.setText(this.mboundView6, vmInsuredName);
            BaseBindAdapter.setText(this.mboundView7, vmCardNumber);
            BaseBindAdapter.setText(this.mboundView8, cardTypeName);
            BaseBindAdapter.setText(this.mboundView9, vmPayNumber);
        }
        // Only a full pass (0x4) attaches the inverse listener; a new Policy alone does not.
        if ((dirtyFlags & 0x4L) != 0) {

            BaseBindAdapter.setListener(this.commonShownDays, commonShownDaystextChange);
        }
        // Runs the title's pending bindings on every pass, whatever flags were set here.
        executeBindingsOn(title);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.payType is not "1"
        flag 4 (0x10L): vm.payType is "1"
        flag 5 (0x20L): vm.isPoor is not "0"
        flag 6 (0x40L): vm.isPoor is "0"
        flag 7 (0x80L): vm.perioDays is not "0"
        flag 8 (0x100L): vm.perioDays is "0"
        flag 9 (0x200L): vm.way is not "02"
        flag 10 (0x400L): vm.way is "02"
    flag mapping end*/
}
