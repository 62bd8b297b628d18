/*
 * Branch picker built on QueryBankBaseActivity. initData reads the bank and location from the
 * launching intent and asks the presenter for the matching branches. getBankLineSuccess passes
 * them to setItems, where they are filtered by open-bank name, and a tap posts the chosen branch
 * to the payee form through the event bus.
 */
package com.evbelio.ynnxapp.view.claimslist.querybankline;

import android.os.Bundle;

import com.evbelio.ynnxapp.bean.ResponseBankLine;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.view.claimslist.querybank.QueryBankBaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.List;

/**
 * Branch (联行号) picker for the payee form. It lists the branches of the bank and location passed
 * as "bankCode", "nameCode" and "areaName"; the tapped branch is posted as "chooseBankLineSuccess"
 * and the screen closes.
 */
public class QueryBankLineActivity extends QueryBankBaseActivity<QueryBankLineContract.View, QueryBankLinePresenter, ResponseBankLine> implements QueryBankLineContract.View {
    /**
     * These stay empty strings when the intent has no extras or lacks a key, and they are still
     * sent to the presenter.
     */
    private String bankCode = "";
    private String nameCode = "";
    private String areaName = "";

    @Override
    public void initView() {
        tvTitle.setText("选择开户行");
        edQuery.setHint("请输入开户行名称");
        super.initView();
    }

    @Override
    public void initData() {
        // getExtras returns null when the intent was started without extras, so the fields then
        // keep their empty defaults.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            bankCode = bundle.getString("bankCode", "");
            nameCode = bundle.getString("nameCode", "");
            areaName = bundle.getString("areaName", "");
        }
        // The request runs even when all three values are empty.
        mPresenter.getBankLine(bankCode, nameCode, areaName);
    }

    @Override
    protected String getName(ResponseBankLine item) {
        // The typed text is matched against this name: typing part of a branch name keeps every
        // branch whose open-bank name contains that part.
        return item.getOpenBankName();
    }

    @Override
    protected void onChoose(ResponseBankLine item) {
        LiveEventBus.get("chooseBankLineSuccess", ResponseBankLine.class).post(item);
    }

    @Override
    public void getBankLineSuccess(List<ResponseBankLine> lines) {
        setItems(lines);
    }

    @Override
    public void getBankLineFail(String msg) {
        ToastUtils.show(msg);
    }
}
