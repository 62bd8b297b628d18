/*
 * Shows a read-only summary of insured people as a list with one row per ear code or batch, under
 * a header that holds totals for the bid. Rows come from the activity-scoped users list. The
 * parent fragment's current user either replaces its matching saved copy or, when it has no id, is
 * appended at the end. update rebuilds the rows and the header each time the page becomes visible,
 * and the adapter reads the activity view model's isBatch flag to choose between counting ear
 * codes and summing batch amounts. A one-time layout listener shrinks the whole content to 90% of
 * the root width and centers it.
 */
package com.evbelio.ynnxapp.view.insurance;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.UserBean;
import com.evbelio.ynnxapp.bean.model.Db_EarCode;
import com.evbelio.ynnxapp.databinding.FragmentShownBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.nineoldandroids.view.ViewHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShownFragment extends BaseFragment {

    /**
     * Header holding the bid summary; it is added once as the adapter header, so data rows start
     * at layout position 1.
     */
    View headView;
    private FragmentShownBinding binding;
    private BaseQuickAdapter adapter;
    /**
     * Rows backing the adapter; each holds one person and a single ear code, and update rebuilds
     * it in place.
     */
    private List<UserBean> list = new ArrayList<>();
    private TextView tvBidName;
    private TextView tvBidType;
    private TextView tvArea;
    private TextView tvUnitAmount;
    private TextView tvRate;
    private TextView tvUnitNetAmount;
    private TextView tvAllAmount;
    private TextView tvHouseholdNumber;
    private TextView tvAllNetAmount;

    /**
     * Height of the list at its first measured layout; 0 means it has not been measured yet.
     */
    int recylerviewHeight = 0;
    /**
     * Unscaled height given to root1 so that, after scaling, it fills the list's measured height.
     */
    int layoutHeight = 0;
    /**
     * Root width times 0.9 divided by list width; it stays 0 until the first layout with a
     * measured width.
     */
    float scale = 0;

    private AnimalInsuranceViewModel viewModel;
    private InsuranceViewModel insuranceViewModel;
    public static ShownFragment newInstance() {
        return new ShownFragment();
    }

    private ShownViewModel mViewModel;

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Activity scope, so the users list and the isBatch flag are shared with other fragments
        // of the same activity.
        viewModel = new ViewModelProvider(requireActivity()).get(AnimalInsuranceViewModel.class);
        // Needs a parent fragment; its view model holds the person being edited, which overrides
        // or extends the rows and fills the header.
        this.insuranceViewModel = new ViewModelProvider(requireParentFragment()).get(InsuranceViewModel.class);
        binding = FragmentShownBinding.bind(view);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_qdshown, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, UserBean userBean) {
                // A single space keeps the cell from collapsing when there is no ear code or it
                // has no number.
                String earNo = " ";
                if (!userBean.getEarCodeList().isEmpty()) {
                    // Batch mode shows the first entry's batch number instead of its ear code.
                    if (viewModel.isBatch)
                        earNo = userBean.getEarCodeList().get(0).getBatchNo();
                    else
                        earNo = userBean.getEarCodeList().get(0).getEarCode();
                }
                String unitAmount = "0";
                if (!TextUtils.isEmpty(userBean.getUser().getUnitAmount())) {
                    unitAmount = userBean.getUser().getUnitAmount();
                }

                int count = 0;
                // In batch mode the amount column becomes head count times unit amount, e.g.
                // amounts 3 and 2 with unit "12.5" give 5 × 12.5 = "62.50", truncated to two
                // decimals; otherwise it shows the unit amount as is.
                if (viewModel.isBatch) {
                    count =0 ;
                    for (Db_EarCode db_earCode : userBean.earCodeList) {
                        count += db_earCode.getAmount();
                    }
                    if (!TextUtils.isEmpty(unitAmount)) {
                        try {
                            unitAmount = new BigDecimal(count).multiply(new BigDecimal(unitAmount)).setScale(2, RoundingMode.DOWN).toPlainString();
                        } catch (NumberFormatException e) {
                            unitAmount = "";
                        }
                    } else {
                        unitAmount = "";
                    }
                }

                // Layout position counts the header, so the first data row shows 1.
                baseViewHolder.setText(R.id.tv1, baseViewHolder.getLayoutPosition()+"")
                        .setText(R.id.tvName, !TextUtils.isEmpty(userBean.getUser().getName()) ? userBean.getUser().getName() : " ")
                        .setText(R.id.tvCarNo, !TextUtils.isEmpty(userBean.getUser().getCardNo()) ? userBean.getUser().getCardNo() : " ")
                        .setText(R.id.tvNumber, viewModel.isBatch ? count + "" : userBean.earCodeList.size() + "")
                        .setText(R.id.tvSumAmount, unitAmount)
                        .setText(R.id.tvEarNumber, TextUtils.isEmpty(earNo) ? " " : earNo);
                // Only the first signature image is shown.
                if (!userBean.getSignImages().isEmpty()) {
                    Glide.with(requireContext()).load(userBean.getSignImages().get(0).getUrl()).into((ImageView) baseViewHolder.getView(R.id.ivSign));
                } else {
                    ((ImageView) baseViewHolder.getView(R.id.ivSign)).setBackgroundResource(0);
                    Glide.with(requireContext()).clear((ImageView) baseViewHolder.getView(R.id.ivSign));
                }
                // With the header at position 0, the last of n rows sits at position n, so only
                // that row shows the bottom line.
                baseViewHolder.setVisible(R.id.line,baseViewHolder.getLayoutPosition() == list.size() ? true : false);
            }
        };
        binding.recyclerView.setAdapter(adapter);
        headView = View.inflate(requireContext(), R.layout.item_qdshowntitle, null);
        tvBidName = headView.findViewById(R.id.tvBidName);
        tvBidType = headView.findViewById(R.id.tvBidType);
        tvArea = headView.findViewById(R.id.tvArea);
        tvUnitAmount = headView.findViewById(R.id.tvUnitAmount);
        tvRate = headView.findViewById(R.id.tvRate);
        tvUnitNetAmount = headView.findViewById(R.id.tvUnitNetAmount);
        tvAllAmount = headView.findViewById(R.id.tvAllAmount);
        tvAllNetAmount = headView.findViewById(R.id.tvAllNetAmount);
        tvHouseholdNumber = headView.findViewById(R.id.tvHouseholdNumber);

        adapter.addHeaderView(headView);
        // Consumes every touch that reaches the root, so it does not pass on to parent views.
        binding.root.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        // Sizing needs measured widths, so it waits for a layout pass instead of running here in
        // initView.
        binding.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (recylerviewHeight != 0 && recylerviewHeight == binding.recyclerView.getHeight()) {// 避免循环回调这个方法
                    // 有此高度和上一次的一样就不需要在更新了
                } else {
                    if (recylerviewHeight == 0) {// 第一次操作 获取缩小的倍数
                        if (binding.recyclerView.getWidth() == 0) {
                            return;
                        }
                        // E.g. a list as wide as the root gives 0.9, so the shrunk list takes 90%
                        // of the root width.
                        scale = binding.root.getWidth() * 0.9F / binding.recyclerView.getWidth();
                        recylerviewHeight = binding.recyclerView.getHeight();
                        // Unscaled height that fills the list's original height once shrunk; e.g.
                        // 1800 / 0.9 = 2000.
                        layoutHeight = (int) (binding.recyclerView.getHeight() / scale);
                    }
                    // 修改头部布局高度，免得出现大片空白
                    FrameLayout.LayoutParams headParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, layoutHeight);
                    binding.root1.setLayoutParams(headParams);
                    // 总体将布局缩小90%
                    ViewHelper.setPivotX(binding.root1, 0);
                    ViewHelper.setPivotY(binding.root1, 0);
                    if (!Float.isNaN(scale)) {// 由于viewpager会有isfirstIn的情况，此时binding.recyclerView==0,scale==NaN
                        ViewHelper.setScaleX(binding.root1, scale);
                        ViewHelper.setScaleY(binding.root1, scale);
                    }
                    // With the pivot at the top left, this shift leaves equal 5% margins on both
                    // sides of the 90% wide content.
                    ViewHelper.setTranslationX(binding.root1, (int) (binding.root.getWidth() * 0.05F)); // 水平移动5%宽度
                    // Runs once: the listener is removed on its first call with a measured width, so
                    // later size changes keep the first scale.
                    binding.recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });
    }
    @Override
    protected void initData() {
        super.initData();
        // Fills the rows from whatever users the shared view model holds at this point.
        update(viewModel.users.getValue());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Rebuilds on each return to the page so edits made on other pages appear; viewModel is
        // null until initView has run.
        if(isVisibleToUser){
            if(viewModel != null)
                update(viewModel.users.getValue());
        }
    }

    private void update(List<UserBean> mtUsers) {
        // 全部承保（默认）：将所有承保人的详细亩数/只数数据进行展示，不合并；
        if (adapter != null && mtUsers != null) {
            // Clearing and notifying first keeps the adapter in step while the list is rebuilt.
            list.clear();
            adapter.notifyDataSetChanged();
            // Keys are card type plus card number, so several rows for one person count as one
            // household.
            Map<String, String> userName = new HashMap<>();
            if (mtUsers != null) {
                for (UserBean dbUser : mtUsers) {
                    // A saved person who matches the one being edited is replaced by the edited
                    // copy, so its latest ear codes and signature show.
                    if (insuranceViewModel.user != null && dbUser.user.getId() != 0 && dbUser.user.getId().equals(insuranceViewModel.user.user.getId())) {
                        dbUser = insuranceViewModel.user;
                    }
                    userName.put(dbUser.getUser().getCardType() + "-" + dbUser.getUser().getCardNo(), "");
                    // A person with no ear codes adds no row but still counts as a household.
                    for (Db_EarCode db_earCode : dbUser.getEarCodeList()) {
                        UserBean userBean1 = new UserBean();
                        userBean1.setUser(dbUser.getUser());
                        List<Db_EarCode> db_earCodes = new ArrayList<>();
                        db_earCodes.add(db_earCode);
                        userBean1.setEarCodeList(db_earCodes);
                        userBean1.setSignImages(dbUser.getSignImages());
                        list.add(userBean1);
                    }
                }
            }

            // A person being edited without an id is not matched in the loop above, so its rows
            // are appended after the others.
            if (insuranceViewModel.user != null) {
                if (insuranceViewModel.user.user.getId() == null || insuranceViewModel.user.user.getId() == 0) {
                    UserBean db_user = insuranceViewModel.user;
                    userName.put(db_user.getUser().getCardType() + "-" + db_user.getUser().getCardNo(), "");
                    for (Db_EarCode db_earCode : db_user.getEarCodeList()) {
                        UserBean userBean1 = new UserBean();
                        userBean1.setUser(db_user.getUser());
                        List<Db_EarCode> db_earCodes = new ArrayList<>();
                        db_earCodes.add(db_earCode);
                        userBean1.setEarCodeList(db_earCodes);
                        userBean1.setSignImages(db_user.getSignImages());
                        list.add(userBean1);
                    }
                }
            }

            adapter.notifyDataSetChanged();
            // head
            if (insuranceViewModel.user != null) {
                // The header describes only the person being edited; without one, all of it except
                // the household count keeps its previous text.
                tvBidName.setText(insuranceViewModel.user.user.getBidDetailName());
                if (viewModel.getProduct() != null) {
                    tvBidType.setText(viewModel.getProduct().getProductName());
                }
                tvArea.setText(insuranceViewModel.user.user.getAreaName().replace(",", ""));
                tvUnitAmount.setText(insuranceViewModel.user.user.getUnitAmount() + "元");
                tvRate.setText(insuranceViewModel.user.user.getRate() + "%");
                try {
                    // Net premium per unit is the rate as a percent times the unit amount, e.g.
                    // rate "5" and unit "200" give 0.05 × 200 = "10.00".
                    if (!TextUtils.isEmpty(insuranceViewModel.user.user.getRate()) && !TextUtils.isEmpty(insuranceViewModel.user.user.getUnitAmount())) {
                        BigDecimal multiply = new BigDecimal(insuranceViewModel.user.user.getRate()).multiply(new BigDecimal("0.01")).multiply(new BigDecimal(insuranceViewModel.user.user.getUnitAmount()));
                        tvUnitNetAmount.setText(multiply.setScale(2, RoundingMode.DOWN).toPlainString() + "元");

                        BigDecimal sumAmount = new BigDecimal("0");
                        BigDecimal alluPremiumBigDecimal = new BigDecimal("0");
                        // Batch totals multiply by the summed head counts of all rows; otherwise
                        // they multiply by the number of rows, one per ear code.
                        if (viewModel.isBatch) {
                            int count = 0;
                            for (UserBean db_user : list) {
                                for (Db_EarCode db_earCode : db_user.earCodeList) {
                                    count += db_earCode.getAmount();
                                }
                            }
                            sumAmount = new BigDecimal(insuranceViewModel.user.user.getUnitAmount()).multiply(new BigDecimal(count));
                            alluPremiumBigDecimal = multiply.multiply(new BigDecimal(count));
                        } else {
                            int size = list.size();
                            sumAmount = new BigDecimal(insuranceViewModel.user.user.getUnitAmount()).multiply(new BigDecimal(size));
                            alluPremiumBigDecimal = multiply.multiply(new BigDecimal(size));
                        }
                        // The total amount is shown unrounded, unlike the net premium total below
                        // it.
                        tvAllAmount.setText(sumAmount.toPlainString() + "元");
                        tvAllNetAmount.setText(alluPremiumBigDecimal.setScale(2, RoundingMode.DOWN).toPlainString() + "元");
                    }
                } catch (Exception e) {

                }
            }
            // Household count, e.g. two rows for one card and one row for another give 2.
            tvHouseholdNumber.setText(userName.size() + "");
            binding.root.postInvalidate();
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_shown;
    }

}
