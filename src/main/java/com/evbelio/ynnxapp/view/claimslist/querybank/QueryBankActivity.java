/*
 * Bank picker built on QueryBankBaseActivity. initData asks the presenter for all banks,
 * getBankSuccess passes them to setItems, where they are filtered by bank name, and a tap posts
 * the chosen bank on the event bus for the payee form.
 */
package com.evbelio.ynnxapp.view.claimslist.querybank;

import com.evbelio.ynnxapp.bean.ResponseBank;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Bank picker for the payee form. The tapped bank is posted as "chooseBankSuccess" and the screen
 * closes.
 */
public class QueryBankActivity extends QueryBankBaseActivity<QueryBankContract.View, QueryBankPresenter, ResponseBank> implements QueryBankContract.View {

    @Override
    public void initView() {
        tvTitle.setText("选择银行");
        edQuery.setHint("请输入银行名称");
        // The base class builds the adapter, the click handling and the text watcher here.
        super.initView();
    }

    @Override
    public void initData() {
        mPresenter.getBank();
    }

    @Override
    protected String getName(ResponseBank item) {
        return item.getBankName();
    }

    @Override
    protected void onChoose(ResponseBank item) {
        LiveEventBus.get("chooseBankSuccess", ResponseBank.class).post(item);
    }

    @Override
    public void getBankSuccess(List<ResponseBank> banks) {
        // A null list leaves the picker empty, because setItems skips null.
        setItems(banks);
    }

    @Override
    public void getBankFail(String msg) {
        ToastUtils.show(msg);
    }
}
