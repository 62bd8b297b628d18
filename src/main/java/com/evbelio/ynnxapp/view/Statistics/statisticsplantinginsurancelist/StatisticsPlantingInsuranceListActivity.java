/*
 * Shows planting-insurance statistics rows for a chosen area and product, with totals for
 * households and acreage. initView loads products of type "13" from the local database and moves
 * the first "8FM" product to the front. It also wires the product popup, the list adapter and the
 * tap handlers, while initData asks the presenter for the area tree. Once getAreaSuccess builds
 * the picker, choosing an area sets id and requests rows, and getDataSuccess fills the shared
 * mList and recomputes the totals. The presenter reads currentProductCode back through
 * getProductCode, so each query uses whatever product is selected when it runs.
 */
package com.evbelio.ynnxapp.view.Statistics.statisticsplantinginsurancelist;

import android.os.Bundle;
import android.util.Log;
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
import com.evbelio.ynnxapp.view.Statistics.staticsplantinginsurancevillage.StaticsPlantingInsuranceVillageActivity;
import com.evbelio.ynnxapp.widget.ChoosePop;
import com.evbelio.ynnxapp.widget.CommonChooseIconView;
import com.evbelio.ynnxapp.widget.MyTestView;
import com.evbelio.ynnxapp.widget.OptionsPickerView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StatisticsPlantingInsuranceListActivity extends MVPBaseActivity<StatisticsPlantingInsuranceListContract.View, StatisticsPlantingInsuranceListPresenter> implements StatisticsPlantingInsuranceListContract.View {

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
     * Stays null until getAreaSuccess builds it from a non-empty area list; the area click checks
     * for null and starts another load instead of showing it.
     */
    private OptionsPickerView pvOptions;
    private ChoosePop pop_bid;
    private LoadingDialog loadingDialog;
    private BaseQuickAdapter adapter;
    /**
     * Area id of the current selection; empty means no area has been chosen, and both the product
     * popup and the empty-view tap check for that before querying.
     */
    private String id = "";
    /**
     * The adapter is built on this same list, so rows change by mutating it and calling
     * notifyDataSetChanged rather than by assigning a new list.
     */
    private List<StatisticsBean> mList = new ArrayList<>();
    /**
     * Set together with the product chooser's text; the presenter reads it via getProductCode and
     * refuses to query while it is empty.
     */
    private String currentProductCode = "";
    /**
     * Shares positions with productsNameList, so an index picked in the popup maps straight to its
     * product.
     */
    private List<Db_Product> products = new ArrayList<>();
    private List<String> productsNameList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.aty_statisticsplantinginsurancelist;
    }

    @Override
    public void initView() {
        tvTitle.setText("种植险承保清单统计");
        loadingDialog = new LoadingDialog(this, "正在查询中");


        commonChooseViewArea.setImageView(R.drawable.img_location);
        commonChooseViewBid.setImageView(R.drawable.img_bid);

        products = DataBaseUtils.getProducts("13");


        // Only the first match is kept because the inner check runs only while temp is still -1.
        // Example: codes A, 8FM, 8FM give temp 1, then positions 0 and 1 are swapped.
        int temp = -1;  //temp代表 8FM出现的位置
        for (int i = 0; i < products.size(); i++) {
            if (temp==-1)
            if (products.get(i).getProductCode().equals("8FM")) {
                temp = i;
            }
            productsNameList.add(products.get(i).getProductName());
        }

        // Both lists get the same swap so their indices stay aligned. When no product has code
        // 8FM, temp stays -1, Collections.swap throws IndexOutOfBoundsException, and the catch
        // leaves the loaded order as it was.
        if (temp != 0) {
            try {
                Collections.swap(productsNameList, 0, temp);
                Collections.swap(products, 0, temp);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Preselects the first entry, so a product is already selected whenever any exist.
        if (productsNameList != null && !productsNameList.isEmpty()) {
            commonChooseViewBid.setContent(productsNameList.get(0));
            currentProductCode = products.get(0).getProductCode();
        }

        pop_bid = new ChoosePop(this, productsNameList, new ChoosePop.Onclick() {
            @Override
            public void onclickPosition(int pos, String name) {
                commonChooseViewBid.setContent(name);
                // pos indexes the list the popup shows, so products.get(pos) is the product whose
                // name was picked; with an area already chosen, changing product re-queries at
                // once.
                currentProductCode = products.get(pos).getProductCode();
                if (!id.equals("")) mPresenter.getData(id);
                else ToastUtils.show("请选择查询区域");
            }
        });

        adapter = new BaseQuickAdapter<StatisticsBean, BaseViewHolder>(R.layout.item_statics, mList) {
            @Override
            protected void convert(@NonNull BaseViewHolder baseViewHolder, StatisticsBean item) {
                // Null fields fall back to an empty name, "0户" or "0亩", so a partial row still
                // renders.
                baseViewHolder.setVisible(R.id.img_details, true)
                        .setText(R.id.tv_area, item.getAreaName() != null ? item.getAreaName() : "")
                        .setText(R.id.tv_userNumber, item.getHouseholderNum() != null ? item.getHouseholderNum() + "户" : "0户")
                        .setText(R.id.tv_insuranceNumber, item.getBlockMeas() != null ? item.getBlockMeas() + "亩" : "0亩");
            }
        };

        View emptyView = View.inflate(this, R.layout.content_nodatarefresh, null);
        adapter.setEmptyView(emptyView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // Tapping the empty view repeats the query for the current area.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!id.equals("")) mPresenter.getData(id);
                else ToastUtils.show("请先选择查询区域");
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Passes the current area, the tapped row's area and the product to the village
                // screen; the product name comes from the chooser text, which is set alongside
                // currentProductCode.
                Bundle data = new Bundle();
                data.putString("villageId", id);
                data.putString("areaId", mList.get(i).getAreaId());
                data.putString("productCode", currentProductCode);
                data.putString("productName", commonChooseViewBid.getText());
                startActivity(StaticsPlantingInsuranceVillageActivity.class, data);
            }
        });
    }

    @Override
    public void initData() {
        // Loading areas here lets the picker exist before the first tap on the area chooser.
        mPresenter.getArea();
    }


    @OnClick({R.id.ll_back, R.id.commonChooseView_area, R.id.commonChooseView_bid})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.commonChooseView_area:
                Utils.hideInput(this);
                if (pvOptions != null) pvOptions.show();
                else {
                    ToastUtils.show("地区数据正在获取，请稍后");
                    mPresenter.getArea();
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
    public void getAreaSuccess(List<ResponseAreaInfo> list) {
        // An empty list returns early and leaves pvOptions null.
        if (list.isEmpty()) return;
        pvOptions = Utils.initAreaViewToTown(StatisticsPlantingInsuranceListActivity.this, list, new MyTestView.AreaNameListener() {
            @Override
            public void onInitAreaNameCallback(String s, String s1) {

            }

            @Override
            public void onChoiceAreaNameCallback(String s, String s1) {
                commonChooseViewArea.setContent(s);
                // s1 is a comma-separated index path. Level 0 takes the root list.get(0), and each
                // deeper level follows getChildren by the parsed index. The loop overwrites id, so
                // the deepest level wins. Example: "0,2,1" ends with id =
                // list[0].children[2].children[1].id.
                try {
                    String[] area = s1.split(",");
                    for (int i = 0; i < area.length; i++) {
                        switch (i) {
                            case 0:
                                id = list.get(0).getId();
                                break;
                            case 1 :
                                id = list.get(0).getChildren().get(Integer.valueOf(area[1])).getId();
                                break;
                            case 2 :
                                id = list.get(0).getChildren().get(Integer.valueOf(area[1])).getChildren().get(Integer.valueOf(area[2])).getId();
                                break;
                            case 3 :
                                id = list.get(0).getChildren().get(Integer.valueOf(area[1])).getChildren().get(Integer.valueOf(area[2])).getChildren().get(Integer.valueOf(area[3])).getId();
                                break;
                        }
                    }
                } catch (Exception e) {
                    ToastUtils.show("地区id出错");
                }
                Log.e("选择的区域 - ", s);
                // Clearing before the request keeps the previous area's rows from showing while
                // the new query loads.
                mList.clear();
                adapter.notifyDataSetChanged();
                mPresenter.getData(id);
            }
        });
        if (pvOptions != null) pvOptions.show();
    }

    @Override
    public void getDataFail(String err) {
        ToastUtils.show(err);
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
        // Even with no rows, the list is cleared and both totals are reset to 0 below.
        if (list.isEmpty()) ToastUtils.show("未查询到数据");

        mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();

        // BigDecimal keeps decimal areas exact. Example: rows ("12", "3.5") and ("8", "1.25") give
        // 20 and 4.75. A null or non-numeric household count skips only that count, and its area is
        // still added. If only the area value is bad, its household count is still added.
        BigDecimal count1 = new BigDecimal("0");
        BigDecimal count2 = new BigDecimal("0");

        for (StatisticsBean bean : list) {
            try {
                count1 = count1.add(new BigDecimal(bean.getHouseholderNum()));
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                count2 = count2.add(new BigDecimal(bean.getBlockMeas()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // toPlainString avoids exponent notation such as 1E+3 for large or scaled sums.
        tvTotleHousehold.setText(count1.toPlainString());
        tvTotleSum.setText(count2.toPlainString());
    }
}
