/*
 * Shows and edits the policy's base-info page, binding its views to the activity-scoped
 * NewInsuranceViewModel so sibling pages see the same values, while a fragment-scoped
 * BaseInfoViewModel loads person lists. Click methods, reached through the binding, open option
 * pickers, date pickers, organ selection and the person queries. The observers in initData turn
 * the returned lists into picker popups that write names and codes into the shared model.
 * Requesting persons records the current organ name in personOrgan, and a later change of organ
 * name clears the chosen handlers.
 */
package com.evbelio.ynnxapp.view.newinsurance;

import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponsePiccPerson;
import com.evbelio.ynnxapp.databinding.FragmentBaseinfoBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.DateUtils;
import com.evbelio.ynnxapp.util.GlobalData;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.widget.ChoosePersonPop;
import com.evbelio.ynnxapp.widget.ChoosePop1;

import java.util.ArrayList;
import java.util.List;

public class BaseInfoFragment extends BaseFragment {
    private FragmentBaseinfoBinding fragmentBaseinfoBinding;

    public static BaseInfoFragment newInstance() {
        return new BaseInfoFragment();
    }

    private NewInsuranceViewModel viewModel;
    private BaseInfoViewModel baseInfoViewModel;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // This provider scopes the model to the fragment, while the next one shares its model with
        // everything in the activity.
        baseInfoViewModel = new ViewModelProvider(this).get(BaseInfoViewModel.class);
        viewModel = new ViewModelProvider(requireActivity()).get(NewInsuranceViewModel.class);
        fragmentBaseinfoBinding = FragmentBaseinfoBinding.bind(view);
        fragmentBaseinfoBinding.setClick(new Click());

        fragmentBaseinfoBinding.setVm(viewModel);
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        fragmentBaseinfoBinding.setLifecycleOwner(this);
        // Together with the digits-only key listener this limits the days field to at most two
        // decimal digits, i.e. 0 to 99.
        fragmentBaseinfoBinding.commonShownDays.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        fragmentBaseinfoBinding.commonShownDays.getEditText().setKeyListener(DigitsKeyListener.getInstance("0123456789"));
    }

    @Override
    protected void initData() {
        super.initData();

        // a different organ invalidates the handlers picked for the previous one
        viewModel.belongOrganName.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String organName) {

                // Also runs with the current value when observation starts, so handlers are
                // cleared then unless personOrgan already holds the same name; postValue applies
                // the blanks asynchronously.
                if (!organName.equals(viewModel.personOrgan)) {
                    viewModel.handlerCode.postValue("");
                    viewModel.handlerName.postValue("");
                    viewModel.handler1Code.postValue("");
                    viewModel.handler1Name.postValue("");
                }
            }
        });
        baseInfoViewModel.handlePersonList.observe(this, new Observer<List<ResponsePiccPerson>>() {
            @Override
            public void onChanged(List<ResponsePiccPerson> data) {
                // An empty result shows a toast instead of a popup.
                if(!data.isEmpty()) {
                    new ChoosePersonPop(getContext(), data, new ChoosePersonPop.Onclick() {
                        @Override
                        public void onclickPosition(int position, ResponsePiccPerson name) {
                            fragmentBaseinfoBinding.commonHandleName.setContent(name.getName());

                            // Both the name and the code are stored in the shared view model.
                            viewModel.handlerName.setValue(name.getName());
                            viewModel.handlerCode.setValue(name.getPiccNumber());
                        }
                    }).showPopupWindow();
                }else{
                    ToastUtils.show("未查询到经办人");
                }
            }
        });
        baseInfoViewModel.checkupPersonList.observe(this, new Observer<List<ResponsePiccPerson>>() {
            @Override
            public void onChanged(List<ResponsePiccPerson> data) {

                if(!data.isEmpty()) {
                    new ChoosePersonPop(getContext(), data, new ChoosePersonPop.Onclick() {
                        @Override
                        public void onclickPosition(int position, ResponsePiccPerson name) {
                            fragmentBaseinfoBinding.commonHandle1Name.setContent(name.getName());
                            viewModel.handler1Name.setValue(name.getName());
                            viewModel.handler1Code.setValue(name.getPiccNumber());

                            // Picking from this list also fills the other handler when its field
                            // is still empty, so one choice can set both name and code pairs.
                            if (TextUtils.isEmpty(fragmentBaseinfoBinding.commonHandleName.getText())) {
                                fragmentBaseinfoBinding.commonHandleName.setContent(name.getName());
                                viewModel.handlerName.setValue(name.getName());
                                viewModel.handlerCode.setValue(name.getPiccNumber());
                            }
                        }
                    }).showPopupWindow();
                }else{
                    ToastUtils.show("未查询到归属人员");
                }

            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_baseinfo;
    }

    public class Click {

        public void payType(View view) {
            Utils.hideInput(requireActivity());
            // Options are the key strings of the global map, and the chosen key text itself is
            // what the field shows.
            new ChoosePop1(getContext(), new ArrayList<>(GlobalData.PAYTYPE.keySet()), new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int position, String id) {
                    fragmentBaseinfoBinding.commonPayType.setContent(id);
                }
            }).showPopupWindow();
        }

        public void channel(View view) {
            Utils.hideInput(requireActivity());
            new ChoosePop1(getContext(), new ArrayList<>(GlobalData.CHANNEL.keySet()), new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int position, String id) {
                    fragmentBaseinfoBinding.commonChannel.setContent(id);
                }
            }).showPopupWindow();
        }

        public void chooseOrgan(View view) {
            Utils.hideInput(requireActivity());
            // Navigation goes through the parent fragment's controller because this page is
            // embedded in it.
            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_newInsuranceFragment_to_chooseOrganFragment);
        }

        public void chooseBelongPerson(View view) {
            Utils.hideInput(requireActivity());
            // Storing the organ name here is what lets the belongOrganName observer tell a real
            // change from the same organ; choosePerson does the same and differs only in the
            // second argument to getHandlePersonList.
            viewModel.personOrgan = viewModel.belongOrganName.getValue();
            baseInfoViewModel.getHandlePersonList(viewModel.belongOrgan.getValue(), 5);
        }

        public void choosePerson(View view) {
            Utils.hideInput(requireActivity());
            viewModel.personOrgan = viewModel.belongOrganName.getValue();
            baseInfoViewModel.getHandlePersonList(viewModel.belongOrgan.getValue(), 2);
        }

        public void signDate(View view) {
            Utils.hideInput(requireActivity());
            // Sign date opens on today's date, while start and end date open on the shared model's
            // current values.
            DateUtils.getCalendar(getContext(), fragmentBaseinfoBinding.commonSignDate, BaseApplication.getCurrentYyyyMmDd());
        }

        public void startDate(View view) {
            Utils.hideInput(requireActivity());
            DateUtils.getCalendar(getContext(), fragmentBaseinfoBinding.commonStartDate, viewModel.startDate.getValue());

        }

        public void endDate(View view) {
            Utils.hideInput(requireActivity());
            DateUtils.getCalendar(getContext(), fragmentBaseinfoBinding.commonEndDate, viewModel.endDate.getValue());
        }

        /**
         * requireParentFragment must return a NewInsuranceFragment, otherwise the cast throws
         * ClassCastException; 1 is the page index passed to changePage.
         */
        public void next(View view) {
            Utils.hideInput(requireActivity());
            ((NewInsuranceFragment) requireParentFragment()).changePage(1);
        }

        public void poorProgram(View view) {

        }
    }
}
