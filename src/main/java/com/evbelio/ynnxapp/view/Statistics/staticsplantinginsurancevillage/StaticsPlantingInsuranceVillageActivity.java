/*
 * Shows a village-level planting-insurance underwriting list. The user picks a sub-area and an
 * insured product (标的), and each row's householder count and acreage are summed into totals.
 * initView loads the products from the local database and builds the product popup. initData reads
 * the area, village and product extras and asks the presenter for the areas whose parent is the
 * village. getAreaSuccess picks an area, runs the first query and builds the area popup. Every
 * later query goes through mPresenter.getData(id) and ends in getDataSuccess or getDataFail, and
 * each query reads the shared selection held in id and currentProductCode.
 */
package com.evbelio.ynnxapp.view.Statistics.staticsplantinginsurancevillage;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ResponseAreaInfo;
import com.evbelio.ynnxapp.bean.StatisticsBean;
import com.evbelio.ynnxapp.bean.model.Db_Product;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.DataBaseUtils;
import com.evbelio.ynnxapp.util.LoadingDialog;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonChooseIconView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StaticsPlantingInsuranceVillageActivity extends MVPBaseActivity<StaticsPlantingInsuranceVillageContract.View, StaticsPlantingInsuranceVillagePresenter> implements StaticsPlantingInsuranceVillageContract.View {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.commonChooseView_area)
    CommonChooseIconView commonChooseViewArea;
    @BindView(R.id.commonChooseView_bid)
    CommonChooseIconView commonChooseViewBid;
    @BindView(R.id.tv_totleHousehold)
    TextView tvTotleHousehold;
    @BindView(R.id.tv_totleSum)
    TextView tvTotleSum;

    /**
     * The adapter keeps a reference to list, so getDataSuccess must change that list in place
     * instead of assigning a new one.
     */
    private BaseQuickAdapter adapter;
    private ChoosePop choosePop;
    /**
     * Empty means no area is chosen yet, and queries are held back with a toast until
     * getAreaSuccess or the area popup sets it.
     */
    private String id = "";//当前的区域id
    private List<StatisticsBean> list = new ArrayList<>();
    private String currentProductCode = "";//标的id
    /**
     * A position picked in this popup is used as an index into products, so productsNameList and
     * products must stay in the same order.
     */
    private ChoosePop pop_bid;
    private List<String> productsNameList = new ArrayList<>();
    /**
     * Parallel to productsNameList: the name at position i belongs to products.get(i).
     */
    private List<Db_Product> products = new ArrayList<>();

    private LoadingDialog loadingDialog;


    @Override
    public int getLayoutId() {
        return R.layout.aty_statisticsplantinginsurancevillage;
    }

    @Override
    public void initView() {
        tvTitle.setText("种植险承保清单统计");
        loadingDialog = new LoadingDialog(this, "正在查询中");
        //地区与标的
        commonChooseViewArea.setImageView(R.drawable.img_location);
        commonChooseViewBid.setImageView(R.drawable.img_bid);
        products = DataBaseUtils.getProducts("13");
        //把 8FM 标的移到第一位
        int   index                  =-1;
        // One pass records where 8FM first appears and fills the names in the same order as
        // products.
        for ( int i = 0; i < products.size(); i++) {
            if(index==-1 && products.get(i).getProductCode().equals("8FM")){
                index=i;
            }
            productsNameList.add(products.get(i).getProductName());
        }
        // Both lists are swapped together so they stay parallel. For example, [A, B, 8FM] becomes
        // [8FM, B, A] in each list.
        if(index!=0){
            try {
                Collections.swap(productsNameList,0,index);
                Collections.swap(products,0,index);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The first product, which is 8FM when it was found, becomes the default selection.
        if (productsNameList != null && !productsNameList.isEmpty()) {
            commonChooseViewBid.setContent(productsNameList.get(0));
            currentProductCode = products.get(0).getProductCode();
        }

        pop_bid = new ChoosePop(this, productsNameList, new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int i, String s) {
                commonChooseViewBid.setContent(s);
                currentProductCode = products.get(i).getProductCode();
                // Picking a product before any area is known only stores the code and shows a
                // prompt.
                if (!id.equals("")) {//当前选择的区域
                    mPresenter.getData(id);
                } else {
                    ToastUtils.show("请选择查询区域");
                }

            }
        });

        //列表
        adapter = new BaseQuickAdapter<StatisticsBean, BaseViewHolder>(R.layout.item_staticsvillage, list) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, StatisticsBean bean) {
                // A null name shows as blank, and a null acreage shows as 0 with the 亩 unit.
                helper
                        .setText(R.id.tv_area, bean.getSalesmanName() != null ? bean.getSalesmanName() : "")//地域
                        .setText(R.id.tv_userNumber, bean.getHouseholderName() != null ? bean.getHouseholderName() : "")//户主
                        .setText(R.id.tv_insuranceNumber, bean.getBlockMeas() != null ? bean.getBlockMeas() + "亩" : "0亩")//承保亩数
                ;
            }
        };
        // The empty view appears while the list has no rows, and tapping it repeats the query for
        // the current area.
        final View emptyView = View.inflate(this, R.layout.content_nodatarefresh, null);
        adapter.setEmptyView(emptyView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (!id.equals("")) {
                    mPresenter.getData(id);
                } else {
                    ToastUtils.show("请先选择查询区域");
                }
            }
        });
    }


    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Any extras that are present override the defaults set in initView. areaId chooses which
        // area getAreaSuccess preselects.
        if (bundle != null) {
            id = bundle.getString("areaId", "");
            String villageId = bundle.getString("villageId", "");
            String productCode = bundle.getString("productCode", "");
            String productName = bundle.getString("productName", "");
            // An empty extra keeps the product that initView already selected.
            if (!productName.equals("")) {
                commonChooseViewBid.setContent(productName);
            }
            if (!productCode.equals("")) {
                currentProductCode = productCode;
            }
            mPresenter.getArea(villageId);//根据当前区域，查询其下属区域

        }

    }

    @OnClick({R.id.ll_back, R.id.commonChooseView_area, R.id.commonChooseView_bid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.commonChooseView_area:
                Utils.hideInput(this);
                // choosePop stays null until getAreaSuccess builds it from the presenter's result.
                if (choosePop != null) {
                    choosePop.showPopupWindow();
                } else {
                    ToastUtils.show("正在获取地区,请稍后");
                }
                break;
            case R.id.commonChooseView_bid:
                Utils.hideInput(this);
                pop_bid.showPopupWindow();
                break;

        }
    }

    @Override
    public String getProductCode() {
        return currentProductCode;
    }

    @Override
    public void getAreaSuccess(final List<ResponseAreaInfo> list) {
        // An empty list builds no area popup, so the area chooser keeps showing its waiting toast.
        if (list.isEmpty()) {
            return;
        }
        List<String> name = new ArrayList<>();
        String selectName = "";
        // Names are added in the same order as list, so a popup position maps straight to the
        // matching list entry.
        for (ResponseAreaInfo i : list) {
            name.add(i.getName());
            if (i.getId().equals(id)) {
                selectName = i.getName();
            }
        }
        try {
            // An areaId from the extras stays selected only if it is among the returned areas;
            // otherwise the first area is used. For example, id "9" with returned areas [3, 4]
            // becomes "3".
            if (!selectName.equals("")) {
                commonChooseViewArea.setContent(selectName);
            } else {
                commonChooseViewArea.setContent(name.get(0));
                id = list.get(0).getId();
            }
            mPresenter.getData(id);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The popup is built after the first query, even if that step threw, so the user can still
        // choose an area.
        choosePop = new ChoosePop(this, name, new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int i, String s) {
                id = list.get(i).getId();
                commonChooseViewArea.setContent(s);
                mPresenter.getData(id);
            }
        });
    }

    @Override
    public void getDataFail(String s) {
        ToastUtils.show(s);

    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void getDataSuccess(List<StatisticsBean> list) {
        if (list.isEmpty()) {
            ToastUtils.show("未查询到数据");
        }
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
        // BigDecimal keeps decimal areas exact, e.g. "1.5" + "2.25" gives 3.75. A value that
        // fails to parse is skipped by its catch; the row's other value is still added.
        BigDecimal totleHousehold = new BigDecimal("0");
        BigDecimal totleSum = new BigDecimal("0");
        for (StatisticsBean temp : list) {
            try {
                // Householder counts and acreage are parsed and summed separately.
                totleHousehold = totleHousehold.add(new BigDecimal(temp.getHouseholderNum()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                totleSum = totleSum.add(new BigDecimal(temp.getBlockMeas()));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // toPlainString avoids exponent notation, so a sum that BigDecimal holds as 1E+3 is shown
        // as 1000.
        tvTotleHousehold.setText(totleHousehold.toPlainString());
        tvTotleSum.setText(totleSum.toPlainString());
    }
}
