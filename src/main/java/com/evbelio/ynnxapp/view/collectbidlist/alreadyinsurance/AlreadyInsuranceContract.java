/*
 * Declares the calls the presenter accepts and the callbacks the view receives. By their
 * signatures, getData pairs with getDataSuccess, getDataSuccessNoMoreData or getDataFail, and
 * deleteBid takes a list position that deleteSuccess receives back. getBlock's level also comes
 * back in getBlockSuccess. The view has three separate loading pairs, general, delete and query,
 * so each action can show its own indicator.
 */
package com.evbelio.ynnxapp.view.collectbidlist.alreadyinsurance;

import com.evbelio.ynnxapp.bean.AreaBean;
import com.evbelio.ynnxapp.bean.ResponseBid;
import com.evbelio.ynnxapp.mvp.BasePresenter;
import com.evbelio.ynnxapp.mvp.BaseView;

import java.util.List;

public class AlreadyInsuranceContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * 获取已提交标的
         */
        void getData(int page);
        /**
         * An overload that also takes an isRefresh flag alongside the page.
         */
        void getData(boolean isRefresh, int page);

        /**
         * 删除标的
         *
         * @param bidId    标的ID
         * @param position 位置
         */
        void deleteBid(String bidId, int position);

        /**
         * 获取行政区划数据
         */
        void getBlock(String cityCode, int level, int refresh);

        /**
         * 获取本地数据
         */
        void getLocalData();
    }

    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * 获取已提交标的成功
         */
        void getDataSuccess(List<ResponseBid> datas, int page);

        /**
         * 没有更多数据了
         */
        void getDataSuccessNoMoreData();

        /**
         * An overload that reports success with only the page and no list.
         */
        void getDataSuccess(int page);

        /**
         * 加载数据失败
         */
        void getDataFail(String msg);

        /**
         * 删除标的显示加载
         */
        void showDeleteLoading();

        /**
         * 删除标的隐藏加载
         */
        void hideDeleteLoading();

        /**
         * 删除标的成功
         */
        void deleteSuccess(int position);

        /**
         * 显示查询操作的加载
         */
        void showQueryLoading();

        /**
         * 隐藏查询操作的加载
         */
        void hideQueryLoading();

        /**
         * 获取行政区划数据成功
         */
        void getBlockSuccess(List<AreaBean> datas, int level, int type);
    }
}
