/*
 * Runs the confirm page of an insurance entry. On load it reads the product, clause and bid detail
 * IDs saved on the current user record and looks each up in the local greenDAO database. It then
 * fills the form, writes the resolved IDs and defaults back onto the record, and computes the
 * total amount as unit amount times ear-code count. Popups let the user pick product, clause and
 * bid detail, each choice resetting the ones below it. State is shared through three view models
 * of different scopes; once an upload succeeds, the local list data is deleted and the app
 * navigates to the result screen.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;

import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.model.Db_BidDetails;
import com.evbelio.ynnxapp.bean.model.Db_Clause;
import com.evbelio.ynnxapp.bean.model.Db_EarCode;
import com.evbelio.ynnxapp.bean.model.Db_Image;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.bean.model.Db_Qd;
import com.evbelio.ynnxapp.bean.model.Db_User;
import com.evbelio.ynnxapp.databinding.FragmentConfirmBinding;
import com.evbelio.ynnxapp.greendao.Db_BidDetailsDao;
import com.evbelio.ynnxapp.greendao.Db_ClauseDao;
import com.evbelio.ynnxapp.greendao.Db_EarCodeDao;
import com.evbelio.ynnxapp.greendao.Db_ImageDao;
import com.evbelio.ynnxapp.greendao.Db_ProductDao;
import com.evbelio.ynnxapp.greendao.Db_QdDao;
import com.evbelio.ynnxapp.greendao.Db_UserDao;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.DataBaseUtils;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.view.sign.SignActivity;
import com.evbelio.ynnxapp.widget.ChoosePop1;
import com.evbelio.ynnxapp.widget.CommonView;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Populated in two phases: initView binds views and view models, then initData reads the database
 * and registers observers, so initData depends on the fields set here.
 */
public class ConfirmFragment extends BaseFragment {

    /**
     * Scoped to this fragment; holds the loading flags, the upload result and its own copy of the
     * selected product.
     */
    private ConfirmViewModel confirmViewModel;
    private FragmentConfirmBinding binding;
    private int type = 0;
    /**
     * Scoped to the parent fragment, so the user record, count and sum are shared with the other
     * pages of that parent.
     */
    private InsuranceViewModel insuranceViewModel;
    /**
     * Scoped to the activity; holds the product, clause and bid lists and the current selections,
     * which outlive this fragment.
     */
    private AnimalInsuranceViewModel viewModel;

    public static ConfirmFragment newInstance() {
        return new ConfirmFragment();
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        confirmViewModel = new ViewModelProvider(this).get(ConfirmViewModel.class);
        viewModel = new ViewModelProvider(requireActivity()).get(AnimalInsuranceViewModel.class);
        // requireParentFragment throws IllegalStateException when the fragment is not nested, so
        // this page must be hosted inside another fragment.
        insuranceViewModel = new ViewModelProvider(requireParentFragment()).get(InsuranceViewModel.class);
        binding = FragmentConfirmBinding.bind(view);
        binding.setVm(insuranceViewModel);
        binding.setAnimalVm(viewModel);
        binding.setLifecycleOwner(this);
        binding.setClick(new Click());
        // The cast fails with ClassCastException unless the host activity is an
        // AnimalInsuranceActivity.
        type = ((AnimalInsuranceActivity) requireActivity()).type;
    }

    @Override
    protected void initData() {
        super.initData();
        String productid = insuranceViewModel.user.user.getProductId();
        String clauseId = insuranceViewModel.user.user.getClauseId();
        String bidDetailId = insuranceViewModel.user.user.getBidDetailId();
        // Each lookup runs only for a non-empty stored ID; greenDAO's unique() gives null when no
        // row matches, leaving any earlier selection in the activity view model in place.
        if (!TextUtils.isEmpty(productid)) {
            viewModel.setProduct(BaseApplication.getDaoSession().getDb_ProductDao()
                    .queryBuilder().where(Db_ProductDao.Properties.Id.eq(productid)).unique());
            // Keeps the confirm view model's product in step with the shared one, since upload
            // uses that copy.
            confirmViewModel.setProduct(viewModel.getProduct());
        }
        if (!TextUtils.isEmpty(clauseId)) {
            viewModel.clause = BaseApplication.getDaoSession().getDb_ClauseDao().queryBuilder()
                    .where(Db_ClauseDao.Properties.Id.eq(clauseId)).unique();
        }
        if (!TextUtils.isEmpty(bidDetailId)) {
            viewModel.bidDetails = BaseApplication.getDaoSession().getDb_BidDetailsDao().queryBuilder()
                    .where(Db_BidDetailsDao.Properties.Id.eq(bidDetailId)).unique();
        }
        // Runs even when no ID was stored, so a product already chosen earlier in the activity is
        // shown and its ID copied onto the record.
        if (viewModel.getProduct() != null) {
            binding.commonProduct.setContent(viewModel.getProduct().getProductName());
            binding.commonBidName.setContent(viewModel.getProduct().getBidName());
            insuranceViewModel.user.user.setProductId(viewModel.getProduct().getId());
        }

        if (viewModel.clause != null) {

            binding.commonClause.setContent(viewModel.clause.getClauseName());
            insuranceViewModel.user.user.setClauseId(viewModel.clause.getId());
        }
        if (viewModel.bidDetails != null) {
            insuranceViewModel.user.user.setBidDetailId(viewModel.bidDetails.getId());
            insuranceViewModel.user.user.setBidDetailName(viewModel.bidDetails.getBidDetail());
            insuranceViewModel.user.user.setUnit(viewModel.bidDetails.getUnit());
            binding.commonBidDetailsName.setContent(viewModel.bidDetails.getBidDetail());
            // Bid detail defaults fill only empty fields, so values the user already edited
            // survive a reload of this page.
            if (TextUtils.isEmpty(insuranceViewModel.user.user.getUnitAmount())) {
                insuranceViewModel.user.user.setUnitAmount(viewModel.bidDetails.getUnitMoney());
            }
            if (TextUtils.isEmpty(insuranceViewModel.user.user.getUnit())) {
                binding.commonUnit.setContent(viewModel.bidDetails.getUnit());
            }
            // The rate is kept without its percent sign, for example "0.6%" becomes "0.6", so it
            // parses as a BigDecimal in submit.
            if (TextUtils.isEmpty(insuranceViewModel.user.user.getRate()))
                insuranceViewModel.user.user.setRate(viewModel.bidDetails.getRate().replace("%",""));
        }
        if (!TextUtils.isEmpty(insuranceViewModel.user.user.getUnitAmount())) {
            binding.commonBe.setContent(insuranceViewModel.user.user.getUnitAmount());
            try {
                // Example: unit amount "100.5" with three ear codes gives 301.50; when ear status
                // is "3" the per-code amounts are added instead, so amounts 2 and 5 give 7 and
                // 703.50.
                BigDecimal bigDecimal = new BigDecimal(binding.commonBe.getText());
                int value = 0;
                if (viewModel.getEarStatus().getValue().equals("3")){
                    for (Db_EarCode earCode : insuranceViewModel.user.getEarCodeList()) {
                        value += earCode.getAmount();
                    }
                }else {
                    value = insuranceViewModel.user.getEarCodeList().size();
                }

                BigDecimal sum = bigDecimal.multiply(new BigDecimal(value));
                // ROUND_DOWN truncates rather than rounds: 33.333 times 3 is 99.999, shown as
                // 99.99.
                String be = sum.setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
                insuranceViewModel.sum.postValue(be);
            } catch (Exception e) {
            }
        }


        // The group field shows "1" when the record has no group.
        binding.commonGroup.setContent(TextUtils.isEmpty(insuranceViewModel.user.user.getGroup()) ? "1" : insuranceViewModel.user.user.getGroup());
        confirmViewModel.showLoading.observe(this, (Observer<Boolean>) aBoolean -> loading(aBoolean, "生成清单中"));
        confirmViewModel.loadingMsg.observe(this, (Observer<String>) s -> setLoadingMsg(s));
        // A non-empty value means the upload succeeded and carries the new identifier; the local
        // list rows, then each user's ear codes, images and the user row itself, are deleted.
        confirmViewModel.uploadLiveData.observe(this, (Observer<String>) s -> {
            if (!TextUtils.isEmpty(s)) {
                String qdh=insuranceViewModel.user.user.getQdId();
                List<Db_Qd> db_qdList= BaseApplication.getDaoSession().getDb_QdDao().queryBuilder()
                        .where(Db_QdDao.Properties.QdId.eq(qdh)).list();
                if (db_qdList!=null)BaseApplication.getDaoSession().getDb_QdDao().deleteInTx(db_qdList);
                List<Db_User> userList=BaseApplication.getDaoSession().getDb_UserDao().queryBuilder()
                        .where(Db_UserDao.Properties.QdId.eq(qdh)).list();
                for (Db_User user : userList) {
                    List<Db_EarCode> earCodeList=BaseApplication.getDaoSession().getDb_EarCodeDao().queryBuilder()
                            .where(Db_EarCodeDao.Properties.UserId.eq(user.getId())).list();
                    List<Db_Image> imageList=BaseApplication.getDaoSession().getDb_ImageDao().queryBuilder()
                            .where(Db_ImageDao.Properties.UserId.eq(user.getId())).list();
                    BaseApplication.getDaoSession().getDb_EarCodeDao().deleteInTx(earCodeList);
                    // Image deletion is caught on its own so the user row is still removed if it
                    // fails.
                    try {
                        BaseApplication.getDaoSession().getDb_ImageDao().deleteInTx(imageList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    BaseApplication.getDaoSession().getDb_UserDao().delete(user);
                }
                // The record is cleared after its rows are deleted; code running later, such as
                // sum(), must not rely on insuranceViewModel.user being set.
                insuranceViewModel.user = null;

                Bundle bundle = new Bundle();
                // The system flag decides whether the identifier goes to the result page under
                // "qdh" or "bid".
                if (viewModel.system) {
                    bundle.putString("qdh", s);
                } else {
                    bundle.putString("bid", s);
                }
                NavHostFragment.findNavController(ConfirmFragment.this).navigate(R.id.action_insuranceFragment_to_listResultFragment, bundle);
                // Posted after navigation so other screens listening on these keys refresh their
                // lists.
                LiveEventBus.get("createQdSuccess", Boolean.class).post(true);
                LiveEventBus.get("saveLocalSuccess", Boolean.class).post(true);
            }
        });
        // A new count refreshes the displayed number and recomputes the total.
        insuranceViewModel.number.observe(this, (Observer<Integer>) integer -> {
            binding.commonInsuranceNumber.setContent(integer + "");
            sum();
        });
        // Editing the unit amount or the insured number recomputes the total on every text change.
        binding.commonBe.addTextChange(new CommonView.OnTextCallback() {
            @Override
            public void textChange(String s) {
                sum();
            }
        });
        binding.commonInsuranceNumber.addTextChange(new CommonView.OnTextCallback() {
            @Override
            public void textChange(String s) {
                sum();
            }
        });
    }

    /**
     * Recomputes the total from the amount field: in batch mode the ear-code amounts are added,
     * otherwise the ear codes are counted; for example "50" with ten single codes gives 500.00. An
     * empty field returns early and leaves the previous total.
     */
    private void sum() {
        try {
            if (TextUtils.isEmpty(binding.commonBe.getText())) {
                return;
            }
            BigDecimal bigDecimal = new BigDecimal(binding.commonBe.getText());
            int number = 1;
            if (viewModel.isBatch) {
                number = 0;
                for (Db_EarCode earCode : insuranceViewModel.user.getEarCodeList()) {
                    number += earCode.getAmount();
                }
            } else {
                number = insuranceViewModel.user.getEarCodeList().size();
            }
            BigDecimal sum = bigDecimal.multiply(new BigDecimal(number));
            String be = sum.setScale(2, BigDecimal.ROUND_DOWN).toPlainString();
            // postValue delivers on the main thread later, so the total may update one frame after
            // the text change.
            insuranceViewModel.sum.postValue(be);
        } catch ( Exception e) {
            // A non-numeric amount or a missing user record only logs the exception; the previous
            // total stays.
            e.printStackTrace();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_confirm;
    }

    /**
     * Handlers bound through the layout's click variable; each popup's position indexes the same
     * list the names were built from.
     */
    public class Click {
        public void showMore(View view) {
            // Flips the shared flag that shows or hides the extra section.
            insuranceViewModel.isShow.postValue(!insuranceViewModel.isShow.getValue());
        }

        /**
         * Selecting a product cascades: its clauses are reloaded by product code, the first clause
         * and its first bid detail are chosen, and the unit amount, rate and unit are overwritten
         * even if the user had edited them.
         */
        public void product(View view) {
            Utils.hideInput(requireActivity());
            List<String> productsName = new ArrayList<>();
            for (Db_Product product : viewModel.products) {
                productsName.add(product.getProductName());
            }
            if (productsName.isEmpty()) {
                ToastUtils.show("没有可供选择的产品");
                return;
            }
            new ChoosePop1(getContext(), productsName, new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int position, String name) {
                    viewModel.setProduct(viewModel.products.get(position));
                    confirmViewModel.setProduct(viewModel.getProduct());
                    // Status "1" means single mode and any other non-empty status means batch; an
                    // empty status keeps the previous mode.
                    if (viewModel.getProduct()!=null&&!TextUtils.isEmpty(viewModel.getProduct().getStatus())){
                            viewModel.isBatch=!viewModel.getProduct().getStatus().equals("1");
                    }
                    viewModel.clauses = DataBaseUtils.getClauses(viewModel.getProduct().getProductCode());
                    binding.commonProduct.setContent(viewModel.getProduct().getProductName());
                    binding.commonBidName.setContent(viewModel.getProduct().getBidName());
                    insuranceViewModel.user.user.setProductId(viewModel.getProduct().getId());

                    // With no clauses for the product, the clause and bid detail fields keep their
                    // old values.
                    if (!viewModel.clauses.isEmpty()) {
                        viewModel.clause = viewModel.clauses.get(0);
                        insuranceViewModel.user.user.setClauseId(viewModel.clause.getId());
                        binding.commonClause.setContent(viewModel.clause.getClauseName());
                        viewModel.bids = DataBaseUtils.getBidDetails(viewModel.clause.getClauseCode());
                        if (!viewModel.bids.isEmpty()) {
                            viewModel.bidDetails = viewModel.bids.get(0);
                            insuranceViewModel.user.user.setBidDetailId(viewModel.bidDetails.getId());
                            insuranceViewModel.user.user.setBidDetailName(viewModel.bidDetails.getBidDetail());
                            insuranceViewModel.user.user.setUnitAmount(viewModel.bidDetails.getUnitMoney());
                            insuranceViewModel.user.user.setUnit(viewModel.bidDetails.getUnit());
                            binding.commonBidDetailsName.setContent(viewModel.bidDetails.getBidDetail());
                            binding.commonBe.setContent(viewModel.bidDetails.getUnitMoney());
                            binding.commonBxfl.setContent(viewModel.bidDetails.getRate().replace("%",""));
                            binding.commonUnit.setContent(viewModel.bidDetails.getUnit());
                        }
                    }
                }
            }).showPopupWindow();
        }


        public void bidName(View view) {

        }

        /**
         * Requires a product and a non-empty clause list; choosing a clause reloads its bid
         * details and selects the first one.
         */
        public void clause(View view) {
            Utils.hideInput(requireActivity());
            if (viewModel.getProduct() == null) {
                ToastUtils.show("请选择产品");
                return;
            }
            if (viewModel.clauses.isEmpty()) {
                ToastUtils.show("没有可供选择的条款");
                return;
            }
            List<String> clausesNameList = new ArrayList<>();
            for (Db_Clause clause : viewModel.clauses) {
                clausesNameList.add(clause.getClauseName());
            }
            new ChoosePop1(getContext(), clausesNameList, new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int position, String name) {
                    binding.commonClause.setContent(clausesNameList.get(position));
                    viewModel.clause = viewModel.clauses.get(position);
                    insuranceViewModel.user.user.setClauseId(viewModel.clause.getId());
                    viewModel.bids = DataBaseUtils.getBidDetailsName(viewModel.clauses.get(position).getClauseCode());
                    // When the clause has no bid details, the previous bid detail stays selected
                    // and shown.
                    if (viewModel.bids == null || viewModel.bids.isEmpty()) {
                    } else {
                        viewModel.bidDetails = viewModel.bids.get(0);
                        binding.commonBidDetailsName.setContent(viewModel.bidDetails.getBidDetail());
                        binding.commonBe.setContent(viewModel.bidDetails.getUnitMoney());
                        binding.commonBxfl.setContent(viewModel.bidDetails.getRate().replace("%",""));
                        binding.commonUnit.setContent(viewModel.bidDetails.getUnit());
                        insuranceViewModel.user.user.setBidDetailId(viewModel.bidDetails.getId());
                        insuranceViewModel.user.user.setBidDetailName(viewModel.bidDetails.getBidDetail());
                        insuranceViewModel.user.user.setUnitAmount(viewModel.bidDetails.getUnitMoney());
                        insuranceViewModel.user.user.setUnit(viewModel.bidDetails.getUnit());
                        binding.commonBidDetailsName.setContent(viewModel.bidDetails.getBidDetail());
                    }
                }
            }).showPopupWindow();
        }

        /**
         * Guards run in order: product, then clauses, then bid details, so the toast names the
         * first missing level.
         */
        public void bidDetailsName(View view) {
            Utils.hideInput(requireActivity());
            if (viewModel.getProduct() == null) {
                ToastUtils.show("请选择产品");
                return;
            }
            if (viewModel.clauses.isEmpty()) {
                ToastUtils.show("没有可供选择的条款");
                return;
            }
            if (viewModel.bids.isEmpty()) {
                ToastUtils.show("没有可供选择的标的详细");
                return;
            }
            List<String> bidsName = new ArrayList<>();
            for (Db_BidDetails details : viewModel.bids) {
                bidsName.add(details.getBidDetail());
            }
            new ChoosePop1(getContext(), bidsName, new ChoosePop1.Onclick() {
                @Override
                public void onclickPosition(int position, String name) {
                    binding.commonBidDetailsName.setContent(name);
                    // Copies the chosen bid detail's amount, rate and unit into both the form and
                    // the record, replacing any edited values.
                    viewModel.bidDetails = viewModel.bids.get(position);
                    binding.commonBe.setContent(viewModel.bidDetails.getUnitMoney());
                    binding.commonBxfl.setContent(viewModel.bidDetails.getRate().replace("%",""));
                    binding.commonUnit.setContent(viewModel.bidDetails.getUnit());
                    insuranceViewModel.user.user.setBidDetailId(viewModel.bidDetails.getId());
                    insuranceViewModel.user.user.setBidDetailName(viewModel.bidDetails.getBidDetail());
                    insuranceViewModel.user.user.setUnitAmount(viewModel.bidDetails.getUnitMoney());

                    insuranceViewModel.user.user.setUnit(viewModel.bidDetails.getUnit());
                    binding.commonBidDetailsName.setContent(viewModel.bidDetails.getBidDetail());
                }
            }).showPopupWindow();
        }

        public void sign(View view) {
            Bundle bundle = new Bundle();
            // Passes this fragment's simple class name under "evenbusCode" to the signing screen.
            bundle.putString("evenbusCode", ConfirmFragment.this.getClass().getSimpleName());
            startActivity(SignActivity.class, bundle);
        }


        public void nextUser(View view) {
            ToastUtils.show("本地保存成功");
        }

        /**
         * Validates before moving on: product and clause IDs must be set and the rate must parse
         * as a number, for example "0.6" passes while "" or "abc" does not; then the parent
         * switches to page 2.
         */
        public void submit(View view) {
            Utils.hideInput(requireActivity());
            if (TextUtils.isEmpty(insuranceViewModel.user.user.getProductId())
                    || TextUtils.isEmpty(insuranceViewModel.user.user.getClauseId())) {
                ToastUtils.show("请选择产品/条款信息");
                return;
            }
            try {
                // The parsed value is discarded; the parse only checks the rate, and a null rate
                // also lands in the catch.
                BigDecimal bigDecimal = new BigDecimal(insuranceViewModel.user.user.getRate());
            } catch (Exception e) {
                ToastUtils.show("请输入正确的保险费率");
                return;
            }

            ((InsuranceFragment) requireParentFragment()).changePage(2);

        }

    }

}
