/*
 * Lists weather disaster warnings page by page, filtered by area, disaster type and a date range,
 * with pull-to-refresh and load-more. The filters are held in fields. Each spinner pick, date
 * choice, refresh or load-more first resets or advances the page and then calls
 * mPresenter.getWeatherWarning with the current filters. Results come back through
 * getWeatherSuccess, which replaces the list for page 1 and appends for later pages, or through
 * getDataFail. The type spinner is filled only after the presenter delivers the disaster types to
 * loadingWeatherDisasterSuccess.
 */
package com.evbelio.ynnxapp.view.disasterinfo;

import android.annotation.SuppressLint;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.adapter.SpinnerListAdapter;
import com.evbelio.ynnxapp.bean.RequestDisaster;
import com.evbelio.ynnxapp.bean.ResponseWeatherWarn;
import com.evbelio.ynnxapp.mvp.MVPBaseActivity;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.widget.ChangeDatePopwindow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

public class DisasterInfoActivity extends MVPBaseActivity<DisasterInfoContract.View, DisasterInfoPresenter> implements DisasterInfoContract.View, OnRefreshLoadMoreListener, View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.spinner_qy)
    AppCompatSpinner spinnerQy;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.spinner_type)
    AppCompatSpinner spinnerType;

    private BaseQuickAdapter adapter;
    /**
     * The adapter is built on this list, so results are cleared and added in place and then the
     * adapter is notified.
     */
    private List<ResponseWeatherWarn.RecordsBean> disasters = new ArrayList<>();
    /**
     * The page number the presenter last returned. Load-more asks for the page after it, so a
     * failed load-more never skips a page.
     */
    private int currentPage = 1;
    /**
     * The page number sent with the next request: 1 after any change of filter, otherwise
     * currentPage + 1.
     */
    private int page = 1;
    private String mArea;
    private String startdate;
    private String enddate;
    private String zhType;
    private List<String> mDisaType = new ArrayList<>();
    /**
     * Choices for the area spinner. mArea takes the selected text as it is, starting with the
     * first entry when the spinner reports its initial selection.
     */
    private List<String> mCityName = Arrays.asList("云南", "昆明市", "曲靖市", "玉溪市", "昭通市", "丽江市", "普洱市", "保山市", "临沧市", "楚雄州", "红河州", "迪庆州", "文山州", "西双版纳州", "大理州", "德宏州", "怒江州");
    /**
     * Spinner calls onItemSelected once by itself after an adapter is set. These flags swallow
     * that first call so only a user's choice sends a new request.
     */
    private boolean isTypeInit = true;
    private boolean isCityInit = true;
    private ChangeDatePopwindow mChangeDatePopwindow;

    @Override
    public int getLayoutId() {
        return R.layout.aty_disasterinfo;
    }

    @OnClick(R.id.ll_back)
    public void onClickBack() {
        finish();
    }

    public void initView() {
        tv_title.setText("灾害预警");
        // Asks for the disaster type list; the result arrives in loadingWeatherDisasterSuccess,
        // which fills spinnerType.
        mPresenter.getWeatherDisaster();
        tvRight.setBackground(getDrawable(R.drawable.ic_more));
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setEnableRefresh(true);//启用刷新功能
        refreshLayout.setEnableLoadMore(true);//启用加载更多
        refreshLayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        SpinnerListAdapter spinnerListAdapter = new SpinnerListAdapter(mCityName, this);
        spinnerQy.setAdapter(spinnerListAdapter);

        spinnerQy.setOnItemSelectedListener(new AppCompatSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // mArea is recorded even on the automatic first call, so later requests carry the
                // initially selected area.
                mArea = parent.getItemAtPosition(position).toString();
                if (isCityInit) {
                    isCityInit = false;
                } else {
                    // A new area starts again from page 1, and the old "no more data" footer
                    // state, which belonged to the previous filter, is cleared.
                    page = 1;
                    refreshLayout.resetNoMoreData();
                    mPresenter.getWeatherWarning(mArea, page, startdate, enddate, zhType);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });//下拉框

        tvDate.setText("时间");//选择日期
        tvDate.setOnClickListener(this);
        // onClick switches on this tag, so the tag must match the "date" case there.
        tvDate.setTag("date");
    }

    public void initData() {
        // Starts the refresh indicator, which leads to onRefresh and its page-1 request.
        refreshLayout.autoRefresh();
        adapter = new BaseQuickAdapter<ResponseWeatherWarn.RecordsBean, BaseViewHolder>(R.layout.item_disasterinfo, disasters) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, ResponseWeatherWarn.RecordsBean item) {
                // Binds the warning's type, time, place and content; type and time each fill two
                // views.
                helper.setText(R.id.tv_area, item.getWarmType())
                        .setText(R.id.tv_moreTown, item.getWarmTime())
                        .setText(R.id.tv_value2, item.getWarmType())
                        .setText(R.id.tv_value3, item.getWarmTime())
                        .setText(R.id.tv_value5, item.getWarmPlace())
                        .setText(R.id.tv_value6, item.getContent());
            }
        };


        recyclerView.setAdapter(adapter);

        View view = View.inflate(this, R.layout.content_nodata, null);
        adapter.setEmptyView(view);
        // Creates the date popup and attaches the callback that applies a chosen range.
        initDataPicker();

    }

    @Override
    public void getDataFail(String msg) {
        // Closes both indicators whichever gesture started the request. Passing false marks the
        // load-more as failed, and currentPage stays the same.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore(false);
        ToastUtils.show(msg);
    }

    @Override
    public void getWeatherSuccess(List<ResponseWeatherWarn.RecordsBean> list, int current) {
        // Worked example: a page-1 result clears the old rows and then adds the new ones. A page-3
        // result with no rows sets the "no more data" footer and leaves the rows as they are.
        currentPage = current;
        // An empty first page does not set "no more data"; the empty view appears instead.
        if (currentPage == 1) {
            disasters.clear();
        } else {
            if (list.isEmpty()) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        disasters.addAll(list);
        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    @SuppressLint("NewApi")
    public void loadingWeatherDisasterSuccess(List<RequestDisaster.WarmTypeBean> warmTypeBeans) {
        // A null list returns after this clear, leaving the spinner's old adapter and listener in
        // place.
        mDisaType.clear();
        if (warmTypeBeans != null) {
            // The first entry stands for "any type"; picking it turns zhType into an empty string
            // below.
            mDisaType.add("灾害类型");
            // Iterable.forEach needs a newer API level, which the @SuppressLint on this method
            // silences for lint.
            warmTypeBeans.forEach(warmTypeBean -> {
                String disaType = warmTypeBean.getLabel();
                mDisaType.add(disaType);
            });
            SpinnerListAdapter spinnerListAdapter = new SpinnerListAdapter(mDisaType, this);
            spinnerType.setAdapter(spinnerListAdapter);
        } else {
            return;
        }

        spinnerType.setOnItemSelectedListener(new AppCompatSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (isTypeInit) {
                    isTypeInit = false;
                } else {
                    // zhType is only set from a user's pick, so it stays null until the user
                    // chooses a type.
                    zhType = parent.getItemAtPosition(position).toString();
                    if (zhType.equals("灾害类型")) {
                        zhType = "";
                    }
                    page = 1;
                    refreshLayout.resetNoMoreData();
                    mPresenter.getWeatherWarning(mArea, page, startdate, enddate, zhType);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Worked example: with currentPage 2 the request is for page 3.
        page = currentPage;
        page++;
        mPresenter.getWeatherWarning(mArea, page, startdate, enddate, zhType);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh clears the date range and its label but keeps the chosen area and type.
        page = 1;
        startdate = "";
        enddate = "";
        tvDate.setText("时间");
        mPresenter.getWeatherWarning(mArea, page, startdate, enddate, zhType);
    }

    private void initDataPicker() {
        mChangeDatePopwindow = new ChangeDatePopwindow(this);
        mChangeDatePopwindow.setBirthdayListener((startTime, endTime) -> {
            // resetSearch sets page 1, clears "no more data" and empties the dates; the chosen
            // range is then stored, so the request uses the new dates from the first page.
            resetSearch();
            startdate = startTime;
            enddate = endTime;
            // The label reads as the start date, then 至, then the end date.
            tvDate.setText(startdate + "至" + enddate);

            mPresenter.getWeatherWarning(mArea, page, startdate, enddate, zhType);
        });

    }

    private void resetSearch() {
        refreshLayout.resetNoMoreData();
        page = 1;
        startdate = "";
        enddate = "";
    }

    @Override
    public void onClick(View view) {
        // Appending "" turns a null tag into "null", because a switch on a null String would
        // throw.
        switch (view.getTag() + "") {

            case "date":
                Calendar calendar = Calendar.getInstance();
                String year = String.valueOf(calendar.get(Calendar.YEAR));
                // Calendar.MONTH counts from zero, so +1 gives 1–12; for example March reads 2 and
                // becomes "3".
                String month = String.valueOf(calendar.get((Calendar.MONTH))+1);
                String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                mChangeDatePopwindow.setDate(year, month, day);
                mChangeDatePopwindow.showAtLocation(tvDate, Gravity.BOTTOM, 0, 0);
                break;

        }
    }
}
