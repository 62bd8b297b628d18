/*
 * Shows a paged list of marking records that can be filtered by a date range. The activity owns
 * the views and the date picker, while MarkListViewModel owns both the record list and the request
 * state. The adapter reads the view model's list object directly. Each query result reaches the
 * screen through the integer status LiveData: its observer closes the matching refresh or
 * load-more animation and then redraws the whole list. initView must run before initData, because
 * initData uses the view model and adapter that initView creates.
 */
package com.evbelio.ynnxapp.view.marklist;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.RequestQd;
import com.evbelio.ynnxapp.databinding.AtyMarklistBinding;
import com.evbelio.ynnxapp.mvp.BaseActivity;
import com.evbelio.ynnxapp.widget.ChangeDatePopwindow;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class MarkListActivity extends BaseActivity {
    private AtyMarklistBinding binding;
    private BaseQuickAdapter adapter;
    private MarkListViewModel vm;
    /**
     * Dates hold only the day part, and an empty string means that bound is left off the query;
     * the picker, pull-to-refresh, load-more and the empty-view retry all reuse these values.
     */
    private String startDate = "", endDate = "";
    private ChangeDatePopwindow mChangeDatePopwindow;

    @Override
    public void getLayoutId() {
        binding = DataBindingUtil.setContentView(this, R.layout.aty_marklist);
    }

    @Override
    public void initView() {
        vm = new ViewModelProvider(this).get(MarkListViewModel.class);
        binding.title.tvTitle.setText("打标记录");

        // The popup is assigned a few statements below, and the null check keeps a click from
        // reaching it before that assignment.
        binding.commonChooseViewTime.setOnClickListener(v -> {
            if (mChangeDatePopwindow != null) {
                mChangeDatePopwindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0);
            }
        });
        mChangeDatePopwindow = new ChangeDatePopwindow(this);
        // A picked range replaces both dates, updates the label and reloads from the first page.
        mChangeDatePopwindow.setBirthdayListener((startTime, endTime) -> {
            try {
                // Only the text before the first space is kept, for the label and for the
                // queries (the view model adds the times of day).
                startDate = startTime.split(" ")[0];
                endDate = endTime.split(" ")[0];
                binding.commonChooseViewTime.setContent(startDate + "至" + endDate);
                vm.query(true, startDate, endDate);
            } catch (Exception e) {
            }
        });

        // The adapter is built on vm.list itself, so the view model's clear and addAll calls
        // change what is shown; they only appear on screen after notifyDataSetChanged in the
        // status observer. The status cell is always set to an empty text.
        adapter = new BaseQuickAdapter<RequestQd.EarTag, BaseViewHolder>(R.layout.item_mark, vm.list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, RequestQd.EarTag item) {
                holder.setText(R.id.tvEar, "" + item.num)
                        .setText(R.id.tvName, item.markName)
                        .setText(R.id.tvAddress, item.bidAdress)
                        .setText(R.id.tvMarkDate, item.markDate)
                        .setText(R.id.tvStatus, "");
            }
        };

        // Tapping the empty view retries a full reload with the current range.
        View view = View.inflate(this, R.layout.content_nodatarefresh, null);
        adapter.setEmptyView(view);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vm.query(true, startDate, endDate);
            }
        });
        // With auto load-more off, the next page is requested only when the user pulls up.
        binding.refreshLayout.setEnableAutoLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                vm.query(false, startDate, endDate);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                vm.query(true, startDate, endDate);
            }
        });
    }

    @Override
    public void initData() {
        // The first load passes empty dates, so the request carries no date bounds.
        vm.query(true, "", "");

        // Status codes: 1 means refresh succeeded, 2 means load-more succeeded, 3 means load-more
        // returned no records, 4 means refresh failed and 5 means load-more failed.
        vm.status.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 1) {
                    binding.refreshLayout.finishRefresh(true);
                } else if (integer == 2) {
                    binding.refreshLayout.finishLoadMore(true);
                } else if (integer == 3) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else if (integer == 4) {
                    binding.refreshLayout.finishRefresh(false);
                } else if (integer == 5) {
                    binding.refreshLayout.finishLoadMore(false);
                }
                // The list is redrawn for every status, including failures, because a refresh
                // empties the list as soon as it is requested.
                adapter.notifyDataSetChanged();
            }
        });

        binding.title.llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
