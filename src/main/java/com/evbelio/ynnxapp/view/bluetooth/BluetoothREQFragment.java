/*
 * Lists BU01_Reader devices found by the application view model's scan and connects to the one the
 * user taps. A pull-to-refresh starts the scan, and a ten-second timer stops it. The view model's
 * shared scanCallBack and connectStatus live data redraw the list and close the page after a
 * connection. initView creates the binding and adapter that initData then wires up, so it must run
 * first.
 */
package com.evbelio.ynnxapp.view.bluetooth;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evbelio.ynnxapp.BaseApplication;
import com.evbelio.ynnxapp.R;
import com.evbelio.ynnxapp.bean.ConnectStatus;
import com.evbelio.ynnxapp.databinding.FragmentBluetoothreqBinding;
import com.evbelio.ynnxapp.mvp.BaseFragment;
import com.evbelio.ynnxapp.util.ToastUtils;
import com.evbelio.ynnxapp.util.Utils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.talnolix.ble.BU01_Reader;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BluetoothREQFragment extends BaseFragment {


    private BaseQuickAdapter adapter;

    private FragmentBluetoothreqBinding binding;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bluetoothreq;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        binding = FragmentBluetoothreqBinding.bind(rootView);
        binding.title.tvTitle.setText("智能耳标(睿尔琪)");
        binding.title.setLifecycleOwner(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows come from the view model's readers list. The adapter is built over that list and
        // redrawn when scanCallBack posts true.
        adapter = new BaseQuickAdapter<BU01_Reader, BaseViewHolder>(R.layout.item_bluetooth, BaseApplication.getApplicationViewModel().readers) {


            @Override
            protected void convert(@NonNull BaseViewHolder helper, BU01_Reader item) {
                helper.setText(R.id.tvName, item.getName())
                        .setText(R.id.tvAddress, item.getAddress());
            }
        };

        binding.recyclerView.setAdapter(adapter);
        // Only the refresh gesture is enabled; each pull runs one ten-second scan.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                scan();
            }
        });

    }


    @Override
    protected void initData() {
        // Nothing here calls autoRefresh, so scanning starts only when the user pulls down the
        // list.
        super.initData();


        BaseApplication.getApplicationViewModel().scanCallBack.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //扫描列表更新
                if (aBoolean) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        BaseApplication.getApplicationViewModel().connectStatus.observe(this, new Observer<ConnectStatus>() {
            @Override
            public void onChanged(ConnectStatus connectStatus) {
                // On CONNECT this page just returns to the previous destination. Other statuses
                // leave it open.
                if(connectStatus==ConnectStatus.CONNECT){
                    NavHostFragment.findNavController(BluetoothREQFragment.this).navigateUp();
                }
            }
        });




        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.show("开始建立连接");

              // A failed lookup or connect, such as a stale position after the list changed, is
              // reported as a toast with the exception text instead of closing the page.
              try{
                  BU01_Reader reader = BaseApplication.getApplicationViewModel().readers.get(position);
                  BaseApplication.getApplicationViewModel().connect(reader);
              }catch (Exception e){
                  ToastUtils.show(e.toString());
              }
            }
        });
        binding.title.llBack.setOnClickListener(view -> {
            NavHostFragment.findNavController(this).navigateUp();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a scan that may still be running when the page is destroyed before the timer ends.
        BaseApplication.getApplicationViewModel().stopScan();
    }

    /**
     * Starts a scan for readers and stops it after ten seconds. The refresh spinner stays up until
     * then.
     */
    private void scan() {
        BaseApplication.getApplicationViewModel().startScan();
        Observable.timer(10, TimeUnit.SECONDS).compose(Utils.io_main()).as(bindLifecycle()).subscribe(new io.reactivex.Observer<Long>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Long aLong) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                // Ends the scan and then the spinner, letting the next pull start a new scan. Only
                // completion is handled; errors from the timer are ignored.
                BaseApplication.getApplicationViewModel().stopScan();
                binding.refreshLayout.finishRefresh(true);

            }
        });

    }


}
