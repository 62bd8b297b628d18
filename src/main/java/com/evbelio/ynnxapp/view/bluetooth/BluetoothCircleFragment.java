/*
 * Lists nearby Bluetooth devices for the disc-type ear tag and connects to the one the user taps.
 * Opening the page starts a pull-to-refresh, which starts an HID scan through the application view
 * model and stops it ten seconds later. The view model's scanCallBack and connectStatus live data
 * are shared state: the first redraws the list, the second closes this page once a connection is
 * made. After a connection, the user may be moved on to the camera page, depending on which
 * activity hosts the page. initView must run before initData, because initData uses the adapter
 * and the binding that initView creates.
 */
package com.evbelio.ynnxapp.view.bluetooth;

import android.bluetooth.BluetoothDevice;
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
import com.evbelio.ynnxapp.view.insurance.AnimalInputSingleActivity;
import com.evbelio.ynnxapp.view.insurance.AnimalInsuranceActivity;
import com.evbelio.ynnxapp.view.insurance.CameraFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 安卓原生蓝牙连接
 *
 */
public class BluetoothCircleFragment extends BaseFragment {


    private BaseQuickAdapter adapter;
    private boolean isValid = false;


    /**
     * Created in initView and used later by the refresh callbacks and the scan timer.
     */
    private FragmentBluetoothreqBinding binding;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_bluetoothreq;
    }

    @Override
    protected void initView(View rootView) {
        super.initView(rootView);
        binding = FragmentBluetoothreqBinding.bind(rootView);
        binding.title.tvTitle.setText("智能耳标(圆盘)");
        binding.title.setLifecycleOwner(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter is built over the view model's bluetoothDevices list, so the rows show
        // whatever the scan has put in that list. The scanCallBack observer calls
        // notifyDataSetChanged to redraw them.
        adapter = new BaseQuickAdapter<BluetoothDevice, BaseViewHolder>(R.layout.item_bluetooth, BaseApplication.getApplicationViewModel().bluetoothDevices) {


            @Override
            protected void convert(@NonNull BaseViewHolder helper, BluetoothDevice item) {
                helper.setText(R.id.tvName, item.getName())
                .setText(R.id.tvAddress, item.getAddress());
            }
        };
        binding.recyclerView.setAdapter(adapter);
        // Load-more is turned off, so the list has only the refresh gesture, and each refresh runs
        // a new timed scan.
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
        super.initData();
        // Starts the refresh animation, which calls onRefresh and so scan(). Scanning therefore
        // begins as soon as the page opens.
        binding.refreshLayout.autoRefresh();



        BaseApplication.getApplicationViewModel().scanCallBack.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //扫描列表更新
                if (aBoolean) {
                    // A false value is ignored; only true redraws the list.
                    adapter.notifyDataSetChanged();
                }
            }
        });
        BaseApplication.getApplicationViewModel().connectStatus.observe(this, new Observer<ConnectStatus>() {
            @Override
            public void onChanged(ConnectStatus connectStatus) {
                if(connectStatus==ConnectStatus.CONNECT){
                    // Any CONNECT status first leaves this page. The camera page is then opened
                    // through the parent fragment's nav controller, but only when the host is one
                    // of the two checked activities and it reports that CameraFragment is not yet
                    // present. Any other host just goes back.
                    NavHostFragment.findNavController(BluetoothCircleFragment.this).navigateUp();
                    if (mActivity instanceof AnimalInsuranceActivity) {
                        if(!((AnimalInsuranceActivity) mActivity).isFragmentExit(CameraFragment.class.getSimpleName())){
                            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_insuranceFragment_to_cameraFragment);
                        }
                    }else if (mActivity instanceof AnimalInputSingleActivity) {
                        if(!((AnimalInputSingleActivity) mActivity).isFragmentExit(CameraFragment.class.getSimpleName())){
                            NavHostFragment.findNavController(requireParentFragment()).navigate(R.id.action_animalInputSingleFragment_to_cameraFragment2);
                        }
                    }
                }
            }
        });


        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ToastUtils.show("开始建立连接");

              // Any exception from the list lookup or from connectHid is shown to the user as a
              // toast. This includes an index that is out of range because the list changed. The
              // page stays open.
              try{
                  BluetoothDevice device = BaseApplication.getApplicationViewModel().bluetoothDevices.get(position);
                  BaseApplication.getApplicationViewModel().connectHid(device);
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
        // Stops any scan still running, in case the page is closed before the ten-second timer
        // finishes.
        BaseApplication.getApplicationViewModel().stopScan();
    }

    /**
     * Starts the HID scan and ends it after a fixed ten seconds. The refresh spinner stays visible
     * for that whole time. The timer is wrapped with bindLifecycle().
     */
    private void scan() {
        BaseApplication.getApplicationViewModel().startScanHid();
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
                // Stops the scan before ending the spinner, so the refresh gesture can start a
                // fresh scan. Completion is the only signal handled here; onNext and onError do
                // nothing.
                BaseApplication.getApplicationViewModel().stopScan();
                binding.refreshLayout.finishRefresh(true);

            }
        });

    }


}
